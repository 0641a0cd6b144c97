package com.elrara.apps.babycare.baby.main.recommend;

class TipCycleListener implements com.c.a.b_2 {
    final AnimateRunnable owner;
    private int tipIndex;

    TipCycleListener(AnimateRunnable owner) {
        this.owner = owner;
        tipIndex = 0;
    }

    @Override
    public void a(com.c.a.a_2 animator) {

    }

    @Override
    public void b(com.c.a.a_2 animator) {

    }

    // shows the next tip and starts the animation that brings it in
    @Override
    public void c(com.c.a.a_2 animator) {
        // An empty tips list shows a blank line instead of indexing into it.
        String textString = owner.holder.tips.isEmpty() ? "" : owner.holder.tips.get(tipIndex);
        owner.holder.tipText.setText(textString);
        // Wraps to 0 after the last tip. With three tips, the order is 0, 1, 2, 0.
        tipIndex = tipIndex + 1 >= owner.holder.tips.size() ? 0 : tipIndex + 1;
        owner.holder.hideAnim.a();
    }

    @Override
    public void d(com.c.a.a_2 animator) {

    }
}

package com.elrara.apps.babycare.baby.main.recommend;

class TipCycleListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final AnimateRunnable owner;
    private int tipIndex;

    TipCycleListener(AnimateRunnable owner) {
        this.owner = owner;
        tipIndex = 0;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {

    }

    // shows the next tip and starts the animation that brings it in
    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        // An empty tips list shows a blank line instead of indexing into it.
        // A row rebound to fewer tips than the index reached wraps the index into the new list.
        String textString = owner.holder.tips.isEmpty() ? "" : owner.holder.tips.get(tipIndex % owner.holder.tips.size());
        owner.holder.tipText.setText(textString);
        // Wraps to 0 after the last tip. With three tips, the order is 0, 1, 2, 0.
        tipIndex = tipIndex + 1 >= owner.holder.tips.size() ? 0 : tipIndex + 1;
        owner.holder.hideAnim.start();
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

    }
}

package com.elrara.apps.babycare.baby.main.recommend;

/**
 * Together with TipCycleListener this forms a cycle: each listener starts the other animator, with
 * no stop.
 */
class AnimEndListener implements com.c.a.b_2 {
    final AnimateRunnable owner;

    AnimEndListener(AnimateRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.c.a.a_2 animator) {

    }

    @Override
    public void b(com.c.a.a_2 animator) {
    }

    @Override
    public void c(com.c.a.a_2 animator) {
        owner.holder.showAnim.a();
    }

    @Override
    public void d(com.c.a.a_2 animator) {

    }
}

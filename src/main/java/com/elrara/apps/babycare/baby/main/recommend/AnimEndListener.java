/*
 * Attached to hideAnim by AnimateRunnable; when that animation ends it restarts the holder's
 * showAnim, so the two animators alternate without end.
 */
package com.elrara.apps.babycare.baby.main.recommend;

class AnimEndListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
    final AnimateRunnable owner;

    AnimEndListener(AnimateRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

    }

    @Override
    public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
        // The 1000 ms start delay set earlier still applies, so each tip pauses before it moves.
        owner.holder.showAnim.start();
    }

    @Override
    public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

    }
}

/*
 * RecommendViewHolder posts this to tipText. It creates the two translationY animators for the tip
 * ticker and chains them: TipCycleListener follows showAnim, and AnimEndListener follows hideAnim.
 * It then starts the cycle and records both animators in RecommendCache.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import java.util.Random;

/**
 * rank is used only as the RecommendCache key.
 */
class AnimateRunnable implements Runnable {
    final RecommendViewHolder holder;
    final int rank;

    AnimateRunnable(RecommendViewHolder holder, int rank) {
        this.holder = holder;
        this.rank = rank;
    }

    @Override
    public void run() {
        int offset;
        // Falls back to the holder's 14 dp offset when tipText has not been measured yet.
        if (holder.tipText.getMeasuredHeight() <= 0) {
            offset = holder.offset;
        } else {
            offset = holder.tipText.getMeasuredHeight();
        }
        // slides the current tip up, then the next one in from below
        holder.showAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.tipText, "translationY", new float[]{0.0F, -offset});
        // The duration is random in 700..1399 ms and is shared by both animators, and each row
        // draws its own.
        int duration = new Random().nextInt(700) + 700;
        holder.showAnim.setDuration(duration);
        holder.showAnim.addListener(new TipCycleListener(this));
        holder.hideAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(holder.tipText, "translationY", new float[]{offset, 0.0F});
        holder.hideAnim.setDuration(duration);
        holder.hideAnim.addListener(new AnimEndListener(this));
        holder.showAnim.setStartDelay(1000);
        holder.showAnim.start();
        RecommendCache.addEntry(holder.showAnim, rank);
        RecommendCache.addEntry(holder.hideAnim, rank);
    }
}

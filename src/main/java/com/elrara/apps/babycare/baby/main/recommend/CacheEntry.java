/*
 * Per-rank record in RecommendCache: the animators and, at matching indices, snapshots of their
 * listeners.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import java.util.ArrayList;
import java.util.List;

class CacheEntry {
    List<com.nineoldandroids.animation.Animator> entries;

    List<ArrayList<com.nineoldandroids.animation.Animator.AnimatorListener>> listenerLists;
}

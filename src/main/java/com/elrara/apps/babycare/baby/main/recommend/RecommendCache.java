package com.elrara.apps.babycare.baby.main.recommend;

import android.util.SparseArray;

import java.util.ArrayList;

public class RecommendCache {
    // animators and a copy of their listeners, grouped by rank
    private static SparseArray<CacheEntry> cache = new SparseArray<>();

    /**
     * Creates the entry and both lists for this key on first use. entries and listenerLists always
     * grow together, so index i of each comes from the same call.
     */
    static void addEntry(com.nineoldandroids.animation.Animator anim, int rank) {
        if (cache.get(rank) == null) {
            cache.put(rank, new CacheEntry());
        }
        if (cache.get(rank).entries == null) {
            cache.get(rank).entries = new ArrayList<>();
        }
        if (cache.get(rank).listenerLists == null) {
            cache.get(rank).listenerLists = new ArrayList<>();
        }
        cache.get(rank).entries.add(anim);
        ArrayList<com.nineoldandroids.animation.Animator.AnimatorListener> listeners = new ArrayList<>();
        // The listener list is added into a new ArrayList, so the stored list is separate from the
        // returned collection.
        listeners.addAll(anim.getListeners());
        cache.get(rank).listenerLists.add(listeners);
    }
}

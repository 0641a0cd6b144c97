package com.elrara.apps.babycare.baby.main.recommend;

import android.util.SparseArray;

import java.util.ArrayList;

public class RecommendCache {
    // animators and a copy of their listeners, grouped by rank
    private static SparseArray<CacheEntry> cache = new SparseArray<>();

    /**
     * Creates the entry and both lists for this key on first use. entries and textLists always
     * grow together, so index i of each comes from the same call.
     */
    static void addEntry(com.nineoldandroids.animation.Animator anim, int day) {
        if (cache.get(day) == null) {
            cache.put(day, new CacheEntry());
        }
        if (cache.get(day).entries == null) {
            cache.get(day).entries = new ArrayList<>();
        }
        if (cache.get(day).textLists == null) {
            cache.get(day).textLists = new ArrayList<>();
        }
        cache.get(day).entries.add(anim);
        ArrayList<com.nineoldandroids.animation.Animator.AnimatorListener> textList = new ArrayList<>();
        // The listener list is added into a new ArrayList, so the stored list is separate from the
        // returned collection.
        textList.addAll(anim.getListeners());
        cache.get(day).textLists.add(textList);
    }
}

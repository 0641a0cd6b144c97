package com.elrara.apps.babycare.baby.main.recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists are created lazily by RecommendCache.addEntry and stay equal in length.
 */
class CacheEntry {
    List<com.c.a.a_2> entries;

    List<ArrayList<com.c.a.b_2>> textLists;
}

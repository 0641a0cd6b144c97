/*
 * Receives the group titles, in asset order, after loading.
 */
package com.elrara.apps.babycare.baby.milestone;

import java.util.List;

interface MilestoneListener {
    void onTitlesLoaded(List<String> groups);
}

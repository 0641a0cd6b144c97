/*
 * A group's title, taken from the asset's type key, and its entries, both set at construction.
 */
package com.elrara.apps.babycare.baby.milestone;

import java.util.ArrayList;

class MilestoneGroup {
    public final String title;
    public final ArrayList<MilestoneEntity> entities;

    public MilestoneGroup(String title, ArrayList<MilestoneEntity> entities) {
        this.title = title;
        this.entities = entities;
    }
}

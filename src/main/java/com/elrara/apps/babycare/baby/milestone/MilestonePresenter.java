/*
 * Coordinates the milestone load. load either reports the stored titles at once or starts a thread
 * running LoadRunnable, which fills groups and signals LoadHandler to report the titles.
 * getEntities then looks up a group's entries by title.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

class MilestonePresenter {
    MilestoneListener listener;
    MilestoneLoader loader;
    List<MilestoneGroup> groups;
    @SuppressLint("HandlerLeak")
    Handler handler = new LoadHandler(this);

    public MilestonePresenter(MilestoneListener listener) {
        this.listener = listener;
        loader = new MilestoneLoader();
    }


    void load() {
        if (groups != null) {
            listener.onTitlesLoaded(getTitles());
            return;
        }
        new Thread(new LoadRunnable(this)).start();
    }

    final List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (MilestoneGroup group : groups) {
            titles.add(group.title);
        }
        return titles;
    }

    public ArrayList<MilestoneEntity> getEntities(String title) {
        for (MilestoneGroup group : groups) {
            // The first group with an equal title wins, and an unknown title gives null.
            if (title.equals(group.title)) {
                return group.entities;
            }
        }
        return null;
    }
}

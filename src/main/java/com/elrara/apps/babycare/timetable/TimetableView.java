/*
 * Lets a presenter give the screen its list adapter without referencing the activity class.
 */
package com.elrara.apps.babycare.timetable;

import android.support.v7.widget.RecyclerView;

public interface TimetableView {
    void setAdapter(RecyclerView.Adapter adapter);
}

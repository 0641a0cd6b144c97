/*
 * Implemented by ExamTimetablePresenter and VaccineListPresenter, which TimetableActivity chooses
 * between by its type extra.
 */
package com.elrara.apps.babycare.timetable;

/**
 * Fills a TimetableView. TimetableActivity calls load once, and detach when it is destroyed.
 */
public interface TimetablePresenter {

    void load();

    void detach();
}

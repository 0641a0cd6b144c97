/*
 * Supplies the physical-exam timetable. load rebuilds the ExamItem list from the exam data and the
 * check cache, then gives the view a new ExamAdapter over that list. Tapping a row opens that
 * exam's detail screen.
 */
package com.elrara.apps.babycare.physicalexam;

import android.view.View;

import com.elrara.apps.babycare.timetable.TimetablePresenter;
import com.elrara.apps.babycare.timetable.TimetableView;

import java.util.ArrayList;
import java.util.List;

public class ExamTimetablePresenter implements TimetablePresenter {

    private TimetableView view;
    /**
     * Reused across loads: it is cleared and refilled in place, and the adapter holds this same
     * list.
     */
    private List<ExamItem> items = new ArrayList<ExamItem>();

    public ExamTimetablePresenter(TimetableView view) {
        this.view = view;
    }

    /**
     * Each load rebuilds the rows from the start.
     */
    @Override
    public void load() {
        loadItems();
        ExamAdapter adapter = new ExamAdapter(items);
        view.setAdapter(adapter);
    }

    @Override
    public void detach() {
        // Not usable after detach, because load would hit the null view.
        view = null;
    }

    private void loadItems() {
        List<PhysicalExamItem> examItems = PhysicalExamModel.loadExamItems();
        items.clear();
        for (int i=0; i<examItems.size(); i++) {
            PhysicalExamItem examItem = examItems.get(i);
            String idStr = String.valueOf(examItem.getId());
            String name = examItem.getName();
            int ageMonth = examItem.getAgeMonth();
            // the first three exams are not optional and always count as checked
            boolean optional = (i < 3) ? false : true;
            // These are marked in the cache on every load before being read back, so unmarking one
            // does not last past the next load.
            if(!optional) { PhysicalExamModel.markChecked(idStr); }
            boolean checked = PhysicalExamModel.isChecked(idStr);
            View.OnClickListener onClickListener = new ExamItemClickListener(this, examItem);
            items.add(new ExamItem(idStr, name, ageMonth, checked, optional, onClickListener));
        }
    }

}

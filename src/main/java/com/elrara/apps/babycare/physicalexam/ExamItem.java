/*
 * Observable row model for one exam in the timetable, bound through data binding. Toggling the
 * check state saves it in PhysicalExamModel under the item's id and tells the binding to refresh.
 * Taps on the row go to the listener given at construction.
 */
package com.elrara.apps.babycare.physicalexam;

import android.databinding.BaseObservable;
import android.view.View;

import com.elrara.apps.babycare.BaseApplication;
import com.vanchu.libs.common.ui.ToastUtil;

import java.io.Serializable;

public class ExamItem extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private int ageMonth;
    private boolean optional;
    private boolean checked;
    private View.OnClickListener clickListener;

    public ExamItem(String id, String name, int ageMonth, boolean checked, boolean optional, View.OnClickListener listener) {
        this.id = id;
        this.name = name;
        this.ageMonth = ageMonth;
        this.checked= checked;
        this.ageMonth = ageMonth;
        this.optional = optional;
        this.clickListener = listener;
    }

    public String getName() {
        return name;
    }

    public int getAgeMonth() {
        return ageMonth;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Marking shows an encouraging toast and stores the id in the check cache, while unmarking
     * removes the id. The closing notify call lets bound views show the new state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if(this.checked) {
            String message = "已完成一个体检，宝宝好棒！";
            ToastUtil.show(BaseApplication.appContext, message);
            PhysicalExamModel.markChecked(id);
        } else {
            PhysicalExamModel.unmarkChecked(id);
        }
        notifyPropertyChanged(2);
    }

    public void toggleChecked(android.view.View view) {
        setChecked(!(isChecked()));
    }

    public void onItemClick(View view) {
        // A null listener makes a tap do nothing.
        if(null != clickListener) {
            clickListener.onClick(view);
        }
    }

}

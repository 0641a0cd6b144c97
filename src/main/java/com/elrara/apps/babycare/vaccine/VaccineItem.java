/*
 * Observable row model for one vaccine in the timetable list, with fixed display fields plus a
 * checked flag. Toggling via onCheckClick saves the flag in VaccineCache by id and notifies the
 * binding. Detail taps are forwarded to a listener set by the presenter.
 */
package com.elrara.apps.babycare.vaccine;

import android.view.View;

import com.elrara.apps.babycare.BaseApplication;
import com.vanchu.libs.common.ui.ToastUtil;

import java.io.Serializable;

public class VaccineItem extends android.databinding.BaseObservable implements Serializable {
    private String id;
    private String name;
    private String ordinal;
    private String effect;
    private boolean checked;
    private boolean notify;
    private int month;
    private View.OnClickListener clickListener;

    public VaccineItem(String id, String name, String ordinal, int month, String effect, boolean checked, boolean notify) {
        this.id = id;
        this.name = name;
        this.ordinal = ordinal;
        this.effect = effect;
        this.checked = checked;
        this.month = month;
        this.notify = notify;
    }

    public String getName() {
        return name;
    }

    public String getOrdinal() {
        return ordinal;
    }

    public int getMonth() {
        return month;
    }

    public boolean isNotify() {
        return notify;
    }

    /**
     * Marking done shows a toast and records the id in VaccineCache; unmarking removes it without
     * a toast. The cache is written before the binding is notified.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (this.checked) {
            ToastUtil.show(BaseApplication.appContext, "已完成一个疫苗，宝宝好棒！");
            VaccineCache.markChecked(id);
        } else {
            VaccineCache.removeChecked(id);
        }
        // refresh the bound checked state
        notifyPropertyChanged(2);
    }

    public boolean isChecked() {
        return checked;
    }

    public String getEffect() {
        return effect;
    }

    public void onCheckClick(View view) {
        setChecked(!isChecked());
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing until setClickListener supplies a listener.
     */
    public void onDetailClick(View view) {
        if (null != clickListener) {
            clickListener.onClick(view);
        }
    }
}

/*
 * Presenter for one vaccine's detail page. load reads the detail text, buildDetail turns the
 * vaccine and text into a DetailInfo with dates, a note and click listeners, and the view shows
 * it. The left button leads to scheduleReminder, which opens a date picker; VaccineDateCallback
 * saves the chosen date. The right button leads to shareVaccine. detailInfo is rebuilt on each
 * load, and the callback writes its note into whichever instance is current.
 */
package com.elrara.apps.babycare.vaccine;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.config.WebUrls;
import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.detail.DatePickerPopup;
import com.elrara.apps.babycare.detail.DetailInfo;
import com.elrara.apps.babycare.detail.DetailItem;
import com.elrara.apps.babycare.detail.DetailPresenter;
import com.elrara.apps.babycare.detail.DetailView;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.content.ShareContentHelper;
import com.elrara.libs.util.DateUtil;
import com.vanchu.libs.common.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VaccineDetailPresenter implements DetailPresenter {

    private DetailView view;
    private Vaccine vaccine;
    /**
     * Package-visible so VaccineDateCallback can update the note after a date is picked; null
     * until load has run.
     */
    DetailInfo detailInfo;

    public VaccineDetailPresenter(DetailView view, Vaccine vaccine) {
        this.view = view;
        this.vaccine = vaccine;
    }

    @Override
    public void load() {
        // Reads the asset with the application context, so load needs no Activity.
        Context context = BaseApplication.appContext;
        VaccineDetail detail = VaccineCache.loadDetail(context, vaccine);
        buildDetail(detail);
        view.show(detailInfo);
    }

    private void buildDetail(VaccineDetail detail) {
        Vaccine vaccine = detail.getVaccine();
        // The record id, not getVaccineId, keys the check and reminder stores.
        String vaccineId = String.valueOf(vaccine.getId());
        String name = vaccine.getName();
        String age = DateFormatter.formatAge(vaccine.getMonth());
        // Due date as yyyy-MM-dd, counting each month as 30 days from birth; month 2, for example,
        // is 60 days after birth. It is also passed to the reminder listener, where it becomes the
        // picker's end.
        String dueDate = DateFormatter.formatMonthDueDate(vaccine.getMonth());
        // Same date as dueDate, with the weekday added.
        String vaccineDate = DateFormatter.formatMonthOffsetWeekday(vaccine.getMonth());

        //提醒日期，未设置时取接种日期
        String notifyFirst = VaccineCache.getNotify(vaccineId);
        String noteFirst;
        if (notifyFirst == null) {
            noteFirst = DateFormatter.formatMonthOffsetWeekday(vaccine.getMonth());
        } else {
            // The saved reminder is epoch milliseconds in text, as written by VaccineDateCallback.
            noteFirst = DateFormatter.formatDateWithWeekday(Long.parseLong(notifyFirst));
        }
        List<DetailItem> infoList = new ArrayList<DetailItem>();
        for (int index = 0; index < detail.getItems().size(); index++) {
            DetailItem pair = detail.getItems().get(index);
            String key = pair.getTitle();
            String value = pair.getContent();
            // Section titles are wrapped in 【】 for display.
            DetailItem info = new DetailItem("【" + key + "】", value);
            infoList.add(info);
        }
        detailInfo = new DetailInfo(
                name,
                age,
                dueDate,
                vaccineDate,
                "接种时间",
                noteFirst,
                "提醒时间",
                infoList
        );

        // Both listeners capture this presenter and this vaccine, so their clicks act on the
        // vaccine being shown.
        VaccineReminderClickListener reminderListener =
                new VaccineReminderClickListener(this, name, vaccine, dueDate);
        VaccineShareClickListener shareListener =
                new VaccineShareClickListener(this, vaccine);

        detailInfo.setRightClickListener(shareListener);
        detailInfo.setLeftClickListener(reminderListener);
    }

    /**
     * The view's context must be an Activity, because the share dialog is built on it.
     */
    final void shareVaccine(View view, Vaccine vaccine) {
        ShareDialog dialog = new ShareDialog((Activity) view.getContext(), "");
        String titleStr = "宝宝马上要接种" + vaccine.getName() + "了，宝爸快来看看吧！";
        String contentStr = vaccine.getName() + vaccine.getOrdinal() + " " +
                DateFormatter.formatMonthOffsetWeekday(vaccine.getMonth());
        String vaccineNameStr = vaccine.getName() + vaccine.getOrdinal();
        // The name and date are URL-encoded so they can be placed into the share URL template.
        vaccineNameStr = Uri.encode(vaccineNameStr, "UTF-8");
        String vaccineTimeStr = DateFormatter.formatMonthOffsetWeekday(vaccine.getMonth());
        vaccineTimeStr = Uri.encode(vaccineTimeStr, "UTF-8");

        ShareContentHelper.apply(
                dialog,
                titleStr,
                contentStr,
                "http://s.example/s1/ad99f56d8a834fab8f86bf17d8cb7917.png",
                String.format(WebUrls.vaccineShareUrl, vaccineNameStr, vaccineTimeStr)
        );

        dialog.show();
    }

    final void scheduleReminder(
            View view,
            String vaccineName,
            Vaccine vaccine,
            String dueDate) {

        String vaccineId = String.valueOf(vaccine.getId());

        // A vaccine marked as given gets no reminder; the toast says so and nothing else happens.
        if (VaccineCache.isChecked(vaccineId)) {
            ToastUtil.show(view.getContext(), "该疫苗已标记接种，不可设置提醒");
            return;
        }

        long now = System.currentTimeMillis();
        // The due date text is parsed back to a time and used as the last date the picker allows.
        long end = DateUtil.parseDate(dueDate);
        // A due date at or before now leaves no range to pick from, so the user is told to ask a
        // doctor instead.
        if (end <= now) {
            ToastUtil.show(view.getContext(), "该次疫苗已经过了接种的时间，请咨询医生什么时候合适接种");
            return;
        }

        Activity context = (Activity) view.getContext();
        // The picker spans from now to the due date; the chosen time goes to VaccineDateCallback
        // under this vaccine's id.
        new DatePickerPopup(context, now, end).show(new VaccineDateCallback(this, vaccineId));

    }

}

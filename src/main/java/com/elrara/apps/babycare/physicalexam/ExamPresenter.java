/*
 * Builds the detail screen for one physical exam. load reads the exam's description sections,
 * turns them and several computed dates into a DetailInfo, and hands that to the DetailView. The
 * left action sets a reminder and the right action shares the exam, and both listeners call back
 * into this presenter. ReminderResultListener later writes the chosen reminder date into the same
 * detailInfo. Reminders are refused for exams already marked checked and for exams whose due date
 * has passed.
 */
package com.elrara.apps.babycare.physicalexam;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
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

public class ExamPresenter implements DetailPresenter {
    private DetailView view;
    private PhysicalExamItem item;
    /**
     * Package-visible so that ReminderResultListener can update the shown note after a pick. It is
     * null until load runs.
     */
    DetailInfo detailInfo;

    public ExamPresenter(DetailView view, PhysicalExamItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void load() {
        ExamDetail detail = PhysicalExamModel.loadExamDetail(BaseApplication.appContext, item);
        // Must run before show, which reads detailInfo.
        bindDetail(detail);
        view.show(detailInfo);
    }

    private void bindDetail(ExamDetail data) {
        PhysicalExamItem item = data.getItem();
        String id = String.valueOf(item.getId());
        String name = item.getName();
        String monthDes = DateFormatter.formatAgeDetail(item.getAgeMonth());
        String dueDate = DateFormatter.formatDayDueDate(item.getAgeMonth());
        String dueDateDes = DateFormatter.formatDayOffsetWeekday(item.getAgeMonth());
        String notifyDate = PhysicalExamModel.getNotifyDate(id);
        // A saved reminder is stored as epoch milliseconds in string form and is shown with its
        // weekday. Without one, the note uses the same text as dueDateDes.
        String notifyDateDes = null == notifyDate ? DateFormatter.formatDayOffsetWeekday(item.getAgeMonth()) : DateFormatter.formatDateWithWeekday(Long.parseLong(notifyDate));

        List<DetailItem> content = new ArrayList<DetailItem>();
        for(int i=0; i<data.getItems().size(); i++) {
            DetailItem detailItem = data.getItems().get(i);
            // Titles that are not empty are wrapped in 【】, so "Vision" shows as 【Vision】. Null or
            // empty titles become "".
            String title = TextUtils.isEmpty(detailItem.getTitle()) ? "" : "【" + detailItem.getTitle() + "】";
            content.add(new DetailItem(title, detailItem.getContent()));
        }

        detailInfo = new DetailInfo(name, monthDes, dueDate, dueDateDes, "体检时间", notifyDateDes, "提醒时间", content);
        // dueDate is captured here so that setReminder can later parse it back into a time.
        ReminderClickListener onLeftClickListener = new ReminderClickListener(this, data, dueDate);
        ShareClickListener onRightClickListener = new ShareClickListener(this, item);
        detailInfo.setRightClickListener(onRightClickListener);
        detailInfo.setLeftClickListener(onLeftClickListener);
    }

    final void shareExam(View v, PhysicalExamItem item) {
        // The clicked view's context is cast to Activity, so it must be one.
        ShareDialog dialog = new ShareDialog((Activity)v.getContext(), "");
        String title = "宝宝马上要进行第"+item.getId()+"次体检了，宝爸快来看看吧！";
        String content = item.getName()+" "+ DateFormatter.formatDayOffsetWeekday(item.getAgeMonth());
        String imageUrl = "http://cdn.example/s1/ad99f56d8a834fab8f86bf17d8cb7917.png";
        // The name and date are URL-encoded, then filled into the share URL template in that
        // order.
        String encodeName = Uri.encode(item.getName(), "UTF-8");
        String encodeDate = Uri.encode(DateFormatter.formatDayOffsetWeekday(item.getAgeMonth()), "UTF-8");
        String webUrl = String.format(WebUrls.physicalShareUrl, encodeName, encodeDate);
        ShareContentHelper.apply(dialog, title, content, imageUrl, webUrl);
        dialog.show();
    }

    final void setReminder(View v, ExamDetail data, String dueDate) {
        String id = String.valueOf(data.getItem().getId());
        if(PhysicalExamModel.isChecked(id)) {
            ToastUtil.show(v.getContext(), "该体检已标记，不可设置提醒");
        } else {
            long now = System.currentTimeMillis();
            // Turns the due-date string built in bindDetail back into milliseconds, to compare
            // with now.
            long due = DateUtil.parseDate(dueDate);
            if(due <= now) {
                ToastUtil.show(v.getContext(), "该次体检项目已经过了体检的时间，详情请咨询医生");
            } else {
                DatePickerPopup picker = new DatePickerPopup((Activity)v.getContext(), now, due);
                // The picked date goes to ReminderResultListener together with this exam's id.
                picker.show(new ReminderResultListener(this, id));
            }
        }
    }
}

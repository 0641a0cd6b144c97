package com.elrara.apps.babycare.databinding;

import android.a.a.b_2;
import android.a.e;
import android.a.p;
import android.a.y;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.detail.DetailContent;
import com.elrara.apps.babycare.detail.DetailInfo;

import java.util.List;

public class ActivityDetailBinding extends p {

    private static final y includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.divider, 11);
        viewsWithIds.put(R.id.header_layout, 12);
    }
    // views
    public final LinearLayout actionLayout;
    public final TextView ageText;
    public final TextView dateText;
    public final TextView detailButton;
    public final TextView dueText;
    public final LinearLayout contentContainer;
    public final View divider;
    public final TextView nameText;
    public final LinearLayout headerLayout;
    public final TextView subtitleText;
    public final View spacer;
    private final LinearLayout infoLayout;
    private final TextView titleText;
    private final TextView summaryText;
    // variables
    private DetailInfo detail;
    private DetailActionListener actionListener;
    private DetailClickListener clickListener;

    private long dirtyFlags = -1L;

    public ActivityDetailBinding(e bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 13, includes, viewsWithIds);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.contentContainer = (LinearLayout) bindings[10];
        this.contentContainer.setTag(null);
        this.divider = (View) bindings[11];
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.dateText = (TextView) bindings[8];
        this.dateText.setTag(null);
        this.detailButton = (TextView) bindings[9];
        this.detailButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[12];
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.dueText = (TextView) bindings[5];
        this.dueText.setTag(null);
        this.spacer = (View) bindings[0];
        this.infoLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.summaryText = (TextView) bindings[7];
        this.summaryText.setTag(null);
        a(root);
        h();
    }

    public void h() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void setDetail(DetailInfo Detail) {
        a(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(1);
        super.f();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((DetailInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(DetailInfo Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String detailSummary = null;
        DetailActionListener detailDetailCallback = null;
        String detailSubtitle = null;
        String detailDate = null;
        String detailDue = null;
        DetailClickListener DetailContainerCallback = null;
        DetailInfo detail = this.detail;
        List<DetailContent> detailItems = null;
        String detailAge = null;
        String detailName = null;
        String detailTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0 && detail != null) {

                detailSummary = detail.getSummary();
                if (actionListener == null) {
                    detailDetailCallback = new DetailActionListener();
                    this.actionListener = detailDetailCallback;
                } else {
                    detailDetailCallback = this.actionListener;
                }
                detailDetailCallback = detailDetailCallback.setDetail(detail);
                detailSubtitle = detail.getSubtitle();
                if (clickListener == null) {
                    DetailContainerCallback = new DetailClickListener();
                    this.clickListener = DetailContainerCallback;
                } else {
                    DetailContainerCallback = this.clickListener;
                }
                DetailContainerCallback = DetailContainerCallback.setDetail(detail);
                detailItems = detail.getItems();
                detailAge = detail.getAge();
                detailTitle = detail.getTitle();
                detailName = detail.getName();
                detailDue = detail.getDue();
            }

                // get detail.date
            if (detail != null) {
                detailDate = detail.getDate();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            b_2.a(
            this.subtitleText, detailName);
            DetailInfo.bindContents(
            this.contentContainer, detailItems);
            b_2.a(
            this.nameText, detailAge);
            this.actionLayout.setOnClickListener(DetailContainerCallback);
            this.detailButton.setOnClickListener(detailDetailCallback);
            b_2.a(
            this.ageText, detailSubtitle);
            b_2.a(
            this.dueText, detailDue);
            b_2.a(
            this.titleText, detailSummary);
            b_2.a(
            this.summaryText, detailTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            b_2.a(
            this.dateText, detailDate);
        }
    }
    public static ActivityDetailBinding bind(View view, e bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/activity_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }

}

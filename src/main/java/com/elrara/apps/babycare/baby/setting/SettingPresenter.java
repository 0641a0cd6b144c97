/*
 * Holds the birth timestamp and sex code chosen on the setting screen and moves data between
 * SettingView and BabyPrefs. loadInitialData fills the view from storage, the picker and icon
 * callbacks update the fields, and saveAndFinish checks the fields and writes them.
 */
package com.elrara.apps.babycare.baby.setting;

import android.text.TextUtils;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.libs.util.DateUtil;
import com.vanchu.libs.common.ui.ToastUtil;

class SettingPresenter {
    private final SettingView view;
    private long birth;
    /**
     * -1 means no sex has been chosen, and saveAndFinish will not finish while it stays -1.
     */
    private int sex = -1;

    public SettingPresenter(SettingView view) {
        this.view = view;
    }

    void loadInitialData() {
        String name = BabyPrefs.getBabyName();
        view.setBabyName(name);

        birth = BabyPrefs.getBabyBirth();
        String birStr = DateUtil.formatDate(birth);
        view.setBirthText(birStr);

        sex = BabyPrefs.getBabySex();
        view.setSexIcons(sex);
    }

    /**
     * The picker's start date falls back from the chosen birth, to the stored birth, to now. For
     * example, adding a baby with nothing stored opens the picker at the current time.
     */
    void openBirthPicker() {
        long date = 0;
        if (birth > 0) {
            date = birth;
        } else {
            date = BabyPrefs.getBabyBirth();
            if (date <= 0) {
                date = System.currentTimeMillis();
            }
        }
        view.showBirthPicker(date);
    }

    void onSexSelected(int selectedSex) {
        view.setSexIcons(selectedSex);
        sex = selectedSex;
    }

    void onBirthSelected(long selectedBirth) {
        if (selectedBirth > 0) {
            birth = selectedBirth;
            String birthStr = DateUtil.formatDate(birth);
            view.setBirthText(birthStr);
        }
    }

    /**
     * The checks run in this order: name, then birth, then sex. Each value is written as soon as
     * its own check passes, so a failure further on leaves the earlier values already stored. The
     * view finishes only when all three checks pass.
     */
    void saveAndFinish() {
        String name = view.getBabyName();
        if(TextUtils.isEmpty(name)) {
            ToastUtil.show(BaseApplication.appContext, "昵称不能为空");
            return;
        }
        BabyPrefs.saveBabyName(name);

        if (birth <= 0) {
            ToastUtil.show(BaseApplication.appContext, "请选择出生日期");
            return;
        }

        if (birth > 0) {
            BabyPrefs.saveBabyBirth(birth);
        }

        if (sex == -1) {
            ToastUtil.show(BaseApplication.appContext, "请选择性别");
            return;
        }
        BabyPrefs.saveBabySex(sex);
        view.finishWithResult();
    }

}

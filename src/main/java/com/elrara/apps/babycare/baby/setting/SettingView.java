/*
 * Callbacks that SettingPresenter uses to read the name and to update the setting screen.
 */
package com.elrara.apps.babycare.baby.setting;

interface SettingView {
    void showBirthPicker(long date);
    void setBabyName(String name);
    void setBirthText(String text);
    void setSexIcons(int sexType);
    String getBabyName();
    void finishWithResult();
}

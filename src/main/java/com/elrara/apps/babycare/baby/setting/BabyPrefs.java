/*
 * Static accessors that keep the baby's profile in PreferenceStore under fixed keys: the name, the
 * birth timestamp, the sex code and the head image URL. A key that was never written reads back as
 * its default. Each call fetches the store through BaseApplication.appContext, so that context
 * must be set before any method here runs.
 */
package com.elrara.apps.babycare.baby.setting;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.libs.prefs.PreferenceStore;

public class BabyPrefs {

    /** 宝宝昵称 */
    public static void saveBabyName(String name) {
        PreferenceStore.getInstance(BaseApplication.appContext).putString("baby_name", name);
    }
    public static String getBabyName() {
        return PreferenceStore.getInstance(BaseApplication.appContext).getString("baby_name", "");
    }

    /** 宝宝出生日期 */
    public static void saveBabyBirth(long birth) {
        PreferenceStore.getInstance(BaseApplication.appContext).putLong("baby_birth", birth);
    }
    public static long getBabyBirth() {
        // 0 means no birth date is stored, and SettingPresenter treats any value at or below 0 as
        // unset.
        return PreferenceStore.getInstance(BaseApplication.appContext).getLong("baby_birth", 0L);
    }

    /** 宝宝性别 */
    public static void saveBabySex(int sex) {
        PreferenceStore.getInstance(BaseApplication.appContext).putInt("baby_sex", sex);
    }
    public static int getBabySex() {
        // -1 means no sex is stored, and SettingActivity then shows both sex icons in their
        // neutral style.
        return PreferenceStore.getInstance(BaseApplication.appContext).getInt("baby_sex", -1);
    }

    /** 宝宝头像 */
    public static void saveBabyHead(String headUrl) {
        PreferenceStore.getInstance(BaseApplication.appContext).putString("baby_head", headUrl);
    }
    public static String getBabyHead() {
        return PreferenceStore.getInstance(BaseApplication.appContext).getString("baby_head", "");
    }

}

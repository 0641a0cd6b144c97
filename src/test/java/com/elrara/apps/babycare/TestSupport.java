/*
 * Static helpers the Robolectric tests call around starting activities. They act directly on
 * BabyPrefs and on static fields of VaccineCache and PhysicalExamModel.
 */
package com.elrara.apps.babycare;

import android.os.Looper;

import com.elrara.apps.babycare.baby.setting.BabyPrefs;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;
import com.elrara.apps.babycare.vaccine.VaccineCache;

import static org.robolectric.Shadows.shadowOf;

/** What several tests share: waiting for the app's background loads, a saved profile, fresh stores. */
public class TestSupport {
    /**
     * Milliseconds in one day. For example, birth = now - 100 * DAY makes a baby 100 days old.
     */
    public static final long DAY = 24L * 60 * 60 * 1000;

    /** Lets the app's background threads post their results, and runs them on the main looper. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep give background threads about one second in total. Each
        // idle runs whatever they posted so far on the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Saves a profile as the settings screen does; sex 0 is a boy, 1 a girl. */
    public static void saveBaby(String name, long birth, int sex) {
        BabyPrefs.saveBabyName(name);
        BabyPrefs.saveBabyBirth(birth);
        BabyPrefs.saveBabySex(sex);
    }

    /** The check and reminder stores are static: each test gets stores of its own application. */
    public static void resetStores() {
        VaccineCache.checkStore = null;
        VaccineCache.notifyStore = null;
        PhysicalExamModel.checkCache = null;
        PhysicalExamModel.notifyCache = null;
    }
}

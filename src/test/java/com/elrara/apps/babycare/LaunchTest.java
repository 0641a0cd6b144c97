/*
 * Checks the launcher entry against two stored-profile states. With nothing saved, MainActivity
 * starts SettingActivity for a result with request code 18 and enter_type true, and a push
 * notification afterwards opens MainActivity. With a saved name, nothing is started for a result.
 * launcherIntent is also used by AppStart.
 */
package com.elrara.apps.babycare;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.baby.setting.BabyPrefs;
import com.elrara.apps.babycare.baby.setting.SettingActivity;
import com.elrara.libs.push.PushMessage;
import com.elrara.libs.push.PushSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, as Android runs it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Resolves ACTION_MAIN with CATEGORY_LAUNCHER inside this package and turns the result into an
     * explicit intent. If no launcher activity were declared, info would be null and this would
     * throw NullPointerException.
     */
    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app, info.activityInfo.name);
    }

    @Test
    public void freshInstallRunsSetupAndOpensSettingsInAddMode() {
        Intent launch = launcherIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // getNextStartedActivityForResult removes the recorded start it returns, so a second call
        // would look at the following one.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(18, settings.requestCode);
        assertTrue(settings.intent.getBooleanExtra("enter_type", false));

        // the SDK set-up gave the push stand-in the launch activity that notifications open
        Application app = RuntimeEnvironment.getApplication();
        // A blank PushMessage already yields a notification. The test reads only the activity its
        // content intent targets.
        PushSender.send(app, new PushMessage());
        NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Intent opened = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void savedBabyNameOpensNoSettings() {
        // Only the name is saved, without birth or sex, and that alone keeps MainActivity from
        // starting settings.
        BabyPrefs.saveBabyName("Lele");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup().get();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}

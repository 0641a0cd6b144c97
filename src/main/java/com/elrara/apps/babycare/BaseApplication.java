/*
 * Runs once for each process start: it stores the application context in a static field, then
 * finds the running process whose pid is this one. Only if that process's name matches a string
 * resource does it run the startup sequence: logging, the shared library layer, push, server
 * access, platform config and then ad config, in that order. Other processes of the same app skip
 * all of this setup, so code running in them cannot rely on any of it.
 */
package com.elrara.apps.babycare;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.d.a.b_2;
import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.config.AppState;
import com.elrara.apps.babycare.config.ServerConfig;
import com.elrara.dsp.dtdsp.DspAdConfigCenter;
import com.elrara.libs.core.LibSetup;
import com.elrara.libs.platform.config.PlatformConfig;
import com.elrara.libs.push.PushSetup;
import com.elrara.libs.server.ServerSetup;
import com.vanchu.libs.common.util.AppInfo;
import com.vanchu.libs.common.util.Logger;

import java.util.List;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate before any setup runs, so code reached from initSdks can read it; it is
     * null until the Application object has been created.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this.getApplicationContext();
        initOnMainProcess();
    }

    private void initOnMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (int i = 0; i < list.size(); ++i) {
            ActivityManager.RunningAppProcessInfo info = list.get(i);
            // Both the pid and the process name from the string resource must match. Secondary
            // processes of the app fall through the loop and set up nothing.
            if (info.pid == android.os.Process.myPid() && info.processName.equals(this.getApplicationContext().getString(2131361793))) {
                initSdks();
                return;
            }
        }
    }

    private void initSdks() {
        b_2.a(false);
        // The debug switch is read from AppState.debugMode here as a boolean copy, so changing
        // that field later does not affect these calls.
        Logger.setDebug(AppState.debugMode);
        LibSetup.init(getApplicationContext(), AppState.debugMode);
        Logger.d("Application", AppInfo.describe(this));
        PushSetup.init(getApplicationContext(), MainActivity.class, 2130903040);
        // ServerConfig.baseUrl was computed from AppState.environmentIndex when ServerConfig first
        // loaded, so both arguments describe the same environment unless the index changes before
        // that.
        ServerSetup.init(AppState.environmentIndex, ServerConfig.baseUrl, "YOUR_APP_ID");
        PlatformConfig.init(
                getApplicationContext().getString(2131361816),
                getApplicationContext().getString(2131361811)
        );
        // Ad setup runs last, after every library above has been set up.
        this.initAds();
    }

    private void initAds() {
        DspAdConfigCenter.setupDt("YOUR_DT_APP_ID", "YOUR_DT_APP_KEY");
        DspAdConfigCenter.setupGdt("YOUR_GDT_APP_ID", "YOUR_GDT_PLACEMENT_ID_1", "YOUR_GDT_PLACEMENT_ID_2");
    }

}

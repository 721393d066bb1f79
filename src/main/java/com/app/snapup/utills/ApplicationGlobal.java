/*
 * Runs once per process: it starts Crashlytics through Fabric, creates the shared PrefsManager,
 * and copies the stored notification ID and session ID into static fields that other code reads
 * without needing a context.
 */
package com.app.snapup.utills;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

/**
 * Application class that loads session details at startup
 */
public class ApplicationGlobal extends Application {

    public static PrefsManager prefsManager;
    public static String sessionId, vehicleName;
    public static int screenWidth = 160, notiId;
    public static double myLat = 0.0;
    public static double myLng = 0.0;
    public static boolean isGettingLocation = false, isFbLogin = false, isGmailLogin = false;
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        prefsManager = new PrefsManager(this);
        notiId = prefsManager.getNotificationId();
        sessionId = prefsManager.getSessionID();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate runs, lets classes from secondary dex files
        // load during startup.
        MultiDex.install(this);
    }
}

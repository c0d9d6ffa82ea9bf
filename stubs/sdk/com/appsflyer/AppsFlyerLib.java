/*
 * Stand-in for the AppsFlyer tracking SDK (a tracking service that can't be had here): it logs
 * under the tag "AppsFlyerLib" that tracking started, with the dev key.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib sInstance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return sInstance;
    }

    /**
     * Logs only; AppsFlyer's SDK starts reporting.
     */
    public void startTracking(Application app, String key) {
        Log.d(TAG, "startTracking " + app.getPackageName() + " " + key);
    }
}

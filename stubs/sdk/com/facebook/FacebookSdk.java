/*
 * Stand-in for the Facebook SDK's FacebookSdk (a sign-in and social-graph service that can't be
 * had here).
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static final String TAG = "FacebookSdk";
    private static Context sApplicationContext;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {
        Log.d(TAG, "sdkInitialize " + context.getPackageName());
        sApplicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return sApplicationContext != null;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /**
     * Only logs; the SDK keeps the flag.
     */
    public static void setIsDebugEnabled(boolean enabled) {
        Log.d(TAG, "setIsDebugEnabled " + enabled);
    }
}

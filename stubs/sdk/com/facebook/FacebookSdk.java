/*
 * Stand-in for the Facebook SDK's FacebookSdk (a sign-in and social-graph service that can't be
 * had here).
 */
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static final String TAG = "FacebookSdk";
    private static boolean sInitialized;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {
        Log.d(TAG, "sdkInitialize " + context.getPackageName());
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        Log.d(TAG, "setIsDebugEnabled " + enabled);
    }
}

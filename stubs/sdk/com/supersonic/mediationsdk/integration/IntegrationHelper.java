/*
 * Stand-in for the Supersonic ad SDK's IntegrationHelper (an ad service that can't be had here).
 */
package com.supersonic.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    private static final String TAG = "Supersonic";

    public static void validateIntegration(Activity activity) {
        // This only logs; the real helper checks the SDK integration.
        Log.d(TAG, "validateIntegration " + activity.getPackageName());
    }
}

/*
 * Stand-in for the Supersonic ad SDK's SupersonicConfig (an ad service that can't be had here).
 */
package com.supersonic.adapters.supersonicads;

import android.util.Log;

public class SupersonicConfig {
    private static final String TAG = "Supersonic";
    private static final SupersonicConfig sConfig = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return sConfig;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        Log.d(TAG, "setClientSideCallbacks " + clientSideCallbacks);
    }
}

/*
 * Reports the offerwall being opened as a debug log line under SupersonicWrapper's tag.
 */
package com.torlerio.ads.supersonic;

import android.util.Log;

import com.supersonic.mediationsdk.sdk.OfferwallListener;

public class SupersonicOfferwallListener implements OfferwallListener {
    @Override
    public void onOfferwallOpened() {
        Log.d(SupersonicWrapper.TAG, "onOfferwallOpened");
    }
}

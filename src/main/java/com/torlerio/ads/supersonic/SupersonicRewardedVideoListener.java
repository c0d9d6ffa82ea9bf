/*
 * Logs each granted rewarded-video reward under SupersonicWrapper's tag as the placement's name
 * and reward amount, so a 10-point "extra_life" placement logs "onRewardedVideoAdRewarded
 * extra_life 10", the line AdsTest matches.
 */
package com.torlerio.ads.supersonic;

import android.util.Log;

import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;

public class SupersonicRewardedVideoListener implements RewardedVideoListener {
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Log.d(SupersonicWrapper.TAG, "onRewardedVideoAdRewarded " + placement.getPlacementName() + " " + placement.getRewardAmount());
    }
}

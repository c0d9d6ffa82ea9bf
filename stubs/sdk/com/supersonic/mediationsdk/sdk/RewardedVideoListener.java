/*
 * Stand-in for the Supersonic ad SDK's rewarded-video listener (an ad service that can't be had
 * here).
 */
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded(Placement placement);
}

/*
 * Stand-in for the Supersonic ad SDK's Placement (an ad service that can't be had here): a
 * placement's name and reward amount.
 */
package com.supersonic.mediationsdk.model;

public class Placement {
    private final String mPlacementName;
    private final int mRewardAmount;

    public Placement(String placementName, int rewardAmount) {
        mPlacementName = placementName;
        mRewardAmount = rewardAmount;
    }

    public String getPlacementName() {
        return mPlacementName;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }
}

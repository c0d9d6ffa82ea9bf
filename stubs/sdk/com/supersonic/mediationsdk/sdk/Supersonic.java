/*
 * Stand-in for the Supersonic ad SDK (an ad service that can't be had here). It holds no ad
 * inventory until a test's own call adds placements; a rewarded video is available once
 * initRewardedVideo ran with a placement held, the offerwall once initOfferwall ran. Each call is
 * logged under the tag "Supersonic".
 */
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.util.Log;

import com.supersonic.mediationsdk.model.Placement;

import java.util.LinkedHashMap;
import java.util.Map;

public class Supersonic {
    private static final String TAG = "Supersonic";

    private final Map<String, Placement> mPlacements = new LinkedHashMap<>();
    private RewardedVideoListener mRewardedVideoListener;
    private OfferwallListener mOfferwallListener;
    private boolean mRewardedVideoReady;
    private boolean mOfferwallReady;

    Supersonic() {}

    /** Ad inventory; the first placement added is the default one. */
    public void addPlacement(Placement placement) {
        mPlacements.put(placement.getPlacementName(), placement);
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        mRewardedVideoListener = listener;
    }

    public void setOfferwallListener(OfferwallListener listener) {
        mOfferwallListener = listener;
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void initRewardedVideo(Activity activity, String appKey, String userId) {
        Log.d(TAG, "initRewardedVideo " + appKey + " " + userId);
        mRewardedVideoReady = true;
    }

    public void initOfferwall(Activity activity, String appKey, String userId) {
        Log.d(TAG, "initOfferwall " + appKey + " " + userId);
        mOfferwallReady = true;
    }

    public boolean isRewardedVideoAvailable() {
        return mRewardedVideoReady && !mPlacements.isEmpty();
    }

    public boolean isOfferwallAvailable() {
        return mOfferwallReady;
    }

    public void showRewardedVideo() {
        showRewardedVideo(mPlacements.isEmpty() ? null : mPlacements.keySet().iterator().next());
    }

    public void showRewardedVideo(String placementName) {
        Placement placement = getPlacementInfo(placementName);
        if (!isRewardedVideoAvailable() || placement == null) {
            Log.d(TAG, "showRewardedVideo " + placementName + ": no video");
            return;
        }
        Log.d(TAG, "showRewardedVideo " + placementName);
        // This rewards at once without playing a video, unlike the real SDK, which grants the
        // reward only after the ad is watched.
        mRewardedVideoListener.onRewardedVideoAdRewarded(placement);
    }

    public void showOfferwall() {
        if (!isOfferwallAvailable()) {
            Log.d(TAG, "showOfferwall: no offerwall");
            return;
        }
        Log.d(TAG, "showOfferwall");
        mOfferwallListener.onOfferwallOpened();
    }

    public Placement getPlacementInfo(String placementName) {
        return mPlacements.get(placementName);
    }
}

/*
 * Wraps the Supersonic mediation SDK as a lazily created singleton that the game's activity
 * drives. init must run first: it stores the activity, obtains the SDK object and attaches the
 * rewarded-video and offerwall listeners. setup then starts both ad types with the app key and the
 * device's advertising id. Resume and pause are forwarded only once the SDK object exists, while
 * the show, availability and reward methods use it directly.
 */
package com.torlerio.ads.supersonic;

import android.app.Activity;

import com.torlerio.engine.AWMainActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.integration.IntegrationHelper;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public class SupersonicWrapper {
	
	public static final String TAG = "SupersonicWrapper";
	
    private static SupersonicWrapper instance = null;
    private AWMainActivity mActivity;
    private Supersonic mSupersonic;

    private SupersonicWrapper() {}

    /**
     * Not synchronized; the instance is created on the first call and kept until release clears
     * it.
     */
    public static SupersonicWrapper getInstance() {
        if (instance == null) {
            instance = new SupersonicWrapper();
        }
        return instance;
    }

    public static void release() {
        instance = null;
    }

    public void init(AWMainActivity activity) {
        assert activity != null;

        mActivity = activity;
        mSupersonic = SupersonicFactory.getInstance();
        mSupersonic.setRewardedVideoListener(new SupersonicRewardedVideoListener());
        mSupersonic.setOfferwallListener(new SupersonicOfferwallListener());
        IntegrationHelper.validateIntegration(mActivity);
    }

    public void onResume(Activity activity) {
        if (mSupersonic != null) {
            mSupersonic.onResume(activity);
        }
    }

    public void onPause(Activity activity) {
        if (mSupersonic != null) {
            mSupersonic.onPause(activity);
        }
    }

    public void setup(final String appKey) {
        assert mActivity != null;

        // If the advertising id lookup throws, the error is printed and the id stays empty, so
        // both init calls below still run.
        String advertisingId = "";
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(mActivity).getId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        mSupersonic.initRewardedVideo(mActivity, appKey, advertisingId);
        mSupersonic.initOfferwall(mActivity, appKey, advertisingId);
    }

    public void showVideo(final String placementId) {
        assert mActivity != null;

        // A null or empty placement id shows the default rewarded video; any other id picks that
        // placement.
        if (placementId != null && placementId.length() > 0) {
            mSupersonic.showRewardedVideo(placementId);
        } else {
            mSupersonic.showRewardedVideo();
        }
    }

    public void showOfferwall() {
        assert mActivity != null;

        mSupersonic.showOfferwall();
    }

    public boolean hasVideo() {
        assert mActivity != null;

        return mSupersonic.isRewardedVideoAvailable();
    }

    public boolean hasOfferwall() {
        assert mActivity != null;

        return mSupersonic.isOfferwallAvailable();
    }

    public int getReward(final String placementId) {
        assert mActivity != null;

        // Returns 0 when the SDK has no placement for the id, otherwise that placement's reward
        // amount.
        Placement p = mSupersonic.getPlacementInfo(placementId);
        int res = 0;
        if (p != null) {
            res = p.getRewardAmount();
        }

        return res;
    }
    
}

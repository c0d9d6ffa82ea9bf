/*
 * Robolectric tests for the ad integrations: SupersonicWrapper, which shows videos and the
 * offerwall for placements registered on SupersonicFactory, and AppsFlyer tracking, which depends
 * on the dev key read from a system property. Each test launches AWMainActivity through setup;
 * tearDown clears the property and destroys the activity.
 */
package com.torlerio.ads;

import static com.torlerio.EngineLog.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.torlerio.ads.supersonic.SupersonicWrapper;
import com.torlerio.engine.AWMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The property from which ShadowAppsFlyerWrapper answers the dev key; when it is unset, the
     * key is "".
     */
    private static final String DEV_KEY = "awengine.appsflyer.devkey";

    private ActivityController<AWMainActivity> controller;

    private void launch() {
        controller = Robolectric.buildActivity(AWMainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    @After
    public void tearDown() {
        // Cleared so that a key set by one test can't reach the next launch; controller is never
        // null here because every test calls launch.
        System.clearProperty(DEV_KEY);
        controller.pause().stop().destroy();
    }

    @Test
    public void supersonicShowsVideosAndOfferwallOnceSetUp() {
        launch();
        SupersonicWrapper ads = SupersonicWrapper.getInstance();
        // Before setup there is no offerwall.
        assertFalse(ads.hasOfferwall());
        SupersonicFactory.getInstance().addPlacement(new Placement("DefaultRewardedVideo", 5));
        SupersonicFactory.getInstance().addPlacement(new Placement("extra_life", 10));

        ads.setup("app-key");
        assertTrue(ads.hasVideo());
        ads.showVideo("extra_life");
        // A null placement falls back to DefaultRewardedVideo, which is why the second logged
        // reward is 5.
        ads.showVideo(null);
        assertEquals(10, ads.getReward("extra_life"));
        // An unknown placement name yields 0 rather than failing.
        assertEquals(0, ads.getReward("unknown"));
        assertTrue(ads.hasOfferwall());
        ads.showOfferwall();

        assertEquals("[onRewardedVideoAdRewarded extra_life 10, onRewardedVideoAdRewarded DefaultRewardedVideo 5, "
                + "onOfferwallOpened]", messages(SupersonicWrapper.TAG).toString());
        // The SDK's own log, under the tag "Supersonic", records that it was told of the
        // activity's resume.
        assertTrue(messages("Supersonic").contains("onResume"));

        SupersonicWrapper.release();
        // release drops the singleton, so the next getInstance builds a new wrapper.
        assertNotSame(ads, SupersonicWrapper.getInstance());
    }

    @Test
    public void appsFlyerTracksWithTheEnginesKey() {
        System.setProperty(DEV_KEY, "dev-key-1");
        launch();

        // Exactly one tracking line, ending with the key, shows that the key set before launch was
        // used.
        assertEquals(1, messages("AppsFlyerLib").size());
        assertTrue(messages("AppsFlyerLib").get(0).endsWith(" dev-key-1"));
    }

    @Test
    public void appsFlyerDoesNotTrackWithoutAKey() {
        launch();

        // With the property unset, the key is empty and no tracking line is written.
        assertTrue(messages("AppsFlyerLib").isEmpty());
    }
}

/*
 * Tests GPGServices sign-in across the activity lifecycle, and the Games calls that it allows only
 * while signed in. Play services and a Google account are added to Robolectric's package and
 * account managers as each test needs them. The connection outcome reaches the engine as
 * onConnected() or onConnectionFailed() in the "AWEngine" log; Games API calls are read from the
 * log under the tag "Games".
 */
package com.torlerio.engine.plugins.gpg;

import static com.torlerio.EngineLog.ENGINE;
import static com.torlerio.EngineLog.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.torlerio.engine.AWMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GPGServicesTest {
    private final GPGServices gpg = GPGServices.getInstance();
    private ActivityController<AWMainActivity> controller;

    /**
     * Without this package the availability check fails and GPGServices can't connect.
     */
    private static void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    /**
     * Sign-in needs an account of type com.google; the address itself doesn't matter.
     */
    private static void addGoogleAccount() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("player@example.com", "com.google"));
    }

    private AWMainActivity launch() {
        controller = Robolectric.buildActivity(AWMainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void signsInOnStartAndDisconnectsOnStop() {
        installPlayServices();
        addGoogleAccount();

        // Starting the activity signs in by itself, without a call to signIn.
        launch();
        assertTrue(messages(ENGINE).contains("onConnected()"));
        assertTrue(gpg.isAuthorized());

        controller.pause().stop();
        // Stopping disconnects the client without signing out, so the next start reconnects with
        // no prompt.
        assertFalse(gpg.isAuthorized());
        assertFalse(messages("Games").contains("signOut"));

        controller.start();
        // The reconnection on start completes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gpg.isAuthorized());
    }

    @Test
    public void withoutPlayServicesFailsWithNoResolution() {
        AWMainActivity activity = launch();

        // Without Play services the failure has no resolution to start, and no sign-in is left in
        // progress.
        assertTrue(messages(ENGINE).contains("onConnectionFailed()"));
        assertFalse(gpg.isAuthorized());
        assertFalse(gpg.isAuthorizationInProgress());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        installPlayServices();
        addGoogleAccount();
        // signIn can be retried once both the services and the account exist.
        gpg.signIn();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gpg.isAuthorized());
    }

    @Test
    public void withoutAccountResolutionSignsInAfterAccountAdded() {
        installPlayServices();
        AWMainActivity activity = launch();
        assertTrue(messages(ENGINE).contains("onConnectionFailed()"));
        ShadowActivity.IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
        // With the services installed but no account, a resolution screen starts with request code
        // 5000.
        assertEquals(5000, resolution.requestCode);

        addGoogleAccount();
        // The OK result goes back through the activity, after which the connection succeeds.
        shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(messages(ENGINE).contains("onConnected()"));
        assertTrue(gpg.isAuthorized());
    }

    @Test
    public void cancelledResolutionLetsALaterSignInRetry() {
        installPlayServices();
        AWMainActivity activity = launch();
        ShadowActivity.IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();

        // A cancelled resolution doesn't stop a later signIn.
        shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_CANCELED, null);
        addGoogleAccount();
        gpg.signIn();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(gpg.isAuthorized());
    }

    @Test
    public void achievementsAndScoresAreKeptOnlyWhileSignedIn() {
        installPlayServices();
        addGoogleAccount();
        AWMainActivity activity = launch();
        gpg.unlockAchievement("first_win");
        gpg.incrementAchievement("ten_wins", 2);
        gpg.incrementAchievement("ten_wins", 3);
        gpg.submitScore("high_scores", 120);
        // Increments add up (2 then 3 gives 5 steps), and a lower score of 80 leaves the best at
        // 120.
        gpg.submitScore("high_scores", 80);
        gpg.showLeaderBoardsScreen("high_scores");

        assertEquals("[unlock first_win, increment ten_wins by 2: 2 steps, increment ten_wins by 3: 5 steps, "
                + "submitScore high_scores 120: best 120, submitScore high_scores 80: best 120]",
                messages("Games").toString());
        // The leaderboard screen is opened with the requested id as an intent extra.
        assertEquals("high_scores", shadowOf(activity).getNextStartedActivityForResult().intent
                .getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        controller.pause().stop();
        // Clears the log so that only calls made after stop are seen.
        ShadowLog.clear();
        gpg.unlockAchievement("second_win");
        gpg.submitScore("high_scores", 500);
        gpg.showAchievementsScreen();
        // While signed out, these calls are dropped: nothing is logged and no screen starts.
        assertTrue(messages("Games").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

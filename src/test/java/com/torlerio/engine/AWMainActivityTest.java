/*
 * Drives AWMainActivity through Robolectric and checks what reaches the engine by reading the
 * native calls logged under "AWEngine". It covers remote notifications and deep links, both at
 * launch and through onNewIntent, local notifications, the active flag and the storage commit
 * across pause and resume, the Play services dialog on resume, and immersive mode. launch runs the
 * whole setup and then drains the main looper, so that work posted during start-up has run before
 * any assertion.
 */
package com.torlerio.engine;

import static com.torlerio.EngineLog.ENGINE;
import static com.torlerio.EngineLog.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.torlerio.engine.utils.helpers.PlatformFunctions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AWMainActivityTest {
    private static final String REMOTE = "com.torlerio.ce.RemoteNotification";
    /**
     * The three flags of immersive mode; the assertions mask the decor's visibility with them, so
     * any other flags don't matter.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private ActivityController<AWMainActivity> controller;

    private AWMainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(AWMainActivity.class, intent).setup();
        // Robolectric's main looper is paused, so posted tasks only run when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Null when a test never launched, as in onNotificationPassesThePushToTheEngine.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void launchPassesRemoteNotificationAsStartAndDeepLink() throws InterruptedException {
        AWMainActivity activity = launch(new Intent(REMOTE)
                .putExtra("notification", "hello")
                .putExtra("AMPWF_DEEP_LINK", "game://level/3"));

        // A notification that launches the activity is passed with type 2, against type 1 for one
        // that arrives through onNewIntent below.
        assertTrue(messages(ENGINE).contains("nativePassNotification(hello, 2)"));
        assertTrue(messages(ENGINE).contains("nativeOnApplicationOpenURL(game://level/3)"));
        assertSame(activity, PlatformFunctions.getInstance().getActivity());
        // The main layout sits directly in the window's content frame.
        assertSame(activity.getMainLayout().getParent(), activity.findViewById(android.R.id.content));
        View decor = activity.getWindow().getDecorView();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        // Once resume's re-application is done, the user swipes the bars in: immersive mode comes
        // back a second later.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the flags and dispatching the change imitates the user swiping the bars in,
        // which triggers the activity's delayed re-hide.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // Polls at most 40 times at 100 ms, about four seconds, idling the looper each time so the
        // delayed task can run, and stops as soon as the flags are set again.
        for (int i = 0; i < 40 && decor.getSystemUiVisibility() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
    }

    @Test
    public void newIntentPassesRemoteNotificationAsBackgroundAndDeepLink() {
        AWMainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        // A plain MAIN launch carries no notification.
        assertFalse(messages(ENGINE).toString().contains("nativePassNotification"));

        activity.onNewIntent(new Intent(REMOTE)
                .putExtra("notification", "later")
                .putExtra("AMPWF_DEEP_LINK", "game://shop"));

        assertTrue(messages(ENGINE).contains("nativePassNotification(later, 1)"));
        assertTrue(messages(ENGINE).contains("nativeOnApplicationOpenURL(game://shop)"));
        // onNewIntent also makes the new intent the activity's current one.
        assertEquals("later", activity.getIntent().getStringExtra("notification"));
    }

    @Test
    public void localNotificationIsOnlyLoggedWithWhetherTheGameRan() {
        AWMainActivity activity = launch(new Intent("com.torlerio.ce.LocalNotification"));
        activity.onNewIntent(new Intent("com.torlerio.ce.LocalNotification"));

        // For local notifications only this log line is written; the engine gets no notification,
        // neither at launch nor through the new intent.
        assertTrue(messages("AWMainActivity").contains("passNotification: true"));
        assertFalse(messages(ENGINE).toString().contains("nativePassNotification"));
    }

    @Test
    public void onNotificationPassesThePushToTheEngine() {
        // A static entry point that needs no launched activity, so this call is the first engine
        // line in the log, with PUSH_TYPE_NORMAL passed as 0.
        AWMainActivity.onNotification("push", AWMainActivity.PUSH_TYPE_NORMAL);

        assertEquals("nativePassNotification(push, 0)", messages(ENGINE).get(0));
    }

    @Test
    public void pauseCommitsStorageAndResumeActivates() {
        AWMainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertTrue(AWMainActivity.isActive());

        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AWMainActivity.isActive());
        // Pausing commits NotificationStorage even when its set is empty, so the key exists after
        // the first pause.
        assertTrue(activity.getSharedPreferences("NotificationStorage", Context.MODE_PRIVATE)
                .contains("notifications"));

        controller.resume();
        assertTrue(AWMainActivity.isActive());
    }

    @Test
    public void resumeWithoutPlayServicesShowsTheirDialog() {
        // No Play services package is installed by default, so Gcm's check on resume fails and
        // shows its resolution dialog.
        launch(new Intent(Intent.ACTION_MAIN));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void resumeWithPlayServicesShowsNoDialog() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // With the gms package installed, the availability check succeeds and no dialog is shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);

        launch(new Intent(Intent.ACTION_MAIN));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void localNotificationsManagerIsShared() {
        AWMainActivity activity = launch(new Intent(Intent.ACTION_MAIN));

        // The getter returns the same manager on every call.
        assertSame(activity.getLocalNotificationsManager(), activity.getLocalNotificationsManager());
    }
}

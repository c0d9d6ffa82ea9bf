package com.torlerio.engine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as the Android host would: AWMainActivity is launched with the notification
 * (system property awengine.notification) and deep link (awengine.deeplink) given, none when unset,
 * run through resume and back to destroy, and the log shows what reached the engine ("AWEngine").
 * Not part of the test suite; see README.md for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() {
        // Streams every log line to stdout, so running the example prints what reached the engine.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String notification = System.getProperty("awengine.notification");
        if (notification != null) {
            // A notification needs the RemoteNotification action to be passed on; the deep link is
            // added under either action.
            intent.setAction("com.torlerio.ce.RemoteNotification").putExtra("notification", notification);
        }
        String deepLink = System.getProperty("awengine.deeplink");
        if (deepLink != null) {
            intent.putExtra("AMPWF_DEEP_LINK", deepLink);
        }

        ActivityController<AWMainActivity> controller =
                Robolectric.buildActivity(AWMainActivity.class, intent).setup();
        // Flushes posted tasks so their engine calls print before teardown.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }
}

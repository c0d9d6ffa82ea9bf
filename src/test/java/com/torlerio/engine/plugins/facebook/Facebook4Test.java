/*
 * Exercises Facebook4 against a launched AWMainActivity. Each Facebook screen that a call starts
 * for result is answered through the shadow activity, as the host app would answer it, and the
 * engine callbacks that follow are read from the "AWEngine" log. In every callback seen here, 0
 * marks success. tearDown logs out so that each test starts logged out, because Facebook4 is a
 * singleton shared by all tests.
 */
package com.torlerio.engine.plugins.facebook;

import static com.torlerio.EngineLog.ENGINE;
import static com.torlerio.EngineLog.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.GraphRequest;
import com.facebook.share.widget.AppInviteDialog;
import com.torlerio.engine.AWMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Facebook4Test {
    /**
     * One shared instance, so the login state would carry over between tests without the logout in
     * tearDown.
     */
    private final Facebook4 facebook = Facebook4.getInstance();
    private ActivityController<AWMainActivity> controller;
    private AWMainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AWMainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        // Drains the work posted during launch before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        facebook.logout();
        controller.pause().stop().destroy();
    }

    /** The screen that the last call started, answered as the host would. */
    private Intent answer(int resultCode, Intent data) {
        // Takes the oldest pending start-for-result, so each answer must follow the call that
        // started its screen.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        // Runs any callbacks that the result posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return started.intent;
    }

    private void logIn(String userId) {
        // Callback handle 1; no test checks this login's own callback.
        facebook.login(1, true);
        answer(Activity.RESULT_OK, new Intent().putExtra("user_id", userId));
    }

    @Test
    public void loginWithFriendsAsksForThemAndTracksTheToken() {
        facebook.login(7, true);
        // An OK answer with a user_id completes the login as user 100.
        Intent screen = answer(Activity.RESULT_OK, new Intent().putExtra("user_id", "100"));

        // Asking for friends adds user_friends to public_profile.
        assertEquals(Arrays.asList("public_profile", "user_friends"), screen.getStringArrayListExtra("permissions"));
        assertTrue(facebook.isLogged());
        // On login the token is passed to the engine; logout passes an empty token, which the log
        // prints as "onTokenChanged()".
        assertTrue(messages(ENGINE).contains("onTokenChanged(" + facebook.getToken() + ")"));
        assertTrue(messages(ENGINE).contains("loginCallback(7, 0)"));

        facebook.logout();
        assertFalse(facebook.isLogged());
        assertTrue(messages(ENGINE).contains("onTokenChanged()"));
    }

    @Test
    public void cancelledLoginWithoutFriendsAsksForProfileOnly() {
        facebook.login(8, false);
        Intent screen = answer(Activity.RESULT_CANCELED, null);

        assertEquals(Arrays.asList("public_profile"), screen.getStringArrayListExtra("permissions"));
        // A cancelled login reports 1 and leaves the user logged out.
        assertTrue(messages(ENGINE).contains("loginCallback(8, 1)"));
        assertFalse(facebook.isLogged());
    }

    @Test
    public void friendsAreDownloadedOnlyWhenLogged() {
        facebook.downloadFriends(3);
        // When no one is logged in, the callback comes at once, with null friends and result 1.
        assertTrue(messages(ENGINE).contains("downloadFriendsCallback(3, null, 1)"));

        GraphRequest.addUser("200", "Ann");
        GraphRequest.addUser("201", "Bob");
        // Users 200 and 201 are made friends in the graph, so logging in as 200 yields Bob as a
        // friend.
        GraphRequest.addFriends("200", "201");
        logIn("200");
        facebook.downloadFriends(4);
        // The friends request completes asynchronously, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();

        // Friends come back as a JSON array of id and name objects: here a single one, for Bob.
        assertTrue(messages(ENGINE).contains("downloadFriendsCallback(4, [{\"id\":\"201\",\"name\":\"Bob\"}], 0)"));
    }

    @Test
    public void userNameIsLookedUpInTheGraph() {
        facebook.downloadUserName("300", 5);
        // When logged out, the user id is still echoed, with a null name and result 1.
        assertTrue(messages(ENGINE).contains("downloadUserNameCallback(5, null, 300, 1)"));

        GraphRequest.addUser("300", "Cid");
        logIn("300");
        facebook.downloadUserName("300", 6);
        facebook.downloadUserName("999", 7);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(messages(ENGINE).contains("downloadUserNameCallback(6, Cid, 300, 0)"));
        // An id that is not in the graph gives result 2 with a null name.
        assertTrue(messages(ENGINE).contains("downloadUserNameCallback(7, null, 999, 2)"));
    }

    /**
     * Native graphics mode decodes the image bytes for real, which both share tests rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWithUndecodableImageIsAnError() {
        // Three bytes are not an image, so the share fails with result 2.
        facebook.share(new byte[] {1, 2, 3}, 9);

        assertTrue(messages(ENGINE).contains("shareCallback(9, 2)"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoAndLinkAreSharedThroughTheDialog() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 4x4 bitmap as PNG so that the bytes decode to one photo.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        facebook.share(png.toByteArray(), 15);
        Intent screen = answer(Activity.RESULT_OK, new Intent().putExtra("post_id", "p1"));
        // One image given means one photo in the dialog.
        assertEquals(1, screen.getParcelableArrayListExtra("photos", Bitmap.class).size());
        assertTrue(messages(ENGINE).contains("shareCallback(15, 0)"));

        facebook.shareLink("https://example.com", "Come", "Game", "https://example.com/i.png", "Hi", 16);
        // Cancelling the link dialog reports 1; the dialog's title is the third argument, "Game".
        screen = answer(Activity.RESULT_CANCELED, null);
        assertEquals("Game", screen.getStringExtra("title"));
        assertTrue(messages(ENGINE).contains("shareCallback(16, 1)"));
    }

    @Test
    public void gameRequestJoinsRecipientsAndReportsThem() {
        logIn("400");
        facebook.sendRequests("Help!", new String[] {"401", "402"}, "lives", 10);
        ArrayList<String> to = new ArrayList<>(Arrays.asList("401", "402"));
        Intent screen = answer(Activity.RESULT_OK, new Intent().putExtra("request", "r1").putStringArrayListExtra("to", to));
        // The recipients are joined with commas for the dialog: "401,402".
        assertEquals("401,402", screen.getStringExtra("to"));
        // The ids in the result's "to" list come back as an array, which the log prints as [401,
        // 402].
        assertTrue(messages(ENGINE).contains("sendRequestCallback(10, [401, 402], 0)"));

        facebook.sendRequest("Help!", "401", null, 11);
        answer(Activity.RESULT_OK, new Intent().putExtra("request", "r2").putStringArrayListExtra("to", new ArrayList<String>()));
        // An empty "to" list counts as result 1 with null recipients, even though a request id
        // came back.
        assertTrue(messages(ENGINE).contains("sendRequestCallback(11, null, 1)"));
    }

    @Test
    public void gameRequestWhenNotLoggedIsAnError() {
        // When no one is logged in, the request fails at once with result 2.
        facebook.sendRequests("Help!", new String[] {"401"}, null, 12);

        assertTrue(messages(ENGINE).contains("sendRequestCallback(12, null, 2)"));
    }

    @Test
    public void inviteReportsItsResult() {
        facebook.sendInvite("https://example.com/app", "https://example.com/i.png", 17);
        // With no app handling the app-invite action, sendInvite reports false at once and starts
        // no screen.
        assertTrue(messages(ENGINE).contains("sendInviteCallback(17, false)"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        ResolveInfo facebookApp = new ResolveInfo();
        facebookApp.activityInfo = new ActivityInfo();
        facebookApp.activityInfo.packageName = "com.facebook.katana";
        facebookApp.activityInfo.name = "AppInviteActivity";
        // Registering an activity for the app-invite action lets the dialog open.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(AppInviteDialog.ACTION_APP_INVITE), facebookApp);
        facebook.sendInvite("https://example.com/app", "https://example.com/i.png", 13);
        answer(Activity.RESULT_OK, new Intent());
        facebook.sendInvite("https://example.com/app", "https://example.com/i.png", 14);
        // A result other than OK, here RESULT_FIRST_USER, reports false.
        answer(Activity.RESULT_FIRST_USER, null);

        List<String> engine = messages(ENGINE);
        assertTrue(engine.contains("sendInviteCallback(13, true)"));
        assertTrue(engine.contains("sendInviteCallback(14, false)"));
    }
}

/*
 * Connects the host activity to Google Play Games through one process-wide GoogleApiClient and
 * offers sign-in, achievements and leaderboards on top of it. init must run first, since it stores
 * the activity and builds the client, and the other methods check for that client or its
 * connection and do nothing without it. The instance registers itself for both connection
 * callbacks, so connect outcomes arrive at onConnected, onConnectionSuspended and
 * onConnectionFailed, which report to native code. mConnecting marks a sign-in as pending from
 * signIn until a callback or a resolution result ends it, and it blocks overlapping connect calls.
 */
package com.torlerio.engine.plugins.gpg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

public class GPGServices implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request codes for startActivityForResult. onActivityResult matches only RC_RESOLVE, so
     * results from screens started with RC_UNUSED are ignored.
     */
    private static final int RC_RESOLVE = 5000;
    private static final int RC_UNUSED = 5001;
    private static final int RC_SIGN_IN = 9001;

    /**
     * Eagerly created singleton. The private constructor makes getInstance the only way to reach
     * it.
     */
    private static final GPGServices instance = new GPGServices();
    private static final String TAG = "GPGServices";

    private GoogleApiClient mGoogleApiClient;
    private Activity mActivity;
    private boolean mConnecting;

    private GPGServices() {}

    public static GPGServices getInstance() {
        return instance;
    }

    /**
     * Must run before onStart. The builder only configures the client, so nothing connects until
     * signIn is called.
     */
    public void init(Activity activity) {
        assert activity != null;
        mActivity = activity;
        // A new client has no connect in flight.
        mConnecting = false;
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
    }

    /**
     * Skips the call when there is no client yet, when the client is already connected, or when a
     * connect is still pending. The flag is set before connect, so a second call that arrives
     * before any callback is dropped instead of starting another connect.
     */
    void signIn() {
        if (mGoogleApiClient != null && !isAuthorized() && !mConnecting) {
            mConnecting = true;
            mGoogleApiClient.connect();
        }
    }

    /**
     * Clears mConnecting so a later signIn is not blocked. It then signs out while the client is
     * still connected and disconnects afterwards.
     */
    void signOut() {
        if (mGoogleApiClient != null && isAuthorized()) {
            mConnecting = false;
            Games.signOut(mGoogleApiClient);
            mGoogleApiClient.disconnect();
        }
    }

    boolean isAuthorized() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    boolean isAuthorizationInProgress() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnecting();
    }

    /**
     * Does nothing when the client is not connected. The screen is started under RC_UNUSED, so
     * whatever it returns is ignored.
     */
    void showAchievementsScreen() {
        if (isAuthorized()) {
            mActivity.startActivityForResult(
                    Games.Achievements.getAchievementsIntent(mGoogleApiClient),
                    RC_UNUSED);
        }
    }

    void unlockAchievement(String achievementId) {
        if (isAuthorized()) {
            Games.Achievements.unlock(mGoogleApiClient, achievementId);
        }
    }

    void incrementAchievement(String achievementId, int numSteps) {
        if (isAuthorized()) {
            Games.Achievements.increment(mGoogleApiClient, achievementId, numSteps);
        }
    }

    void showLeaderBoardsScreen() {
        if (isAuthorized()) {
            mActivity.startActivityForResult(
                    Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),
                    RC_UNUSED);
        }
    }

    void showLeaderBoardsScreen(String leaderboardId) {
        if (isAuthorized()) {
            mActivity.startActivityForResult(
                    Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, leaderboardId),
                    RC_UNUSED);
        }
    }

    void submitScore(String leaderboardId, long score) {
        if (isAuthorized()) {
            Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId, score);
        }
    }

    public void onStart() {
        signIn();
    }

    public void onStop() {
        // Only disconnects: Games.signOut would also drop the player's account, so every return
        // would ask for it again.
        if (isAuthorized()) {
            mGoogleApiClient.disconnect();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for a resolution this class started are handled, and only while a sign-in
        // is pending. mConnecting is cleared first: a resolution that came back OK (or asking to
        // reconnect) signs in again, and one that was cancelled or failed lets a later signIn retry.
        if (requestCode == RC_RESOLVE && mConnecting) {
            mConnecting = false;
            if (resultCode == Activity.RESULT_OK) {
                signIn();
            } else if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
                signIn();
            }
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mConnecting = false;
        // Reports success to native code only after the pending flag is cleared.
        GPGServices.onConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        mConnecting = false;
        signIn();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Native code hears of every failure before any resolution starts. A resolution that later
        // succeeds still ends in onConnected.
        GPGServices.onConnectionFailed();
        if (connectionResult.hasResolution()) {
            try {
                // mConnecting stays true while the resolution activity runs. That blocks signIn
                // until the host passes the RC_RESOLVE result to onActivityResult.
                connectionResult.startResolutionForResult(mActivity, RC_RESOLVE);
            } catch (Exception e) {
                // Try once more
                mGoogleApiClient.connect();
            }
        } else {
            // Nothing can resolve it, so no sign-in is pending and a later signIn may try again.
            mConnecting = false;
        }
    }

    /**
     * Implemented in native code. These static calls carry no connection details.
     */
    static private native void onConnected();

    static private native void onConnectionFailed();
}

/*
 * Stand-in for Google Play Games' Games entry point (a game server, not served by Maven Central):
 * achievements and leaderboards are kept in memory for the run, and each call is logged under
 * the tag "Games". Calls on a client that is not connected are refused, as the server would.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Higher scores always win here and steps add up without a cap, while the service can rank smaller
 * scores first and stops an incremental achievement at its total.
 */
public final class Games {
    private static final String TAG = "Games";

    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

    private Games() {}

    private static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected");
        }
    }

    public static void signOut(GoogleApiClient client) {
        checkConnected(client);
        Log.d(TAG, "signOut");
    }

    public static final class Achievements {
        private static final Map<String, Integer> sSteps = new HashMap<>();

        private Achievements() {}

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }

        public static void unlock(GoogleApiClient client, String id) {
            checkConnected(client);
            Log.d(TAG, "unlock " + id);
        }

        public static void increment(GoogleApiClient client, String id, int numSteps) {
            checkConnected(client);
            int steps = sSteps.merge(id, numSteps, Integer::sum);
            Log.d(TAG, "increment " + id + " by " + numSteps + ": " + steps + " steps");
        }
    }

    public static final class Leaderboards {
        static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

        private static final Map<String, Long> sBestScores = new HashMap<>();

        private Leaderboards() {}

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            checkConnected(client);
            long best = sBestScores.merge(leaderboardId, score, Math::max);
            Log.d(TAG, "submitScore " + leaderboardId + " " + score + ": best " + best);
        }
    }
}

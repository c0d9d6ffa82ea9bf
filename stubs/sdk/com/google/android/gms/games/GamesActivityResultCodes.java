/*
 * Stand-in for Google Play Games' GamesActivityResultCodes (not served by Maven Central).
 */
package com.google.android.gms.games;

public final class GamesActivityResultCodes {
    /** Apart from Activity.RESULT_OK (-1) and RESULT_CANCELED (0). */
    public static final int RESULT_RECONNECT_REQUIRED = 10001;

    private GamesActivityResultCodes() {}
}

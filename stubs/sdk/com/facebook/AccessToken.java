/*
 * Stand-in for the Facebook SDK's AccessToken (a sign-in and social-graph service that can't be
 * had here): the logged-in user's token; every change of the current one is told to the
 * AccessTokenTrackers.
 */
package com.facebook;

public class AccessToken {
    private static AccessToken sCurrent;

    private final String mToken;
    private final String mUserId;

    public AccessToken(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        AccessToken old = sCurrent;
        sCurrent = token;
        // Notifies even when unchanged, unlike the SDK.
        AccessTokenTracker.currentAccessTokenChanged(old, token);
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }
}

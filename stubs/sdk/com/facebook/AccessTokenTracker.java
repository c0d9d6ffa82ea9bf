/*
 * Stand-in for the Facebook SDK's AccessTokenTracker (a sign-in and social-graph service that
 * can't be had here): told of every change of the current token from its creation until
 * stopTracking().
 */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessTokenTracker {
    private static final List<AccessTokenTracker> sTracking = new ArrayList<>();

    public AccessTokenTracker() {
        sTracking.add(this);
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken newToken);

    public void stopTracking() {
        sTracking.remove(this);
    }

    /**
     * Runs at once; the SDK notifies by broadcast.
     */
    static void currentAccessTokenChanged(AccessToken oldToken, AccessToken newToken) {
        for (AccessTokenTracker tracker : new ArrayList<>(sTracking)) {
            tracker.onCurrentAccessTokenChanged(oldToken, newToken);
        }
    }
}

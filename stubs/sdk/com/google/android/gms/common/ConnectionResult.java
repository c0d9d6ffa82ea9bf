/*
 * Stand-in for Google Play services' ConnectionResult (not served by Maven Central): the outcome of
 * a failed connection, with the screen that resolves it, if any.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SIGN_IN_REQUIRED = 4;

    private final int mErrorCode;
    private final Intent mResolution;

    public ConnectionResult(int errorCode, Intent resolution) {
        mErrorCode = errorCode;
        mResolution = resolution;
    }

    public boolean hasResolution() {
        return mResolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        // Throws here; Google's version then does nothing.
        if (mResolution == null) {
            throw new IllegalStateException("No resolution for error " + mErrorCode);
        }
        activity.startActivityForResult(mResolution, requestCode);
    }
}

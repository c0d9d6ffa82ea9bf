/*
 * Stand-in for the Facebook SDK's share content (a social-graph service that can't be had here):
 * the parameters that a dialog's screen is given.
 */
package com.facebook.share.model;

import android.os.Bundle;

public abstract class ShareContent {
    private final Bundle mParameters;

    ShareContent(Bundle parameters) {
        mParameters = parameters;
    }

    public Bundle getParameters() {
        return mParameters;
    }
}

/*
 * Stand-in for the Facebook SDK's dialogs (a social-graph service that can't be had here): a
 * dialog starts its screen for result with the content's parameters, and its result comes back
 * through CallbackManager to the callback registered for it. Dialogs can be shown once the SDK is
 * initialised (the invite dialog also needs an app on the device that takes its screen).
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareContent;

public abstract class FacebookDialogBase<CONTENT extends ShareContent, RESULT> {
    private final Activity mActivity;
    private final String mAction;
    private final int mRequestCode;

    protected FacebookDialogBase(Activity activity, String action, int requestCode) {
        mActivity = activity;
        mAction = action;
        mRequestCode = requestCode;
    }

    /** The dialog's success, built from the data of its screen's result. */
    protected abstract RESULT result(Intent data);

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        callbackManager.registerCallback(mRequestCode, callback, this::result);
    }

    public void show(CONTENT content) {
        Log.d(getClass().getSimpleName(), "show " + content.getParameters());
        // Throws ActivityNotFoundException if nothing takes mAction; the SDK can fall back to a
        // web dialog.
        mActivity.startActivityForResult(new Intent(mAction).putExtras(content.getParameters()), mRequestCode);
    }
}

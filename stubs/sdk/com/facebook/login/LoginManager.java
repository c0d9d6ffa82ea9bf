/*
 * Stand-in for the Facebook SDK's LoginManager (a sign-in service that can't be had here). Login
 * starts its screen for result with the permissions asked; a RESULT_OK answer names the user who
 * logged in (EXTRA_USER_ID) and makes a new current token; logOut() clears it.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final String TAG = "LoginManager";
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USER_ID = "user_id";
    static final int REQUEST_CODE = 7100;

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, callback, data -> {
            // Random token, no permissions or expiry.
            AccessToken.setCurrentAccessToken(
                    new AccessToken(UUID.randomUUID().toString(), data.getStringExtra(EXTRA_USER_ID)));
            return new LoginResult();
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Log.d(TAG, "logInWithReadPermissions " + permissions);
        // Needs an app taking ACTION_LOGIN; the SDK brings its own screen.
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions)), REQUEST_CODE);
    }

    public void logOut() {
        Log.d(TAG, "logOut");
        AccessToken.setCurrentAccessToken(null);
    }
}

/*
 * Stand-in for Google Play services' GoogleApiClient (not served by Maven Central). connect()
 * answers on the main looper from the device's state: without Play services it fails with
 * SERVICE_MISSING, without a Google account with SIGN_IN_REQUIRED and an account picker to resolve
 * it, else it connects.
 */
package com.google.android.gms.common.api;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The Builder is looser than the library's: the callbacks and the failure listener keep only the
 * last one added, addApi and addScope only log, and nothing here ever calls onConnectionSuspended.
 */
public class GoogleApiClient {
    private static final String TAG = "GoogleApiClient";
    static final String ACCOUNT_TYPE = "com.google";

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context mContext;
        private ConnectionCallbacks mCallbacks;
        private OnConnectionFailedListener mFailedListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks = callbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            mFailedListener = listener;
            return this;
        }

        /**
         * build() accepts a client with no API added, where the library requires at least one.
         */
        public Builder addApi(String api) {
            Log.d(TAG, "addApi " + api);
            return this;
        }

        public Builder addScope(String scope) {
            Log.d(TAG, "addScope " + scope);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private final Context mContext;
    private final ConnectionCallbacks mCallbacks;
    private final OnConnectionFailedListener mFailedListener;
    private boolean mConnecting;
    private boolean mConnected;

    private GoogleApiClient(Builder builder) {
        mContext = builder.mContext;
        mCallbacks = builder.mCallbacks;
        mFailedListener = builder.mFailedListener;
    }

    public void connect() {
        if (mConnecting || mConnected) {
            return;
        }
        mConnecting = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mConnecting) {
                    mConnecting = false;
                    answer();
                }
            }
        });
    }

    private void answer() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        if (code != ConnectionResult.SUCCESS) {
            Log.d(TAG, "connect failed: " + code);
            mFailedListener.onConnectionFailed(new ConnectionResult(code, null));
        } else if (AccountManager.get(mContext).getAccountsByType(ACCOUNT_TYPE).length == 0) {
            Log.d(TAG, "connect failed: sign-in required");
            mFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                    AccountManager.newChooseAccountIntent(null, null, new String[] {ACCOUNT_TYPE},
                            null, null, null, null)));
        } else {
            Log.d(TAG, "connected");
            mConnected = true;
            mCallbacks.onConnected(null);
        }
    }

    public void disconnect() {
        Log.d(TAG, "disconnect");
        mConnecting = false;
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }
}

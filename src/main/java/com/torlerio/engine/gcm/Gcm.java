/*
 * Checks whether Google Play services can be used by the activity that PlatformFunctions holds,
 * through one shared instance built when the class loads; when the problem is one the user can
 * fix, it also shows Google's resolution dialog.
 */
package com.torlerio.engine.gcm;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.torlerio.engine.utils.helpers.PlatformFunctions;

public class Gcm {

	private static final String TAG = "Gcm";
	/**
	 * Request code that the resolution dialog's result carries when it comes back to the activity.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	private static final Gcm instance = new Gcm();

	private Gcm() {
	}

	public static Gcm getInstance() {
		return instance;
	}

	/**
	 * Shows the resolution dialog when the user can fix a missing Play services install; returns
	 * whether Play services are available.
	 */
	public boolean checkPlayServices() {
		// Reads whatever activity was last stored, so setActivity must have been called before
		// this check.
		Activity activity = PlatformFunctions.getInstance().getActivity();
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.d(TAG, "This device is not supported.");
			}
			// Both failure paths return false, so a fixable error still counts as unavailable
			// while its dialog is showing.
			return false;
		}
		return true;
	}
}

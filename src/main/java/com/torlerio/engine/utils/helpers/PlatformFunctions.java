package com.torlerio.engine.utils.helpers;

import android.app.Activity;

/**
 * Holds the game's activity for the helpers that need it.
 */
public class PlatformFunctions {

	private static final PlatformFunctions instance = new PlatformFunctions();

	/**
	 * Null until setActivity runs; a later call replaces the previous activity.
	 */
	private Activity mActivity;

	private PlatformFunctions() {
	}

	public static PlatformFunctions getInstance() {
		return instance;
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public Activity getActivity() {
		return mActivity;
	}
}

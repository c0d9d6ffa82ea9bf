package com.torlerio.engine.notifications;

import android.app.Activity;

/**
 * The game's local notifications, scheduled by the engine for the activity it was made with.
 */
public class LocalNotificationsManager {

	/**
	 * Set once at construction; the final field is never replaced.
	 */
	private final Activity mActivity;

	public LocalNotificationsManager(Activity activity) {
		mActivity = activity;
	}
}

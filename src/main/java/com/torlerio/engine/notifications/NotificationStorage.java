package com.torlerio.engine.notifications;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The notifications kept for the game, written to the app's SharedPreferences on commit.
 */
public class NotificationStorage {

	static final String PREFS_NAME = "NotificationStorage";
	static final String KEY_NOTIFICATIONS = "notifications";

	private static final Set<String> mNotifications = new HashSet<>();

	public static synchronized void commit(Context context) {
		// Stores a copy, so the saved set is detached from mNotifications; apply writes to disk
		// asynchronously.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.edit()
				.putStringSet(KEY_NOTIFICATIONS, new HashSet<>(mNotifications))
				.apply();
	}
}

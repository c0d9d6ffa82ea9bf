/*
 * Starts AppsFlyer tracking with a developer key read from native code, but only when that key is
 * non-empty.
 */
package com.torlerio.ads;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerWrapper {

	public void OnCreate(Application app) {
		String key = GetDevKey();
		if (!key.isEmpty()) {
			AppsFlyerLib.getInstance().startTracking(app, key);
		}
	}

	native static String GetDevKey();

}

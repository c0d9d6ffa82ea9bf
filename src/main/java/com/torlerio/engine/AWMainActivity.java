/*
 * Hosts the native AWEngine library in a NativeActivity, adding a full-screen layout and relaying
 * lifecycle events to the ad, social and game-service helpers. onCreate picks immersive or
 * full-screen mode by API level, initialises the helpers, and forwards any notification or deep
 * link in the launch intent to native code. onNewIntent does the same for intents reaching the
 * running activity, marking remote notifications as background rather than start. Static flags
 * record whether the activity is in the foreground and whether onCreate has run.
 */
package com.torlerio.engine;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NativeActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.torlerio.ads.AppsFlyerWrapper;
import com.torlerio.ads.supersonic.SupersonicWrapper;
import com.torlerio.engine.gcm.Gcm;
import com.torlerio.engine.notifications.LocalNotificationsManager;
import com.torlerio.engine.notifications.NotificationStorage;
import com.torlerio.engine.plugins.facebook.Facebook4;
import com.torlerio.engine.plugins.gpg.GPGServices;
import com.torlerio.engine.utils.helpers.PlatformFunctions;

import java.util.Timer;
import java.util.TimerTask;

public class AWMainActivity extends NativeActivity {

	/**
	 * Type codes sent with a notification to nativePassNotification: START when it comes in the
	 * launch intent, BACKGROUND when it comes through onNewIntent.
	 */
	public static final int PUSH_TYPE_NORMAL = 0;
	public static final int PUSH_TYPE_BACKGROUND = 1;
	public static final int PUSH_TYPE_START = 2;

	private static final String TAG = "AWMainActivity";
	/**
	 * True between onResume and onPause; read through isActive.
	 */
	private static boolean mIsActive = false;
	/**
	 * Set at the end of each onCreate and never cleared here; it is only logged when a local
	 * notification intent arrives.
	 */
	private static boolean mWasRunning = false;

	static {
		// Loaded when the class is initialised, before any native method below can be called.
		System.loadLibrary("AWEngine");
	}

	private RelativeLayout mainLayout;
	private LocalNotificationsManager mNotificationManager;

	public RelativeLayout getMainLayout() {
		return mainLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainLayout = new RelativeLayout(this);
		mainLayout.setPadding(0, 0, 0, 0);
		mainLayout.setGravity(Gravity.CENTER);
		setContentView(mainLayout);

		Log.d(TAG, "onCreate");

		// On KitKat and later, immersive sticky mode hides the bars, and any system UI visibility
		// change re-applies it after one second; on API 15 only the full-screen window flag is
		// set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setImmersiveSticky();
			View decorView = getWindow().getDecorView();
			decorView.setOnSystemUiVisibilityChangeListener(
					new View.OnSystemUiVisibilityChangeListener() {
						@Override
						public void onSystemUiVisibilityChange(int visibility) {
							AWMainActivity.this.setImmersiveSticky(1000);
						}
					});
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// The helpers get this activity before the intent is handled below; Facebook4 needs init
		// before its onCreate, which asserts the activity is set.
		PlatformFunctions.getInstance().setActivity(this);
		GPGServices.getInstance().init(this);
		Facebook4.getInstance().init(this);
		Facebook4.getInstance().onCreate();
		SupersonicWrapper.getInstance().init(this);
		new AppsFlyerWrapper().OnCreate(getApplication());

		Intent intent = getIntent();
		if (intent != null) {
			// A local notification action is only logged; a remote one passes its notification
			// extra to native code as a start-type push.
			if ("com.torlerio.ce.LocalNotification".equals(intent.getAction())) {
				Log.d(TAG, "passNotification: " + mWasRunning);
			} else if ("com.torlerio.ce.RemoteNotification".equals(intent.getAction())) {
				String msg = intent.getStringExtra("notification");
				if (msg != null) {
					Log.d(TAG, "Notification: " + msg);
					nativePassNotification(msg, PUSH_TYPE_START);
				}
			}

			Bundle extras = intent.getExtras();
			if (extras != null) {
				// A deep link is checked for whatever the intent action is, and is forwarded to
				// native code separately from any notification.
				String deepLink = extras.getString("AMPWF_DEEP_LINK");
				if (deepLink != null) {
					Log.d(TAG, "onResume from deep link: " + deepLink);
					nativeOnApplicationOpenURL(deepLink);
				}
			}
		}

		mWasRunning = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(TAG, "onStart");

		GPGServices.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");

		mIsActive = true;

		// On KitKat and later, immersive mode is re-applied after a 500 ms delay; from Jelly Bean
		// up to KitKat the status bar is only dimmed and hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setImmersiveSticky(500);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LOW_PROFILE
							| View.SYSTEM_UI_FLAG_FULLSCREEN);
		}

		Gcm.getInstance().checkPlayServices();
		SupersonicWrapper.getInstance().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(TAG, "onPause");

		NotificationStorage.commit(this);
		SupersonicWrapper.getInstance().onPause(this);

		mIsActive = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");

		GPGServices.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
        super.onDestroy();
		Log.d(TAG, "onDestroy");
		Facebook4.getInstance().onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");

		if ("com.torlerio.ce.LocalNotification".equals(intent.getAction())) {
			Log.d(TAG, "passNotification: " + mWasRunning);
		} else if ("com.torlerio.ce.RemoteNotification".equals(intent.getAction())) {
			String msg = intent.getStringExtra("notification");
			if (msg != null) {
				Log.d(TAG, "Notification: " + msg);
				nativePassNotification(msg, PUSH_TYPE_BACKGROUND);
			}
		}

		Bundle extras = intent.getExtras();
		if (extras != null) {
			String deepLink = extras.getString("AMPWF_DEEP_LINK");
			if (deepLink != null) {
				Log.d(TAG, "onResume from deep link: " + deepLink);
				nativeOnApplicationOpenURL(deepLink);
			}
		}

		// Makes later getIntent calls return this intent instead of the launch one.
		setIntent(intent);
		super.onNewIntent(intent);
	}

	public static boolean isActive() {
		return mIsActive;
	}

	/**
	 * Static entry point for other classes to hand a notification and its type code to native
	 * code.
	 */
	public static void onNotification(String msg, int type) {
		nativePassNotification(msg, type);
	}

	/**
	 * Applies immersive sticky full screen at once, hiding both the status and navigation bars
	 * while keeping the layout stable.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	void setImmersiveSticky() {
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
								| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	/**
	 * The timer runs on its own thread, so the UI change is posted back with runOnUiThread. A new
	 * Timer is made on every call, and cancelled by its task so that its thread ends.
	 */
	void setImmersiveSticky(long millis) {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
				AWMainActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AWMainActivity.this.setImmersiveSticky();
					}
				});
			}
		}, millis);
	}

	/**
	 * Lazily creates one notification manager per activity; synchronized so that concurrent first
	 * calls share the same instance.
	 */
	public synchronized LocalNotificationsManager getLocalNotificationsManager() {
		if (mNotificationManager == null) {
			mNotificationManager = new LocalNotificationsManager(this);
		}

		return mNotificationManager;
	}

	/**
	 * Each activity result is forwarded to both the GPG helper and Facebook4.
	 */
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
		GPGServices.getInstance().onActivityResult(requestCode, resultCode, data);
		Facebook4.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public native static void nativePassNotification(String msg, int type);

	public native static void nativeOnApplicationOpenURL(String url);

	public native static void nativeOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

}

/*
 * Bridges the game's native code to the Facebook SDK. Each request carries an opaque long callback
 * handle, which is passed back with a result through a static native method when the operation
 * ends. The eagerly created singleton must receive init and then onCreate, which initialise the
 * SDK and create the shared CallbackManager and token tracker. The activity must forward
 * onActivityResult so that the login, share, game-request and invite dialogs can report back.
 * Graph calls answer with FBGraphResult codes, dialogs mostly with FBDialogResult codes, and token
 * changes are pushed to native code.
 */
package com.torlerio.engine.plugins.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Facebook4 {

	private static final String TAG = "Facebook4";

	/**
	 * Created when the class loads, so getInstance needs no null check.
	 */
	private static final Facebook4 instance = new Facebook4();

	/**
	 * Set by init; most public methods assert that it is non-null.
	 */
	private Activity mActivity;
	/**
	 * Created in onCreate and shared by every dialog callback registration; onActivityResult feeds
	 * results into it.
	 */
	private CallbackManager mCallbackManager;
	private FbAccessTokenTracker mTokenTracker;

	/**
	 * Integer codes for Graph requests passed to native callbacks: 0 success, 1 not logged in, 2
	 * error.
	 */
	private enum FBGraphResult {
		SUCCESS(0),
		NOT_LOGGED(1),
		ERROR(2);
		int value;
		FBGraphResult(int value) {
			this.value = value;
		}
	}

	/**
	 * Integer codes for dialog outcomes; ERROR has the same value, 2, as FBGraphResult.ERROR,
	 * which sendRequest and sendRequests send when no one is logged in.
	 */
	private enum FBDialogResult {
		SUCCESS(0),
		CANCEL(1),
		ERROR(2);
		int value;
		FBDialogResult(int value) {
			this.value = value;
		}
	}

	private Facebook4() {
	}

	public static Facebook4 getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		assert (activity != null);
		mActivity = activity;
	}

	/**
	 * Requires init first. Initialises the SDK with the application context, creates the callback
	 * manager and starts a token tracker; with assertions enabled, onDestroy must run before the
	 * next onCreate or the tracker assert fails.
	 */
	public void onCreate() {
		assert (mActivity != null);
		Log.d(TAG, "onCreate");
		FacebookSdk.sdkInitialize(mActivity.getApplicationContext());
		FacebookSdk.setIsDebugEnabled(true);
		mCallbackManager = CallbackManager.Factory.create();
		assert (mTokenTracker == null);
		mTokenTracker = new FbAccessTokenTracker();
	}

	public void onDestroy() {
		assert (mActivity != null);
		// Stops token change reports before the tracker is dropped.
		if (mTokenTracker != null) {
			mTokenTracker.stopTracking();
			// Lets the next activity's onCreate start a new tracker.
			mTokenTracker = null;
		}
	}

	/**
	 * Needs onCreate to have created the callback manager first.
	 */
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		assert (mActivity != null);
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Registers a login callback bound to this call's handle, then starts a read-permission login;
	 * the outcome reaches loginCallback as an FBDialogResult code.
	 */
	public void login(final long callback, final boolean askForFriends) {
		assert (mActivity != null);
		LoginManager.getInstance().registerCallback(mCallbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						loginCallback(callback, FBDialogResult.SUCCESS.value);
					}

					@Override
					public void onCancel() {
						loginCallback(callback, FBDialogResult.CANCEL.value);
					}

					@Override
					public void onError(FacebookException exception) {
						exception.printStackTrace();
						loginCallback(callback, FBDialogResult.ERROR.value);
					}
				});

		// When askForFriends is true user_friends is requested beside public_profile.
		Collection<String> scope = askForFriends
				? Arrays.asList("public_profile", "user_friends")
				: Collections.singletonList("public_profile");

		LoginManager.getInstance().logInWithReadPermissions(mActivity, scope);
	}

	public void logout() {
		assert (mActivity != null);
		LoginManager.getInstance().logOut();
	}

	/**
	 * Logged in here means only that the SDK holds a current access token.
	 */
	public boolean isLogged() {
		assert (mActivity != null);
		return AccessToken.getCurrentAccessToken() != null;
	}

	/**
	 * Answers NOT_LOGGED at once without a request; otherwise it asks for the id and name of
	 * friends, passing the JSON array as a string on success, or null with ERROR when the array is
	 * missing.
	 */
	public void downloadFriends(final long callback) {
		assert (mActivity != null);
		if (!isLogged()) {
			downloadFriendsCallback(callback, null, FBGraphResult.NOT_LOGGED.value);
		} else {
			GraphRequest request = GraphRequest.newMyFriendsRequest(
					AccessToken.getCurrentAccessToken(),
					new GraphRequest.GraphJSONArrayCallback() {
						@Override
						public void onCompleted(JSONArray friends, GraphResponse response) {
							Log.d(TAG, "friends request onCompleted");
							if (friends != null) {
								Facebook4.downloadFriendsCallback(callback, friends.toString(), FBGraphResult.SUCCESS.value);
							} else {
								Facebook4.downloadFriendsCallback(callback, null, FBGraphResult.ERROR.value);
							}
						}
					});

			Bundle parameters = new Bundle();
			parameters.putString("fields", "id,name");
			request.setParameters(parameters);
			// The request runs asynchronously; the native callback fires from onCompleted.
			request.executeAsync();
		}
	}

	public void downloadUserName(final String user, final long callback) {
		assert (mActivity != null);
		// As in downloadFriends, NOT_LOGGED is answered at once when no one is logged in.
		if (!isLogged()) {
			downloadUserNameCallback(callback, null, user, FBGraphResult.NOT_LOGGED.value);
			return;
		}
		// The user string is used as the Graph path; on success only the name field is taken, and
		// optString gives an empty string when it is absent.
		GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), user,
				new GraphRequest.Callback() {
					@Override
					public void onCompleted(GraphResponse response) {
						JSONObject object = response.getJSONObject();
						if (object != null) {
							downloadUserNameCallback(callback, object.optString("name"), user, FBGraphResult.SUCCESS.value);
						} else {
							downloadUserNameCallback(callback, null, user, FBGraphResult.ERROR.value);
						}
					}
				}).executeAsync();
	}

	public void downloadUserProfile(String user, final long callback) {
	}

	/**
	 * Call only when isLogged is true, since the current token is dereferenced directly.
	 */
	public String getToken() {
		assert (mActivity != null);
		return AccessToken.getCurrentAccessToken().getToken();
	}

	public void share(final byte[] imageData, final long callback) {
		assert (mActivity != null);

		// Reports ERROR at once when the photo share dialog cannot be shown or the bytes do not
		// decode to a bitmap; otherwise the dialog result arrives later through the callback
		// manager.
		if (!ShareDialog.canShow(SharePhotoContent.class)) {
			shareCallback(callback, FBDialogResult.ERROR.value);
			return;
		}

		Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
		if (bitmap == null) {
			Log.e(TAG, "[Facebook4::share ]Error decoding image data");
			shareCallback(callback, FBDialogResult.ERROR.value);
			return;
		}

		SharePhoto photo = new SharePhoto.Builder()
				.setBitmap(bitmap)
				.build();

		// A new dialog is created and registered on each share, so each registration carries its
		// own callback handle.
		ShareDialog shareDialog = new ShareDialog(mActivity);
		shareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onCancel() {
				shareCallback(callback, FBDialogResult.CANCEL.value);
				Log.d(TAG, "User canceled story publishing");
			}

			@Override
			public void onError(FacebookException exception) {
				shareCallback(callback, FBDialogResult.ERROR.value);
				exception.printStackTrace();
				Log.e(TAG, "Error publishing story");
			}

			@Override
			public void onSuccess(Sharer.Result result) {
				shareCallback(callback, FBDialogResult.SUCCESS.value);
				Log.d(TAG, "Posted story: " + result.getPostId());
			}
		});

		SharePhotoContent content = new SharePhotoContent.Builder()
				.addPhoto(photo)
				.build();
		shareDialog.show(content);
	}

	public void shareLink(final String contentUrl, String contentDescription, String contentTitle, String imageUrl, String quote, final long callback) {
		assert (mActivity != null);

		if (!ShareDialog.canShow(ShareLinkContent.class)) {
			shareCallback(callback, FBDialogResult.ERROR.value);
			return;
		}

		ShareDialog shareDialog = new ShareDialog(mActivity);
		shareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onCancel() {
				shareCallback(callback, FBDialogResult.CANCEL.value);
				Log.d(TAG, "User canceled story publishing");
			}

			@Override
			public void onError(FacebookException exception) {
				shareCallback(callback, FBDialogResult.ERROR.value);
				exception.printStackTrace();
				Log.e(TAG, "Error publishing story");
			}

			@Override
			public void onSuccess(Sharer.Result result) {
				shareCallback(callback, FBDialogResult.SUCCESS.value);
				Log.d(TAG, "Posted story: " + result.getPostId());
			}
		});

		// Description, title and quote are set before the URLs, so they remain even if parsing a
		// URL below throws.
		ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
				.setContentDescription(contentDescription)
				.setContentTitle(contentTitle)
				.setQuote(quote);

		// A failure parsing either URL is only printed, and the dialog is still shown with the
		// fields set so far.
		try {
			builder.setContentUrl(Uri.parse(contentUrl));
			builder.setImageUrl(Uri.parse(imageUrl));
		} catch (Exception e) {
			e.printStackTrace();
		}

		shareDialog.show(builder.build());
	}

	public void sendRequests(String title, String[] users, String data, final long callback) {
		assert (mActivity != null);

		if (!isLogged()) {
			sendRequestCallback(callback, null, FBGraphResult.ERROR.value);
			return;
		}
		GameRequestContent.Builder builder = new GameRequestContent.Builder();
		if (title != null) {
			builder.setMessage(title);
		}
		if (users != null) {
			// Joins recipient ids with commas, e.g. {"a","b","c"} becomes "a,b,c".
			StringBuilder sb = new StringBuilder();
			for (String s : users) {
				if (sb.length() > 0) {
					sb.append(',');
				}

				sb.append(s);
			}

			builder.setTo(sb.toString());
		}
		if (data != null) {
			builder.setData(data);
		}

		GameRequestDialog gameRequestDialog = new GameRequestDialog(mActivity);
		gameRequestDialog.registerCallback(mCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
			@Override
			public void onSuccess(GameRequestDialog.Result result) {
				Log.d(TAG, "sendRequests onCompleted");

				if (result != null) {
					String requestId = result.getRequestId();
					List<String> to = result.getRequestRecipients();
					Log.d(TAG, "sendRequests requestId = " + requestId);
					Log.d(TAG, "sendRequests recipients: " + to);
					// A success with no recipients is reported as CANCEL; a null result sends no
					// callback.
					if (to == null || to.size() <= 0) {
						sendRequestCallback(callback, null, FBDialogResult.CANCEL.value);
					} else {
						sendRequestCallback(callback, to.toArray(new String[to.size()]), FBDialogResult.SUCCESS.value);
					}
				}
			}

			@Override
			public void onCancel() {
				Log.d(TAG, "sendRequests onCancel");
				sendRequestCallback(callback, null, FBDialogResult.CANCEL.value);
			}

			@Override
			public void onError(FacebookException error) {
				Log.d(TAG, "sendRequests onError: " + (error != null ? error.getLocalizedMessage() : "null"));
				sendRequestCallback(callback, null, FBDialogResult.ERROR.value);
			}
		});

		gameRequestDialog.show(builder.build());
	}

	/**
	 * Single-recipient form of sendRequests: the user id goes to setTo as given, and the callbacks
	 * behave the same.
	 */
	public void sendRequest(String title, String user, String data, final long callback) {
		assert (mActivity != null);
		if (!isLogged()) {
			sendRequestCallback(callback, null, FBGraphResult.ERROR.value);
			return;
		}
		GameRequestContent.Builder builder = new GameRequestContent.Builder();
		if (title != null) {
			builder.setMessage(title);
		}
		if (user != null) {
			builder.setTo(user);
		}
		if (data != null) {
			builder.setData(data);
		}

		GameRequestDialog gameRequestDialog = new GameRequestDialog(mActivity);
		gameRequestDialog.registerCallback(mCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
			@Override
			public void onSuccess(GameRequestDialog.Result result) {
				Log.d(TAG, "sendRequests onCompleted");

				if (result != null) {
					String requestId = result.getRequestId();
					List<String> to = result.getRequestRecipients();
					Log.d(TAG, "sendRequests requestId = " + requestId);
					Log.d(TAG, "sendRequests recipients: " + to);
					if (to == null || to.size() <= 0) {
						sendRequestCallback(callback, null, FBDialogResult.CANCEL.value);
					} else {
						sendRequestCallback(callback, to.toArray(new String[to.size()]), FBDialogResult.SUCCESS.value);
					}
				}
			}

			@Override
			public void onCancel() {
				Log.d(TAG, "sendRequests onCancel");
				sendRequestCallback(callback, null, FBDialogResult.CANCEL.value);
			}

			@Override
			public void onError(FacebookException error) {
				Log.d(TAG, "sendRequests onError: " + (error != null ? error.getLocalizedMessage() : "null"));
				sendRequestCallback(callback, null, FBDialogResult.ERROR.value);
			}
		});

		gameRequestDialog.show(builder.build());
	}

	/**
	 * Reports a boolean instead of a result code: true only from onSuccess, false from cancel or
	 * error.
	 */
	public void sendInvite(String appLink, String imageURL, final long callback) {
		// When the invite dialog cannot be shown the native callback gets false at once.
		if (AppInviteDialog.canShow()) {
			AppInviteDialog dialog = new AppInviteDialog(mActivity);
			AppInviteContent content = new AppInviteContent.Builder()
					.setApplinkUrl(appLink)
					.setPreviewImageUrl(imageURL)
					.build();
			dialog.registerCallback(mCallbackManager, new FacebookCallback<AppInviteDialog.Result>() {
				@Override
				public void onSuccess(AppInviteDialog.Result result) {
					Log.d(TAG, "sendRequests onSuccess");
					sendInviteCallback(callback, true);
				}

				@Override
				public void onCancel() {
					Log.d(TAG, "sendRequests onCancel");
					sendInviteCallback(callback, false);
				}

				@Override
				public void onError(FacebookException e) {
					Log.d(TAG, "sendRequests onError");
					sendInviteCallback(callback, false);
				}
			});
			dialog.show(content);
		} else {
			sendInviteCallback(callback, false);
		}
	}

	/**
	 * Native receivers for the results above; each gets back the callback handle its request was
	 * given.
	 */
	private static native void downloadFriendsCallback(long callback, String friends, int res);

	private static native void downloadUserNameCallback(long callback, String name, String user, int res);

	private static native void loginCallback(long callback, int res);

	private static native void shareCallback(long callback, int res);

	private static native void sendRequestCallback(long callback, String[] to, int res);

	private static native void sendInviteCallback(long callback, boolean result);

	private static native void onTokenChanged(String token);

	/**
	 * Created in onCreate and stopped in onDestroy; each change sends the new token, or an empty
	 * string when there is none, to onTokenChanged.
	 */
	class FbAccessTokenTracker extends AccessTokenTracker {
		@Override
		protected void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken newToken) {
			// newToken is null after logout
			Facebook4.onTokenChanged(newToken != null ? newToken.getToken() : "");
		}
	}
}

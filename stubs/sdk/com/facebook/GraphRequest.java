/*
 * Stand-in for the Facebook SDK's GraphRequest (a sign-in and social-graph service that can't be
 * had here). Requests answer on the main looper from an in-memory social graph that only a
 * test's own calls fill (addUser, addFriends); a user it doesn't hold is an error. "me" is the
 * token's user.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * executeAsync here returns nothing, where the SDK's version returns a GraphRequestAsyncTask.
 */
public class GraphRequest {
    private static final String TAG = "GraphRequest";
    private static final String FRIENDS = "/friends";

    private static final Map<String, String> sNames = new HashMap<>();
    private static final Map<String, Set<String>> sFriends = new HashMap<>();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final AccessToken mToken;
    private final String mGraphPath;
    private final Callback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken token, String graphPath, Callback callback) {
        mToken = token;
        mGraphPath = graphPath;
        mCallback = callback;
    }

    public static void addUser(String id, String name) {
        sNames.put(id, name);
        sFriends.put(id, new LinkedHashSet<String>());
    }

    public static void addFriends(String id, String otherId) {
        sFriends.get(id).add(otherId);
        sFriends.get(otherId).add(id);
    }

    public static GraphRequest newGraphPathRequest(AccessToken token, String graphPath, Callback callback) {
        return new GraphRequest(token, graphPath, callback);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken token, final GraphJSONArrayCallback callback) {
        return new GraphRequest(token, "me" + FRIENDS, response -> callback.onCompleted(
                response.getJSONObject() != null ? response.getJSONObject().optJSONArray("data") : null,
                response));
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    public void executeAsync() {
        Log.d(TAG, "executeAsync " + mGraphPath + " " + mParameters);
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(new GraphResponse(answer())));
    }

    private JSONObject answer() {
        boolean friends = mGraphPath.endsWith(FRIENDS);
        String id = friends ? mGraphPath.substring(0, mGraphPath.length() - FRIENDS.length()) : mGraphPath;
        if (id.equals("me")) {
            id = mToken.getUserId();
        }
        if (!sNames.containsKey(id)) {
            Log.d(TAG, "unknown user " + id);
            return null;
        }
        try {
            if (!friends) {
                return user(id);
            }
            JSONArray data = new JSONArray();
            for (String friend : sFriends.get(id)) {
                data.put(user(friend));
            }
            // The answer holds only data, without the paging that the Graph API adds to edge
            // lists.
            return new JSONObject().put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's fields that the "fields" parameter names, id and name when it names none. */
    private JSONObject user(String id) throws JSONException {
        JSONObject user = new JSONObject();
        // Field names other than id and name are dropped silently here, where the Graph API
        // answers an error for a field that doesn't exist.
        for (String field : mParameters.getString("fields", "id,name").split(",")) {
            if (field.equals("id")) {
                user.put("id", id);
            } else if (field.equals("name")) {
                user.put("name", sNames.get(id));
            }
        }
        return user;
    }
}

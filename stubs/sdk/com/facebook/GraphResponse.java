/*
 * Stand-in for the Facebook SDK's GraphResponse (a sign-in and social-graph service that can't be
 * had here): the object answered, or null on an error.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject mObject;

    GraphResponse(JSONObject object) {
        mObject = object;
    }

    /**
     * No getError(); an error leaves only null.
     */
    public JSONObject getJSONObject() {
        return mObject;
    }
}

/*
 * Stand-in for the native engine library libAWEngine (C++, not in this repository and not
 * rebuilt). The shadows beside this file implement the project's native methods for Robolectric:
 * each call is logged under the tag "AWEngine", one line a call with its arguments.
 */
package awengine;

import android.util.Log;

import java.util.Arrays;

final class AWEngine {
    static final String TAG = "AWEngine";

    private AWEngine() {}

    static void call(String method, Object... args) {
        String list = Arrays.deepToString(args);
        Log.d(TAG, method + "(" + list.substring(1, list.length() - 1) + ")");
    }
}

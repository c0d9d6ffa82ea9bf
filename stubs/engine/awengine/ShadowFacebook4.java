/*
 * Engine stand-in: the native callbacks of Facebook4, logged under the tag "AWEngine".
 */
package awengine;

import com.torlerio.engine.plugins.facebook.Facebook4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Facebook4.class)
public class ShadowFacebook4 {
    /**
     * Each callback only logs its arguments; the callback handle reaches no engine code.
     */
    @Implementation
    protected static void downloadFriendsCallback(long callback, String friends, int res) {
        AWEngine.call("downloadFriendsCallback", callback, friends, res);
    }

    @Implementation
    protected static void downloadUserNameCallback(long callback, String name, String user, int res) {
        AWEngine.call("downloadUserNameCallback", callback, name, user, res);
    }

    @Implementation
    protected static void loginCallback(long callback, int res) {
        AWEngine.call("loginCallback", callback, res);
    }

    @Implementation
    protected static void shareCallback(long callback, int res) {
        AWEngine.call("shareCallback", callback, res);
    }

    @Implementation
    protected static void sendRequestCallback(long callback, String[] to, int res) {
        AWEngine.call("sendRequestCallback", callback, to, res);
    }

    @Implementation
    protected static void sendInviteCallback(long callback, boolean result) {
        AWEngine.call("sendInviteCallback", callback, result);
    }

    @Implementation
    protected static void onTokenChanged(String token) {
        AWEngine.call("onTokenChanged", token);
    }
}

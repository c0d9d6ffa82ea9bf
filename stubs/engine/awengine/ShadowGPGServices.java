/*
 * Engine stand-in: the native callbacks of GPGServices, logged under the tag "AWEngine".
 */
package awengine;

import com.torlerio.engine.plugins.gpg.GPGServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPGServices.class)
public class ShadowGPGServices {
    @Implementation
    protected static void onConnected() {
        AWEngine.call("onConnected");
    }

    @Implementation
    protected static void onConnectionFailed() {
        AWEngine.call("onConnectionFailed");
    }
}

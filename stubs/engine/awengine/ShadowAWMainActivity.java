/*
 * Engine stand-in: the native methods of AWMainActivity, logged under the tag "AWEngine".
 */
package awengine;

import android.app.Activity;
import android.content.Intent;

import com.torlerio.engine.AWMainActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AWMainActivity.class)
public class ShadowAWMainActivity extends ShadowNativeActivity {
    /**
     * Only logs the arguments; no engine code runs for these native methods.
     */
    @Implementation
    protected static void nativePassNotification(String msg, int type) {
        AWEngine.call("nativePassNotification", msg, type);
    }

    @Implementation
    protected static void nativeOnApplicationOpenURL(String url) {
        AWEngine.call("nativeOnApplicationOpenURL", url);
    }

    @Implementation
    protected static void nativeOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        AWEngine.call("nativeOnActivityResult", activity, requestCode, resultCode, data);
    }
}

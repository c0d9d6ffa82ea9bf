/*
 * Engine stand-in: NativeActivity.onCreate loads the native engine, which is not here; this shadow
 * runs Activity.onCreate alone.
 */
package awengine;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
    @RealObject
    private NativeActivity mNativeActivity;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        // NativeActivity's own content view and its taking of the window's surface and input queue
        // are skipped.
        reflector(ActivityReflector.class, mNativeActivity).onCreate(savedInstanceState);
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onCreate(Bundle savedInstanceState);
    }
}

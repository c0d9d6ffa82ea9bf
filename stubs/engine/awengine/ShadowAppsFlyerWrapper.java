/*
 * Engine stand-in: AppsFlyerWrapper.GetDevKey answers the dev key set in the system property
 * awengine.appsflyer.devkey, "" when unset.
 */
package awengine;

import com.torlerio.ads.AppsFlyerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppsFlyerWrapper.class)
public class ShadowAppsFlyerWrapper {
    public static final String DEV_KEY_PROPERTY = "awengine.appsflyer.devkey";

    @Implementation
    protected static String GetDevKey() {
        String key = System.getProperty(DEV_KEY_PROPERTY, "");
        AWEngine.call("GetDevKey");
        return key;
    }
}

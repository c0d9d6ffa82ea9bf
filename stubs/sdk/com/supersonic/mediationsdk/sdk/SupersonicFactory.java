/*
 * Stand-in for the Supersonic ad SDK's SupersonicFactory (an ad service that can't be had here).
 */
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {
    private static final Supersonic sInstance = new Supersonic();

    public static Supersonic getInstance() {
        return sInstance;
    }
}

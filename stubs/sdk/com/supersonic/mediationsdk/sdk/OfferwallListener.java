/*
 * Stand-in for the Supersonic ad SDK's offerwall listener (an ad service that can't be had here).
 */
package com.supersonic.mediationsdk.sdk;

public interface OfferwallListener {
    void onOfferwallOpened();
}

/*
 * Stand-in for the Facebook SDK's AppInviteDialog (a social-graph service that can't be had
 * here).
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog extends FacebookDialogBase<AppInviteContent, AppInviteDialog.Result> {
    public static final String ACTION_APP_INVITE = "com.facebook.APP_INVITE";

    public AppInviteDialog(Activity activity) {
        super(activity, ACTION_APP_INVITE, 7103);
    }

    /** Invites are shown by the Facebook app alone: one on the device must take the screen. */
    public static boolean canShow() {
        return FacebookSdk.isInitialized() && FacebookSdk.getApplicationContext().getPackageManager()
                .resolveActivity(new Intent(ACTION_APP_INVITE), 0) != null;
    }

    @Override
    protected Result result(Intent data) {
        return new Result();
    }

    public static final class Result {
        Result() {}
    }
}

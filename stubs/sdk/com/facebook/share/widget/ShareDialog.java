/*
 * Stand-in for the Facebook SDK's ShareDialog (a social-graph service that can't be had here): a
 * RESULT_OK answer carries the post id (EXTRA_POST_ID).
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {
    public static final String ACTION_SHARE = "com.facebook.SHARE";
    public static final String EXTRA_POST_ID = "post_id";

    public ShareDialog(Activity activity) {
        super(activity, ACTION_SHARE, 7101);
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        // Ignores contentType; the SDK's answer depends on it.
        return FacebookSdk.isInitialized();
    }

    @Override
    protected Sharer.Result result(Intent data) {
        return new Sharer.Result(data.getStringExtra(EXTRA_POST_ID));
    }
}

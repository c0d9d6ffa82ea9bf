/*
 * Stand-in for the Facebook SDK's GameRequestDialog (a social-graph service that can't be had
 * here): a RESULT_OK answer carries the request id (EXTRA_REQUEST_ID) and its recipients
 * (EXTRA_RECIPIENTS).
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

/**
 * Unlike the SDK class, this one has no static canShow() to check before show().
 */
public class GameRequestDialog extends FacebookDialogBase<GameRequestContent, GameRequestDialog.Result> {
    public static final String ACTION_GAME_REQUEST = "com.facebook.GAME_REQUEST";
    public static final String EXTRA_REQUEST_ID = "request";
    public static final String EXTRA_RECIPIENTS = "to";

    public GameRequestDialog(Activity activity) {
        super(activity, ACTION_GAME_REQUEST, 7102);
    }

    @Override
    protected Result result(Intent data) {
        return new Result(data.getStringExtra(EXTRA_REQUEST_ID), data.getStringArrayListExtra(EXTRA_RECIPIENTS));
    }

    public static final class Result {
        private final String mRequestId;
        private final List<String> mRecipients;

        Result(String requestId, List<String> recipients) {
            mRequestId = requestId;
            mRecipients = recipients;
        }

        public String getRequestId() {
            return mRequestId;
        }

        public List<String> getRequestRecipients() {
            return mRecipients;
        }
    }
}

/*
 * Stand-in for the Facebook SDK's GameRequestContent (a social-graph service that can't be had
 * here).
 */
package com.facebook.share.model;

import android.os.Bundle;

public final class GameRequestContent extends ShareContent {
    private GameRequestContent(Bundle parameters) {
        super(parameters);
    }

    public static class Builder {
        private final Bundle mParameters = new Bundle();

        public Builder setMessage(String message) {
            mParameters.putString("message", message);
            return this;
        }

        /** Recipient ids, joined with commas. */
        public Builder setTo(String to) {
            mParameters.putString("to", to);
            return this;
        }

        public Builder setData(String data) {
            mParameters.putString("data", data);
            return this;
        }

        public GameRequestContent build() {
            return new GameRequestContent(mParameters);
        }
    }
}

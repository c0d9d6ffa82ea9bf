/*
 * Stand-in for the Facebook SDK's ShareLinkContent (a social-graph service that can't be had
 * here).
 */
package com.facebook.share.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike the SDK class, this one has no getters such as getContentUrl; the values live only in its
 * parameters.
 */
public final class ShareLinkContent extends ShareContent {
    private ShareLinkContent(Bundle parameters) {
        super(parameters);
    }

    public static class Builder {
        private final Bundle mParameters = new Bundle();

        public Builder setContentDescription(String contentDescription) {
            mParameters.putString("description", contentDescription);
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            mParameters.putString("title", contentTitle);
            return this;
        }

        public Builder setQuote(String quote) {
            mParameters.putString("quote", quote);
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            mParameters.putParcelable("link", contentUrl);
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            mParameters.putParcelable("picture", imageUrl);
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(mParameters);
        }
    }
}

/*
 * Stand-in for the Facebook SDK's SharePhotoContent (a social-graph service that can't be had
 * here).
 */
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Only bitmaps are kept, and there is no getPhotos() as the SDK class has.
 */
public final class SharePhotoContent extends ShareContent {
    private SharePhotoContent(Bundle parameters) {
        super(parameters);
    }

    public static class Builder {
        private final ArrayList<Bitmap> mPhotos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            mPhotos.add(photo.getBitmap());
            return this;
        }

        public SharePhotoContent build() {
            Bundle parameters = new Bundle();
            parameters.putParcelableArrayList("photos", mPhotos);
            return new SharePhotoContent(parameters);
        }
    }
}

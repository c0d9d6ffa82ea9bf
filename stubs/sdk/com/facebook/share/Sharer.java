/*
 * Stand-in for the Facebook SDK's Sharer (a social-graph service that can't be had here).
 */
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String mPostId;

        public Result(String postId) {
            mPostId = postId;
        }

        public String getPostId() {
            return mPostId;
        }
    }
}

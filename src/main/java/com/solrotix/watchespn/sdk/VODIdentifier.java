package com.solrotix.watchespn.sdk;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The video a VOD deep link points at: its videoId query parameter, or the text itself when it is a bare id.
 */
class VODIdentifier {
    private static final String PARAM_VIDEO_ID = "videoId";

    final String videoId;

    VODIdentifier(String deepLink) {
        Uri uri = TextUtils.isEmpty(deepLink) ? null : Uri.parse(deepLink);
        if (uri != null && uri.getScheme() != null) {
            this.videoId = uri.isHierarchical() ? uri.getQueryParameter(PARAM_VIDEO_ID) : null;
        } else {
            this.videoId = deepLink;
        }
    }

    boolean isValid() {
        return !TextUtils.isEmpty(videoId);
    }
}

package com.solrotix.watchespn.sdk;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

/**
 * Answer of Watchespn.getMediaInfo: the cast media and the custom data to load it with.
 */
public interface MediaInfoCallback {
    void onFailure(String message);

    void onSuccess(MediaInfo mediaInfo, JSONObject customData);
}

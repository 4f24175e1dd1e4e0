package com.solrotix.watchespn.sdk;

public interface VODCallback {
    void onFailure();

    void onSuccess(VOD vod);
}

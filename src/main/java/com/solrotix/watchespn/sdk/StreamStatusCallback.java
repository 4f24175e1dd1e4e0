package com.solrotix.watchespn.sdk;

interface StreamStatusCallback {
    void onFailure();

    void onFailure(int responseCode);

    void onStreamStatus(StreamStatusResponse streamStatusResponse);
}

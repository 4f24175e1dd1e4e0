package com.solrotix.watchespn.sdk;

interface SessionInitializationCallback {
    void onFailure();

    void onFailure(int responseCode);

    void onSessionInitialize(SessionInitiationResponse sessionInitiationResponse);
}

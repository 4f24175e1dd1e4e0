// Stand-in for Google IMA's ImaSdkSettings (interactivemedia 3.28.1): the debug mode the SDK is given.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private boolean debugMode;

    ImaSdkSettings() {
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}

// Stand-in for Google IMA's AdsRenderingSettings (interactivemedia 3.28.1): whether the SDK's own ad UI is turned off.
package com.google.ads.interactivemedia.v3.api;

public final class AdsRenderingSettings {
    private boolean disableUi;

    AdsRenderingSettings() {
    }

    public void setDisableUi(boolean disableUi) {
        this.disableUi = disableUi;
    }
}

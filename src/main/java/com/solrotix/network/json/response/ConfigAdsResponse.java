/*
 * Root response holding one JSConfigAds, stored in the field ads and reached through getConfigAds
 * and setConfigAds.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSConfigAds;

public class ConfigAdsResponse implements RootResponse {

    private JSConfigAds ads;

    public JSConfigAds getConfigAds() {
        return ads;
    }

    public void setConfigAds(JSConfigAds ads) {
        this.ads = ads;
    }

}

/*
 * Root response wrapping one JSGetStarted object; the getter is named getGetStarted because the
 * field itself is named getStarted.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSGetStarted;

public class ConfigGetStartedResponse implements RootResponse {

    private JSGetStarted getStarted;

    public JSGetStarted getGetStarted() {
        return getStarted;
    }

    public void setGetStarted(JSGetStarted getStarted) {
        this.getStarted = getStarted;
    }

}

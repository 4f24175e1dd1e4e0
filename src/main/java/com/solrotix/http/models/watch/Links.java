package com.solrotix.http.models.watch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A stream's links; appPlay is the deep link that plays it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Links implements java.io.Serializable {
    private String appPlay;

    public String getAppPlay() {
        return appPlay;
    }

    public void setAppPlay(String appPlay) {
        this.appPlay = appPlay;
    }
}

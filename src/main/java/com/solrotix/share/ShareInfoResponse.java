package com.solrotix.share;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What a share is made of when the server answers it: headline, link and description ("desription" keeps the name
 * its callers use).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareInfoResponse {
    private String headline;
    private String shareUrl;
    private String description;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDesription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

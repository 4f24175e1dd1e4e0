/*
 * Bundles a share Intent with the id and type of the content being shared.
 * ShareUtils.createChooser and createImageChooser read the intent to start the system chooser.
 * ShareReceiver later hands the whole object to the tracking listener together with the package of
 * the picked app. The id and type are final; only the intent can be replaced, and replacing it
 * also changes what equals and hashCode return.
 */
package com.solrotix.share;

import android.content.Intent;

public class ShareData {

    private Intent shareIntent;
    private final String contentId;
    private final String contentType;

    public ShareData(Intent shareIntent, String contentId, String contentType) {
        this.shareIntent = shareIntent;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public Intent getShareIntent() {
        return shareIntent;
    }

    /**
     * Swapping the intent after a chooser has been started does not change that chooser, because
     * the intent was already read when the chooser was launched.
     */
    public void setShareIntent(Intent shareIntent) {
        this.shareIntent = shareIntent;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShareData shareData = (ShareData) o;

        if (contentId != null ? !contentId.equals(shareData.contentId) : shareData.contentId != null) return false;
        if (contentType != null ? !contentType.equals(shareData.contentType) : shareData.contentType != null) return false;
        // Equality checks the id and type first, then compares the intents with Intent's own
        // equals.
        return shareIntent != null ? shareIntent.equals(shareData.shareIntent) : shareData.shareIntent == null;

    }

    @Override
    public int hashCode() {
        int result = shareIntent != null ? shareIntent.hashCode() : 0;
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the Intent's own string form, so the output shows its action and extras summary as
        // Intent prints them.
        return "ShareData{" +
                "shareIntent=" + shareIntent +
                ", contentId=" + contentId +
                ", contentType=" + contentType +
                '}';
    }
}

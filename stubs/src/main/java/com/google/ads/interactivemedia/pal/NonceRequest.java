// Stand-in for Google's PAL SDK (com.google.android.gms:play-services-pal, not served): a nonce request as built by its Builder.
package com.google.ads.interactivemedia.pal;

public final class NonceRequest {
    private final String descriptionURL;
    private final String ppid;
    private final boolean willAdAutoPlay;

    private NonceRequest(String descriptionURL, String ppid, boolean willAdAutoPlay) {
        this.descriptionURL = descriptionURL;
        this.ppid = ppid;
        this.willAdAutoPlay = willAdAutoPlay;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDescriptionURL() {
        return descriptionURL;
    }

    public String getPpid() {
        return ppid;
    }

    public boolean getWillAdAutoPlay() {
        return willAdAutoPlay;
    }

    public static final class Builder {
        private String descriptionURL;
        private String ppid;
        private boolean willAdAutoPlay;

        public Builder descriptionURL(String descriptionURL) {
            this.descriptionURL = descriptionURL;
            return this;
        }

        public Builder ppid(String ppid) {
            this.ppid = ppid;
            return this;
        }

        public Builder willAdAutoPlay(boolean willAdAutoPlay) {
            this.willAdAutoPlay = willAdAutoPlay;
            return this;
        }

        public NonceRequest build() {
            return new NonceRequest(descriptionURL, ppid, willAdAutoPlay);
        }
    }
}

// Stand-in for Google's PAL SDK (com.google.android.gms:play-services-pal, not served): a nonce request as built by its Builder.
package com.google.ads.interactivemedia.pal;

public final class NonceRequest {
    private final String descriptionURL;
    private final String ppid;
    private final boolean willAdAutoPlay;
    private boolean continuousPlayback;
    private int videoPlayerHeight;
    private int videoPlayerWidth;
    private boolean willAdPlayMuted;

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

    public boolean getContinuousPlayback() {
        return continuousPlayback;
    }

    public int getVideoPlayerHeight() {
        return videoPlayerHeight;
    }

    public int getVideoPlayerWidth() {
        return videoPlayerWidth;
    }

    public boolean getWillAdPlayMuted() {
        return willAdPlayMuted;
    }

    public static final class Builder {
        private String descriptionURL;
        private String ppid;
        private boolean willAdAutoPlay;
        private boolean continuousPlayback;
        private int videoPlayerHeight;
        private int videoPlayerWidth;
        private boolean willAdPlayMuted;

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

        public Builder continuousPlayback(boolean continuousPlayback) {
            this.continuousPlayback = continuousPlayback;
            return this;
        }

        public Builder videoPlayerHeight(int videoPlayerHeight) {
            this.videoPlayerHeight = videoPlayerHeight;
            return this;
        }

        public Builder videoPlayerWidth(int videoPlayerWidth) {
            this.videoPlayerWidth = videoPlayerWidth;
            return this;
        }

        public Builder willAdPlayMuted(boolean willAdPlayMuted) {
            this.willAdPlayMuted = willAdPlayMuted;
            return this;
        }

        public NonceRequest build() {
            NonceRequest request = new NonceRequest(descriptionURL, ppid, willAdAutoPlay);
            request.continuousPlayback = continuousPlayback;
            request.videoPlayerHeight = videoPlayerHeight;
            request.videoPlayerWidth = videoPlayerWidth;
            request.willAdPlayMuted = willAdPlayMuted;
            return request;
        }
    }
}

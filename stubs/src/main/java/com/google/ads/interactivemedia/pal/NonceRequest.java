// Stand-in for Google's PAL SDK nonce request (com.google.ads.interactivemedia.pal.NonceRequest), not served:
// keeps the values a nonce is asked for, so a run can read them back.
package com.google.ads.interactivemedia.pal;

public final class NonceRequest {
    private final String descriptionURL;
    private final Boolean continuousPlayback;
    private final String ppid;
    private final Integer videoPlayerHeight;
    private final Integer videoPlayerWidth;
    private final Boolean willAdAutoPlay;
    private final Boolean willAdPlayMuted;

    private NonceRequest(Builder builder) {
        this.descriptionURL = builder.descriptionURL;
        this.continuousPlayback = builder.continuousPlayback;
        this.ppid = builder.ppid;
        this.videoPlayerHeight = builder.videoPlayerHeight;
        this.videoPlayerWidth = builder.videoPlayerWidth;
        this.willAdAutoPlay = builder.willAdAutoPlay;
        this.willAdPlayMuted = builder.willAdPlayMuted;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String descriptionURL() { return descriptionURL; }
    public Boolean continuousPlayback() { return continuousPlayback; }
    public String ppid() { return ppid; }
    public Integer videoPlayerHeight() { return videoPlayerHeight; }
    public Integer videoPlayerWidth() { return videoPlayerWidth; }
    public Boolean willAdAutoPlay() { return willAdAutoPlay; }
    public Boolean willAdPlayMuted() { return willAdPlayMuted; }

    public static final class Builder {
        private String descriptionURL;
        private Boolean continuousPlayback;
        private String ppid;
        private Integer videoPlayerHeight;
        private Integer videoPlayerWidth;
        private Boolean willAdAutoPlay;
        private Boolean willAdPlayMuted;

        public Builder descriptionURL(String descriptionURL) { this.descriptionURL = descriptionURL; return this; }
        public Builder continuousPlayback(Boolean continuousPlayback) { this.continuousPlayback = continuousPlayback; return this; }
        public Builder ppid(String ppid) { this.ppid = ppid; return this; }
        public Builder videoPlayerHeight(Integer videoPlayerHeight) { this.videoPlayerHeight = videoPlayerHeight; return this; }
        public Builder videoPlayerWidth(Integer videoPlayerWidth) { this.videoPlayerWidth = videoPlayerWidth; return this; }
        public Builder willAdAutoPlay(Boolean willAdAutoPlay) { this.willAdAutoPlay = willAdAutoPlay; return this; }
        public Builder willAdPlayMuted(Boolean willAdPlayMuted) { this.willAdPlayMuted = willAdPlayMuted; return this; }

        public NonceRequest build() {
            return new NonceRequest(this);
        }
    }
}

/*
 * Reports playback of one on-demand video to two analytics trackers, using the vod record and the
 * session callbacks as its data. The constructor runs the base setup and then rejects a null vod.
 * trackVideoLoad opens the session on adobeTracker with metadata freshly built by buildMetaData,
 * then starts nielsenTracker. The ad methods wrap each ad the same way: a break start and ad start
 * on the way in, then an ad complete or skip and a break complete on the way out.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class StandardVideoPlaybackTracker extends BaseVideoPlaybackTracker {

    private static final String TAG = LogUtils.makeLogTag(StandardVideoPlaybackTracker.class);

    /**
     * Source of the title, id, dates and sport labels; the constructor guarantees it is non-null.
     */
    protected final VOD vod;
    protected final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;

    public StandardVideoPlaybackTracker(Application application,
                                        Configure configure,
                                        ConfigurationUtils configurationUtils,
                                        VOD vod,
                                        StandardSessionCallback standardSessionCallback,
                                        SessionAnalyticsCallback sessionAnalyticsCallback,
                                        SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback,
                                        String playerName,
                                        SwidManager swidManager,
                                        NielsenTracker nielsenTracker,
                                        String playerVersion,
                                        String sdkVersion,
                                        AdobeTracker adobeTracker,
                                        DataPrivacyComplianceProvider dataPrivacyComplianceProvider) {

        super(application, configure, configurationUtils, standardSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, playerName, swidManager, nielsenTracker, playerVersion, sdkVersion, adobeTracker, dataPrivacyComplianceProvider);

        // The check comes after super because Java requires the super call first; the base
        // constructor never receives vod, so it does not see the unchecked value.
        if (vod == null) {
            throw new IllegalArgumentException("VOD Parameter Cannot Be Null");
        }
        this.vod = vod;
        this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;
    }

    @Override
    public Map<String, String> buildMetaData() {

        final Map<String, String> metaData = super.buildMetaData();

        // TextUtils.isEmpty is true for both null and "", so either one falls back to the "No
        // Affiliate Selected" label.
        String affiliateId = sessionAffiliateAnalyticsCallback.affiliateId();
        updateMetaData(metaData, "AffiliateID", TextUtils.isEmpty(affiliateId) ? "No Affiliate Selected" : affiliateId);

        String affiliateName = sessionAffiliateAnalyticsCallback.affiliateName();
        updateMetaData(metaData, "AffiliateName", !TextUtils.isEmpty(affiliateName) ? affiliateName : "No Affiliate Selected");

        // Unlike the neighbouring keys, there is no fallback here; authType() must return a
        // non-null value.
        updateMetaData(metaData, "AccessMethod", sessionAffiliateAnalyticsCallback.authType().value());
        updateMetaData(metaData, "VideoType", TextUtils.isEmpty(sessionAnalyticsCallback.videoType()) ? "VOD" : sessionAnalyticsCallback.videoType());
        // Duration arrives in milliseconds and is truncated to whole seconds, e.g. 90500 ms
        // becomes "90".
        updateMetaData(metaData, "ContentDuration", String.valueOf(TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS)));
        updateMetaData(metaData, "ShowCode", vod.adBundle());
        updateMetaData(metaData, "Sport", TextUtils.isEmpty(vod.trackingSportName()) ? "No Sport" : vod.trackingSportName());
        updateMetaData(metaData, "League", TextUtils.isEmpty(vod.trackingLeagueName()) ? "No League" : vod.trackingLeagueName());
        updateMetaData(metaData, "PreRoll", sessionAnalyticsCallback.preRoll() ? "Yes" : "No");
        updateMetaData(metaData, "ExpirationDate", vod.expirationDate);
        updateMetaData(metaData, "DateLastModified", vod.lastModifiedDate);
        updateMetaData(metaData, "CMSID", vod.id);
        updateMetaData(metaData, "VideoTypeDetail", vod.coverageType);

        // Only language gets a null guard; the other vod fields above are passed through
        // unchanged.
        final String language = vod.language;
        if (language != null) {
            updateMetaData(metaData, "Language", language);
        }

        // Each publish field is parsed in its own try, so a bad date is logged twice and both keys
        // stay unset, while the rest of the metadata is still built.
        try {
            updateMetaData(metaData, "PublishTime", sPublishTimeFormat.format(AnalyticUtil.getDateFromString(vod.originalPublishDate)));
        } catch (Exception exception) {
            LogUtils.LOGE(TAG, "Error Parsing VOD Publish Time", exception);
        }

        try {
            updateMetaData(metaData, "PublishDate", sPublishDateFormat.format(AnalyticUtil.getDateFromString(vod.originalPublishDate)));
        } catch (Exception exception) {
            LogUtils.LOGE(TAG, "Error Parsing VOD Publish Date", exception);
        }

        // Custom entries are written after the vod-derived keys and before the fixed placeholders
        // below.
        final Map<String, String> customMetadata = sessionAnalyticsCallback.customMetadata();
        if (customMetadata != null) {
            for (Map.Entry<String, String> entry : customMetadata.entrySet()) {
                updateMetaData(metaData, entry.getKey(), entry.getValue());
            }
        }

        // These constant values are written last, after any custom entries with the same keys.
        updateMetaData(metaData, "isfullepisode", "n");
        updateMetaData(metaData, "SportCode", "Unknown");
        updateMetaData(metaData, "IsStudio", "Not Applicable");
        updateMetaData(metaData, "AirDate", "Not Applicable");
        updateMetaData(metaData, "AirTime", "Not Applicable");
        updateMetaData(metaData, "AiringId", "Not Applicable");
        updateMetaData(metaData, "ProgramCode", "Not Applicable");
        updateMetaData(metaData, "Segment", "Not Applicable");
        updateMetaData(metaData, "Channel", "Not Applicable");
        return metaData;
    }

    @Override
    public Double getCurrentPlaybackTime() {

        // The position is truncated to whole seconds before widening, e.g. 12999 ms gives 12.0.
        return (double) TimeUnit.SECONDS.convert(sessionAnalyticsCallback.currentPosition(), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isLiveStreaming() {

        // On-demand content, so this is fixed at false.
        return false;
    }

    /**
     * Reports a generic single ad (break position 1, start 0) rather than a real one, then resumes
     * content tracking through trackVideoPlay.
     */
    @Override
    public void trackAdStart() {

        LogUtils.LOGD(TAG, "Track Ad Start");
        adobeTracker.trackEventAdBreakStart("ESPN Ad Break", 1L, 0d);
        adobeTracker.trackEventAdStart(new DecoupledAd("ESPN Ad ID", "ESPN Ad", 1d, 1L, new HashMap<String, String>()));
        nielsenTracker.adStart();
        trackVideoPlay();
    }

    /**
     * Closes the ad and then its break, the reverse of the order in trackDecoupledAdStart, which
     * must have run first for the same ad.
     */
    public void trackDecoupledAdComplete(DecoupledAd decoupledAd) {

        LogUtils.LOGD(TAG, "Decoupled Preroll Ad Completed");
        adobeTracker.trackEventAdComplete(decoupledAd);
        adobeTracker.trackEventAdBreakComplete("ESPN Ad Break", 1L, 0d);
        nielsenTracker.adEnd();
    }

    /**
     * Mirrors trackDecoupledAdComplete, except that the ad is reported as skipped rather than
     * completed.
     */
    public void trackDecoupledAdSkipped(DecoupledAd decoupledAd) {

        LogUtils.LOGD(TAG, "Decoupled Preroll Ad Skipped");
        adobeTracker.trackEventAdSkip(decoupledAd);
        adobeTracker.trackEventAdBreakComplete("ESPN Ad Break", 1L, 0d);
        nielsenTracker.adEnd();
    }

    public void trackDecoupledAdStart(DecoupledAd decoupledAd) {

        LogUtils.LOGD(TAG, "Decoupled Preroll Ad Started");
        adobeTracker.trackEventAdBreakStart("ESPN Ad Break", 1L, 0d);
        adobeTracker.trackEventAdStart(decoupledAd);
        nielsenTracker.adStart(decoupledAd);
    }

    @Override
    public void trackVideoLoad(boolean preRoll) {

        LogUtils.LOGD(TAG,"trackVideoLoad");
        // Passes the duration as whole seconds, with a null argument and false, and metadata
        // rebuilt on every load so the current callback values are used.
        adobeTracker.trackVideoSessionStart(vod.name, vod.id, (double) TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS), null, false, buildMetaData());
        nielsenTracker.setPreRollVideo(preRoll);
        nielsenTracker.start();
    }
}

/*
 * Reports playback of one airing to Adobe and Nielsen analytics, building on
 * BaseVideoPlaybackTracker. The airing given at construction drives the decisions. Whether it is
 * live picks the playhead source and the content length, and its fields fill the map that
 * buildMetaData returns and trackVideoLoad sends when the Adobe session starts. trackAdStart(long)
 * records the break number that the no-argument trackAdStart then reports, and trackProgramChange
 * closes both the Adobe and the Nielsen sessions.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

class VideoPlaybackTracker extends BaseVideoPlaybackTracker {

    protected final Airing airing;
    /**
     * Last ad break number passed to trackAdStart(long). It starts at 0, so calling the
     * no-argument trackAdStart first reports break 0; being atomic, a value set on one thread is
     * visible on another.
     */
    protected final AtomicLong adBreakNumber = new AtomicLong(0);

    protected static final String TAG = LogUtils.makeLogTag(VideoPlaybackTracker.class);
    private static final String SEGMENT_TEMPLATE = "%1$d-%2$d";

    public VideoPlaybackTracker(Application application, Configure configure, ConfigurationUtils configurationUtils, Airing airing, AuthenticatedSessionCallback authenticatedSessionCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, String heartbeatServer, SwidManager mSwidManager, NielsenTracker nielsenTracker, String heartbeatTrackingServer, String sdkName, AdobeTracker adobeTracker, DataPrivacyComplianceProvider dataPrivacyComplianceProvider) {
        super(application, configure, configurationUtils, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, heartbeatServer, mSwidManager, nielsenTracker, heartbeatTrackingServer, sdkName, adobeTracker, dataPrivacyComplianceProvider);

        // Checked after the super call because a constructor must call super first; every override
        // below reads airing, so a null would only fail later.
        if (airing == null) {
            throw new IllegalArgumentException("Airing Parameters Cannot Be Null");
        }

        this.airing = airing;
    }

    // Puts the given minute into a five-minute bucket such as "5-10".
    private void setSegment(Map<String, String> dataMap, double currentMinute) {

        // Math.abs puts a negative minute in the same bucket as its positive value. For minute 12,
        // 12/5 = 2.4, so floor gives 10, ceil gives 15 and the result is "10-15".
        double minSegment = Math.floor(Math.abs(currentMinute / 5.0)) * 5.0;
        double maxSegment = Math.ceil(Math.abs(currentMinute / 5.0)) * 5.0;

        // At minute 0 both floor and ceil give 0, so the upper bound is forced to 5, giving "0-5".
        if (minSegment == 0.0) {
            maxSegment = 5.0;
        }

        // An exact multiple of five has equal floor and ceil, so minute 10 would give "10-10";
        // raising the top gives "10-15", so a minute on the boundary opens the next bucket.
        if (minSegment == maxSegment) {
            maxSegment += 5;
        }

        updateMetaData(dataMap, "Segment", String.format(Locale.US, SEGMENT_TEMPLATE, (long) minSegment, (long) maxSegment));
    }

    @Override
    public Double getCurrentPlaybackTime() {
        // Live airings take the playhead from AnalyticUtil. Others convert the player's
        // millisecond position to whole seconds, truncating, so 90500 ms gives 90.0.
        if (airing.live()) {
            return AnalyticUtil.getPlayhead(airing);
        } else {
            return (double) TimeUnit.SECONDS.convert(sessionAnalyticsCallback.currentPosition(), TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean isLiveStreaming() {
        return airing.live();
    }

    @Override
    public Map<String, String> buildMetaData() {

        Map<String, String> metaData = super.buildMetaData();

        if (airing.canDirectAuth() && airing.live()) {
            updateMetaData(metaData, "VideoPlaylist", "Not Applicable");
        }

        String programCode = airing.programCode();
        updateMetaData(metaData, "ProgramCode", TextUtils.isEmpty(programCode) ? "Not Applicable" : programCode);

        updateMetaData(metaData, "Channel", airing.networkId());
        updateMetaData(metaData, "IsStudio", airing.isStudio() ? "yes" : "no");
        if (airing.isStudio()) {
            updateMetaData(metaData, "Sport", "studio show");
            updateMetaData(metaData, "League", "studio show");
        } else {
            updateMetaData(metaData, "Sport", TextUtils.isEmpty(airing.sportName()) ? "No Sport" : airing.sportName());
            updateMetaData(metaData, "League", TextUtils.isEmpty(airing.leagueName()) ? "No League" : airing.leagueName());
        }

        if (airing.language != null) {
            updateMetaData(metaData, "Language", airing.language);
        }

        // Air date and air time are parsed in separate try blocks, so a failure leaves out only
        // that key and the rest of the map is still built.
        try {
            updateMetaData(metaData, "AirDate", sAirDateFormat.format(AnalyticUtil.getDateFromString(airing.startDateTime)));
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Parsing Air Date", e);
        }

        try {
            updateMetaData(metaData, "AirTime", sAirTimeFormat.format(AnalyticUtil.getDateFromString(airing.startDateTime)));
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Parsing Air Time", e);
        }

        if (!TextUtils.isEmpty(airing.sportCode())) {
            updateMetaData(metaData, "SportCode", airing.sportCode());
        } else {
            updateMetaData(metaData, "SportCode", "Unknown");
        }

        String affiliateId = sessionAffiliateAnalyticsCallback.affiliateId();
        updateMetaData(metaData, "AffiliateID", !TextUtils.isEmpty(affiliateId) ? affiliateId : "No Affiliate Selected");
        String affiliateName = sessionAffiliateAnalyticsCallback.affiliateName();
        updateMetaData(metaData, "AffiliateName", !TextUtils.isEmpty(affiliateName) ? affiliateName : "No Affiliate Selected");

        updateMetaData(metaData, "AccessMethod", sessionAffiliateAnalyticsCallback.authType().value());

        // VOD is matched on the raw type field and gets no segment. Every other type also gets an
        // AiringId and its normalized type in lower case.
        if (airing.type.equals("VOD")) {
            updateMetaData(metaData, "VideoType", "VOD");
            updateMetaData(metaData, "ContentDuration", String.valueOf(TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS)));
        } else {
            // Replays bucket the player's position truncated to whole minutes. Anything else gets
            // a fixed duration of 86400 seconds (one day) and a segment from the minutes since the
            // airing's start, taken from AnalyticUtil's time difference in seconds.
            if (airing.normalizedType().equals("REPLAY")) {
                updateMetaData(metaData, "ContentDuration", String.valueOf(TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS)));
                setSegment(metaData, TimeUnit.MINUTES.convert(sessionAnalyticsCallback.currentPosition(), TimeUnit.MILLISECONDS));
            } else {
                updateMetaData(metaData, "ContentDuration", "86400");
                setSegment(metaData, TimeUnit.MINUTES.convert((long) AnalyticUtil.getTimeDifference(airing.startDateTime, null), TimeUnit.SECONDS));
            }
            updateMetaData(metaData, "VideoType", airing.normalizedType().toLowerCase());
            updateMetaData(metaData, "AiringId", airing.airingId);
        }
        updateMetaData(metaData, "isfullepisode", "y");
        updateMetaData(metaData, "playbackoption", sessionAnalyticsCallback.playbackOption());

        updateMetaData(metaData, adobeTracker.getShowVideoMetadataKey(), airing.brandName());
        updateMetaData(metaData, adobeTracker.getGenreVideoMetadataKey(), airing.brandType());
        updateMetaData(metaData, adobeTracker.getAssetIdVideoMetadataKey(), airing.brandId());

        // Caller-supplied entries are written after the built-in keys above and before the fixed
        // Not Applicable keys below; a null map is skipped.
        Map<String, String> customMetadata = sessionAnalyticsCallback.customMetadata();
        if (customMetadata != null) {
            for (Map.Entry<String, String> entry : customMetadata.entrySet()) {
                updateMetaData(metaData, entry.getKey(), entry.getValue());
            }
        }

        updateMetaData(metaData, "ShowCode", "Not Applicable");
        updateMetaData(metaData, "ExpirationDate", "Not Applicable");
        updateMetaData(metaData, "DateLastModified", "Not Applicable");
        updateMetaData(metaData, "PublishDate", "Not Applicable");
        updateMetaData(metaData, "PublishTime", "Not Applicable");
        updateMetaData(metaData, "CMSID", "Not Applicable");
        updateMetaData(metaData, "VideoTypeDetail", "Not Applicable");

        return metaData;
    }

    public boolean heartbeat() {
        return airing.hasEspnId3Heartbeats();
    }

    public boolean nielsenWatermarks() {
        return airing.hasNielsenWatermarks();
    }

    /**
     * The number is stored before reporting because the no-argument trackAdStart reads it from
     * adBreakNumber.
     */
    public void trackAdStart(long adBreakNumber) {
        LogUtils.LOGD(TAG, "Track Ad Start: " + adBreakNumber);
        this.adBreakNumber.set(adBreakNumber);
        trackAdStart();
    }

    /**
     * Ends the Adobe session (complete, then session end) and stops, then ends, Nielsen. Nothing
     * here starts a new session; in this class trackVideoLoad does that.
     */
    public void trackProgramChange() {
        LogUtils.LOGD(TAG, "Track Program Change");
        adobeTracker.trackComplete();
        adobeTracker.trackSessionEnd();
        nielsenTracker.stop();
        nielsenTracker.end();
    }

    @Override
    public void trackVideoLoad(final boolean firstLoad) {
        LogUtils.LOGD(TAG, "trackVideoLoad");

        // Live content uses the same 86400-second length as the live ContentDuration value;
        // otherwise the player's duration is truncated to seconds. The metadata is built now, so
        // its segment reflects the position at load.
        double contentLength = airing.live() ? 86400.0d : TimeUnit.SECONDS.convert(sessionAnalyticsCallback.duration(), TimeUnit.MILLISECONDS);
        adobeTracker.trackVideoSessionStart(airing.name, airing.id, contentLength, airing.normalizedType(), sessionAnalyticsCallback.resumed(), buildMetaData());
        nielsenTracker.start();
    }

    @Override
    public void trackAdStart() {
        LogUtils.LOGD(TAG, "Ad Started");

        // The break position is the AnalyticUtil playhead for the airing whatever its type, and
        // each call reports the same fixed placeholder ad. The method ends by calling
        // trackVideoPlay.
        adobeTracker.trackEventAdBreakStart("ESPN Ad Break", adBreakNumber.get(), AnalyticUtil.getPlayhead(airing));
        adobeTracker.trackEventAdStart(new DecoupledAd("ESPN Ad ID", "ESPN Ad", 1.0d, 1L, null));
        nielsenTracker.adStart();
        trackVideoPlay();
    }
}

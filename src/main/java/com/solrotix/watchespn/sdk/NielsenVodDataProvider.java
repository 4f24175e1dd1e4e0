/*
 * Builds Nielsen DCR tracking data for one video-on-demand item. The constructor fills a
 * channel-info JSON object and a string map of content metadata once, from the VOD and the config.
 * contentMetadata then adds the ad-load type to that shared map and returns a JSON copy.
 * currentPosition converts the session callback's position to seconds, and adMetadata(DecoupledAd)
 * builds a fresh map for each ad from the preroll defaults.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

class NielsenVodDataProvider implements NielsenDataProvider {

    private static final String TAG = LogUtils.makeLogTag(NielsenVodDataProvider.class);

    private final Map<String, String> contentMetadata;
    private final JSONObject channelInfo;
    private final NielsenTrackingType nielsenTrackingType;
    private final SessionAnalyticsCallback sessionAnalyticsCallback;

    public NielsenVodDataProvider(
        final VOD vod,
        final SessionAnalyticsCallback sessionAnalyticsCallback,
        final ConfigResponse.ConfigNielsen nielsenConfig,
        final boolean authenticated)
    {
        this.sessionAnalyticsCallback = sessionAnalyticsCallback;

        // nielsenConfig is read here outside any try block, so it must not be null; a disabled
        // config still gets its metadata built.
        this.nielsenTrackingType = nielsenConfig.enabled ? NielsenTrackingType.DCR : NielsenTrackingType.NONE;

        channelInfo = new JSONObject();

        try {
            channelInfo.put("channelName", vod.name);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Setting Nielsen Channel Info", e);
        }

        contentMetadata = new HashMap<>();

        // An exception at any put stops the later puts but keeps earlier entries, so a null vod
        // leaves only clientid, vcid and type.
        try {
            contentMetadata.put("clientid", nielsenConfig.clientId);

            // Signed-in viewers get vcId; everyone else gets vcIdClips.
            if (authenticated) {
                contentMetadata.put("vcid", nielsenConfig.vcId);
            } else {
                contentMetadata.put("vcid", nielsenConfig.vcIdClips);
            }

            contentMetadata.put("type", "content");
            contentMetadata.put("assetid", vod.id);
            contentMetadata.put("program", vod.name);
            contentMetadata.put("title", vod.name);
            contentMetadata.put("segA", vod.name);
            contentMetadata.put("segB", vod.trackingLeagueName());
            contentMetadata.put("segC", "vod");
            contentMetadata.put("isfullepisode", "n");
            contentMetadata.put("length", String.valueOf(vod.duration));

            if (!TextUtils.isEmpty(vod.originalPublishDate)) {
                // This inner catch keeps a bad publish date from discarding the rest; airdate is
                // simply left out.
                try {
                    contentMetadata.put("airdate",
                        AnalyticUtil.getAirDateTimeFormat().format(AnalyticUtil.getDateFromString(vod.originalPublishDate)));
                } catch (Exception e) {
                    LogUtils.LOGE(TAG, "Error Parsing Airing Date/Time", e);
                }
            }
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Setting Nielsen Content Metadata", e);
        }
    }

    @Override
    public JSONObject adMetadata() {
        return NielsenConstants.adMetadata;
    }

    @Override
    public JSONObject channelInfo() {
        return channelInfo;
    }

    @Override
    public JSONObject contentMetadata(boolean midrollAds) {
        // The key stays in the shared map and is overwritten on each call: true gives "1", false
        // gives "2".
        contentMetadata.put("adloadtype", (midrollAds) ? "1" : "2");

        return new JSONObject(contentMetadata);
    }

    @Override
    public long currentPosition() {
        // Truncates to whole seconds, e.g. 90500 ms becomes 90.
        return TimeUnit.SECONDS.convert(sessionAnalyticsCallback.currentPosition(), TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean isEPlusContent() {
        return false;
    }

    @Override
    public NielsenTrackingType trackingType() {
        return nielsenTrackingType;
    }

    @Override
    public JSONObject adMetadata(DecoupledAd decoupledAd) {

        // Copies the shared preroll defaults so the per-ad keys never change them.
        Map<String, String> adMetadata = new HashMap<>(NielsenConstants.preRollAdMetadata);

        // A non-empty OCR tag is used instead of the ad id; only one of the two keys is set here.
        if (!TextUtils.isEmpty(decoupledAd.getOcrTag())) {
            adMetadata.put("ocrtag", decoupledAd.getOcrTag());
        } else {
            adMetadata.put("assetid", decoupledAd.getId());
        }

        // A length of 0 is still sent and a negative one is left out; the value is cast to int
        // before formatting.
        if (decoupledAd.getLength() >= 0) {
            adMetadata.put("length", String.valueOf((int) decoupledAd.getLength()));
        }

        LogUtils.LOGD(TAG, "Decoupled Ad Metadata: " + adMetadata);

        return new JSONObject(adMetadata);
    }
}

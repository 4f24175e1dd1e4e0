/*
 * Builds the metadata for one airing once, in the constructor, and serves it through the provider
 * interface methods. The constructor picks the tracking type first, because the admodel, vcid and
 * subbrand entries depend on it. It then fills baseContentMetadata with client, asset, program,
 * segment and airdate values. contentMetadata adds a length on each call and returns the result as
 * JSON. Playback position comes from the wall clock for live airings and from
 * SessionAnalyticsCallback otherwise.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import static com.solrotix.watchespn.sdk.LogUtils.LOGE;

class NielsenAiringDataProvider implements NielsenDataProvider {
    private static final String TAG = LogUtils.makeLogTag(NielsenAiringDataProvider.class);
    private final Airing airing;
    private final JSONObject channelInfo;
    private final SessionAnalyticsCallback sessionAnalyticsCallback;
    private final Map<String, String> baseContentMetadata;
    private final NielsenTrackingType nielsenTrackingType;

    public NielsenAiringDataProvider(Airing airing, SessionAnalyticsCallback sessionAnalyticsCallback, ConfigResponse.ConfigNielsen configNielsen, boolean logVcId) {
        this.airing = airing;
        this.sessionAnalyticsCallback = sessionAnalyticsCallback;

        // Watermarked airings can use only DTVR and other airings only DCR. Watermarks with
        // dtvrEnabled false give NONE even when enabled is true, and no watermarks with enabled
        // false give NONE even when dtvrEnabled is true.
        if (airing.hasNielsenWatermarks()) {
            if (configNielsen.dtvrEnabled) {
                nielsenTrackingType = NielsenTrackingType.DTVR;
            } else {
                nielsenTrackingType = NielsenTrackingType.NONE;
            }
        } else {
            if (configNielsen.enabled) {
                nielsenTrackingType = NielsenTrackingType.DCR;
            } else {
                nielsenTrackingType = NielsenTrackingType.NONE;
            }
        }

        channelInfo = new JSONObject(Collections.singletonMap("channelName", airing.name));
        baseContentMetadata = new HashMap<>();
        baseContentMetadata.put("clientid", configNielsen.clientId);
        baseContentMetadata.put("type", "content");

        if (nielsenTrackingType == NielsenTrackingType.DTVR) {
            baseContentMetadata.put("admodel", "1");
        }

        // The vcid or subbrand choice is skipped when canDirectAuth is true. Otherwise logVcId
        // wins, then a non-live DCR airing takes vcIdClips, then DTVR adds subbrand only when one
        // is configured. A live DCR airing without logVcId gets neither key.
        if (!isEPlusContent()) {
            if (logVcId) {
                baseContentMetadata.put("vcid", configNielsen.vcId);
            } else if (nielsenTrackingType == NielsenTrackingType.DCR && !airing.live()) {
                baseContentMetadata.put("vcid", configNielsen.vcIdClips);
            } else if (nielsenTrackingType == NielsenTrackingType.DTVR) {
                String dtvrSubbrand = configNielsen.dtvrSubbrand;
                if (dtvrSubbrand != null) {
                    baseContentMetadata.put("subbrand", dtvrSubbrand);
                }
            }
        }

        baseContentMetadata.put("assetid", airing.trackingId());
        baseContentMetadata.put("program", airing.name);
        baseContentMetadata.put("title", airing.name);

        baseContentMetadata.put("segA", airing.name);
        baseContentMetadata.put("segB", airing.leagueName());
        baseContentMetadata.put("isfullepisode", "y");
        baseContentMetadata.put("adloadtype", airing.nielsenAdLoadType());
        baseContentMetadata.put("crossId1", airing.nielsenCrossId1());
        baseContentMetadata.put("crossId2", airing.nielsenCrossId2());

        // Joins programCode and sportCode with no separator and falls back to NA when that yields
        // an empty string.
        String segC = airing.programCode() + airing.sportCode();
        if (TextUtils.isEmpty(segC)) {
            segC = "NA";
        }
        baseContentMetadata.put("segC", segC);

        // originalAiringStartDateTime takes precedence, and startDateTime is read only when the
        // original is empty. A non-empty original that fails to parse therefore leaves airdate out
        // rather than falling back.
        if (!TextUtils.isEmpty(airing.originalAiringStartDateTime)) {
            try {
                Date airingDate = AnalyticUtil.getDateFromString(airing.originalAiringStartDateTime);
                baseContentMetadata.put("airdate", AnalyticUtil.getAirDateTimeFormat().format(airingDate));
            } catch (Exception e) {
                LOGE(TAG, "Error Parsing Airing Date/Time", e);
            }
        } else if (!TextUtils.isEmpty(airing.startDateTime)) {
            try {
                Date airingDate = AnalyticUtil.getDateFromString(airing.startDateTime);
                baseContentMetadata.put("airdate", AnalyticUtil.getAirDateTimeFormat().format(airingDate));
            } catch (Exception e) {
                LOGE(TAG, "Error Parsing Start Date Time", e);
            }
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
    public JSONObject contentMetadata(boolean forIntialization) {
        // length is written into the shared map on every call, so it follows the current duration;
        // live airings get a fixed 86400 instead.
        if (airing.live()) {
            baseContentMetadata.put("length", "86400");
        } else {
            baseContentMetadata.put("length", String.valueOf(airing.duration));
        }
        return new JSONObject(baseContentMetadata);
    }

    @Override
    public JSONObject adMetadata(DecoupledAd ad) {
        return new JSONObject();
    }

    @Override
    public long currentPosition() {
        // Positions are whole seconds, truncated. Live airings report current epoch seconds, and
        // others convert the callback value as milliseconds: 90,500 gives 90.
        if (airing.live()) {
            return TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        } else {
            return TimeUnit.SECONDS.convert(sessionAnalyticsCallback.currentPosition(), TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean isEPlusContent() {
        return airing.canDirectAuth();
    }

    @Override
    public NielsenTrackingType trackingType() {
        return nielsenTrackingType;
    }
}

/*
 * Supplies comScore streaming metadata for one on-demand video. setup stores the video and a
 * callback that reports playback position and duration, and initialize refuses to run until a
 * video is set. buildContentMetadata turns the video's ID, name, sport and league tags and publish
 * date into a ContentMetadata object, using "*null" for unknown fields. cleanUp clears only the
 * video, so assetSet becomes false while the callback is kept.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.comscore.streaming.ContentMetadata;

import java.util.Calendar;
import java.util.HashMap;

class StandardComScoreTracker extends BaseComScoreTracker {

    private static final String TAG = LogUtils.makeLogTag(StandardComScoreTracker.class);

    /**
     * Volatile, so writes by setup and cleanUp are seen by other threads that call assetSet or
     * initialize.
     */
    private volatile VOD vod;
    private SessionAnalyticsCallback sessionAnalyticsCallback;

    public StandardComScoreTracker(Context context, boolean enabled, String c2Value, String publisherSecret, String applicationName, boolean mreSelected, String applicationVersion) {
        super(context, enabled, c2Value, publisherSecret, applicationName, mreSelected, applicationVersion);
    }

    @Override
    public void initialize() {
        LogUtils.LOGD(TAG, "Initializing");

        if (vod == null) {
            throw new IllegalStateException("Video Is Not Set");
        }

        super.initialize();
    }

    /**
     * When tracking is disabled, both arguments are ignored without validation and vod stays null,
     * so a later initialize would throw IllegalStateException.
     */
    public void setup(VOD vod, SessionAnalyticsCallback sessionAnalyticsCallback) {
        LogUtils.LOGD(TAG, "Setting Up Standard ComScore Tracker");

        if (mEnabled) {
            if (vod == null) {
                throw new IllegalArgumentException("Video Cannot Be Null");
            }

            if (sessionAnalyticsCallback == null) {
                throw new IllegalArgumentException("Session Analytics Callback Cannot Be Null");
            }

            this.vod = vod;
            this.sessionAnalyticsCallback = sessionAnalyticsCallback;
        }
    }

    @Override
    public void cleanUp() {
        LogUtils.LOGD(TAG, "Cleaning Up");

        vod = null;
    }

    @Override
    public boolean assetSet() {
        return vod != null;
    }

    /**
     * Requires setup to have run with tracking enabled; until then the callback field is null.
     */
    @Override
    public long getPosition() {
        return sessionAnalyticsCallback.currentPosition();
    }

    /**
     * Reads vod and the callback, so it requires a completed setup and no cleanUp since then.
     * Length comes from the callback's duration at the moment of the call.
     */
    @Override
    public ContentMetadata buildContentMetadata() {
        ContentMetadata.Builder builder = new ContentMetadata.Builder()
                .uniqueId(vod.id)
                .publisherName("ESPN")
                .programTitle("ESPN-VOD")
                .episodeTitle(vod.name)
                .episodeNumber("*null")
                .episodeSeasonNumber("*null")
                .totalSegments(1)
                .length(sessionAnalyticsCallback.duration())
                .clipUrl("none")
                .genreName("Sports")
                .stationTitle("ESPN")
                .carryTvAdvertisementLoad(false)
                .classifyAsCompleteEpisode(false)
                .dictionaryClassificationC3("vod")
                .dictionaryClassificationC4(getC4(false))
                .dictionaryClassificationC6(getC6())
                .customLabels(buildClipMap());

        Calendar calendar = getOriginalPublishDate();
        if (calendar != null) {
            // Calendar.MONTH is zero-based, so a March date reads 2 and is sent as 3; the same
            // date fills both the digital and the TV airing dates.
            builder.dateOfDigitalAiring(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            builder.dateOfTvAiring(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }

        return builder.build();
    }

    /**
     * Custom labels sent with the metadata; c2 carries the base tracker's mId.
     */
    private HashMap<String, String> buildClipMap() {
        LogUtils.LOGD(TAG, "Building Clip Map");

        HashMap<String, String> clipMap = new HashMap<>();

        clipMap.put("ns_st_cn", "1");
        clipMap.put("ns_st_ti", "*null");
        clipMap.put("ns_st_ct", "vc11");
        clipMap.put("c2", mId);

        return clipMap;
    }

    /**
     * Joins sport and league with "/", uses whichever one is present alone, and falls back to
     * "*null". For example, "Hockey" and "LeagueX" give "Hockey/LeagueX", and only "LeagueX" gives
     * "LeagueX".
     */
    private String getC6() {
        String value = "";
        if (!TextUtils.isEmpty(vod.trackingSportName())) {
            value = vod.trackingSportName();

            if (!TextUtils.isEmpty(vod.trackingLeagueName())) {
                value += "/" + vod.trackingLeagueName();
            }
        } else if (!TextUtils.isEmpty(vod.trackingLeagueName())) {
            value = vod.trackingLeagueName();
        }

        if (TextUtils.isEmpty(value)) {
            value = "*null";
        }

        return value;
    }

    /**
     * Any parse failure, including a null or malformed date, is logged and turned into null, so
     * the airing dates are simply omitted.
     */
    private Calendar getOriginalPublishDate() {
        try {
            return AnalyticUtil.getCalendarFromString(vod.originalPublishDate);
        } catch (Exception ex) {
            LogUtils.LOGE("ComScoreTracker", "Error Parsing Publish Date", ex);

            return null;
        }
    }
}

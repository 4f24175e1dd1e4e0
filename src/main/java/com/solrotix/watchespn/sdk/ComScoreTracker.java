/*
 * Feeds the comScore streaming library the metadata and playhead of one Airing at a time. setup
 * stores the airing and a SessionAnalyticsCallback, but only when tracking is enabled, and it must
 * run before initialize, buildContentMetadata or getPosition, all of which read the airing.
 * cleanUp clears the airing again. Live airings take their length and position from their schedule
 * times, other airings from the callback. trackProgramChange swaps in a new airing between
 * trackEnd and trackPlay.
 */
package com.solrotix.watchespn.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.comscore.streaming.ContentMetadata;

import java.util.Calendar;
import java.util.HashMap;

class ComScoreTracker extends BaseComScoreTracker {
  @SuppressWarnings("unused")
  private static final String TAG = LogUtils.makeLogTag(ComScoreTracker.class);
  private SessionAnalyticsCallback sessionAnalyticsCallback;
  /**
   * volatile, so writes from setup and cleanUp are visible to reads on other threads.
   */
  private volatile Airing airing;

  public ComScoreTracker(final Context context, boolean isActive, String publisherId, String secretKey, String c2, boolean displayDebugLog, String appName) {
    super(context, isActive, publisherId, secretKey, c2, displayDebugLog, appName);
  }

  /**
   * Builds the custom labels attached to the metadata. The clip type checks live first, then
   * replay, so an airing flagged as both is reported as live, and ns_st_li is added only for live
   * airings.
   */
  private HashMap<String, String> buildClipMap() {
    //build Clip Map from airing
    LogUtils.LOGD(TAG, "Building Clip Map");
    HashMap<String, String> clipMap = new HashMap<>();

    //clip set
    clipMap.put("ns_st_cn", "1");

    //clip title
    clipMap.put("ns_st_ti", "*null");

    //clip type
    String clipType;
    if (airing.live()) {
      clipType = "vc13"; //live
      //asset is currently livestream
      clipMap.put("ns_st_li", "1");
    } else if (airing.replay()) {
      clipType = "vc12";//complete episode
    } else {
      clipType = "vc11";//clip
    }
    clipMap.put("ns_st_ct", clipType);
    //clip distributor
    clipMap.put("c2", mId);
    return clipMap;
  }

  /**
   * Builds a classification from sport and league. Football and NFL give Football/NFL, league
   * alone gives NFL, and with neither the program code is used; an empty result becomes *null.
   */
  private String getC6() {
    String value;

    if (!TextUtils.isEmpty(airing.sportName())) {
      value = airing.sportName();
      if (!TextUtils.isEmpty(airing.leagueName())) {
        value += "/" + airing.leagueName();
      }
    } else if (!TextUtils.isEmpty(airing.leagueName())) {
      value = airing.leagueName();
    } else {
      value = airing.programCode();
    }

    if (TextUtils.isEmpty(value)) {
      value = "*null";
    }

    return value;
  }

  /**
   * Live length is the span from startDateTime to endDateTime multiplied by 1000 for milliseconds,
   * so 5400 gives 5400000. A negative span, where the end is before the start, gives 0. Other
   * airings use the callback's duration, cast to int.
   */
  private int getClipLength() {
    if (airing.live()) {
      double clipLength = AnalyticUtil.getTimeDifference(airing.startDateTime, airing.endDateTime);
      if (clipLength < 0) {
        return 0;
      }
      //convert to ms
      return (int) (clipLength * 1000);
    } else {
      return (int) sessionAnalyticsCallback.duration();
    }
  }

  /**
   * Returns null when parsing fails, so buildContentMetadata leaves out the digital airing date
   * instead of failing.
   */
  private Calendar getDigitalAiringDate() {
    try {
      return AnalyticUtil.getCalendarFromString(airing.startDateTime);
    } catch (Exception e) {
      LogUtils.LOGE("ComScoreTracker", "Error Parsing Air Date", e);
    }
    return null;
  }

  /**
   * Works like getDigitalAiringDate but uses the original TV airing time, and it logs only the
   * exception's message.
   */
  private Calendar getTvAiringDate() {
    try {
      return AnalyticUtil.getCalendarFromString(airing.originalAiringStartDateTime);
    } catch (Exception e) {
      LogUtils.LOGE("ComScoreTracker", "Error Parsing Air Date: " + e.getMessage());
    }

    return null;
  }

  @Override
  public boolean assetSet() {
    return airing != null;
  }

  @Override
  public ContentMetadata buildContentMetadata() {
    ContentMetadata.Builder builder = new ContentMetadata.Builder()
        //video-id
        .uniqueId(airing.id)
        //program
        .publisherName(TextUtils.isEmpty(airing.networkName()) ? "*null" : airing.networkName())
        .programTitle(airing.name)
        //episode
        .episodeTitle("*null")
        .episodeNumber("*null")
        .episodeSeasonNumber("*null")
        .totalSegments(1) //number of media files included in the video
        .length(getClipLength())
        //clip url
        .clipUrl("none")
        .genreName("Sports")
        //station
        .stationTitle(!TextUtils.isEmpty(airing.networkName()) ? airing.networkName() : "*null")
        .carryTvAdvertisementLoad(airing.hasPassThroughAds())
        //full episode
        .classifyAsCompleteEpisode(true)
        .dictionaryClassificationC3(airing.live() ? "live" : "replay")
        .dictionaryClassificationC4(getC4(airing.canDirectAuth()))
        .dictionaryClassificationC6(getC6())
        .customLabels(buildClipMap());

    Calendar digitalAiringDate = getDigitalAiringDate();
    if (digitalAiringDate != null) {
      // Calendar.MONTH counts from 0, hence the +1; a March start is passed as month 3.
      builder.dateOfDigitalAiring(digitalAiringDate.get(Calendar.YEAR), digitalAiringDate.get(Calendar.MONTH) + 1, digitalAiringDate.get(Calendar.DATE));
    }

    Calendar tvAiringDate = getTvAiringDate();
    if (tvAiringDate != null) {
      builder.dateOfTvAiring(tvAiringDate.get(Calendar.YEAR), tvAiringDate.get(Calendar.MONTH) + 1, tvAiringDate.get(Calendar.DATE));
    }

    return builder.build();
  }

  @Override
  public void cleanUp() {
    LogUtils.LOGD(TAG, "Cleaning Up");
    airing = null;
  }

  /**
   * Live position comes from the airing's schedule through AnalyticUtil.getPlayhead, other airings
   * use the player callback. Both paths read airing, so this throws a NullPointerException once
   * cleanUp has run.
   */
  @Override
  public long getPosition() {
    if (airing.live()) {
      return (long) AnalyticUtil.getPlayhead(airing);
    } else {
      return sessionAnalyticsCallback.currentPosition();
    }

  }

  @Override
  public void initialize() {
    LogUtils.LOGD(TAG, "Initializing");
    // Fails here, before any metadata call can dereference a missing airing.
    if (airing == null) {
      throw new IllegalStateException("Airing Is Not Set");
    }
    super.initialize();
  }

  public void setup(final Airing airing, final SessionAnalyticsCallback sessionAnalyticsCallback) {
    LogUtils.LOGD(TAG, "Setting Up ComScore Tracker");
    // When tracking is disabled, the arguments are neither checked nor stored, so airing stays
    // null and a later initialize throws.
    if (mEnabled) {
      LogUtils.LOGD(TAG, "ComScore Tracking is Enabled");
      if (airing == null) {
        throw new IllegalArgumentException("Listing Cannot Be Null");
      }
      if (sessionAnalyticsCallback == null) {
        throw new IllegalArgumentException("Session Analytics Callback Cannot Be Null");
      }
      this.airing = airing;
      this.sessionAnalyticsCallback = sessionAnalyticsCallback;
    }
  }

  public void trackProgramChange(final Airing airing, final SessionAnalyticsCallback sessionAnalyticsCallback) {
    LogUtils.LOGD(TAG, "Tracking Program Change");
    if (mEnabled) {
      // Order matters: trackEnd runs while the old airing and callback are still stored, and
      // trackPlay runs only after the new ones are stored.
      trackEnd();
      setup(airing, sessionAnalyticsCallback);
      trackPlay();
    }
  }
}

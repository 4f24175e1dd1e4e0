/*
 * Forwards video player events, such as play, pause, buffering, seeking, ads and completion, to
 * both an Adobe tracker and a Nielsen tracker, and builds the key/value metadata map sent with
 * playback analytics. The constructor registers this instance as the Adobe tracker's delegate and
 * initializes that tracker before any event method can be called. The metadata map starts from the
 * configuration's analytics metadata and is overlaid with values from the session callbacks,
 * configuration preferences and, when consent is given, user identifiers. On video completion a
 * message is posted to a main-thread handler, which later calls sessionComplete on the base
 * session callback. Subclasses supply the video-load and ad-start events.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements AdobeTrackerDelegate and hands itself to the Adobe tracker in the constructor.
 * Concrete subclasses must implement trackVideoLoad and trackAdStart.
 */
abstract class BaseVideoPlaybackTracker implements AdobeTrackerDelegate {
    private static final String TAG = LogUtils.makeLogTag(BaseVideoPlaybackTracker.class);

    /**
     * Metadata keys. Only some are written by buildMetaData here; the rest are protected so
     * subclasses can add their own entries under the same names.
     */
    protected static final String VARIABLE_NAME_VIDEO_TYPE = "VideoType";
    protected static final String VARIABLE_NAME_APP_ID = "AppID";
    protected static final String VARIABLE_NAME_CONTENT_TYPE = "ContentType";
    protected static final String VARIABLE_NAME_USER_AGENT = "UserAgent";
    protected static final String VARIABLE_NAME_OS_VERSION = "OsVersion";
    protected static final String VARIABLE_NAME_ACCESS_METHOD_NAME = "AccessMethod";
    protected static final String VARIABLE_NAME_PLAYER_NAME = "PlayerName";
    protected static final String VARIABLE_NAME_START_TYPE = "StartType";
    protected static final String VARIABLE_NAME_LANGUAGE = "Language";
    protected static final String VARIABLE_NAME_CHANNEL = "Channel";
    protected static final String VARIABLE_NAME_AIRING_ID = "AiringId";
    protected static final String VARIABLE_NAME_SHOW_CODE = "ShowCode";
    protected static final String VARIABLE_NAME_SPORT_CODE = "SportCode";
    protected static final String VARIABLE_NAME_PROGRAM_CODE = "ProgramCode";
    protected static final String VARIABLE_NAME_PUBLISH_DATE = "PublishDate";
    protected static final String VARIABLE_NAME_PUBLISH_TIME = "PublishTime";
    protected static final String VARIABLE_NAME_AIR_TIME = "AirTime";
    protected static final String VARIABLE_NAME_AIR_DATE = "AirDate";
    protected static final String VARIABLE_NAME_SPORT = "Sport";
    protected static final String VARIABLE_NAME_LEAGUE = "League";
    protected static final String VARIABLE_NAME_SEGMENT = "Segment";
    protected static final String VARIABLE_NAME_VIDEO_TYPE_DETAIL = "VideoTypeDetail";
    protected static final String VARIABLE_NAME_EXPIRATION_DATE = "ExpirationDate";
    protected static final String VARIABLE_NAME_AFFILIATE_ID = "AffiliateID";
    protected static final String VARIABLE_NAME_AFFILIATE_NAME = "AffiliateName";
    protected static final String VARIABLE_NAME_CONTENT_DURATION = "ContentDuration";
    protected static final String VARIABLE_NAME_IS_FULL_EPISODE = "isfullepisode";

    
    protected static final String VARIABLE_NAME_CMS_ID = "CMSID";
    protected static final String VARIABLE_NAME_SWID = "SWID";
    protected static final String VARIABLE_NAME_AD_ID = "adid";
    protected static final String VARIABLE_NAME_END_CARD_TIME_REMAINING = "VideoEndCardTimeRemaining";
    protected static final String VARIABLE_NAME_PLAYBACK_OPTION = "playbackoption";
    protected static final String VARIABLE_NAME_TILE_PLACEMENT = "TilePlacement";
    protected static final String VARIABLE_NAME_REFERRING_APP = "ReferringApp";
    protected static final String VARIABLE_NAME_CLOSED_CAPTIONING = "ClosedCaptioning";
    protected static final String VARIABLE_NAME_PLAY_LOCATION = "PlayLocation";
    protected static final String VARIABLE_NAME_VIDEO_PLAYLIST = "VideoPlaylist";
    protected static final String VARIABLE_NAME_CHROMECAST = "IsChromecasting";
    protected static final String VARIABLE_NAME_PLAYER_ORIENTATION = "PlayerOrientation";
    protected static final String VARIABLE_NAME_LAST_MODIFIED_DATE = "DateLastModified";
    protected static final String VARIABLE_NAME_SCREEN = "Screen";
    protected static final String VARIABLE_NAME_EDITION = "Edition";
    protected static final String VARIABLE_NAME_IS_STUDIO = "IsStudio";
    protected static final String VARIABLE_NAME_PREROLL = "PreRoll";

    /**
     * Shared metadata values. Keys and values are case-sensitive strings, so "yes" and "Yes" are
     * distinct values used for different keys.
     */
    protected static final String VARIABLE_VALUE_UNKNOWN = "Unknown";
    protected static final String VARIABLE_VALUE_NO_LC = "no";
    protected static final String VARIABLE_VALUE_YES_LC = "yes";
    protected static final String VARIABLE_VALUE_VIDEO_TYPE_VOD = "VOD";
    protected static final String VARIABLE_VALUE_NA = "NA";
    protected static final String VARIABLE_VALUE_YES = "Yes";
    protected static final String VARIABLE_VALUE_NO = "No";
    /**
     * Read once at class load from the http.agent system property. If it is null or empty,
     * updateMetaData leaves the UserAgent key unset.
     */
    protected static final String VARIABLE_VALUE_USER_AGENT = System.getProperty("http.agent");
    protected static final String VARIABLE_VALUE_OS_VERSION = String.valueOf(Build.VERSION.RELEASE);
    protected static final String VARIABLE_VALUE_AFFILIATE_NOT_SELECTED = "No Affiliate Selected";
    protected static final String VARIABLE_VALUE_NO_LEAGUE = "No League";
    protected static final String VARIABLE_VALUE_NO_SPORT = "No Sport";
    protected static final String VARIABLE_VALUE_NOT_APPLICABLE = "Not Applicable";
    protected static final String VARIABLE_VALUE_CONTENT_TYPE = "Video";
    protected static final String VARIABLE_VALUE_ESPN_AD = "Acme Ad";
    protected static final String VARIABLE_VALUE_ESPN_AD_ID = "Acme Ad ID";
    protected static final String VARIABLE_VALUE_ESPN_AD_BREAK = "Acme Ad Break";
    protected static final String VARIABLE_VALUE_N = "n";
    protected static final String VARIABLE_VALUE_Y = "y";
    protected static final String VARIABLE_VALUE_STUDIO_SHOW = "studio show";

    /**
     * Only the publish-time format is switched to UTC in the static block. The air date, air time
     * and publish date formats use the device's default time zone.
     */
    protected static final SimpleDateFormat sAirDateFormat = new SimpleDateFormat("EEEE, MMMM dd", Locale.US);
    protected static final SimpleDateFormat sAirTimeFormat = new SimpleDateFormat("h:mm a", Locale.US);
    protected static final SimpleDateFormat sPublishDateFormat = new SimpleDateFormat("MM/d/yyyy", Locale.US);
    protected static final SimpleDateFormat sPublishTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    static {
        // Runs once at class load, before any instance or subclass formats a publish time.
        sPublishTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    
    protected final String applicationIdentifier;
    protected final SessionAnalyticsCallback sessionAnalyticsCallback;
    protected final SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback;
    protected final BaseSessionCallback baseSessionCallback;
    protected final ConfigurationUtils configurationUtils;
    protected final SwidManager mSwidManager;
    protected final String mAdvertisingId;
    protected final NielsenTracker nielsenTracker;
    protected final AdobeTracker adobeTracker;
    protected final Application application;
    protected final Configure configure;
    protected final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;
    protected final String playerName;

    /**
     * Bound to the main looper. trackVideoComplete uses it so that sessionComplete is delivered on
     * the main thread.
     */
    protected final Handler mMainHandler;

    /**
     * The analytics campaign code is not stored; it is only passed to the Adobe tracker's
     * initialize. The privacy provider may be null, which buildMetaData treats as no consent.
     */
    public BaseVideoPlaybackTracker(Application application, Configure configure, ConfigurationUtils configurationUtils, BaseSessionCallback baseSessionCallback, SessionAnalyticsCallback sessionAnalyticsCallback, SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, String analyticsCampaignCode, SwidManager swidManager, NielsenTracker nielsenTracker, String advertisingId, String playerName, AdobeTracker adobeTracker, DataPrivacyComplianceProvider dataPrivacyComplianceProvider) {
        this.application = application;
        this.configure = configure;
        this.configurationUtils = configurationUtils;
        this.baseSessionCallback = baseSessionCallback;
        this.sessionAnalyticsCallback = sessionAnalyticsCallback;
        this.sessionAffiliateAnalyticsCallback = sessionAffiliateAnalyticsCallback;
        this.mSwidManager = swidManager;
        this.nielsenTracker = nielsenTracker;
        this.mAdvertisingId = advertisingId;
        this.playerName = playerName;
        // MainHandler keeps only a weak reference, so a pending completion message does not keep
        // this tracker from being collected.
        this.mMainHandler = new MainHandler(this);

        this.adobeTracker = adobeTracker;
        // The delegate is set before initialize is called, so the Adobe tracker already has its
        // delegate during initialization.
        adobeTracker.setAdobeTrackerDelegate(this);
        adobeTracker.initialize(configure, analyticsCampaignCode, playerName, VersionUtils.getAppVersionName(application));

        this.dataPrivacyComplianceProvider = dataPrivacyComplianceProvider;

        this.applicationIdentifier = VersionUtils.getApplicationIdentifier(application);
    }

    public abstract void trackVideoLoad(boolean autoPlay);

    public abstract void trackAdStart();

    /**
     * Adds the pair only when both the key and the value are non-null and non-empty. An empty
     * value therefore never overwrites an entry that is already in the map. For example, value ""
     * leaves the map unchanged, while "x" replaces the old value. Any exception thrown by put,
     * such as one from a null map, is swallowed.
     */
    public static void updateMetaData(Map<String, String> metadata, String variable, String value) {
        try {
            if (!TextUtils.isEmpty(variable) && !TextUtils.isEmpty(value)) {
                metadata.put(variable, value);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the configuration metadata into a new HashMap, so the source map is never modified.
     * Each later put replaces an entry with the same key. Because empty values are skipped, a base
     * entry survives when a session callback returns null or "".
     */
    public Map<String, String> buildMetaData() {
        final HashMap<String, String> metadata = new HashMap<>(configure.analyticsMetadata(application));

        updateMetaData(metadata, VARIABLE_NAME_APP_ID, applicationIdentifier);
        updateMetaData(metadata, VARIABLE_NAME_CONTENT_TYPE, VARIABLE_VALUE_CONTENT_TYPE);
        updateMetaData(metadata, VARIABLE_NAME_USER_AGENT, VARIABLE_VALUE_USER_AGENT);
        updateMetaData(metadata, VARIABLE_NAME_OS_VERSION, VARIABLE_VALUE_OS_VERSION);
        updateMetaData(metadata, VARIABLE_NAME_CLOSED_CAPTIONING, sessionAnalyticsCallback.closedCaptioningEnabled() ? VARIABLE_VALUE_YES_LC : VARIABLE_VALUE_NO_LC);
        updateMetaData(metadata, VARIABLE_NAME_PLAY_LOCATION, sessionAnalyticsCallback.playLocation());
        updateMetaData(metadata, VARIABLE_NAME_VIDEO_PLAYLIST, sessionAnalyticsCallback.playLocation());
        updateMetaData(metadata, VARIABLE_NAME_TILE_PLACEMENT, sessionAnalyticsCallback.tilePlacement());
        updateMetaData(metadata, VARIABLE_NAME_REFERRING_APP, sessionAnalyticsCallback.sourceApplication());
        updateMetaData(metadata, VARIABLE_NAME_SCREEN, sessionAnalyticsCallback.screen());
        updateMetaData(metadata, VARIABLE_NAME_START_TYPE, sessionAnalyticsCallback.startType());
        updateMetaData(metadata, VARIABLE_NAME_CHROMECAST, sessionAnalyticsCallback.isChromecasting() ? VARIABLE_VALUE_YES : VARIABLE_VALUE_NO);
        updateMetaData(metadata, VARIABLE_NAME_PLAYER_ORIENTATION, sessionAnalyticsCallback.playerOrientation());
        updateMetaData(metadata, VARIABLE_NAME_PLAYER_NAME, playerName);
        // String.valueOf always yields a non-empty string, so this key is always written. For
        // example, 0 seconds becomes "0".
        updateMetaData(metadata, VARIABLE_NAME_END_CARD_TIME_REMAINING, String.valueOf(sessionAnalyticsCallback.endCardSecondsRemaining()));

        // Edition is added only when the preference exists. Without it, any Edition entry from the
        // configuration metadata is kept.
        if (this.configurationUtils.containsPreference("edition")) {
            updateMetaData(metadata, VARIABLE_NAME_EDITION, this.configurationUtils.retrievePreference("edition"));
        }

        // Record with Adobe only if consent is given
        if ( null != this.dataPrivacyComplianceProvider &&
             this.dataPrivacyComplianceProvider.hasAdobeConsent()
        ) {
            // Without consent, SWID and adid are not added here; only entries already present in
            // the configuration metadata remain.
            updateMetaData(metadata, VARIABLE_NAME_SWID, mSwidManager.getSwid());
            updateMetaData(metadata, VARIABLE_NAME_AD_ID, mAdvertisingId);
        }

        return metadata;
    }

    /**
     * Closes the ad and the ad break in Adobe with null arguments, then ends the ad in Nielsen.
     * Nielsen receives play here only when seamlessPlayer is true; otherwise no play is sent by
     * this method.
     */
    public void trackAdComplete(boolean seamlessPlayer) {
        adobeTracker.trackEventAdComplete(null);
        adobeTracker.trackEventAdBreakComplete(null, null, null);

        nielsenTracker.adEnd();

        if (seamlessPlayer) {
            nielsenTracker.play();
        }
    }

    /**
     * The raw ID3 string is passed to Nielsen unchanged.
     */
    public void trackTimedMetadata(String metadata) {
        nielsenTracker.sendId3(metadata);
    }

    /**
     * Marks the start of a buffering interval in both trackers; trackVideoBufferStop closes it.
     */
    public void trackVideoBufferStart() {
        LogUtils.LOGD(TAG, "trackVideoBufferStart");

        adobeTracker.trackEventBufferStart();
        nielsenTracker.bufferingStart();
    }

    public void trackVideoBufferStop() {
        LogUtils.LOGD(TAG, "trackVideoBufferStop");

        adobeTracker.trackEventBufferComplete();
        nielsenTracker.bufferingEnd();
    }

    /**
     * Nielsen end runs before sessionComplete, because the handler message is only processed on a
     * later main-loop pass, even when this method is called on the main thread.
     */
    public void trackVideoComplete() {
        LogUtils.LOGD(TAG, "trackVideoComplete");

        adobeTracker.trackComplete();

        mMainHandler.sendEmptyMessage(0);

        nielsenTracker.end();
    }

    /**
     * A player pause is reported to Nielsen as stop.
     */
    public void trackVideoPause() {
        LogUtils.LOGD(TAG, "trackVideoPause");

        adobeTracker.trackPause();
        nielsenTracker.stop();
    }

    public void trackVideoPlay() {
        LogUtils.LOGD(TAG, "trackVideoPlay");

        adobeTracker.trackPlay();
        nielsenTracker.play();
    }

    /**
     * Seeks are reported only to Adobe. Nielsen receives no seek events from this class.
     */
    public void trackVideoSeekStart() {
        LogUtils.LOGD(TAG, "trackVideoSeekStart");

        adobeTracker.trackEventSeekStart();
    }

    public void trackVideoSeekStop() {
        LogUtils.LOGD(TAG, "trackVideoSeekStop");

        adobeTracker.trackEventSeekComplete();
    }

    /**
     * Pauses Adobe before ending its session. Unlike trackVideoComplete, this posts no message, so
     * sessionComplete is not called.
     */
    public void trackVideoStop() {
        LogUtils.LOGD(TAG, "trackVideoStop");

        adobeTracker.trackPause();
        adobeTracker.trackSessionEnd();
        nielsenTracker.end();
    }

    /**
     * Static nested class, so it holds no implicit reference to the outer tracker, only the weak
     * reference.
     */
    public static class MainHandler extends Handler {

        private final WeakReference<BaseVideoPlaybackTracker> mBaseHeartbeatTrackerRef;

        public MainHandler(BaseVideoPlaybackTracker baseHeartbeatTracker) {
            // Uses the main looper, so handleMessage runs on the main thread whatever thread sent
            // the message.
            super(Looper.getMainLooper());
            mBaseHeartbeatTrackerRef = new WeakReference<>(baseHeartbeatTracker);
        }

        @Override
        public void handleMessage(Message msg) {
            LogUtils.LOGD(TAG, "Received Message");

            final BaseVideoPlaybackTracker baseVideoPlaybackTracker = mBaseHeartbeatTrackerRef.get();

            // If the tracker has already been collected, the message is dropped and
            // sessionComplete is not called.
            if (baseVideoPlaybackTracker != null) {
                LogUtils.LOGD(TAG, "Calling Session Complete");
                baseVideoPlaybackTracker.baseSessionCallback.sessionComplete();
            }
        }
    }
}

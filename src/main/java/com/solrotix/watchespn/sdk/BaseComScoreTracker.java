package com.solrotix.watchespn.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;
import static com.solrotix.watchespn.sdk.LogUtils.makeLogTag;

/**
 * Reports playback events for one stream to comScore. Subclasses supply the content metadata, the
 * playhead position, whether an asset is loaded, and cleanup. Every track call does nothing when
 * the tracker was built disabled.
 */
abstract class BaseComScoreTracker {

    private static final String TAG = makeLogTag(BaseComScoreTracker.class);

    protected static final String CONTENT_ORIGIN_AUTH = "ESPNPlus";
    protected static final String CONTENT_ORIGIN_NO_AUTH = "nonPlus";

    protected final StreamingAnalytics streamingAnalytics;
    protected final AtomicBoolean mMetadataSet = new AtomicBoolean(false);

    protected final String mId, mAppName, mPlatform;
    protected final boolean mEnabled;

    public BaseComScoreTracker(Context context, boolean enabled, String streamAppName, String id, String platform,
                               boolean demographicsEnabled, String demographicsValue) {
        mEnabled = enabled;
        mAppName = streamAppName;
        mId = id;
        mPlatform = platform;


        //  Configure Comscore with the new configuration attributes
        if (mEnabled && Analytics.getConfiguration().getPublisherConfiguration(id) == null) {
            // Reached only when enabled and no publisher configuration exists yet for this id, so
            // building several trackers with the same id registers and starts comScore once.
            Map<String, String> persistentLabels = new HashMap<>();
            // Without demographics the persistent labels map stays empty.
            if (demographicsEnabled)
                persistentLabels.put("cs_ucfr", demographicsValue);

            // Next, we create the configuration object, which will contain all of our persistent labels.
            PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
                    .publisherId(id)
                    .persistentLabels(persistentLabels)
                    .build();
            // We add these to the library's configuration then start the library.
            Analytics.getConfiguration().addClient(publisherConfiguration);
            Analytics.start(context);
        }

        // Created even when disabled; the track methods check mEnabled before notifying it.
        streamingAnalytics = new StreamingAnalytics();
    }


    //============================================================================================
    // PUBLIC METHODS
    //============================================================================================

    public abstract ContentMetadata buildContentMetadata();

    public abstract long getPosition();

    public abstract void cleanUp();

    public abstract boolean assetSet();

    /**
     * Called by trackPlay on every play, so metadata is rebuilt from the subclass each time and
     * the set flag is raised again after trackEnd cleared it.
     */
    public void initialize() {
        streamingAnalytics.setMetadata(buildContentMetadata());
        mMetadataSet.set(true);
    }

    /**
     * Notify the ComScore API of Stream Buffering, posted when the stream begins buffering.
     */
    public void trackBuffering() {
        LOGD(TAG, "Track Buffering");
        if (shouldNotify()) {
            // The current position is pushed before the buffer event so the event is placed at the
            // playhead.
            streamingAnalytics.startFromPosition(getPosition());
            streamingAnalytics.notifyBufferStart();
        }
    }

    /**
     * Notify the ComScore API of Stream Buffering stopped, posted when the stream has stopped buffering and actively playing.
     */
    public void trackBufferingStop() {
        LOGD(TAG, "Track Buffering Stop");
        if (shouldNotify()) {
            streamingAnalytics.notifyBufferStop();
        }
    }

    /**
     * This is our internal Interface to call end for the StreamingAnalytics
     */
    public void trackEnd() {
        LOGD(TAG, "Track End");
        if (shouldNotify()) {
            streamingAnalytics.notifyEnd();
            // Clearing the flag makes pause, buffering and seek calls no-ops until the next
            // trackPlay runs initialize again.
            mMetadataSet.set(false);
            cleanUp();
        }
    }

    /**
     * Notify the ComScore API of Stream Pause, posted when the stream is paused.
     */
    public void trackPause() {
        LOGD(TAG, "Track Pause");
        if (shouldNotify()) {
            streamingAnalytics.notifyPause();
        }
    }

    /**
     * Notify the ComScore API of Stream Start, posted when the stream begins playing.
     */
    public void trackPlay() {
        LOGD(TAG, "Track Play");
        // This checks only mEnabled, not shouldNotify, because shouldNotify needs the metadata
        // flag that initialize sets below and would block the first play.
        if (mEnabled) {
            if (!assetSet()) {
                LOGE(TAG, "************ Trying to Track Play Before Asset is Set ************");
                return;
            }
            initialize();

            if (mMetadataSet.get()) {
                streamingAnalytics.startFromPosition(getPosition());
                streamingAnalytics.notifyPlay();
            }
        }
    }

    /**
     * Notify the ComScore API of Stream Seeking, posted when the stream is seeking to another part of the stream.
     */
    public void trackSeekStart() {
        LOGD(TAG, "Track Seek Start");
        if (shouldNotify()) {
            streamingAnalytics.notifySeekStart();
        }
    }

    /**
     * Example: app name "App", authed, platform "tv" gives "App - ESPNPlus - tv". A null or empty
     * platform drops the last part, giving "App - ESPNPlus". A null app name is appended as the
     * text "null".
     */
    public final String getC4(boolean isAuthed) {
        final StringBuilder builder = new StringBuilder()
                .append(mAppName)
                .append(" - ")
                .append(isAuthed ? CONTENT_ORIGIN_AUTH : CONTENT_ORIGIN_NO_AUTH);
        if (!TextUtils.isEmpty(mPlatform))
            builder
                    .append(" - ")
                    .append(mPlatform);
        return builder.toString();
    }


    //============================================================================================
    // PRIVATE METHODS
    //============================================================================================

    private boolean shouldNotify() {
        // Events before the first trackPlay or after trackEnd are dropped, as are events while no
        // asset is set.
        return mEnabled && mMetadataSet.get() && assetSet();
    }
}

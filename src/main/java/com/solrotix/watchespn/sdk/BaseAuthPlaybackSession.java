/*
 * Runs one authenticated video playback session. It fetches the initial airing, routes it through
 * checks for over, replay and live airings to a subclass authorize step, and turns the results
 * into authenticatedSessionCallback calls while passing player events to several analytics
 * trackers. Two Handlers split the work. mMainHandler runs on the main looper and handles
 * authorization outcomes, ID3 metadata parsing and timed checks; mBackgroundHandler runs on its
 * own HandlerThread and handles delayed program-change polls and maintain-session messages. Shared
 * state (mTrackingStarted, mContentType, mLastHeartbeat and the current videoPlaybackTracker)
 * records whether the stream is in an ad or in content, inferred from heartbeat and transition
 * metadata. Player callbacks only act between start() and stop(), and stop() is final.
 */
package com.solrotix.watchespn.sdk;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.solrotix.watchespn.sdk.progress.ProgressTracker;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subclasses implement authorizeAiring and initiateStartSession; this base class turns WHAT_MAIN_*
 * messages carrying the wrapper types declared below into callbacks and tracking calls.
 */
public abstract class BaseAuthPlaybackSession {

    static final String TAG = LogUtils.makeLogTag(BaseAuthPlaybackSession.class);

    /**
     * 60 seconds converted to milliseconds (60000): the delay between polls that check whether the
     * channel's current airing has changed.
     */
    private static final long PROGRAM_CHANGE_INTERVAL =
            TimeUnit.MILLISECONDS.convert(60, TimeUnit.SECONDS);

    /**
     * Marker searched for in raw ID3 text to recognise watermark metadata; processWatermark
     * forwards the text starting at this marker.
     */
    private static final String TAG_WATERMARK = "www.nielsen.com";

    /**
     * Marker that identifies transition metadata; convertMetadataObject drops everything up to and
     * including it before the JSON is parsed.
     */
    private static final String TAG_TRANSITION = "com.solrotix.authnet.transition";

    protected final Application mApplication;
    protected final Moshi mMoshi;
    /**
     * Airing passed at construction; start() refetches it before any authorization runs.
     */
    protected final Airing initialAiring;
    /**
     * Comes from the device's default locale in the shorter constructor.
     */
    protected final String mLanguage;
    final AuthenticatedSessionCallback authenticatedSessionCallback;
    protected final AdvertisingFetcher advertisingFetcher;
    protected final ContentFetcher mContentFetcher;
    final SessionAuthCallback mSessionAuthCallback;
    final SessionAnalyticsCallback sessionAnalyticsCallback;
    final SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback;
    final ClientEventTracker mClientEventTracker;
    final ProvidorFetcher mProvidorFetcher;
    protected final VideoPlaybackTrackerFactory videoPlaybackTrackerFactory;
    final ConvivaTracker mConvivaTracker;
    protected final ComScoreTracker mComScoreTracker;
    final ProgressTracker progressTracker;
    final NetworkUtils mNetworkUtils;
    protected final ConnectivityManager mConnectivityManager;
    final SwidManager mSwidManager;
    final AnonymousSwidFetcher mSwidFetcher;

    /**
     * Read by processAiring: a non-linear replay is authorized only when this is true, otherwise
     * the session fails with mEventReplayErrorMessage.
     */
    protected final AtomicBoolean mAllowReplays = new AtomicBoolean(false);

    /**
     * Guarded by this object's monitor in start() and isStarted(); it is set once and never
     * cleared.
     */
    protected boolean mStarted;

    /**
     * Volatile because the main thread, the background thread and fetch callbacks all read it.
     * Once it is true, both handler callbacks drop their messages and the fetch callbacks return
     * early.
     */
    volatile boolean mStopped;

    /**
     * Becomes true once the stream's ad or content state has first been reported. Until then, on
     * heartbeat streams, pause, seek and buffer events only arm or cancel the
     * WHAT_MAIN_START_INITIAL timer and send nothing to the playback tracker.
     */
    protected volatile AtomicBoolean mTrackingStarted = new AtomicBoolean(false);

    /**
     * Ad or content state inferred from heartbeats, transitions and heartbeat loss. It stays NONE
     * until the first such signal; trackProgramChange uses it to resume the new tracker in the
     * same state.
     */
    protected volatile ContentType mContentType = ContentType.NONE;

    /**
     * Set by trackVideoPause and cleared by trackVideoPlay; while it is set, processProgramChange
     * only reschedules itself instead of fetching.
     */
    private volatile boolean isPaused = false;

    /**
     * Flips once, in the first trackVideoPlay, so the tracker's load event is sent a single time.
     * stop() sends trackVideoStop only when it is set, and playbackLoaded does nothing once it is
     * set.
     */
    private final AtomicBoolean mLoadingStarted = new AtomicBoolean(false);

    /**
     * Set by trackVideoPlay; trackVideoLoad then reports play to mConvivaTracker instead of
     * buffering.
     */
    private final AtomicBoolean mInitialPlay = new AtomicBoolean(false);

    /**
     * Records what trackBufferingStart sent to the playback tracker: true for a buffer start,
     * false when it sent a pause. trackBufferingStop reads it to send the matching buffer stop or
     * play. Starts true.
     */
    protected final AtomicBoolean mLastTrackingCallBuffer;

    /**
     * Failure texts sent through WHAT_MAIN_SESSION_FAILURE_TEXT when a non-linear airing is over
     * or a replay is not allowed.
     */
    protected final String mEventOverErrorMessage;
    protected final String mEventReplayErrorMessage;

    /**
     * Started in the constructor and quit in stop(); its looper drives mBackgroundHandler.
     */
    protected final HandlerThread mBackgroundHandlerThread;
    final Handler mBackgroundHandler;
    final Handler mMainHandler;

    /**
     * System.nanoTime() of the latest heartbeat, or of content resuming after a buffer or seek; -1
     * before any heartbeat. processHeartbeatCheck measures the gap from this value.
     */
    private volatile long mLastHeartbeat = -1;
    /**
     * Ad break counter passed to trackAdStart. getAndIncrement yields 1 for the first break and 2
     * for the next, and the count continues across program changes because the field is never
     * reset.
     */
    private final AtomicLong mAdBreakNum = new AtomicLong(1);

    /**
     * Decodes a JSON array of heartbeat objects, used for both raw-text and PRIV-frame heartbeats.
     */
    protected final JsonAdapter<List<Heartbeat>> heartbeatListAdapter;
    protected final JsonAdapter<Transition> transitionAdapter;

    /**
     * Set by startConvivaSession. Until then, bitrate, duration, size and error events are not
     * forwarded to mConvivaTracker; they are dropped, not queued.
     */
    private volatile boolean isConvivaStarted = false;

    /**
     * Set when a pause comes from a user wait, so the next playbackResumed reports the wait as
     * ended; stop() resets it.
     */
    private volatile boolean isVideoPausedBeforePlaying = false;

    public enum ContentType {
        NONE,
        CONTENT,
        AD
    }

    /**
     * Message codes for mMainHandler, dispatched by MainHandlerCallback. Codes 2 to 4 are the
     * values getSessionType returns, and codes 16 to 18 are the values getShieldSessionType
     * returns.
     */
    static final int WHAT_MAIN_AUTHORIZE = 1;
    static final int WHAT_MAIN_SESSION_STARTED = 2;
    static final int WHAT_MAIN_SESSION_RESTARTED = 3;
    static final int WHAT_MAIN_PROGRAM_CHANGE = 4;
    static final int WHAT_MAIN_TOKEN_UPDATED = 5;
    static final int WHAT_MAIN_SESSION_FAILURE = 6;
    static final int WHAT_MAIN_SESSION_FAILURE_TEXT = 7;
    static final int WHAT_MAIN_BLACKOUT = 8;
    static final int WHAT_MAIN_AUTHORIZE_FAILURE = 9;
    static final int WHAT_MAIN_AUTHENTICATION_FAILURE = 10;
    static final int WHAT_MAIN_START_INITIAL = 11;
    static final int WHAT_MAIN_PROCESS_HEARTBEAT = 12;
    static final int WHAT_MAIN_PROCESS_TRANSITION = 13;
    static final int WHAT_MAIN_PROCESS_WATERMARK = 14;
    static final int WHAT_MAIN_HEARTBEAT_CHECK = 15;
    static final int WHAT_MAIN_START_SHIELD = 16;
    static final int WHAT_MAIN_SHIELD_SESSION_RESTARTED = 17;
    static final int WHAT_MAIN_SHIELD_PROGRAM_CHANGE = 18;
    static final int WHAT_MAIN_BACKGROUNDED_CHECK = 19;
    static final int WHAT_MAIN_CONVIVA_SESSION_STARTED = 20;

    /**
     * Message codes for mBackgroundHandler. They reuse the numbers 1 and 2 from the main codes,
     * which does not clash because each handler has its own callback.
     */
    static final int WHAT_BACKGROUND_MAINTAIN_SESSION = 1;
    static final int WHAT_BACKGROUND_PROGRAM_CHANGE = 2;

    /**
     * Uses the device's default locale language and delegates to the full constructor.
     */
    public BaseAuthPlaybackSession(Airing airing, AuthenticatedSessionCallback authenticatedSessionCallback,
                                   String eventOverErrorMessage, String eventReplayErrorMessage,
                                   ContentFetcher contentFetcher, SessionAuthCallback sessionAuthCallback,
                                   SessionAnalyticsCallback sessionAnalyticsCallback,
                                   SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, ClientEventTracker clientEventTracker, ProvidorFetcher providorFetcher,
                                   VideoPlaybackTrackerFactory videoPlaybackTrackerFactory, ConvivaTracker convivaTracker, ComScoreTracker comScoreTracker, NetworkUtils networkUtils,
                                   ConnectivityManager connectivityManager, boolean allowReplays, SwidManager swidManager, AnonymousSwidFetcher swidFetcher, Moshi moshi,
                                   Application application, AdvertisingFetcher advertisingFetcher, ProgressTracker progressTracker) {

        this(airing, Locale.getDefault().getLanguage(), authenticatedSessionCallback, eventOverErrorMessage, eventReplayErrorMessage,
                contentFetcher, sessionAuthCallback, sessionAnalyticsCallback,
                sessionAffiliateAnalyticsCallback, clientEventTracker, providorFetcher, videoPlaybackTrackerFactory,
                convivaTracker, comScoreTracker, networkUtils, connectivityManager, allowReplays, swidManager, swidFetcher,
                moshi, application, advertisingFetcher, progressTracker);
    }

    /**
     * Stores the dependencies and starts progress tracking. It also starts a background
     * HandlerThread and builds both handlers, so a session owns a live thread from construction
     * until stop() quits it.
     */
    public BaseAuthPlaybackSession(Airing initialAiring, String language, AuthenticatedSessionCallback authenticatedSessionCallback,
                                   String eventOverErrorMessage, String eventReplayErrorMessage,
                                   ContentFetcher contentFetcher, SessionAuthCallback sessionAuthCallback,
                                   SessionAnalyticsCallback sessionAnalyticsCallback,
                                   SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback, ClientEventTracker clientEventTracker, ProvidorFetcher providorFetcher,
                                   VideoPlaybackTrackerFactory videoPlaybackTrackerFactory, ConvivaTracker convivaTracker, ComScoreTracker comScoreTracker, NetworkUtils networkUtils,
                                   ConnectivityManager connectivityManager, boolean allowReplays, SwidManager swidManager, AnonymousSwidFetcher swidFetcher, Moshi moshi,
                                   Application application, AdvertisingFetcher advertisingFetcher, ProgressTracker progressTracker) {

        mApplication = application;
        mMoshi = moshi;
        this.initialAiring = initialAiring;
        mLanguage = language;
        this.authenticatedSessionCallback = authenticatedSessionCallback;
        this.advertisingFetcher = advertisingFetcher;
        mContentFetcher = contentFetcher;
        mSessionAuthCallback = sessionAuthCallback;
        this.sessionAnalyticsCallback = sessionAnalyticsCallback;
        this.sessionAffiliateAnalyticsCallback = sessionAffiliateAnalyticsCallback;
        mClientEventTracker = clientEventTracker;
        mProvidorFetcher = providorFetcher;
        this.videoPlaybackTrackerFactory = videoPlaybackTrackerFactory;
        mConvivaTracker = convivaTracker;
        mComScoreTracker = comScoreTracker;
        this.progressTracker = progressTracker;
        progressTracker.initializeTracking();

        mNetworkUtils = networkUtils;
        mConnectivityManager = connectivityManager;
        mAllowReplays.set(allowReplays);
        mSwidManager = swidManager;
        mSwidFetcher = swidFetcher;

        mLastTrackingCallBuffer = new AtomicBoolean(true);

        mEventOverErrorMessage = eventOverErrorMessage;
        mEventReplayErrorMessage = eventReplayErrorMessage;

        // The thread name gets a random suffix between 0 and 499 to tell sessions apart; two
        // sessions can still get the same name.
        mBackgroundHandlerThread = new HandlerThread("BaseAuthPlaybackSession-" + new Random().nextInt(500));
        mBackgroundHandlerThread.start();
        mBackgroundHandler = new Handler(mBackgroundHandlerThread.getLooper(), new BackgroundHandlerCallback());
        // Bound to the main looper, so messages posted from any thread, including network
        // callbacks, are handled on the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper(), new MainHandlerCallback());

        // Types.newParameterizedType builds List<Heartbeat> so that Moshi decodes a JSON array
        // rather than a single object.
        heartbeatListAdapter = mMoshi.adapter(Types.newParameterizedType(List.class, Heartbeat.class));
        transitionAdapter = mMoshi.adapter(Transition.class);
    }

    /**
     * Unpacks a WHAT_MAIN_AUTHORIZE payload; this path passes reauthorize false, unlike
     * reauthorizeAiring.
     */
    public void authorizeAiring(AuthorizeMessageWrapper wrapper) {
        authorizeAiring(wrapper.airing, wrapper.initialCall, wrapper.startSessionCheck, false);
    }

    /**
     * Forwards only after start(), before stop() and after startConvivaSession; the same gate
     * applies to durationUpdated, errorOccurred and videoSizeChanged.
     */
    public void bitrateChanged(int bitrate) {

        if (isPlaybackSessionActiveWithConviva()) {
            mConvivaTracker.bitrateChanged(bitrate);
        }
    }

    public void bufferingStarted() {

        LogUtils.LOGD(TAG, "Buffering Started");

        if (isActive()) {
            trackBufferingStart();
        } else {
            LogUtils.LOGW(TAG, "Called Buffering Started While Session Not Active");
        }
    }

    /**
     * After the stop is reported, progressTracker posts progress, so buffering end also counts as
     * a progress point.
     */
    public void bufferingStopped() {

        LogUtils.LOGD(TAG, "Buffering Stopped");

        if (isActive()) {
            trackBufferingStop();

            progressTracker.postProgress();
        } else {
            LogUtils.LOGW(TAG, "Called Buffering Stopped While Session Not Active");
        }
    }

    public void durationUpdated() {

        if (isPlaybackSessionActiveWithConviva()) {
            mConvivaTracker.updateDuration();
        }
    }

    public void errorOccurred(String error, boolean fatal) {

        if (isPlaybackSessionActiveWithConviva()) {
            mConvivaTracker.errorOccurred(error, fatal);
        }
    }

    /**
     * Subclass hook for acting on a start-session response; getSessionType maps the same
     * checkPrimaryVideoPlayer and ipAuth flags to a main message code.
     */
    public abstract void initiateStartSession(StartSessionResponse startSessionResponse, Airing airing, boolean initialCall, boolean checkPrimaryVideoPlayer, SessionAuthorization sessionAuthorization, boolean ipAuth, boolean reauthorize, String advertisingId);

    /**
     * checkPrimaryVideoPlayer takes precedence, then ipAuth. For example, (true, true) gives
     * WHAT_MAIN_SESSION_STARTED, (false, true) gives WHAT_MAIN_SESSION_RESTARTED and (false,
     * false) gives WHAT_MAIN_PROGRAM_CHANGE. Their handlers start analytics, report a
     * reauthorization, or track a program change.
     */
    @SuppressWarnings("SameParameterValue")
    public int getSessionType(boolean checkPrimaryVideoPlayer, boolean ipAuth) {

        if (checkPrimaryVideoPlayer) {
            return WHAT_MAIN_SESSION_STARTED;
        } else if (ipAuth) {
            return WHAT_MAIN_SESSION_RESTARTED;
        } else {
            return WHAT_MAIN_PROGRAM_CHANGE;
        }
    }

    /**
     * Same precedence as getSessionType, mapped onto the shield codes: (true, any) gives
     * WHAT_MAIN_START_SHIELD, (false, true) gives WHAT_MAIN_SHIELD_SESSION_RESTARTED and (false,
     * false) gives WHAT_MAIN_SHIELD_PROGRAM_CHANGE.
     */
    @SuppressWarnings("SameParameterValue")
    public int getShieldSessionType(boolean checkPrimaryVideoPlayer, boolean ipAuth) {

        if (checkPrimaryVideoPlayer) {
            return WHAT_MAIN_START_SHIELD;
        } else if (ipAuth) {
            return WHAT_MAIN_SHIELD_SESSION_RESTARTED;
        } else {
            return WHAT_MAIN_SHIELD_PROGRAM_CHANGE;
        }
    }

    private void sendWatermark(String watermark) {

        LogUtils.LOGD(TAG, "Send Watermark: " + watermark);

        // The field is copied into a local once, so a replacement by trackProgramChange cannot
        // change it between the null check and the call.
        BaseVideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null) {
            videoPlaybackTracker.trackTimedMetadata(watermark);
        }
    }

    /**
     * Handles raw-text heartbeats. convertMetadataArray cuts the text after the matched tag down
     * to the outermost [ ... ], which is then parsed as a list. Parse or index errors are only
     * logged, so the heartbeat is dropped and mLastHeartbeat is not refreshed.
     */
    private void extractAndProcessHeartbeat(StringId3Metadata stringId3Metadata) {

        try {

            String jsonString = convertMetadataArray(stringId3Metadata.tag, stringId3Metadata.metadata);

            List<Heartbeat> heartbeats = heartbeatListAdapter.fromJson(jsonString);
            if (heartbeats != null) {
                processHeartbeat(heartbeats);
            }
        } catch (Exception ex) {

            LogUtils.LOGE(TAG, "Error Processing Heartbeat", ex);
        }
    }

    /**
     * PRIV frames carry the JSON directly in privateData, so no header stripping is needed.
     */
    private void extractAndProcessHeartbeat(PrivId3Metadata privId3Metadata) {

        try {
            List<Heartbeat> heartbeats = heartbeatListAdapter.fromJson(privId3Metadata.privateData);
            processHeartbeat(heartbeats);
        } catch (Exception ex) {

            LogUtils.LOGE(TAG, "Error Processing Heartbeat", ex);
        }
    }

    /**
     * Any heartbeat shows the stream is alive. If one SLATE or COMMERCIAL entry is present, the
     * whole batch counts as non-content; otherwise the stream is playing content.
     */
    private void processHeartbeat(List<Heartbeat> heartbeats) {

        LogUtils.LOGD(TAG, "Process Heartbeat");

        // reset our loss
        mLastHeartbeat = System.nanoTime();
        // Cancels the 15 second fallback that would otherwise assume an ad; a heartbeat has
        // arrived, so the real state is known.
        mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);

        boolean isNonContent = false;

        for (Heartbeat heartBeat : heartbeats) {

            if (heartBeat.nonContent()) {

                LogUtils.LOGD(TAG, "Process Heartbeat: Non-Content Detected");

                isNonContent = true;
                break;
            }
        }

        if (isNonContent) {

            LogUtils.LOGD(TAG, "Process Heartbeat: Not Content");

            // First state signal of the session: tracking starts here and an ad break opens.
            if (!mTrackingStarted.getAndSet(true)) {

                LogUtils.LOGD(TAG, "Process Heartbeat: Not Content: Not Started");

                mContentType = ContentType.AD;

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null) {
                    videoPlaybackTracker.trackAdStart(mAdBreakNum.getAndIncrement());
                }
            } else {

                LogUtils.LOGD(TAG, "Process Heartbeat: Not Content: Already Started");

                // Only a change from content (or NONE) to ad opens a break; repeated non-content
                // heartbeats during an ad send nothing, so mAdBreakNum counts breaks, not
                // heartbeats.
                if (mContentType != ContentType.AD) {

                    LogUtils.LOGD(TAG, "Process Heartbeat: Not Content: Already Started: Currently Not Ad");

                    mContentType = ContentType.AD;

                    VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                    if (videoPlaybackTracker != null) {
                        videoPlaybackTracker.trackAdStart(mAdBreakNum.getAndIncrement());
                    }
                }
            }
        } else {

            LogUtils.LOGD(TAG, "Process Heartbeat: Is Content");

            playingContent();
        }
    }

    /**
     * Runs 10 seconds after scheduleHeartbeatCheck. If the last heartbeat was at t0, a check at
     * t0+10 s sees 10000 ms and reschedules, while a check at t0+25 s sees 25000 ms, which is over
     * 20000, and treats the silence as an ad break. That branch does not reschedule, so checks
     * stop until playingContent, a play or a buffer or seek end arms one again.
     */
    private void processHeartbeatCheck() {

        LogUtils.LOGD(TAG, "Process Heartbeat Check");

        // -1 means no heartbeat has arrived yet, so the check keeps polling instead of judging a
        // gap.
        if (mLastHeartbeat != -1) {

            long now = System.nanoTime();
            long interval = TimeUnit.MILLISECONDS.convert(now - mLastHeartbeat, TimeUnit.NANOSECONDS);

            LogUtils.LOGD(TAG, "Process Heartbeat Check: Interval: " + interval);

            if (interval > 20000) {

                LogUtils.LOGD(TAG, "Process Heartbeat Check: Interval Exceeded Threshold");

                mContentType = ContentType.AD;

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null) {
                    videoPlaybackTracker.trackAdStart(mAdBreakNum.getAndIncrement());
                }
            } else {

                LogUtils.LOGD(TAG, "Process Heartbeat Check: Interval Within Threshold");

                scheduleHeartbeatCheck();
            }
        } else {
            scheduleHeartbeatCheck();
        }
    }

    /**
     * Fallback that fires 15 seconds after play, seek end or buffer end on a heartbeat stream if
     * no heartbeat or transition cancelled it; with no signal, the stream is assumed to be in an
     * ad. getAndSet makes it do nothing when tracking has already started.
     */
    private void processInitialStart() {

        LogUtils.LOGD(TAG, "Process Initial Start");

        if (!mTrackingStarted.getAndSet(true)) {

            LogUtils.LOGD(TAG, "Process Initial Start: Tracking Not Started");

            mContentType = ContentType.AD;

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null) {
                videoPlaybackTracker.trackAdStart(mAdBreakNum.getAndIncrement());
            }
        }
    }

    /**
     * Forwards the 249 characters that start at the marker. TextUtils.substring on a String needs
     * tagIndex + 249 to be within the text; shorter text throws, and the catch only logs it, so
     * nothing is sent.
     */
    private void processWatermark(String metadata) {

        LogUtils.LOGD(TAG, "Process Watermark");

        try {

            int tagIndex =  metadata.indexOf(TAG_WATERMARK);
            if (tagIndex != -1) {

                String data = TextUtils.substring(metadata, tagIndex, tagIndex + 249);

                sendWatermark(data);
            }
        } catch (Exception ex) {
            LogUtils.LOGE(TAG, "Error Processing Watermark Metadata", ex);
        }
    }

    /**
     * Runs on the background thread every 60 seconds. While paused, it only reschedules itself.
     * Otherwise it fetches the channel's current airing: the same id keeps polling, a new id
     * switches programs, and a failed fetch retries after another 60 seconds.
     */
    public void processProgramChange(Airing originalAiring) {

        LogUtils.LOGD(TAG, "Process Program Change");

        if (mStopped) {
            LogUtils.LOGD(TAG, "Process Program Change: Playback Session Stopped");
            return;
        }

        if (isPaused) {
            LogUtils.LOGD(TAG, "Process Program Change: Playback Session Paused");
            scheduleProgramChange(originalAiring);
            return;
        }

        mContentFetcher.fetchSingleAiringByChannel(originalAiring.networkId(), new OutcomeCallbackWith<Airing>() {
            @Override
            public void onFailure() {

                LogUtils.LOGE(TAG, "Process Program Change: Failed to Receive Airing");

                if (mStopped) {
                    LogUtils.LOGD(TAG, "Process Program Change: Failed to Receive Airing: Playback Session Stopped");
                    return;
                }

                scheduleProgramChange(originalAiring);
            }

            @Override
            public void onSuccess(Airing airing) {

                LogUtils.LOGD(TAG, "Process Program Change: Received Airing");

                if (mStopped) {
                    LogUtils.LOGD(TAG, "Process Program Change: Received Airing: Playback Session Stopped");
                    return;
                }

                LogUtils.LOGD(TAG, "Process Program Change: Received Airing: [original=" + originalAiring.id + ", new=" + airing.id + "]");

                // TextUtils.equals treats two null ids as equal, so two airings without ids count
                // as the same program.
                if (TextUtils.equals(originalAiring.id, airing.id)) {

                    LogUtils.LOGD(TAG, "Process Program Change: Received Airing: Same Program");

                    scheduleProgramChange(airing);
                } else {

                    LogUtils.LOGD(TAG, "Process Program Change: Received Airing: Program Changed");

                    // Drops queued polls and maintain-session messages so the old airing's
                    // schedule cannot run after the switch; authorizing the new airing is expected
                    // to set up its own.
                    mBackgroundHandler.removeCallbacksAndMessages(null);
                    // Authorizes the new airing on the main thread as a non-initial call without a
                    // start-session check.
                    mMainHandler.obtainMessage(WHAT_MAIN_AUTHORIZE, new AuthorizeMessageWrapper(airing, false, false)).sendToTarget();
                }
            }
        }, false);
    }

    /**
     * Runs on the background thread when a scheduled maintain-session message fires; the base
     * class does nothing here, so scheduling has no effect unless a subclass overrides it.
     */
    public void processMaintainSession(MaintainSessionData maintainSessionData) {
    }

    /**
     * Checks a fetched airing in this order. A non-linear airing that is over fails. A non-linear
     * replay is authorized only if replays are allowed. A live linear airing with liveCheck set is
     * refetched by channel, with liveCheck false on that fetch so the second pass authorizes,
     * which limits it to one refetch. Anything else is authorized directly. Each outcome reaches
     * the main thread as a message.
     */
    public void processAiring(Airing airing, boolean initialCall, boolean liveCheck) {

        LogUtils.LOGD(TAG, "Process Airing");

        if (mStopped) {
            LogUtils.LOGD(TAG, "Process Airing: Playback Session Stopped");
            return;
        }

        if (!airing.liveLinearBroadcast() && airing.over()) {
            LogUtils.LOGD(TAG, "Process Airing: Non-Linear Airing is Over");

            // The failure-text message makes MainHandlerCallback notify the callback and then stop
            // the session.
            mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, mEventOverErrorMessage).sendToTarget();
        } else if (!airing.liveLinearBroadcast() && airing.replay()) {

            LogUtils.LOGD(TAG, "Process Airing: Airing is Replay");

            if (mAllowReplays.get()) {

                LogUtils.LOGD(TAG, "Process Airing: Airing is Replay");

                mMainHandler.obtainMessage(WHAT_MAIN_AUTHORIZE, new AuthorizeMessageWrapper(airing, initialCall, false)).sendToTarget();
            } else {

                LogUtils.LOGE(TAG, "Process Airing: Airing is Replay: Not Allowed to Play Replays");

                mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE_TEXT, mEventReplayErrorMessage).sendToTarget();
            }
        } else if (airing.liveLinearBroadcast() && liveCheck) {
            LogUtils.LOGW(TAG, "Process Airing: Live & Linear Airing");

            // Refetches the channel's current airing so a live linear session starts on what is
            // airing now rather than on the airing that was passed in.
            mContentFetcher.fetchSingleAiringByChannel(airing.networkId(), new PlaybackSessionAiringCallback(initialCall, false), false);
        } else {

            LogUtils.LOGD(TAG, "Process Airing: Authorize");

            mMainHandler.obtainMessage(WHAT_MAIN_AUTHORIZE, new AuthorizeMessageWrapper(airing, initialCall, false)).sendToTarget();
        }
    }

    /**
     * Queues a background poll 60000 ms ahead, carrying the airing to compare against when it
     * fires.
     */
    public void scheduleProgramChange(Airing originalAiring) {

        LogUtils.LOGD(TAG, "Schedule Program Change");

        Message msg = mBackgroundHandler.obtainMessage(WHAT_BACKGROUND_PROGRAM_CHANGE, originalAiring);
        mBackgroundHandler.sendMessageDelayed(msg, PROGRAM_CHANGE_INTERVAL);
    }

    /**
     * Transitions are the other ad/content signal besides heartbeats. Moving to anything but
     * PROGRAM opens an ad break, once, and disarms both the initial-start fallback and the
     * heartbeat check so neither fires during the ad. Moving to PROGRAM goes through
     * playingContent.
     */
    public void processTransition(final Transition transition) {

        LogUtils.LOGD(TAG, "Process Transition");

        // Either end may be missing from the JSON, so both are read null-safely for logging.
        LogUtils.LOGD(TAG, "From: " + (transition.from != null ? transition.from.type : null) + " -> To: " + (transition.to != null ? transition.to.type : null));

        // toContent is also false when the target or its type is null, so a transition without a
        // target counts as leaving content.
        if (!transition.toContent()) {

            LogUtils.LOGD(TAG, "Transitioning Away From Content");

            if (mContentType != ContentType.AD) {

                LogUtils.LOGD(TAG, "Transitioning Away From Content: Current Content is Not Ad");

                mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);
                clearHeartbeatCheck();

                // A plain set rather than getAndSet: a transition starts tracking whether or not
                // anything had started it, and the ad start below becomes its first event.
                mTrackingStarted.set(true);

                mContentType = ContentType.AD;

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null) {
                    videoPlaybackTracker.trackAdStart(mAdBreakNum.getAndIncrement());
                }
            }
        } else {

            LogUtils.LOGD(TAG, "Transitioning To Content");

            playingContent();
        }
    }

    /**
     * Fires 60 seconds after a pause from the background with no trackVideoPlay in between; it
     * ends the session for good.
     */
    private void processBackgroundedCheck() {

        LogUtils.LOGD(TAG, "Process Backgrounded Check: App has been backgrounded for 60 seconds, tear down session");

        stop();
    }

    /**
     * Reports completion and stops progress tracking; the session itself stays active until
     * stop().
     */
    public void playbackCompleted() {

        LogUtils.LOGD(TAG, "Playback Completed");

        if (isActive()) {
            trackVideoComplete();

            progressTracker.stop();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Completed While Session Not Active");
        }
    }

    /**
     * Only the first load, before any play, reaches trackVideoLoad; once mLoadingStarted is set,
     * the call falls into the else branch and only logs.
     */
    public void playbackLoaded() {

        LogUtils.LOGD(TAG, "Playback Loaded");

        if (isActive() && !mLoadingStarted.get()) {

            LogUtils.LOGD(TAG, "Playback Loaded: Call Track Video Load");
            trackVideoLoad();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Loaded While Session Not Active");
        }
    }

    /**
     * Shorthand for a pause that is not a user wait.
     */
    public void playbackPaused(boolean fromBackground) {

        LogUtils.LOGD(TAG, "Playback Paused");

        playbackPaused(fromBackground, false);
    }

    /**
     * fromBackground arms the 60 second backgrounded teardown, which the next trackVideoPlay
     * cancels. fromUserWait marks the pause so playbackResumed can close the user wait.
     */
    public void playbackPaused(boolean fromBackground, boolean fromUserWait) {

        LogUtils.LOGD(TAG, "Playback Paused");

        if (isActive()) {

            if (fromBackground) {
                scheduleBackgroundedCheck();
            }
            if (fromUserWait) {
                isVideoPausedBeforePlaying = true;
                trackUserWaitStarted();
            }

            trackVideoPause();

            progressTracker.pause();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Paused While Session Not Active");
        }
    }

    /**
     * Closes a pending user wait before reporting play, so the wait is measured up to the resume.
     */
    public void playbackResumed() {

        LogUtils.LOGD(TAG, "Playback Resumed");

        if (isActive()) {

            if (isVideoPausedBeforePlaying) {
                isVideoPausedBeforePlaying = false;
                trackUserWaitEnded();
            }

            trackVideoPlay();

            progressTracker.resume();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Resumed While Session Not Active");
        }
    }

    /**
     * Unlike playbackResumed, this neither resumes progressTracker nor closes a user wait.
     */
    public void playbackStarted() {

        LogUtils.LOGD(TAG, "Playback Started");

        if (isActive()) {
            trackVideoPlay();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Started While Session Not Active");
        }
    }

    /**
     * Shared by content heartbeats and PROGRAM transitions. On the first signal, tracking starts
     * with a play event. After that, only a change from ad to content closes the ad break; content
     * after content sends nothing. In every case the state becomes CONTENT and a heartbeat check
     * is armed, so heartbeat silence of over 20 seconds can later switch back to ad.
     */
    private void playingContent() {

        LogUtils.LOGD(TAG, "Playing Content");

        if (!mTrackingStarted.getAndSet(true)) {

            LogUtils.LOGD(TAG, "Playing Content: Tracking Not Started");

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null) {
                videoPlaybackTracker.trackVideoPlay();
            }
        } else {

            LogUtils.LOGD(TAG, "Playing Content: Tracking Already Started");

            if (mContentType == ContentType.AD) {

                LogUtils.LOGD(TAG, "Playing Content: Tracking Already Started: Ad Current Playing");

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null) {
                    videoPlaybackTracker.trackAdComplete(true);
                }
            }
        }

        mContentType = ContentType.CONTENT;

        scheduleHeartbeatCheck();
    }

    /**
     * Enters the subclass authorization with reauthorize true, and with initialCall and
     * startSessionCheck both false.
     */
    public void reauthorizeAiring(Airing airing) {
        authorizeAiring(airing, false, false, true);
    }

    /**
     * Alias kept for callers of the older name; it behaves exactly like reauthorizeAiring.
     */
    @Deprecated
    public void reauthorizeListing(Airing airing) {
        reauthorizeAiring(airing);
    }

    /**
     * Null data is logged and ignored. delay is in milliseconds, as sendMessageDelayed expects.
     * The message reaches processMaintainSession on the background thread unless stop() runs
     * first.
     */
    public void scheduleMaintainSession(final MaintainSessionData maintainSessionData) {

        LogUtils.LOGD(TAG, "Schedule Maintain Session");

        if (maintainSessionData == null) {

            LogUtils.LOGE(TAG, "MaintainSessionData is Null");

            return;
        }

        LogUtils.LOGD(TAG, "Schedule Maintain Session: MaintainSessionData is Valid");

        Message message = mBackgroundHandler.obtainMessage(WHAT_BACKGROUND_MAINTAIN_SESSION, maintainSessionData);
        mBackgroundHandler.sendMessageDelayed(message, maintainSessionData.delay);
    }

    /**
     * Clearing first keeps only one pending check, so repeated background pauses restart the 60000
     * ms countdown instead of stacking.
     */
    public void scheduleBackgroundedCheck() {

        LogUtils.LOGD(TAG, "Schedule Backgrounded Check");

        clearBackgroundedCheck();

        mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_BACKGROUNDED_CHECK, 60000);
    }

    /**
     * Clearing first keeps only one pending check, so each call restarts the 10000 ms countdown.
     */
    public void scheduleHeartbeatCheck() {

        LogUtils.LOGD(TAG, "Schedule Heartbeat Check");

        clearHeartbeatCheck();

        mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_HEARTBEAT_CHECK, 10000);
    }

    /**
     * position reaches only mConvivaTracker, through trackSeekStart.
     */
    public void seekStarted(int position) {

        LogUtils.LOGD(TAG, "Seek Started");

        if (isActive()) {
            trackSeekStart(position);
        } else {
            LogUtils.LOGW(TAG, "Called Seek Started While Session Not Active");
        }
    }

    public void seekStopped() {

        LogUtils.LOGD(TAG, "Seek Stopped");

        if (isActive()) {
            trackSeekStop();
        } else {
            LogUtils.LOGW(TAG, "Called Seek Stopped While Session Not Active");
        }
    }

    /**
     * One-shot. The check and the set happen under the monitor, so two threads cannot both start,
     * and a second call throws IllegalStateException. The fetch then runs outside the lock, as an
     * initial call with the live-linear check enabled.
     */
    public void start() {

        LogUtils.LOGD(TAG, "Start");

        synchronized (BaseAuthPlaybackSession.this) {

            if (mStarted) {
                throw new IllegalStateException("Already Started Session");
            }

            mStarted = true;
        }

        mContentFetcher.fetchSingleAiringByAiring(initialAiring, new PlaybackSessionAiringCallback(true), true);
    }

    /**
     * Triggered by WHAT_MAIN_CONVIVA_SESSION_STARTED. isConvivaStarted is set before initialize,
     * so forwarding starts right away. The affiliate id arrives asynchronously and is applied only
     * if the session has not stopped; an affiliate error leaves the metadata as initialized.
     */
    @SuppressWarnings("WeakerAccess")
    public void startConvivaSession(Airing airing) {

        LogUtils.LOGD(TAG, "Start Conviva Session");

        isConvivaStarted = true;

        mConvivaTracker.initialize(ConvivaTrackingAssetKt.toConvivaTrackingAsset(airing),
                sessionAffiliateAnalyticsCallback.authType().value(), mNetworkUtils.getConnectionType());

        mSessionAuthCallback.affiliateId(new AuthAffiliateIdCallback() {
            @Override
            public void onAffiliateId(String affiliateId) {

                LogUtils.LOGD(TAG, "Start Conviva Session: Logged In");

                if (mStopped) {

                    LogUtils.LOGD(TAG, "Start Conviva Session: Logged In: Playback Session Stopped");
                    return;
                }

                mConvivaTracker.updateAffiliateMetadata(affiliateId);
            }

            @Override
            public void onError() {

                LogUtils.LOGD(TAG, "Start Conviva Session: Not Logged In: Error Getting Affiliate ID");

                if (mStopped) {

                    LogUtils.LOGD(TAG, "Start Conviva Session: Logged In: Playback Session Stopped");
                    return;
                }
            }
        });
    }

    /**
     * Subclass hook, called after a session starts when it was not IP-authorized; it does nothing
     * here.
     */
    public void startStreamLimiting() {
    }

    /**
     * Final and idempotent. The flag is set first so callbacks arriving during teardown return
     * early. The trackers are then ended, all pending messages are removed from both handlers, and
     * the background looper quits, so later posts to mBackgroundHandler are not delivered.
     */
    public void stop() {

        LogUtils.LOGD(TAG, "Stop");

        if (mStopped) {

            LogUtils.LOGD(TAG, "Stop: Playback Session Already Stopped");

            return;
        }

        mStopped = true;

        // A stop event is sent only if a load was reported, so a session that never played sends
        // none.
        if (mLoadingStarted.get()) {

            LogUtils.LOGD(TAG, "Stop: Calling Heartbeat Stop");

            BaseVideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null) {
                videoPlaybackTracker.trackVideoStop();
            }
        }

        mConvivaTracker.stopSession();

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackEnd();
        }

        progressTracker.stop();

        // A null token removes every pending callback and message, not just one code.
        mBackgroundHandler.removeCallbacksAndMessages(null);
        mMainHandler.removeCallbacksAndMessages(null);

        mBackgroundHandlerThread.quit();

        isVideoPausedBeforePlaying = false;
    }

    /**
     * How buffering is reported depends on connectivity and stream kind. When connected, the
     * tracker gets a buffer start; when disconnected, it gets a pause. On heartbeat streams
     * nothing is sent until tracking has started: before that, the initial-start fallback is
     * cancelled, and after it the heartbeat check is cleared so the stall is not taken for
     * heartbeat loss.
     */
    public void trackBufferingStart() {

        LogUtils.LOGD(TAG, "Track Buffering Start");

        boolean connected;

        // getActiveNetworkInfo returns null when there is no active network; that counts as
        // disconnected.
        NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
        connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (connected) {

            LogUtils.LOGD(TAG, "Track Buffering Start: Connected");

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                LogUtils.LOGD(TAG, "Track Buffering Start: Connected: Heartbeat Stream");

                if (mTrackingStarted.get()) {

                    LogUtils.LOGD(TAG, "Track Buffering Start: Connected: Heartbeat Stream: Tracking Started");

                    BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                    if (currentTracker != null) {
                        currentTracker.trackVideoBufferStart();
                    }
                    mLastTrackingCallBuffer.set(true);
                    clearHeartbeatCheck();
                } else {

                    LogUtils.LOGD(TAG, "Track Buffering Start: Connected: Heartbeat Stream: Tracking Not Started");

                    mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);
                }
            } else {

                LogUtils.LOGD(TAG, "Track Buffering Start: Connected: Non-Heartbeat Stream");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoBufferStart();
                }
                mLastTrackingCallBuffer.set(true);
            }
        } else {

            LogUtils.LOGD(TAG, "Track Buffering Start: Not Connected");

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                LogUtils.LOGD(TAG, "Track Buffering Start: Not Connected: Heartbeat Stream");

                if (mTrackingStarted.get()) {

                    LogUtils.LOGD(TAG, "Track Buffering Start: Not Connected: Heartbeat Stream: Tracking Started");

                    BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                    if (currentTracker != null) {
                        currentTracker.trackVideoPause();
                    }
                    // false makes trackBufferingStop answer this pause with play rather than
                    // buffer stop.
                    mLastTrackingCallBuffer.set(false);
                    clearHeartbeatCheck();
                } else {

                    LogUtils.LOGD(TAG, "Track Buffering Start: Not Connected: Heartbeat Stream: Tracking Not Started");

                    mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);
                }
            } else {

                LogUtils.LOGD(TAG, "Track Buffering Start: Not Connected: Non-Heartbeat Stream");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoPause();
                }
                // This path sends a pause but leaves the flag true, so the matching
                // trackBufferingStop sends a buffer stop.
                mLastTrackingCallBuffer.set(true);
            }
        }

        // mConvivaTracker and mComScoreTracker see buffering in every branch, whatever the
        // connectivity or stream kind.
        mConvivaTracker.buffering();

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackBuffering();
        }
    }

    /**
     * Mirrors trackBufferingStart through mLastTrackingCallBuffer: after a buffer start it sends
     * buffer stop, after a pause it sends play. On heartbeat streams in content, mLastHeartbeat is
     * refreshed before the check is armed again, so the buffering time is not counted as silence.
     * Before tracking starts, the 15000 ms initial-start fallback is armed again.
     */
    public void trackBufferingStop() {

        LogUtils.LOGD(TAG, "Track Buffering Stop");

        if (mLastTrackingCallBuffer.get()) {

            LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer");

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer: Heartbeat Stream");

                if (mTrackingStarted.get()) {

                    LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer: Heartbeat Stream: Tracking Started");

                    BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                    if (currentTracker != null) {
                        currentTracker.trackVideoBufferStop();
                    }
                    if (mContentType == ContentType.CONTENT) {

                        LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer: Heartbeat Stream: Tracking Started: Is Content");
                        mLastHeartbeat = System.nanoTime();
                        scheduleHeartbeatCheck();
                    }
                } else {

                    LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer: Heartbeat Stream: Tracking Not Started");

                    mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_START_INITIAL, 15000);
                }
            } else {

                LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Buffer: Non-Heartbeat Stream");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoBufferStop();
                }
            }
        } else {

            LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause");

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause: Heartbeat Stream");

                if (mTrackingStarted.get()) {

                    LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause: Heartbeat Stream: Tracking Started");

                    BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                    if (currentTracker != null) {
                        currentTracker.trackVideoPlay();
                    }
                    if (mContentType == ContentType.CONTENT) {

                        LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause: Heartbeat Stream: Tracking Started: Is Content");
                        mLastHeartbeat = System.nanoTime();
                        scheduleHeartbeatCheck();
                    }
                } else {

                    LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause: Heartbeat Stream: Tracking Not Started");

                    mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_START_INITIAL, 15000);
                }
            } else {

                LogUtils.LOGD(TAG, "Track Buffering Stop: Previous Pause: Non-Heartbeat Stream");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoPlay();
                }
            }
        }

        // mConvivaTracker and mComScoreTracker are told playback resumed in every branch.
        mConvivaTracker.play();

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackPlay();
        }
    }

    /**
     * Runs on the main thread for program-change messages. On a heartbeat stream with tracking
     * started, the old tracker closes any open ad and reports the change; a new tracker for the
     * new airing is then loaded and resumed in the current state: a new ad break in an ad, play in
     * content, nothing in NONE. Before tracking starts, the tracker is replaced with no events.
     * Non-heartbeat streams are switched only when a tracker exists, and the new one gets load
     * then play.
     */
    public void trackProgramChange(final Airing airing, String advertisingId) {

        LogUtils.LOGD(TAG, "Track Program Change");

        final VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        // Whether the stream uses heartbeats is decided by the old tracker, before it is replaced.
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream");

            if (mTrackingStarted.get()) {

                LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Tracking Started");

                if (this.videoPlaybackTracker != null) {

                    LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Found Existing Video Playback Tracker");

                    if (mContentType == ContentType.AD) {

                        LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Tracking Started: Currently Playing Ad");

                        this.videoPlaybackTracker.trackAdComplete(false);
                    }

                    this.videoPlaybackTracker.trackProgramChange();
                    this.videoPlaybackTracker = videoPlaybackTrackerFactory.heartbeatTracker(airing, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, advertisingId);
                    this.videoPlaybackTracker.trackVideoLoad(false);

                    if (mContentType == ContentType.AD) {

                        LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Tracking Started: Callback Complete: Currently Playing Ad");

                        VideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                        if (currentTracker != null) {
                            currentTracker.trackAdStart(mAdBreakNum.getAndIncrement());
                        }
                    } else if (mContentType == ContentType.CONTENT) {

                        LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Tracking Started: Callback Complete: Currently Playing Content");

                        BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                        if (currentTracker != null) {
                            currentTracker.trackVideoPlay();
                        }
                    }
                }
            } else {

                LogUtils.LOGD(TAG, "Track Program Change: Heartbeat Stream: Tracking Not Started");

                this.videoPlaybackTracker = videoPlaybackTrackerFactory.heartbeatTracker(airing, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, advertisingId);
            }
        } else {

            LogUtils.LOGD(TAG, "Track Program Change: Non-Heartbeat Stream");

            if (this.videoPlaybackTracker != null) {

                LogUtils.LOGD(TAG, "Track Program Change: Non-Heartbeat Stream: Found Existing Video Playback Tracker");

                this.videoPlaybackTracker.trackProgramChange();
                this.videoPlaybackTracker = videoPlaybackTrackerFactory.heartbeatTracker(airing, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, advertisingId);
                this.videoPlaybackTracker.trackVideoLoad(false);
                this.videoPlaybackTracker.trackVideoPlay();
            }
        }

        // mComScoreTracker and mConvivaTracker learn of the new airing even when the playback
        // tracker was not switched.
        ComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackProgramChange(airing, sessionAnalyticsCallback);
        }

        mConvivaTracker.updateAssetName(airing.name);
    }

    /**
     * seekSeconds reaches only mConvivaTracker. On heartbeat streams the heartbeat check is
     * cleared during the seek so the jump is not taken for heartbeat loss. mComScoreTracker sees a
     * seek start followed by buffering.
     */
    public void trackSeekStart(int seekSeconds) {

        LogUtils.LOGD(TAG, "Track Seek Start");

        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            LogUtils.LOGD(TAG, "Track Seek Start: Heartbeat Stream");

            if (mTrackingStarted.get()) {

                LogUtils.LOGD(TAG, "Track Seek Start: Heartbeat Stream: Tracking Started");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoSeekStart();
                }
                clearHeartbeatCheck();
            } else {

                LogUtils.LOGD(TAG, "Track Seek Start: Heartbeat Stream: Tracking Not Started");

                mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);
            }
        } else {

            LogUtils.LOGD(TAG, "Track Seek Start: Non-Heartbeat Stream");

            BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
            if (currentTracker != null) {
                currentTracker.trackVideoSeekStart();
            }
        }

        mConvivaTracker.seekStarted(seekSeconds);

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackSeekStart();
            comScoreTracker.trackBuffering();
        }
    }

    /**
     * On heartbeat streams in content, mLastHeartbeat is refreshed before the check is armed
     * again, so the seek time does not count toward the 20000 ms threshold. Before tracking
     * starts, the 15000 ms fallback is armed again.
     */
    public void trackSeekStop() {

        LogUtils.LOGD(TAG, "Track Seek Stop");

        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            LogUtils.LOGD(TAG, "Track Seek Stop: Heartbeat Stream");

            if (mTrackingStarted.get()) {

                LogUtils.LOGD(TAG, "Track Seek Stop: Heartbeat Stream: Tracking Started");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoSeekStop();
                }
                if (mContentType == ContentType.CONTENT) {

                    mLastHeartbeat = System.nanoTime();
                    scheduleHeartbeatCheck();
                }
            } else {

                LogUtils.LOGD(TAG, "Track Seek Stop: Heartbeat Stream: Tracking Not Started");

                mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_START_INITIAL, 15000);
            }
        } else {

            LogUtils.LOGD(TAG, "Track Seek Stop: Non-Heartbeat Stream");

            BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
            if (currentTracker != null) {
                currentTracker.trackVideoSeekStop();
            }
        }

        mConvivaTracker.seekEnded();

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackPlay();
        }
    }

    /**
     * On heartbeat streams, completion is reported only once tracking has started; non-heartbeat
     * streams report it whenever a tracker exists.
     */
    public void trackVideoComplete() {

        LogUtils.LOGD(TAG, "Track Video Complete");

        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            if (mTrackingStarted.get()) {
                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoComplete();
                }
            }
        } else {
            BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
            if (currentTracker != null) {
                currentTracker.trackVideoComplete();
            }
        }
    }

    /**
     * Sends only to mConvivaTracker: play if a play has already happened, otherwise buffering, and
     * then the duration. The playback tracker's load event is sent from trackVideoPlay instead.
     */
    public void trackVideoLoad() {

        LogUtils.LOGD(TAG, "Track Video Load");

        if (mInitialPlay.get()) {
            mConvivaTracker.play();
        } else {
            mConvivaTracker.buffering();
        }

        mConvivaTracker.updateDuration();
    }

    /**
     * On heartbeat streams the heartbeat check is cleared while paused, so the pause is not taken
     * for heartbeat loss. isPaused is set last and holds program-change polls until play resumes.
     */
    public void trackVideoPause() {

        LogUtils.LOGD(TAG, "Track Video Pause");

        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            LogUtils.LOGD(TAG, "Track Video Pause: Heartbeat Stream");

            if (mTrackingStarted.get()) {

                LogUtils.LOGD(TAG, "Track Video Pause: Heartbeat Stream: Tracking Started");

                clearHeartbeatCheck();

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoPause();
                }
            } else {

                LogUtils.LOGD(TAG, "Track Video Pause: Tracking Not Started");

                mMainHandler.removeMessages(WHAT_MAIN_START_INITIAL);
            }
        } else {

            LogUtils.LOGD(TAG, "Track Video Pause: Non-Heartbeat Stream");

            BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
            if (currentTracker != null) {
                currentTracker.trackVideoPause();
            }
        }

        mConvivaTracker.pause();

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackPause();
        }

        isPaused = true;
    }

    /**
     * Common play path for playbackStarted and playbackResumed. Any play cancels the backgrounded
     * teardown. The first play sends the tracker's load event exactly once.
     */
    public void trackVideoPlay() {

        LogUtils.LOGD(TAG, "Track Video Play");

        clearBackgroundedCheck();

        if (!mLoadingStarted.getAndSet(true)) {

            VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
            if (videoPlaybackTracker != null) {
                videoPlaybackTracker.trackVideoLoad(false);
            }
        }

        mInitialPlay.set(true);

        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

            LogUtils.LOGD(TAG, "Track Video Play: Heartbeat Stream");

            // Before tracking starts, the play is held back and the 15000 ms fallback is armed; if
            // no heartbeat or transition arrives in time, processInitialStart assumes an ad.
            if (!mTrackingStarted.get()) {

                LogUtils.LOGD(TAG, "Track Video Play: Heartbeat Stream: Tracking Not Started");

                mMainHandler.sendEmptyMessageDelayed(WHAT_MAIN_START_INITIAL, 15000);
            } else {

                LogUtils.LOGD(TAG, "Track Video Play: Heartbeat Stream: Tracking Already Started");

                BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
                if (currentTracker != null) {
                    currentTracker.trackVideoPlay();
                }
                // Tracking is already running, so the heartbeat check is armed again to watch for
                // silence after the play.
                scheduleHeartbeatCheck();
            }
        } else {

            LogUtils.LOGD(TAG, "Track Video Play: Non-Heartbeat Stream");

            BaseVideoPlaybackTracker currentTracker = this.videoPlaybackTracker;
            if (currentTracker != null) {
                currentTracker.trackVideoPlay();
            }
        }

        BaseComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.trackPlay();
        }

        mConvivaTracker.play();

        // Cleared last so program-change polls resume after the play has been reported.
        isPaused = false;
    }

    public void updateConvivaData(Map<String, Object> convivaData, String mimeType) {
        // use to add custom data
    }

    /**
     * True only between start() and stop() and after startConvivaSession.
     */
    private boolean isPlaybackSessionActiveWithConviva() {
        return isActive() && isConvivaStarted;
    }

    /**
     * Returns the text after the first occurrence of header. For example, header AB in xxAB{..}
     * gives startIndex 2 + 2 = 4 and returns {..}. The internal callers pass only text already
     * known to contain the header.
     */
    private static String removeHeader(String header, String metadata) {

        int startIndex = metadata.indexOf(header) + header.length();

        return TextUtils.substring(metadata, startIndex, metadata.length());
    }

    /**
     * Keeps the text from the first [ to the last ] after the header, so nested arrays survive. A
     * missing bracket gives index -1 and the substring throws; extractAndProcessHeartbeat catches
     * that.
     */
    private static String convertMetadataArray(String header, String metadata) {

        metadata = removeHeader(header, metadata);

        int index = metadata.indexOf("[");
        int end = metadata.lastIndexOf("]");

        return TextUtils.substring(metadata, index, end + 1);
    }

    /**
     * Same cut as convertMetadataArray but from the first { to the last }; used to extract
     * transition JSON.
     */
    @SuppressWarnings("WeakerAccess")
    public static String convertMetadataObject(String header, String metadata) {

        metadata = removeHeader(header, metadata);

        int index = metadata.indexOf("{");
        int end = metadata.lastIndexOf("}");

        return TextUtils.substring(metadata, index, end + 1);
    }

    public boolean hasVideoPlaybackTracker() {
        return videoPlaybackTracker != null;
    }

    /**
     * The current per-airing playback tracker. It is null until initializeAnalytics runs and is
     * replaced on each program change; most methods copy it into a local before testing and using
     * it.
     */
    protected VideoPlaybackTracker videoPlaybackTracker;

    /**
     * Creates the tracker for the started airing, sets up mComScoreTracker and passes the playback
     * URL to mConvivaTracker. The WHAT_MAIN_SESSION_STARTED handler calls it before
     * onSessionStarted, so the player's first events find a tracker.
     */
    public void initializeAnalytics(Airing airing, String playbackUrl, String advertisingId) {
        videoPlaybackTracker = videoPlaybackTrackerFactory.heartbeatTracker(airing, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, advertisingId);

        ComScoreTracker comScoreTracker = mComScoreTracker;
        if (comScoreTracker != null) {
            comScoreTracker.setup(airing, sessionAnalyticsCallback);
        }

        mConvivaTracker.updatePlaybackUrl(playbackUrl);
    }

    public void videoSizeChanged(int width, int height) {

        if (isPlaybackSessionActiveWithConviva()) {
            mConvivaTracker.videoSizeChanged(width, height);
        }
    }

    private void clearBackgroundedCheck() {

        LogUtils.LOGD(TAG, "Clear Backgrounded Check");

        mMainHandler.removeMessages(WHAT_MAIN_BACKGROUNDED_CHECK);
    }

    private void clearHeartbeatCheck() {

        LogUtils.LOGD(TAG, "Clear Heartbeat Check");

        mMainHandler.removeMessages(WHAT_MAIN_HEARTBEAT_CHECK);
    }

    private void trackUserWaitEnded() {
        mConvivaTracker.userWaitEnded();
    }

    private void trackUserWaitStarted() {
        mConvivaTracker.userWaitStarted();
    }

    /**
     * Both flags only ever go one way, so once stop() has run this stays false.
     */
    public boolean isActive() {
        return isStarted() && !isStopped();
    }

    /**
     * Synchronized to pair with the locked check in start(), so the write there is visible here.
     */
    public synchronized boolean isStarted() {
        return mStarted;
    }

    public boolean isStopped() {
        return mStopped;
    }

    // Base Class HLS Tracking Methods

    public void metadataReceived(byte[] data) {

        LogUtils.LOGD(TAG, "Metadata Received: " + new String(data, StandardCharsets.UTF_8));

        if (isActive()) {

            String metadata = new String(data, StandardCharsets.UTF_8);

            if (metadata.contains(TAG_TRANSITION)) {

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                    LogUtils.LOGD(TAG, "Sending Transition Message");

                    Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_TRANSITION, metadata).sendToTarget();
                }
            } else if (metadata.contains(TAG_WATERMARK)) {

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null && videoPlaybackTracker.nielsenWatermarks()) {

                    LogUtils.LOGD(TAG, "Sending Watermark Message");

                    Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_WATERMARK, metadata).sendToTarget();
                }
            } else {

                // The heartbeat text carries its matched tag so extractAndProcessHeartbeat can
                // strip everything up to it; the loop ends once one message is sent.
                for (String tag : videoPlaybackTrackerFactory.heartbeatTags) {

                    if (metadata.contains(tag)) {

                        VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                        if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                            LogUtils.LOGD(TAG, "Sending Heartbeat Message");

                            Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_HEARTBEAT, new StringId3Metadata(tag, metadata)).sendToTarget();

                            break;
                        }
                    }
                }
            }
        } else {
            LogUtils.LOGW(TAG, "Called Metadata Received While Session Not Active");
        }
    }

    /**
     * Receives a fetched airing. On failure it posts WHAT_MAIN_SESSION_FAILURE unless the session
     * has stopped, and that message ends the session. On success it first makes sure a swid
     * exists: if none is available, it fetches an anonymous one and continues to processAiring
     * whether that fetch succeeds or fails.
     */
    public class PlaybackSessionAiringCallback implements OutcomeCallbackWith<Airing> {

        protected final boolean initialCall;
        protected final boolean doLiveLinearCheck;

        /**
         * Enables the live-linear check; start() uses this form, while processAiring's refetch
         * passes false.
         */
        public PlaybackSessionAiringCallback(boolean initialCall) {
            this(initialCall, true);
        }

        public PlaybackSessionAiringCallback(boolean initialCall, boolean doLiveLinearCheck) {
            this.initialCall = initialCall;
            this.doLiveLinearCheck = doLiveLinearCheck;
        }

        @Override
        public void onFailure() {

            LogUtils.LOGE(TAG, "Failed to Receive Airing");

            if (mStopped) {
                LogUtils.LOGD(TAG, "Failed to Receive Airing: Playback Session Stopped");

                return;
            }

            mMainHandler.obtainMessage(WHAT_MAIN_SESSION_FAILURE, new SessionFailureWrapper("Failed to receive airing", null)).sendToTarget();
        }

        @Override
        public void onSuccess(final Airing airing) {

            LogUtils.LOGD(TAG, "Received Airing");

            if (!mSwidManager.swidAvailable()) {

                mSwidFetcher.fetchAnonymousSwid(new OutcomeCallback() {
                    @Override
                    public void onFailure() {
                        processAiring(airing, initialCall, doLiveLinearCheck);
                    }

                    @Override
                    public void onSuccess() {
                        processAiring(airing, initialCall, doLiveLinearCheck);
                    }
                });
            } else {
                processAiring(airing, initialCall, doLiveLinearCheck);
            }
        }
    }

    /**
     * Payload of WHAT_MAIN_AUTHORIZE, unpacked by authorizeAiring(AuthorizeMessageWrapper).
     */
    public static class AuthorizeMessageWrapper {

        public final Airing airing;
        public final boolean initialCall;
        public final boolean startSessionCheck;

        public AuthorizeMessageWrapper(Airing airing, boolean initialCall, boolean startSessionCheck) {
            this.airing = airing;
            this.initialCall = initialCall;
            this.startSessionCheck = startSessionCheck;
        }
    }

    public abstract void authorizeAiring(Airing airing, boolean initialCall, boolean startSessionCheck, boolean reauthorize);

    /**
     * Payload for WHAT_MAIN_SESSION_STARTED, WHAT_MAIN_SESSION_RESTARTED and
     * WHAT_MAIN_PROGRAM_CHANGE. startSessionResponse may be null, in which case the handlers use
     * an empty playback URL.
     */
    public static class AiringStartSessionMessageWrapper {

        final StartSessionResponse startSessionResponse;
        final Airing airing;
        final boolean ipAuth;
        final SessionAuthorization sessionAuthorization;
        final String advertisingId;

        public AiringStartSessionMessageWrapper(StartSessionResponse startSessionResponse, Airing airing, SessionAuthorization sessionAuthorization, boolean ipAuth, String advertisingId) {
            this.startSessionResponse = startSessionResponse;
            this.airing = airing;
            this.ipAuth = ipAuth;
            this.sessionAuthorization = sessionAuthorization;
            this.advertisingId = advertisingId;
        }
    }

    /**
     * Payload for the three shield codes. The WHAT_MAIN_START_SHIELD handler accepts a null
     * shieldResponse and reports it as a session failure.
     */
    public static class AiringShieldMessageWrapper {

        final ShieldResponse shieldResponse;
        final Airing airing;
        final SessionAuthorization sessionAuthorization;
        final boolean ipAuth;
        final String advertisingId;

        public AiringShieldMessageWrapper(ShieldResponse shieldResponse, Airing airing, SessionAuthorization sessionAuthorization, boolean ipAuth, String advertisingId) {
            this.shieldResponse = shieldResponse;
            this.airing = airing;
            this.sessionAuthorization = sessionAuthorization;
            this.ipAuth = ipAuth;
            this.advertisingId = advertisingId;
        }
    }

    /**
     * Payload of WHAT_BACKGROUND_MAINTAIN_SESSION; delay is the milliseconds passed to
     * sendMessageDelayed.
     */
    public static class MaintainSessionData {

        public final long delay;
        public final String url;
        public final String token;
        public final boolean useGet;

        public MaintainSessionData(long delay, String url, String token, boolean useGet) {
            this.delay = delay;
            this.url = url;
            this.token = token;
            this.useGet = useGet;
        }
    }

    /**
     * Filled by Moshi from heartbeat JSON. nonContent matches SLATE or COMMERCIAL, ignoring case;
     * a null or other type counts as content.
     */
    public static class Heartbeat {

        private String id;
        private String type;

        public boolean nonContent() {
            return type != null
                    && (type.equalsIgnoreCase("SLATE") || type.equalsIgnoreCase("COMMERCIAL"));
        }
    }

    /**
     * Filled by Moshi from transition JSON; only the target's type decides the outcome, through
     * toContent.
     */
    public static class Transition {

        protected Target from;
        protected Target to;

        public boolean toContent() {
            return to != null && to.type != null && to.type.equalsIgnoreCase("PROGRAM");
        }

        public static class Target {

            private String id;
            protected String type;

            /**
             * Private no-arg constructor; Moshi's reflective adapter can still call it when
             * decoding.
             */
            private Target() {
            }
        }
    }

    /**
     * Runs on the main looper. Every message is dropped after stop(), so failures and timers
     * queued before teardown do nothing. Returning false lets Handler.handleMessage run as well,
     * which a plain Handler leaves empty.
     */
    public class MainHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {

            if (mStopped) {
                LogUtils.LOGD(TAG, "Main Handler Received Message: Playback Session Stopped");

                return true;
            }

            switch (msg.what) {
                case WHAT_MAIN_AUTHORIZE:

                    LogUtils.LOGD(TAG, "Authorize Message Received");

                    authorizeAiring((AuthorizeMessageWrapper) msg.obj);
                    return true;
                case WHAT_MAIN_SESSION_STARTED:

                    LogUtils.LOGD(TAG, "Session Started Message Received");

                    AiringStartSessionMessageWrapper wrapper = (AiringStartSessionMessageWrapper) msg.obj;
                    // A missing response gives an empty playback URL rather than a null one.
                    String playbackUrl = (wrapper.startSessionResponse != null) ? wrapper.startSessionResponse.playbackUrl() : "";

                    // Analytics are set up before onSessionStarted so the player's first events
                    // find a tracker.
                    initializeAnalytics(wrapper.airing, playbackUrl, wrapper.advertisingId);

                    authenticatedSessionCallback.onSessionStarted(wrapper.airing, playbackUrl, wrapper.sessionAuthorization, StreamType.HLS, "");
                    // Stream limiting starts only for sessions that were not IP-authorized.
                    if (!wrapper.ipAuth) {
                        startStreamLimiting();
                    }

                    return true;
                case WHAT_MAIN_SESSION_RESTARTED:

                    LogUtils.LOGD(TAG, "Session Restarted Message Received");

                    AiringStartSessionMessageWrapper startSessionMessageWrapper = (AiringStartSessionMessageWrapper) msg.obj;
                    String playbackUrl1 = (startSessionMessageWrapper.startSessionResponse != null) ? startSessionMessageWrapper.startSessionResponse.playbackUrl() : "";

                    authenticatedSessionCallback.onSessionReAuthorized(playbackUrl1, startSessionMessageWrapper.sessionAuthorization);

                    return true;
                case WHAT_MAIN_PROGRAM_CHANGE:

                    LogUtils.LOGD(TAG, "Program Change Message Received");

                    AiringStartSessionMessageWrapper programChangeWrapper = (AiringStartSessionMessageWrapper) msg.obj;

                    // The callback hears of the new program before trackProgramChange switches the
                    // trackers.
                    authenticatedSessionCallback.onProgramChanged(programChangeWrapper.airing, programChangeWrapper.sessionAuthorization);

                    trackProgramChange(programChangeWrapper.airing, programChangeWrapper.advertisingId);

                    return true;
                case WHAT_MAIN_TOKEN_UPDATED:

                    LogUtils.LOGD(TAG, "Token Updated Message Received");

                    authenticatedSessionCallback.onTokenUpdated((SessionAuthorization) msg.obj);

                    return true;
                case WHAT_MAIN_SESSION_FAILURE:

                    LogUtils.LOGD(TAG, "Session Failure Message Received");

                    SessionFailureWrapper sessionFailureWrapper = (SessionFailureWrapper) msg.obj;
                    // Each failure case notifies the callback, reports a fatal error to
                    // mConvivaTracker when that session is live, and then stops. The report has to
                    // come before stop(), because isActive is false afterwards and
                    // reportPlaybackError would skip it.
                    authenticatedSessionCallback.onSessionFailure(sessionFailureWrapper.getMessage(), sessionFailureWrapper.getCause());

                    reportPlaybackError(sessionFailureWrapper.getMessage());

                    stop();

                    return true;
                case WHAT_MAIN_SESSION_FAILURE_TEXT:

                    LogUtils.LOGD(TAG, "Session Failure w/ Text Message Received");

                    authenticatedSessionCallback.onSessionFailure((String) msg.obj);

                    reportPlaybackError((String) msg.obj);

                    stop();

                    return true;
                case WHAT_MAIN_BLACKOUT:

                    LogUtils.LOGD(TAG, "Blackout Message Received");

                    // A blackout ends the session without an error report.
                    authenticatedSessionCallback.onBlackedOut((String) msg.obj);

                    stop();

                    return true;
                case WHAT_MAIN_AUTHORIZE_FAILURE:

                    LogUtils.LOGD(TAG, "Authorize Failure Message Received");

                    authenticatedSessionCallback.onAuthorizedFailure((String) msg.obj);

                    reportPlaybackError((String) msg.obj);

                    stop();

                    return true;
                case WHAT_MAIN_AUTHENTICATION_FAILURE:

                    LogUtils.LOGD(TAG, "Authentication Failure Message Received");

                    authenticatedSessionCallback.onAuthenticationFailure();

                    reportPlaybackError("Authentication Failure");

                    stop();

                    return true;
                case WHAT_MAIN_START_INITIAL:

                    LogUtils.LOGD(TAG, "Start Initial Message Received");

                    processInitialStart();
                    return false;
                case WHAT_MAIN_PROCESS_HEARTBEAT:

                    LogUtils.LOGD(TAG, "Process Heartbeat Message Received");

                    // A heartbeat payload is either raw text with its tag or a PRIV frame; any
                    // other object is ignored.
                    if (msg.obj instanceof StringId3Metadata) {
                        extractAndProcessHeartbeat((StringId3Metadata) msg.obj);
                    } else if (msg.obj instanceof PrivId3Metadata) {
                        extractAndProcessHeartbeat((PrivId3Metadata) msg.obj);
                    }
                    return false;
                case WHAT_MAIN_PROCESS_TRANSITION:

                    LogUtils.LOGD(TAG, "Process Transition Message Received");

                    // A transition payload is either the raw text or a PRIV frame; any other
                    // object is ignored.
                    if (msg.obj instanceof String) {
                        extractAndProcessTransition((String) msg.obj);
                    } else if (msg.obj instanceof PrivId3Metadata) {
                        extractAndProcessTransition((PrivId3Metadata) msg.obj);
                    }
                    return false;
                case WHAT_MAIN_PROCESS_WATERMARK:

                    LogUtils.LOGD(TAG, "Process Watermark Message Received");

                    if (msg.obj instanceof String) {
                        processWatermark((String) msg.obj);
                    } else if (msg.obj instanceof PrivId3Metadata) {
                        // PRIV watermark frames forward their owner field unchanged, without the
                        // 249-character cut applied to raw text.
                        sendWatermark(((PrivId3Metadata) msg.obj).owner);
                    }
                    return false;
                case WHAT_MAIN_HEARTBEAT_CHECK:

                    LogUtils.LOGD(TAG, "Heartbeat Check Message Received");

                    processHeartbeatCheck();
                    return false;
                case WHAT_MAIN_START_SHIELD:

                    LogUtils.LOGD(TAG, "Shield Started Message Received");

                    AiringShieldMessageWrapper airingShieldMessageWrapper = (AiringShieldMessageWrapper) msg.obj;

                    // A response with a non-empty stream starts the session; the stream type
                    // defaults to HLS and the license URL to empty when streamInfo leaves them
                    // out. A missing stream or response is reported as a session failure, but
                    // unlike the other failure codes this case does not stop the session.
                    if (airingShieldMessageWrapper.shieldResponse != null && !TextUtils.isEmpty(airingShieldMessageWrapper.shieldResponse.stream)) {

                        initializeAnalytics(airingShieldMessageWrapper.airing, airingShieldMessageWrapper.shieldResponse, airingShieldMessageWrapper.advertisingId);

                        StreamType streamType = StreamType.HLS;
                        String licenseAcquisitionUrl = "";

                        if (airingShieldMessageWrapper.shieldResponse.streamInfo != null) {

                            if (airingShieldMessageWrapper.shieldResponse.streamInfo.streamType != null) {
                                streamType = airingShieldMessageWrapper.shieldResponse.streamInfo.streamType;
                            }
                            if (airingShieldMessageWrapper.shieldResponse.streamInfo.licenseAcquisitionUrl != null) {
                                licenseAcquisitionUrl = airingShieldMessageWrapper.shieldResponse.streamInfo.licenseAcquisitionUrl;
                            }
                        }

                        authenticatedSessionCallback.onSessionStarted(airingShieldMessageWrapper.airing, airingShieldMessageWrapper.shieldResponse.stream, airingShieldMessageWrapper.sessionAuthorization, streamType, licenseAcquisitionUrl);
                    } else if (airingShieldMessageWrapper.shieldResponse != null) {

                        String errorMessage = (TextUtils.isEmpty(airingShieldMessageWrapper.shieldResponse.error)) ? "" : airingShieldMessageWrapper.shieldResponse.error;

                        authenticatedSessionCallback.onSessionFailure(errorMessage);

                        reportPlaybackError(errorMessage);
                    } else {
                        authenticatedSessionCallback.onSessionFailure("");

                        reportPlaybackError("");
                    }

                    // Runs whether or not the session started, for every session that was not
                    // IP-authorized.
                    if (!airingShieldMessageWrapper.ipAuth) {
                        startStreamLimiting();
                    }

                    return true;
                case WHAT_MAIN_SHIELD_SESSION_RESTARTED:

                    LogUtils.LOGD(TAG, "Session Restarted Message Received");

                    AiringShieldMessageWrapper airingShieldMessageWrapper1 = (AiringShieldMessageWrapper) msg.obj;

                    authenticatedSessionCallback.onSessionReAuthorized(airingShieldMessageWrapper1.shieldResponse.stream, airingShieldMessageWrapper1.sessionAuthorization);

                    return true;
                case WHAT_MAIN_SHIELD_PROGRAM_CHANGE:

                    LogUtils.LOGD(TAG, "Program Change Message Received for Shield");

                    AiringShieldMessageWrapper airingShieldMessageWrapper2 = (AiringShieldMessageWrapper) msg.obj;

                    authenticatedSessionCallback.onProgramChanged(airingShieldMessageWrapper2.airing, airingShieldMessageWrapper2.sessionAuthorization);

                    trackProgramChange(airingShieldMessageWrapper2.airing, airingShieldMessageWrapper2.advertisingId);

                    return true;
                case WHAT_MAIN_BACKGROUNDED_CHECK:

                    LogUtils.LOGD(TAG, "Backgrounded Check Message Received");

                    processBackgroundedCheck();
                    return false;
                case WHAT_MAIN_CONVIVA_SESSION_STARTED:

                    LogUtils.LOGD(TAG, "Conviva Session Started");

                    startConvivaSession((Airing) msg.obj);
                    return false;
                default:
                    LogUtils.LOGW(TAG, "Main: Unknown Message Received");

                    return false;
            }
        }
    }

    /**
     * Runs on the background HandlerThread; like the main callback, it drops every message once
     * the session has stopped.
     */
    public class BackgroundHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {

            if (mStopped) {
                LogUtils.LOGD(TAG, "Background Handler Received Message: Playback Session Stopped");

                return true;
            }

            switch (msg.what) {
                case WHAT_BACKGROUND_MAINTAIN_SESSION:

                    LogUtils.LOGD(TAG, "Background Maintain Session Message Received");

                    processMaintainSession((MaintainSessionData) msg.obj);
                    return true;
                case WHAT_BACKGROUND_PROGRAM_CHANGE:

                    LogUtils.LOGD(TAG, "Background Program Change Message Received");

                    processProgramChange((Airing) msg.obj);
                    return true;
                default:
                    LogUtils.LOGW(TAG, "Background: Unknown Message Received");

                    return false;
            }
        }
    }

    /**
     * PRIV transition frames carry the JSON directly; parse errors are logged and the transition
     * is dropped.
     */
    private void extractAndProcessTransition(PrivId3Metadata privId3Metadata) {

        try {
            Transition transition = transitionAdapter.fromJson(privId3Metadata.privateData);
            processTransition(transition);
        } catch (Exception ex) {

            LogUtils.LOGE(TAG, "Error Processing Transition", ex);
        }
    }

    /**
     * Raw-text transitions are cut to the { ... } after the marker before parsing; cut or parse
     * errors are logged and the transition is dropped.
     */
    private void extractAndProcessTransition(String metadata) {

        try {

            Transition transition = transitionAdapter.fromJson(convertMetadataObject(TAG_TRANSITION, metadata));
            processTransition(transition);
        } catch (Exception ex) {

            LogUtils.LOGE(TAG, "Error Processing Transition", ex);
        }
    }

    /**
     * Shield counterpart of the URL variant: it also passes the stream type to mConvivaTracker
     * when known. A null response leaves the playback URL untouched.
     */
    public void initializeAnalytics(Airing airing, ShieldResponse shieldResponse, String advertisingId) {

        videoPlaybackTracker = videoPlaybackTrackerFactory.heartbeatTracker(airing, authenticatedSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback, advertisingId);

        if (mComScoreTracker != null) {
            mComScoreTracker.setup(airing, sessionAnalyticsCallback);
        }

        if (shieldResponse != null) {
            mConvivaTracker.updatePlaybackUrl(shieldResponse.stream);

            if (shieldResponse.streamInfo != null && shieldResponse.streamInfo.streamType != null) {
                mConvivaTracker.updateStreamType(shieldResponse.streamInfo.streamType.toString());
            }
        }
    }

    /**
     * TXXX frames are only logged; they drive no tracking.
     */
    public void metadataReceived(TextInformationId3Metadata metadata) {

        LogUtils.LOGD(TAG, "Metadata Received: TXXX Frame");
    }

    /**
     * Classifies PRIV frames in this order: heartbeat tag, transition, then watermark. Frames that
     * match none are ignored, and each kind is posted only if the current tracker supports it.
     */
    public void metadataReceived(PrivId3Metadata metadata) {

        LogUtils.LOGD(TAG, "Metadata Received: PRIV Frame");

        if (isActive()) {

            if (metadata.isHeartbeat(videoPlaybackTrackerFactory.heartbeatTags)) {

                LogUtils.LOGD(TAG, "Metadata Received: PRIV Frame: Is Heartbeat");

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                    LogUtils.LOGD(TAG, "Sending Heartbeat Message");

                    Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_HEARTBEAT, metadata).sendToTarget();
                }
            } else if (metadata.isTransition()) {

                LogUtils.LOGD(TAG, "Metadata Received: PRIV Frame: Is Transition");

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null && videoPlaybackTracker.heartbeat()) {

                    LogUtils.LOGD(TAG, "Sending Transition Message");

                    Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_TRANSITION, metadata).sendToTarget();
                }
            } else if (metadata.isNeilsen()) {

                LogUtils.LOGD(TAG, "Metadata Received: PRIV Frame: Is Nielsen");

                VideoPlaybackTracker videoPlaybackTracker = this.videoPlaybackTracker;
                if (videoPlaybackTracker != null && videoPlaybackTracker.nielsenWatermarks()) {

                    LogUtils.LOGD(TAG, "Sending Watermark Message");

                    Message.obtain(mMainHandler, WHAT_MAIN_PROCESS_WATERMARK, metadata).sendToTarget();
                }
            }
        } else {
            LogUtils.LOGW(TAG, "Called Metadata Received While Session Not Active");
        }
    }

    /**
     * Always reported as fatal, and only while the session is active with mConvivaTracker started,
     * so callers report before calling stop().
     */
    public void reportPlaybackError(String errorMessage) {
        if (isPlaybackSessionActiveWithConviva()) {
            mConvivaTracker.errorOccurred(errorMessage, true);
        }
    }
}

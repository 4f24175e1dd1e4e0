/*
 * Runs one playback session for a video id and forwards player events to the heartbeat, comScore
 * and Conviva trackers. start() fetches the VOD, fetches an anonymous SWID first if none is
 * available, then fetches an advertising id on the io scheduler. The result is posted to a
 * main-looper Handler, which builds the pre-roll URL, sets up the trackers and calls
 * onSessionStarted. Public event methods act only while the session is active, meaning started and
 * not yet stopped. stop() is one-way and drops any pending handler messages. A pause while
 * backgrounded arms a 60-second timer that stops the session unless playback resumes first.
 */
package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StandardPlaybackSession {
    static final String TAG = LogUtils.makeLogTag(StandardPlaybackSession.class);

    /**
     * Message codes for MainHandlerCallback. START_PLAYBACK carries a StartPlaybackMessageWrapper
     * in obj, PLAYBACK_FAILED carries nothing, and BACKGROUNDED_CHECK is only ever sent delayed by
     * 60 seconds.
     */
    static final int WHAT_MAIN_START_PLAYBACK = 1;
    static final int WHAT_MAIN_PLAYBACK_FAILED = 2;
    static final int WHAT_MAIN_BACKGROUNDED_CHECK = 3;

    /**
     * Bound to the main looper, so the start, failure and background-timer work runs on the main
     * thread whichever thread the fetch callbacks arrive on.
     */
    final Handler mainHandler;

    /**
     * Set true by the first trackVideoPlay and never reset. trackVideoLoad uses it to report play
     * rather than buffering to Conviva.
     */
    private final AtomicBoolean initialPlay = new AtomicBoolean(false);
    private final ContentFetcher contentFetcher;
    private final AdvertisingFetcher advertisingFetcher;
    private final AdvertisingUtils advertisingUtils;
    private final NetworkUtils networkUtils;
    private final boolean heartbeatsEnabled;
    private final boolean comScoreEnabled;
    private final AnonymousSwidFetcher anonymousSwidFetcher;
    private final SwidManager swidManager;
    private final VideoPlaybackTrackerFactory videoPlaybackTrackerFactory;
    private final StandardComScoreTracker standardComScoreTracker;
    private final SessionFetcher sessionFetcher;

    protected final StandardSessionCallback standardSessionCallback;
    private final SessionAnalyticsCallback sessionAnalyticsCallback;
    private final SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback;

    private final String videoId;
    /**
     * Records how the last buffering start reached the heartbeat tracker: true for a buffer start,
     * false for a pause. trackBufferingStop reads it to send the matching buffer stop or play.
     */
    private final AtomicBoolean lastTrackingCallBuffer;
    private final ConnectivityManager connectivityManager;
    private final String eventOverErrorMessage;
    private final String eventReplayErrorMessage;

    /**
     * Guarded by this: written inside the synchronized block in start() and read through
     * synchronized isStarted().
     */
    private boolean started;
    /**
     * Stays null until the start message is handled, and stays null for good when heartbeats are
     * disabled, so every use checks for null.
     */
    private StandardVideoPlaybackTracker standardHeartbeatTracker;
    /**
     * Volatile because it is read on fetch and io callback threads as well as the main thread.
     */
    private volatile boolean stopped;
    private final String language;
    private final String videoSource;
    private final AdvertisingData advertisingData;
    private final ConvivaTracker convivaTracker;

    public StandardPlaybackSession(
            String videoId,
            StandardSessionCallback standardSessionCallback,
            SessionAnalyticsCallback sessionAnalyticsCallback,
            SessionAffiliateAnalyticsCallback sessionAffiliateAnalyticsCallback,
            String eventOverErrorMessage,
            String eventReplayErrorMessage,
            ContentFetcher contentFetcher,
            AdvertisingFetcher advertisingFetcher,
            SessionFetcher sessionFetcher,
            VideoPlaybackTrackerFactory videoPlaybackTrackerFactory,
            StandardComScoreTracker standardComScoreTracker,
            NetworkUtils networkUtils,
            ConnectivityManager connectivityManager,
            SwidManager swidManager,
            AdvertisingUtils advertisingUtils,
            AnonymousSwidFetcher anonymousSwidFetcher,
            String language,
            String videoSource,
            boolean heartbeatsEnabled,
            boolean comScoreEnabled,
            AdvertisingData advertisingData,
            ConvivaTracker convivaTracker
    ) {
        this.videoId = videoId;
        this.standardSessionCallback = standardSessionCallback;
        this.sessionAnalyticsCallback = sessionAnalyticsCallback;
        this.sessionAffiliateAnalyticsCallback = sessionAffiliateAnalyticsCallback;
        this.videoPlaybackTrackerFactory = videoPlaybackTrackerFactory;
        this.contentFetcher = contentFetcher;
        this.advertisingFetcher = advertisingFetcher;
        this.sessionFetcher = sessionFetcher;
        this.standardComScoreTracker = standardComScoreTracker;
        this.networkUtils = networkUtils;
        this.connectivityManager = connectivityManager;
        this.swidManager = swidManager;
        this.advertisingUtils = advertisingUtils;
        this.anonymousSwidFetcher = anonymousSwidFetcher;
        this.heartbeatsEnabled = heartbeatsEnabled;
        this.comScoreEnabled = comScoreEnabled;
        // Starts true, so a buffering stop with no earlier buffering start reports a buffer stop
        // rather than a play.
        lastTrackingCallBuffer = new AtomicBoolean(true);
        this.eventOverErrorMessage = eventOverErrorMessage;
        this.eventReplayErrorMessage = eventReplayErrorMessage;
        mainHandler = new Handler(Looper.getMainLooper(), new MainHandlerCallback());
        this.language = language;
        this.videoSource = videoSource;
        this.advertisingData = advertisingData;
        this.convivaTracker = convivaTracker;
    }

    private void clearBackgroundedCheck() {
        LogUtils.LOGD(TAG, "Clear Backgrounded Check");

        mainHandler.removeMessages(WHAT_MAIN_BACKGROUNDED_CHECK);
    }

    /**
     * Runs on the main thread when the delayed check fires. Because stop() is already idempotent,
     * a session stopped earlier is unaffected.
     */
    private void processBackgroundedCheck() {
        LogUtils.LOGD(TAG, "Process Backgrounded Check: App has been backgrounded for 60 seconds, tear down session");

        stop();
    }

    /**
     * Clearing first keeps at most one pending check. For example, backgrounded pauses at t=0 s
     * and t=30 s give a single teardown at t=90 s.
     */
    private void scheduleBackgroundedCheck() {
        LogUtils.LOGD(TAG, "Schedule Backgrounded Check");

        clearBackgroundedCheck();

        mainHandler.sendEmptyMessageDelayed(WHAT_MAIN_BACKGROUNDED_CHECK, 60_000);
    }

    private void trackBufferingStart() {
        LogUtils.LOGD(TAG, "Track Buffering Start");

        // Without a network connection, buffering is reported to the heartbeat tracker as a pause
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so it counts as disconnected.
        boolean connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (connected) {
            if (standardHeartbeatTracker != null) {
                standardHeartbeatTracker.trackVideoBufferStart();
            }
            lastTrackingCallBuffer.set(true);
        } else {
            if (standardHeartbeatTracker != null) {
                standardHeartbeatTracker.trackVideoPause();
            }
            lastTrackingCallBuffer.set(false);
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackBuffering();
            }
        }

        // Conviva is called with no flag or null check here and in every other tracking method, so
        // convivaTracker must be non-null.
        convivaTracker.buffering();
    }

    /**
     * Mirrors trackBufferingStart. comScore receives play first, then buffering stop, regardless
     * of how the start was reported to the heartbeat.
     */
    private void trackBufferingStop() {
        LogUtils.LOGD(TAG, "Track Buffering Stop");

        if (standardHeartbeatTracker != null) {
            if (lastTrackingCallBuffer.get()) {
                standardHeartbeatTracker.trackVideoBufferStop();
            } else {
                standardHeartbeatTracker.trackVideoPlay();
            }
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackPlay();
                standardComScoreTracker.trackBufferingStop();
            }
        }

        convivaTracker.play();
    }

    /**
     * For decoupled ads, the heartbeat tracker gets the ad itself, while Conviva only sees the ad
     * break start and end.
     */
    private void trackDecoupledAdComplete(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Track Decoupled Ad Complete");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackDecoupledAdComplete(decoupledAd);
        }

        convivaTracker.adBreakEnded();
    }

    private void trackDecoupledAdSkipped(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Track Decoupled Ad Skipped");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackDecoupledAdSkipped(decoupledAd);
        }

        // A skipped ad ends the Conviva ad break exactly as a completed one does.
        convivaTracker.adBreakEnded();
    }

    private void trackDecoupledAdStart(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Track Decoupled Ad Start");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackDecoupledAdStart(decoupledAd);
        }

        convivaTracker.adBreakStarted();
    }

    /**
     * comScore sees a seek as a seek start plus buffering. The seek stop path answers it with a
     * play.
     */
    private void trackSeekStart() {
        LogUtils.LOGD(TAG, "Track Seek Start");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoSeekStart();
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackSeekStart();
                standardComScoreTracker.trackBuffering();
            }
        }

        convivaTracker.seekStarted(-1);
    }

    private void trackSeekStop() {
        LogUtils.LOGD(TAG, "Track Seek Stop");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoSeekStop();
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackPlay();
            }
        }

        convivaTracker.seekEnded();
    }

    /**
     * Without a heartbeat tracker, the session callback is told of completion directly. Otherwise
     * the tracker is notified; it received that same callback when initializeAnalytics created it.
     */
    private void trackVideoComplete() {
        LogUtils.LOGD(TAG, "Track Video Complete");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoComplete();
        } else {
            standardSessionCallback.sessionComplete();
        }
    }

    private void trackVideoLoad(boolean autoPlay) {
        LogUtils.LOGD(TAG, "Track Video Load");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoLoad(autoPlay);
        }

        // Before any play, a load is reported to Conviva as buffering. After the first play, it is
        // reported as play.
        if (initialPlay.get()) {
            convivaTracker.play();
        } else {
            convivaTracker.buffering();
        }
        convivaTracker.updateDuration();
    }

    private void trackVideoPause() {
        LogUtils.LOGD(TAG, "Track Video Pause");

        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoPause();
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackPause();
            }
        }

        convivaTracker.pause();
    }

    private void trackVideoPlay() {
        LogUtils.LOGD(TAG, "Track Video Play");

        // Set before the trackers are called, so any later load reports play.
        initialPlay.set(true);
        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoPlay();
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackPlay();
            }
        }

        convivaTracker.play();
    }

    /**
     * Unlike the other event methods, an inactive session drops this event without logging a
     * warning. The same goes for durationUpdated, errorOccurred and videoSizeChanged.
     */
    public void bitrateChanged(int currentBitrate) {
        if (isActive()) {
            convivaTracker.bitrateChanged(currentBitrate);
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

    public void bufferingStopped() {
        LogUtils.LOGD(TAG, "Buffering Stopped");

        if (isActive()) {
            trackBufferingStop();
        } else {
            LogUtils.LOGW(TAG, "Called Buffering Stopped While Session Not Active");
        }
    }

    /**
     * Builds a new session with the same collaborators, ids and flags but fresh state: not
     * started, not stopped, no heartbeat tracker and a new Handler. Because start() throws on a
     * second call, a copy is the way to get a session that can be started again.
     */
    public StandardPlaybackSession copy() {
        return new StandardPlaybackSession(
                videoId,
                standardSessionCallback,
                sessionAnalyticsCallback,
                sessionAffiliateAnalyticsCallback,
                eventOverErrorMessage,
                eventReplayErrorMessage,
                contentFetcher,
                advertisingFetcher,
                sessionFetcher,
                videoPlaybackTrackerFactory,
                standardComScoreTracker,
                networkUtils,
                connectivityManager,
                swidManager,
                advertisingUtils,
                anonymousSwidFetcher,
                language,
                videoSource,
                heartbeatsEnabled,
                comScoreEnabled,
                advertisingData,
                convivaTracker
        );
    }

    public void decoupledAdCompleted(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Decoupled Ad Completed");

        if (isActive()) {
            trackDecoupledAdComplete(decoupledAd);
        } else {
            LogUtils.LOGW(TAG, "Called Decoupled Ad Completed While Session Not Active");
        }
    }

    public void decoupledAdSkipped(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Decoupled Ad Skipped");

        if (isActive()) {
            trackDecoupledAdSkipped(decoupledAd);
        } else {
            LogUtils.LOGW(TAG, "Called Decoupled Ad Skipped While Session Not Active");
        }
    }

    public void decoupledAdStarted(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Decoupled Ad Started");

        if (isActive()) {
            trackDecoupledAdStart(decoupledAd);
        } else {
            LogUtils.LOGW(TAG, "Called Decoupled Ad Started While Session Not Active");
        }
    }

    public void durationUpdated() {
        if (isActive()) {
            convivaTracker.updateDuration();
        }
    }

    public void errorOccurred(String message, boolean fatal) {
        if (isActive()) {
            convivaTracker.errorOccurred(message, fatal);
        }
    }

    /**
     * Called from the handler on the main thread. It replaces any existing heartbeat tracker,
     * passing the session callbacks and the advertising id, which is empty when the id fetch
     * failed. It sets up comScore for the VOD and initializes Conviva with the VOD converted to a
     * tracking asset and the current connection type.
     */
    public void initializeAnalytics(StartPlaybackMessageWrapper startPlaybackMessageWrapper) {
        if (heartbeatsEnabled) {
            standardHeartbeatTracker = videoPlaybackTrackerFactory.standardHeartbeatTracker(
                    startPlaybackMessageWrapper.vod,
                    standardSessionCallback,
                    sessionAnalyticsCallback,
                    sessionAffiliateAnalyticsCallback,
                    startPlaybackMessageWrapper.advertisingId
            );
        }

        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.setup(startPlaybackMessageWrapper.vod, sessionAnalyticsCallback);
            }
        }

        convivaTracker.initialize(
                ConvivaTrackingAssetKt.toConvivaTrackingAsset(startPlaybackMessageWrapper.vod),
                "",
                networkUtils.getConnectionType()
        );
    }

    /**
     * True from the moment start() sets started, which is before the VOD arrives, so events can
     * arrive while the heartbeat tracker is still null.
     */
    public boolean isActive() {
        return isStarted() && !isStopped();
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void playbackCompleted() {
        LogUtils.LOGD(TAG, "Playback Completed");

        if (isActive()) {
            trackVideoComplete();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Completed While Session Not Active");
        }
    }

    /**
     * Same as playbackLoaded(false).
     */
    public void playbackLoaded() {
        playbackLoaded(false);
    }

    public void playbackPaused(boolean backgrounded) {
        LogUtils.LOGD(TAG, "Playback Paused");

        if (isActive()) {
            // Only a backgrounded pause arms the 60-second teardown. playbackResumed clears it,
            // while any other pause leaves a pending check in place.
            if (backgrounded) {
                scheduleBackgroundedCheck();
            }

            trackVideoPause();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Paused While Session Not Active");
        }
    }

    public void playbackResumed() {
        LogUtils.LOGD(TAG, "Playback Resumed");

        if (isActive()) {
            clearBackgroundedCheck();
            trackVideoPlay();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Resumed While Session Not Active");
        }
    }

    public void playbackStarted() {
        LogUtils.LOGD(TAG, "Playback Started");

        if (isActive()) {
            trackVideoPlay();
        } else {
            LogUtils.LOGW(TAG, "Called Playback Started While Session Not Active");
        }
    }

    @SuppressLint("CheckResult")
    public void processVideo(final VOD vod) {
        LogUtils.LOGD(TAG, "Process Video");

        if (stopped) {
            LogUtils.LOGD(TAG, "Process Video: Playback Session Stopped");
            return;
        }

        advertisingFetcher.fetchAdvertisingId()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String advertisingId) {
                        // Stop may have run while the advertising id was being fetched on the io
                        // thread.
                        if (stopped) {
                            LogUtils.LOGD(TAG, "Process Video: Fetched Advertising ID: Playback Session Stopped");
                            return;
                        }

                        StartPlaybackMessageWrapper startPlaybackMessageWrapper = new StartPlaybackMessageWrapper(
                                vod,
                                advertisingId
                        );
                        // The message moves the remaining start work onto the main thread. If the
                        // session is stopped before it is handled, stop() removes it or the
                        // handler drops it.
                        Message message = mainHandler.obtainMessage(WHAT_MAIN_START_PLAYBACK, startPlaybackMessageWrapper);
                        message.sendToTarget();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        if (stopped) {
                            LogUtils.LOGD(TAG, "Process Video: Fetched Advertising ID: Playback Session Stopped");
                            return;
                        }

                        // A failed advertising id fetch does not block playback. The session
                        // continues with an empty id.
                        StartPlaybackMessageWrapper startPlaybackMessageWrapper = new StartPlaybackMessageWrapper(vod, "");
                        Message message = mainHandler.obtainMessage(WHAT_MAIN_START_PLAYBACK, startPlaybackMessageWrapper);
                        message.sendToTarget();
                    }
                });
    }

    public void seekStarted() {
        LogUtils.LOGD(TAG, "Seek Started");

        if (isActive()) {
            trackSeekStart();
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
     * Throws IllegalStateException when called a second time. The check-and-set is synchronized,
     * so two concurrent calls cannot both pass. The VOD fetch runs outside the lock, and its
     * callbacks then lead to processVideo or to a PLAYBACK_FAILED message.
     */
    public void start() {
        LogUtils.LOGD(TAG, "Start");

        synchronized (this) {
            if (started) {
                throw new IllegalStateException("Already Started Session");
            }

            started = true;
        }

        contentFetcher.fetchVodById(videoId, new VODCallback() {
            @Override
            public void onFailure() {
                LogUtils.LOGE(TAG, "Failed to Receive Video");
                if (stopped) {
                    LogUtils.LOGD(TAG, "Failed to Receive Video: Playback Session Stopped");
                    return;
                }

                // The failure is reported through the main handler, so onSessionFailure runs on
                // the main thread.
                mainHandler.sendEmptyMessage(WHAT_MAIN_PLAYBACK_FAILED);
            }

            @Override
            public void onSuccess(final VOD vod) {
                // When no SWID is available, an anonymous one is fetched first. processVideo runs
                // on both outcomes, so a failed SWID fetch still lets playback proceed.
                if (!swidManager.swidAvailable()) {
                    anonymousSwidFetcher.fetchAnonymousSwid(new OutcomeCallback() {
                        @Override
                        public void onFailure() {
                            processVideo(vod);
                        }
                        @Override
                        public void onSuccess() {
                            processVideo(vod);
                        }
                    });
                } else {
                    processVideo(vod);
                }
            }
        });
    }

    /**
     * A second call returns early. Setting stopped before anything else makes the handler and the
     * fetch callbacks ignore further work. stop() may run before start() or before the trackers
     * exist, and in that case only Conviva and the enabled comScore tracker are told.
     */
    public void stop() {
        LogUtils.LOGD(TAG, "Stop");

        if (stopped) {
            LogUtils.LOGD(TAG, "Stop: Playback Session Already Stopped");
            return;
        }

        stopped = true;

        LogUtils.LOGD(TAG, "stopping heartbeat");
        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.trackVideoStop();
        }
        if (comScoreEnabled) {
            if (standardComScoreTracker != null) {
                standardComScoreTracker.trackEnd();
            }
        }

        convivaTracker.stopSession();

        // A null token removes every pending message and callback, including a waiting start
        // message and the backgrounded check.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Not gated on isActive. It runs whenever a heartbeat tracker exists, even after stop().
     */
    public void updateAdPlayHeadPosition(long position) {
        if (standardHeartbeatTracker != null) {
            standardHeartbeatTracker.nielsenTracker.updateAdPlayHeadPosition(position);
        }
    }

    public void videoSizeChanged(int newWidth, int newHeight) {
        if (isActive()) {
            convivaTracker.videoSizeChanged(newWidth, newHeight);
        }
    }

    public void playbackLoaded(boolean autoPlay) {
        LogUtils.LOGD(TAG, "Playback Loaded");

        if (isActive()) {
            trackVideoLoad(autoPlay);
        } else {
            LogUtils.LOGW(TAG, "Called Playback Loaded While Session Not Active");
        }
    }

    /**
     * Handles the three message codes on the main thread and ignores all messages once the session
     * is stopped. Returning false lets Handler fall through to its own handleMessage, which does
     * nothing for a plain Handler.
     */
    public class MainHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (stopped) {
                LogUtils.LOGD(TAG, "Main Handler Received Message: Playback Session Stopped");
                return true;
            }

            switch (msg.what) {
                case WHAT_MAIN_START_PLAYBACK:
                    LogUtils.LOGD(TAG, "Start Playback Message Received");

                    StartPlaybackMessageWrapper startPlaybackMessageWrapper = (StartPlaybackMessageWrapper) msg.obj;

                    // The pre-roll URL is set on the VOD before analytics setup and the callback,
                    // so onSessionStarted receives a VOD that already carries it.
                    startPlaybackMessageWrapper.vod.setPreRollUrl(advertisingUtils.buildVodPreRollUrl(
                            startPlaybackMessageWrapper.vod,
                            startPlaybackMessageWrapper.advertisingId,
                            advertisingData
                    ));

                    initializeAnalytics(startPlaybackMessageWrapper);

                    // Called after initializeAnalytics, so the trackers exist by the time the
                    // player starts reporting events.
                    standardSessionCallback.onSessionStarted(startPlaybackMessageWrapper.vod);

                    return true;
                case WHAT_MAIN_PLAYBACK_FAILED:
                    LogUtils.LOGD(TAG, "Playback Failed Message Received");

                    standardSessionCallback.onSessionFailure("Playback failed message received", null);
                    return true;
                case WHAT_MAIN_BACKGROUNDED_CHECK:
                    LogUtils.LOGD(TAG, "Backgrounded Check Message Received");

                    processBackgroundedCheck();

                    return false;
            }
            LogUtils.LOGW(TAG, "Main: Unknown Message Received");
            return false;
        }
    }

    /**
     * Carries the VOD and the advertising id from the io callback to the main handler through
     * msg.obj. The id is empty when its fetch failed.
     */
    public static class StartPlaybackMessageWrapper {
        private final VOD vod;
        private final String advertisingId;

        public StartPlaybackMessageWrapper(VOD vod, String advertisingId) {
            this.vod = vod;
            this.advertisingId = advertisingId;
        }
    }
}

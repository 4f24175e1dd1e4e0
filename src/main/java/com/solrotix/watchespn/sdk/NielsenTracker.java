/*
 * A state machine that turns player callbacks into NielsenEvent calls on a NielsenTrackingManager.
 * Its behaviour depends on the data provider's trackingType: DCR, DTVR, or NONE, and NONE disables
 * everything. state starts at INITIALIZED, and most callbacks are ignored until start() moves it
 * on. In DCR mode a one-second Rx interval on the main thread reports the playhead. That interval
 * is restarted by play and bufferingEnd and cleared by stop, end, buffering start and ad
 * transitions. The public methods are synchronized, and the interval callback reads the same
 * fields.
 */
package com.solrotix.watchespn.sdk;

import com.solrotix.watchespn.sdk.NielsenDataProvider.NielsenTrackingType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class NielsenTracker {
    private static final String TAG = LogUtils.makeLogTag(NielsenTracker.class);
    /**
     * Highest ad position sent by updateAdPlayHeadPosition. In DCR mode adEnd resets it to 0, so
     * the next ad's positions start over.
     */
    private long adPlayHead = 0;
    /**
     * Fixed at construction as trackingType != NONE. Other methods query trackingType() again on
     * each call.
     */
    private final boolean enabled;
    /**
     * Holds at most the one interval subscription, because startIntervalUpdate clears it before
     * adding.
     */
    private final CompositeDisposable disposable;
    /**
     * Decides which metadata play() sends in DCR mode. adStart sets MID_ROLL_AD,
     * adStart(DecoupledAd) sets PRE_ROLL_AD, and adEnd sets VIDEO.
     */
    private ContentType currentContentType;
    /**
     * Switches the interval tick between reporting the ad playhead and the content playhead.
     */
    private boolean isAd = false;
    /**
     * Starts false, so ticks send nothing until bufferingEnd or stop sets it to true.
     */
    private boolean isBufferingEnd;
    private boolean isPreRollVideo = false;
    private final NielsenDataProvider nielsenDataProvider;
    private final NielsenTrackingManager nielsenManager;
    private State state;

    public enum ContentType {
        VIDEO,
        PRE_ROLL_AD,
        MID_ROLL_AD
    }

    public enum State {
        INITIALIZED,
        STARTED,
        PLAYING,
        STOPPED,
        ENDED
    }

    /**
     * Each tick reads currentPosition and sends only when tracking is enabled and buffering has
     * ended. In ad mode it sends the tick count rather than the player position.
     * Observable.interval emits 0 after one second, then 1, 2 and so on, so the third tick sends
     * 2, but only while currentPosition > 0. In content mode it sends currentPosition itself when
     * it is positive.
     */
    private void startIntervalUpdate() {
        LogUtils.LOGD(TAG, "Start Interval Update");
        // Drop any running position updates before scheduling a new one-second tick.
        this.disposable.clear();
        this.disposable.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {

            @Override
            public void accept(Long l) {
                long currentPosition = NielsenTracker.this.nielsenDataProvider.currentPosition();
                if (NielsenTracker.this.enabled && NielsenTracker.this.isBufferingEnd) {
                    if (NielsenTracker.this.isAd) {
                        LogUtils.LOGD(NielsenTracker.TAG, "Update Nielsen SDK Position [position=" + l + "]");
                        if (currentPosition > 0) {
                            NielsenTracker.this.nielsenManager.sendEvent(NielsenEvent.AD_PLAY_HEAD, l.longValue());
                            return;
                        }
                        return;
                    }
                    LogUtils.LOGD(NielsenTracker.TAG, "Update Nielsen SDK Position [position=" + currentPosition + "]");
                    if (currentPosition > 0) {
                        NielsenTracker.this.nielsenManager.sendEvent(NielsenEvent.CONTENT_PLAY_HEAD, Long.valueOf(currentPosition));
                    }
                }
            }
        }));
    }

    /**
     * isAd is cleared even when tracking is disabled or the tracker is still INITIALIZED. In DCR
     * mode this stops the ticks, sends STOP and resets adPlayHead. Content ticks resume only when
     * play() runs with VIDEO.
     */
    public synchronized void adEnd() {
        LogUtils.LOGD(TAG, "Ad End");
        this.isAd = false;
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Ad End: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Ad End: In Initialized State");
        } else {
            this.currentContentType = ContentType.VIDEO;
            if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR) {
                this.disposable.clear();
                this.nielsenManager.sendEvent(NielsenEvent.STOP);
                this.adPlayHead = 0;
            }
        }
    }

    /**
     * State is left unchanged. In DCR mode while PLAYING, the content session is stopped and its
     * ticks cleared, so the next play() sends AD_METADATA and restarts the ticks for the ad.
     */
    public synchronized void adStart() {
        LogUtils.LOGD(TAG, "Ad Start");
        this.isAd = true;
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Ad Start: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Ad Start: In Initialized State");
        } else {
            this.currentContentType = ContentType.MID_ROLL_AD;
            if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR && this.state == State.PLAYING) {
                LogUtils.LOGD(TAG, "Ad Start: Video Already Playing");
                this.nielsenManager.sendEvent(NielsenEvent.STOP);
                this.disposable.clear();
            }
        }
    }

    /**
     * Ticks restart only in DCR mode and only while PLAYING. In the other states the flag is set,
     * and the next startIntervalUpdate will send immediately.
     */
    public synchronized void bufferingEnd() {
        LogUtils.LOGD(TAG, "Buffering End");
        this.isBufferingEnd = true;
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Buffering End: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Buffering End: In Initialized State");
        } else if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR && this.state == State.PLAYING) {
            startIntervalUpdate();
        }
    }

    /**
     * Clearing the flag mutes ticks in any mode. In DCR mode the interval is also cancelled.
     */
    public synchronized void bufferingStart() {
        LogUtils.LOGD(TAG, "Buffering Start");
        this.isBufferingEnd = false;
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Buffering Start: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Buffering Start: In Initialized State");
        } else if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR) {
            this.disposable.clear();
        }
    }

    /**
     * Not gated on INITIALIZED, so END is sent even if start() never ran. The tracking manager
     * then drops any later STOP until another event is forwarded.
     */
    public synchronized void end() {
        LogUtils.LOGD(TAG, "End");
        if (this.enabled) {
            this.state = State.ENDED;
            this.nielsenManager.sendEvent(NielsenEvent.END);
            this.disposable.clear();
        } else {
            LogUtils.LOGD(TAG, "End: Nielsen Not Enabled");
        }
    }

    /**
     * In DCR mode the tracker becomes PLAYING and the branch depends on content type. VIDEO starts
     * ticks and then sends CONTENT_METADATA. MID_ROLL_AD sends AD_METADATA and then starts ticks.
     * PRE_ROLL_AD sends nothing, because adStart(DecoupledAd) already sent its metadata. Tracking
     * types other than DCR and DTVR return without changing state.
     */
    public synchronized void play() {
        LogUtils.LOGD(TAG, "Play");
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Play: Nielsen Not Enabled");
            return;
        }
        State currentState = this.state;
        if (currentState == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Play: In Initialized State");
            return;
        }
        if (this.nielsenDataProvider.trackingType() != NielsenTrackingType.DTVR) {
            if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR) {
                LogUtils.LOGD(TAG, "Play: DCR");
                this.state = State.PLAYING;
                ContentType contentType = this.currentContentType;
                if (contentType == ContentType.VIDEO) {
                    LogUtils.LOGD(TAG, "Play: DCR Content");
                    startIntervalUpdate();
                    this.nielsenManager.sendEvent(NielsenEvent.CONTENT_METADATA, this.nielsenDataProvider.contentMetadata(this.isPreRollVideo));
                    return;
                } else if (contentType == ContentType.MID_ROLL_AD) {
                    LogUtils.LOGD(TAG, "Play: Mid Roll Ad");
                    this.nielsenManager.sendEvent(NielsenEvent.AD_METADATA, this.nielsenDataProvider.adMetadata());
                    startIntervalUpdate();
                    return;
                } else if (contentType == ContentType.PRE_ROLL_AD) {
                    LogUtils.LOGD(TAG, "Play: Pre Roll Ad");
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // start() already sent PLAY, so PLAY is repeated only when play() follows some other
        // state. For example, after stop() the state is STOPPED, so resuming sends PLAY with
        // channelInfo again.
        LogUtils.LOGD(TAG, "Play: DTVR");
        if (this.state != State.STARTED) {
            LogUtils.LOGD(TAG, "Play: DTVR: State is Not Started");
            this.nielsenManager.sendEvent(NielsenEvent.PLAY, this.nielsenDataProvider.channelInfo());
        }
        this.state = State.PLAYING;
    }

    /**
     * ID3 tags are forwarded only in DTVR mode while PLAYING. In every other case they are dropped
     * silently.
     */
    public synchronized void sendId3(String id3Tag) {
        LogUtils.LOGD(TAG, "Send ID3");
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Send ID3: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Send ID3: In Initialized State");
        } else if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DTVR && this.state == State.PLAYING) {
            LogUtils.LOGD(TAG, "Sending ID3");
            this.nielsenManager.sendEvent(NielsenEvent.ID3, id3Tag);
        }
    }

    public synchronized void setPreRollVideo(boolean isPreRollVideo) {
        this.isPreRollVideo = isPreRollVideo;
    }

    /**
     * An out-of-sequence call is only logged, and the method still moves to STARTED and sends its
     * events. DTVR sends PLAY followed by CONTENT_METADATA. DCR sends only PLAY and leaves content
     * metadata to play().
     */
    public synchronized void start() {
        LogUtils.LOGD(TAG, "Start");
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Start: Nielsen Not Enabled");
            return;
        }
        State currentState = this.state;
        if (currentState != State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Start: Calling Start Out Of Sequence [current state=" + currentState + "]");
        }
        this.state = State.STARTED;
        if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DTVR) {
            LogUtils.LOGD(TAG, "Start: DTVR");
            this.nielsenManager.sendEvent(NielsenEvent.PLAY, this.nielsenDataProvider.channelInfo());
            this.nielsenManager.sendEvent(NielsenEvent.CONTENT_METADATA, this.nielsenDataProvider.contentMetadata(this.isPreRollVideo));
        } else if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR) {
            LogUtils.LOGD(TAG, "Start: DCR");
            this.nielsenManager.sendEvent(NielsenEvent.PLAY, this.nielsenDataProvider.channelInfo());
        }
    }

    /**
     * isBufferingEnd is forced to true even when tracking is disabled, so ticks are not muted
     * after a later restart. From INITIALIZED no STOP is sent and state stays unchanged.
     */
    public synchronized void stop() {
        LogUtils.LOGD(TAG, "Stop");
        if (!this.isBufferingEnd) {
            this.isBufferingEnd = true;
        }
        if (this.enabled) {
            State currentState = this.state;
            if (currentState == State.INITIALIZED) {
                LogUtils.LOGD(TAG, "Stop: In Initialized State");
                return;
            }
            this.state = State.STOPPED;
            this.nielsenManager.sendEvent(NielsenEvent.STOP);
            this.disposable.clear();
        } else {
            LogUtils.LOGD(TAG, "Stop: Nielsen Not Enabled");
        }
    }

    /**
     * The tracking manager picks its SDK instance here, once. An instance that
     * NielsenInstanceManager creates or stops later is not seen by this tracker.
     */
    public NielsenTracker(NielsenInstanceManager nielsenInstanceManager, NielsenDataProvider nielsenDataProvider) {
        this.nielsenDataProvider = nielsenDataProvider;
        this.nielsenManager = new NielsenTrackingManager(nielsenInstanceManager, nielsenDataProvider);
        this.enabled = nielsenDataProvider.trackingType() != NielsenTrackingType.NONE;
        this.disposable = new CompositeDisposable();
        this.state = State.INITIALIZED;
        this.currentContentType = ContentType.VIDEO;
        this.isPreRollVideo = false;
    }

    /**
     * Sends only positive values larger than the last one sent. For example, 5 then 3 then 7
     * forwards 5 and 7 and drops 3. It is not gated on state.
     */
    public synchronized void updateAdPlayHeadPosition(Long l) {
        LogUtils.LOGD(TAG, "Update Nielsen SDK Position AD [position=" + l + "]");
        if (this.enabled && l.longValue() > 0 && l.longValue() > this.adPlayHead) {
            this.nielsenManager.sendEvent(NielsenEvent.AD_PLAY_HEAD, l.longValue());
            this.adPlayHead = l.longValue();
        }
    }

    /**
     * Pre-roll path. In DCR mode it moves straight to PLAYING and sends content metadata followed
     * by the decoupled ad's metadata. No ticks start here, so ad positions come from
     * updateAdPlayHeadPosition.
     */
    public synchronized void adStart(DecoupledAd decoupledAd) {
        LogUtils.LOGD(TAG, "Decoupled Ad Start");
        this.isAd = true;
        if (!this.enabled) {
            LogUtils.LOGD(TAG, "Decoupled Ad Start: Nielsen Not Enabled");
        } else if (this.state == State.INITIALIZED) {
            LogUtils.LOGD(TAG, "Decoupled Ad Start: In Initialized State");
        } else {
            this.currentContentType = ContentType.PRE_ROLL_AD;
            if (this.nielsenDataProvider.trackingType() == NielsenTrackingType.DCR) {
                this.state = State.PLAYING;
                this.nielsenManager.sendEvent(NielsenEvent.CONTENT_METADATA, this.nielsenDataProvider.contentMetadata(this.isPreRollVideo));
                this.nielsenManager.sendEvent(NielsenEvent.AD_METADATA, this.nielsenDataProvider.adMetadata(decoupledAd));
            }
        }
    }
}

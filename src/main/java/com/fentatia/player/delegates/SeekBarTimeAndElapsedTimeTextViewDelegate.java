/*
 * Shows elapsed time text through a LiveData, which is bound to the time-elapsed view in observe.
 * Each value is shifted by a start-time offset and formatted by TimeUtils. Regular and pre-seek
 * times show only while the seek bar is not touched. Seek-bar and trick-play times always show, so
 * the text follows scrubbing. Each touch or trick-play change records whether an ad is playing.
 * While that flag is set, regular updates stay blocked until the ad stops or the seek is
 * cancelled.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.config.PlayerViewParameters;
import com.fentatia.player.delegates.livedata.SetTextViewObserver;
import com.fentatia.player.util.TimeUtils;

import io.reactivex.Observable;

public class SeekBarTimeAndElapsedTimeTextViewDelegate implements ControllerDelegate {

    MutableLiveData<String> textLiveData = new MutableLiveData<>();
    private final VideoPlayer videoPlayer;
    private final SetTextViewObserver setTextViewObserver;
    long startTimeOffset;
    /**
     * Read in observe and false until then.
     */
    boolean shouldRemoveLeadingZero;
    boolean seekBarTouched;
    /**
     * Once set, it blocks regular updates until isPlayingAd turns false or the seek-bar position
     * is cancelled.
     */
    boolean seekingDuringAd;


    @SuppressLint("CheckResult")
    public SeekBarTimeAndElapsedTimeTextViewDelegate(SetTextViewObserver setTextViewObserver, VideoPlayer videoPlayer, PlayerEvents events) {
        this.setTextViewObserver = setTextViewObserver;
        this.videoPlayer = videoPlayer;
        events.onTimeChanged().subscribe(this::onTimeChanged);
        events.onTrickPlayTimeChanged().subscribe(this::onTrickPlayTimeChanged);
        events.onSeekBarTimeChanged().subscribe(this::timeChangedFromSeekBar);
        // Seek-bar touch and trick-play activity share one handler, so the latest emission from
        // either source sets seekBarTouched.
        Observable.merge(events.onSeekBarTouched(), events.onTrickPlayActive()).subscribe(this::seekBarTouched);
        events.onStartTimeOffsetMs().subscribe(this::setStartTimeOffset);
        // Pre-seek times pass through the same gating as regular time ticks.
        events.onPreSeek().subscribe(this::onTimeChanged);
        events.onSeekBarPositionCancelled().subscribe(t -> onSeekBarPositionCancelled());
    }

    private void onTrickPlayTimeChanged(long time) {
        setTime(time);
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, PlayerView controllerView, PlayerViewParameters defaultParameters) {
        this.shouldRemoveLeadingZero = defaultParameters.getShouldRemoveLeadingZeroFromTime();
        setTextViewObserver.observe(lifecycleOwner, textLiveData, controllerView.getTimeElapsedTextView());
    }

    @Override
    public void onActivityFinish() {
        ControllerDelegates.onActivityFinish(this);
    }

    @Override
    public void onBackPressed() {
        ControllerDelegates.onBackPressed(this);
    }

    @Override
    public void onLifecycleResume() {
        ControllerDelegates.onLifecycleResume(this);
    }

    @Override
    public void onLifecyclePause() {
        ControllerDelegates.onLifecyclePause(this);
    }

    @Override
    public void onLifecycleStart() {
        ControllerDelegates.onLifecycleStart(this);
    }

    @Override
    public void onLifecycleStop() {
        ControllerDelegates.onLifecycleStop(this);
    }

    @Override
    public void onLifecycleDestroy() {
        ControllerDelegates.onLifecycleDestroy(this);
    }

    public void onSeekBarPositionCancelled() {
        this.seekingDuringAd = false;
    }

    public void onTimeChanged(long time) {
        // Example: a touch released during an ad sets seekBarTouched false and seekingDuringAd
        // true, so ticks are ignored until isPlayingAd turns false. The first tick after that
        // clears the flag and updates the text.
        if (!seekBarTouched && (!seekingDuringAd || (seekingDuringAd && !videoPlayer.isPlayingAd()))) {
            seekingDuringAd = false;
            setTime(time);
        }
    }

    @Override
    public void onUserLeaveHint() {
        ControllerDelegates.onUserLeaveHint(this);
    }

    public void seekBarTouched(boolean seekBarTouched) {
        this.seekBarTouched = seekBarTouched;
        // Sampled on both touch and release, so the flag reflects the ad state at the latest
        // toggle.
        this.seekingDuringAd = videoPlayer.isPlayingAd();
    }

    public void setStartTimeOffset(long startTimeOffset) {
        this.startTimeOffset = startTimeOffset;
    }

    public void setTime(long time) {
        // Example: time 90000 with offset 30000 shows 60000 ms; the offset is 0 until the first
        // offset event.
        long newTime = time - startTimeOffset;
        textLiveData.setValue(TimeUtils.getTimeStringFromMilliseconds(newTime, shouldRemoveLeadingZero));
    }
    public void timeChangedFromSeekBar(long time) {
        setTime(time);
    }
}

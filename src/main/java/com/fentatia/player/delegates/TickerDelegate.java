/*
 * Pushes playback positions to PlayerEvents on two RxJava intervals. A one-second ticker reports
 * content, buffered and total buffered positions, plus the live max time and the ad position when
 * those apply. A faster ticker reports only the content position. observe sets the fast rate,
 * onLifecycleStart starts both tickers and onLifecycleStop disposes them.
 */
package com.fentatia.player.delegates;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;

import com.fentatia.player.PlayerEvents;
import com.fentatia.player.PlayerView;
import com.fentatia.player.VideoPlayer;
import com.fentatia.player.config.PlayerViewParameters;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TickerDelegate implements ControllerDelegate {

    private static final long DELAY_MS = 1000L;    // full seconds rate in ms
    private final VideoPlayer videoPlayer;
    private final PlayerEvents events;
    Disposable tickerDisposable;
    /**
     * Period of the fast ticker, 42 ms until observe replaces it. It is read only when startTimer
     * builds the interval, so a change made after start takes effect on the next start.
     */
    long subSecondTickRateMs = 42L;
    Disposable msTickerDisposable;

    @SuppressLint("CheckResult")
    public TickerDelegate(VideoPlayer videoPlayer, PlayerEvents events) {
        this.videoPlayer = videoPlayer;
        this.events = events;
    }

    private void doLiveTimeUpdate() {
        long position = videoPlayer.getLivePosition();
        events.maxTimeChanged(position);
    }

    @Override
    public void observe(LifecycleOwner owner, PlayerView playerView, PlayerViewParameters playerViewParameters) {
        subSecondTickRateMs = playerViewParameters.getSeekBarTickRateMs();
    }

    @Override
    public void onLifecycleStart() {
        startTimer();
    }

    @Override
    public void onLifecycleStop() {
        stopTimer(tickerDisposable);
        stopTimer(msTickerDisposable);
    }

    public void onMsTick() {
        events.msTimeChanged(videoPlayer.getContentPosition());
    }

    public void onTick() {
        // For a live stream, the live position is also sent as the new max time before the regular
        // position updates.
        if (videoPlayer.isLive()) {
            doLiveTimeUpdate();
        }
        events.timeChanged(videoPlayer.getContentPosition());
        events.bufferedTimeChanged(videoPlayer.getContentBufferedPosition());
        events.totalBufferedDurationChanged(videoPlayer.getTotalBufferedDuration());
        if (videoPlayer.isPlayingAd()) {
            events.adEvents().timeChanged(videoPlayer.getAdPosition());
        }
    }

    public void startTimer() {
        // Disposing any earlier subscriptions first keeps repeated starts from stacking tickers;
        // stopTimer skips null, which covers the first start.
        stopTimer(tickerDisposable);
        stopTimer(msTickerDisposable);

        // Observable.interval waits one full period before its first emission, so the first onTick
        // arrives about one second after start, on the computation scheduler.
        tickerDisposable = events.prepareObservable(Observable.interval(DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .subscribe(tick -> onTick());

        msTickerDisposable = events.prepareObservable(Observable.interval(subSecondTickRateMs, TimeUnit.MILLISECONDS, Schedulers.computation()))
                .subscribe(tick -> onMsTick());
    }

    public void stopTimer(Disposable disposable) {
        // Null and already-disposed subscriptions are skipped, so stopping twice or before any
        // start does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

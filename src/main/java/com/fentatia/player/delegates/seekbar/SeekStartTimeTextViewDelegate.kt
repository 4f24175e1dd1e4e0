/*
 * Shows a label with the playback position, relative to the start offset, at the moment trick play
 * or scrubbing begins. initialize merges seek bar touches, trick play and loss of seek bar focus
 * into one active flag. Each change of that flag sets visibility, and each switch to true
 * snapshots contentPosition minus startTimeOffset into textLiveData. observe binds both LiveData
 * values to the view and must run before any text reaches it.
 */
package com.fentatia.player.delegates.seekbar

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver
import com.fentatia.player.seekbar.getThumbCenterX
import com.fentatia.player.util.TimeUtils
import com.fentatia.player.util.centerAtX
import io.reactivex.Observable

/**
 * A delegate for controlling the visibility and text of an optional "seek start time" TextView
 * -- a TextView that shows the playback position relative to the start time offset while
 * trick play or seek bar scrubbing is active.
 */
class SeekStartTimeTextViewDelegate(
    val visibleViewObserver: IsVisibleViewObserver,
    val videoPlayer: VideoPlayer,
    val events: PlayerEvents
) : ControllerDelegate {

    val textLiveData = MutableLiveData<String>()
    val visibilityLiveData = MutableLiveData<Boolean>()

    var startTimeOffset = 0L
    var trickPlayActive = false
    var shouldRemoveLeadingZero = false

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    fun initialize() {
        // Losing seek bar focus is treated as the end of trick play.
        Observable.merge(
            events.onSeekBarTouched(),
            events.onTrickPlayActive(),
            events.onSeekbarFocusChanged().filter { !it }
        )
            .startWith(false)
            .distinctUntilChanged()
            .subscribe { onTrickPlayActive(it) }

        events.onStartTimeOffsetMs().subscribe { onStartTimeOffsetMs(it) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val seekStartTimeTextView: TextView? = playerView.getSeekStartTimeTextView()
        val seekBarView = playerView.getSeekBarView()
        // Read here, so text formatted before observe runs uses the default false.
        shouldRemoveLeadingZero = parameters.shouldRemoveLeadingZeroFromTime

        if (seekStartTimeTextView != null) {
            textLiveData.observe(owner) { text ->
                seekStartTimeTextView.text = text
                // Recentres the label over the thumb on each text change, and expects a seek bar
                // view whenever the text view exists.
                seekStartTimeTextView.centerAtX { seekBarView!!.getThumbCenterX() }
            }
        }
        // Still called when the text view is null, passing that null along.
        visibleViewObserver.observe(owner, visibilityLiveData, seekStartTimeTextView)
    }

    fun onStartTimeOffsetMs(timeInMs: Long) {
        startTimeOffset = timeInMs
    }

    fun onTrickPlayActive(active: Boolean) {
        trickPlayActive = active
        // The text is refreshed only on activation, so when inactive the last text stays set but
        // hidden.
        visibilityLiveData.setValue(active)

        if (active) {
            // For example, contentPosition 125000 with offset 5000 formats 120000 ms.
            val seekStartTime = videoPlayer.contentPosition - startTimeOffset
            textLiveData.setValue(TimeUtils.getTimeStringFromMilliseconds(seekStartTime, shouldRemoveLeadingZero))
        }
    }
}

package com.fentatia.player.delegates.trickplay

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.seekbar.getThumbCenterX
import com.fentatia.player.util.centerAtXNow
import com.jalvivik.seekbar.ProgressView

/**
 * Allows a view to track the progress indicator within a [ProgressView]. A view might
 * do this to, e.g., position a target directly under an indicator during trick play to indicate
 * the seek target. In some live implementations, a view might track the leading edge of the
 * "seek range" secondary progress to indicate the forward-most seekable position.
 *
 * @param events [PlayerEvents]
 */
class FollowProgressBarDelegate(private val events: PlayerEvents) : ControllerDelegate {

    internal val primaryProgressLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _ , _, _, _, _ ->
            centerViewFollowingPrimaryProgress.setValue(true)
        }

    val centerViewFollowingPrimaryProgress = MutableLiveData(false)
    val centerViewFollowingSecondaryProgress = MutableLiveData(false)
    /**
     * Stays 0 until the first secondary progress event. The observer later centers on this value.
     */
    private var lastSecondaryProgress = 0L

    /**
     * Subscriptions are made once, at construction, with no lifecycle owner involved.
     */
    init {
        initialize()
    }

    /**
     * The thumb x is computed once and shared, so every view is centered on the same point.
     */
    private fun centerViews(progressBar: ProgressView, views: List<View>, position: Long) {
        // calc x position of center of current scrub position relative
        // to the left edge of the progress panels snap to frame
        val thumbCenterX = progressBar.getThumbCenterX(position)

        views.forEach { it.centerAtXNow(thumbCenterX) }
    }

    private fun onControlsVisible() {
        centerViewFollowingPrimaryProgress.setValue(true)
        centerViewFollowingSecondaryProgress.setValue(true)
    }

    @SuppressLint("CheckResult")
    fun initialize() {
        events.onControlsVisible().subscribe { onControlsVisible() }
        events.onSeekBarSecondaryProgress().distinctUntilChanged().subscribe {
            lastSecondaryProgress = it
            centerViewFollowingSecondaryProgress.setValue(true)
        }
    }

    override fun observe(
        owner: LifecycleOwner,
        playerView: PlayerView,
        parameters: PlayerViewParameters
    ) {
        // Without a progress bar, nothing is wired, since there is no position to follow.
        val progressBarView = playerView.progressBarView ?: return

        playerView.followProgressBarViews?.let { followProgressBarViews ->

            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Added on start and removed on stop, so a stopped owner's views drop this
                // listener and each start adds it only once.
                override fun onStart(owner: LifecycleOwner) {
                    followProgressBarViews.forEach { it.addOnLayoutChangeListener(primaryProgressLayoutChangeListener) }
                }

                override fun onStop(owner: LifecycleOwner) {
                    followProgressBarViews.forEach { it.removeOnLayoutChangeListener(primaryProgressLayoutChangeListener) }
                }
            })

            // LiveData runs this only while the owner is at least started.
            centerViewFollowingPrimaryProgress.observe(owner) {
                if (it) {
                    // Uses the bar's progress at the time this runs, not at the time centering was
                    // requested.
                    centerViews(progressBarView, followProgressBarViews, progressBarView.progress.toLong())
                    centerViewFollowingPrimaryProgress.setValue(false)
                }
            }
        }

        playerView.followSecondaryProgressBarViews?.let { followSecondaryProgressBarViews ->
            centerViewFollowingSecondaryProgress.observe(owner) {
                if (it) {
                    centerViews(
                        progressBarView, followSecondaryProgressBarViews, lastSecondaryProgress
                    )
                    centerViewFollowingSecondaryProgress.setValue(false)
                }
        }}
    }

}

/*
 * Drives a full-screen button from screen orientation: landscape counts as activated, and tapping
 * the button flips the activity's requested orientation between portrait and landscape.
 * Orientation events from PlayerEvents and the initial check in observe both go through
 * onOrientationChanged, which writes activatedLiveData, and IsActivatedViewObserver reflects that
 * value on the button. The event subscription is made in init, so it exists before observe runs.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.util.activity

class FullScreenViewDelegate(
    val events: PlayerEvents,
    val onClickViewObserver: OnClickViewObserver,
    val activatedViewObserver: IsActivatedViewObserver
) : ControllerDelegate {
    /**
     * True only while the orientation equals SCREEN_ORIENTATION_LANDSCAPE; it holds no value until
     * observe or an orientation event sets it.
     */
    val activatedLiveData = MutableLiveData<Boolean>()

    // Uses the current configuration when no orientation has been requested.
    private fun orientation(activity: Activity?): Int {
        // A null activity makes both branches null, so the result falls back to the portrait
        // constant.
        return if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            activity?.resources?.configuration?.orientation?.let { screenOrientation(it) }
        } else {
            // Other requested values, such as sensor-based ones, come back unchanged, so later
            // comparisons count only SCREEN_ORIENTATION_LANDSCAPE as landscape.
            activity?.requestedOrientation
        } ?: Configuration.ORIENTATION_PORTRAIT
    }

    // Configuration orientations (also what onOrientationChanged() events carry) differ from the
    // ActivityInfo screen orientations compared with here.
    private fun screenOrientation(configOrientation: Int): Int =
        if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onOrientationChanged().subscribe { orientation -> onOrientationChanged(screenOrientation(orientation)) }
    }

    fun onOrientationChanged(orientation: Int) {
        activatedLiveData.value = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun toggleOrientation(activity: Activity?) {
        // Example: requested LANDSCAPE becomes PORTRAIT; unspecified with a landscape
        // configuration maps to LANDSCAPE and also becomes PORTRAIT; any other value becomes
        // LANDSCAPE. A null activity changes nothing.
        activity?.requestedOrientation = if (orientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    init {
        initialize()
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val fullScreenButton = playerView.fullScreenButton
        val activity = playerView.activity()
        // Seeds the live data before the button observer attaches, so the button starts in the
        // current state.
        onOrientationChanged(orientation(activity))

        activatedViewObserver.observe(owner, activatedLiveData, fullScreenButton)
        // The activity is captured once here, when observe runs, and every later click uses it.
        onClickViewObserver.observe(fullScreenButton) { toggleOrientation(activity) }
    }
}

/*
 * Shows a shutter view from the moment new media arrives until its first frame renders or playback
 * starts, and passes a shutter image URI on to it. Subscriptions made in the constructor set the
 * visibility LiveData and report each change through shutterViewIsVisible. observe binds these
 * values to the view supplied by PlayerView.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.GlideImageLoaderViewObserver
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver

class ShutterViewDelegate(private val isVisibleViewObserver: IsVisibleViewObserver,
    private val glideImageLoaderViewObserver: GlideImageLoaderViewObserver,
    private val events: PlayerEvents) : ControllerDelegate {

    val visibilityLiveData = MutableLiveData<Boolean>()
    val shutterImageUriLiveData = MutableLiveData<Uri>()

    private companion object {
        const val VISIBLE = true
        const val GONE = false
    }

    init {
        initialize()
    }

    /**
     * The check skips repeated events, so each real change is reported only once. An unset (null)
     * value still counts as a change.
     */
    private fun hideShutter() {
        if (visibilityLiveData.value != GONE) {
            visibilityLiveData.setValue(GONE)
            events.shutterViewIsVisible(false)
        }
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onNewMedia().subscribe { showShutter() }

        events.onNewMediaFirstFrame().subscribe { hideShutter() }

        // Only true values, meaning playback started, hide the shutter. A false value does
        // nothing.
        events.onPlaybackChanged().filter { it }.subscribe { hideShutter() }

        events.onShutterImageUriChanged().subscribe { shutterImageUriLiveData.setValue(it) }
    }

    private fun showShutter() {
        if (visibilityLiveData.value != VISIBLE) {
            visibilityLiveData.setValue(VISIBLE)
            events.shutterViewIsVisible(true)
        }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // Without a shutter view nothing is bound, though the LiveData values keep updating.
        val shutterView = playerView.shutterView ?: return

        isVisibleViewObserver.observe(owner, visibilityLiveData, shutterView)

        (shutterView as? ImageView)?.let {
            glideImageLoaderViewObserver.observe(owner, shutterImageUriLiveData, it)
        }
    }
}

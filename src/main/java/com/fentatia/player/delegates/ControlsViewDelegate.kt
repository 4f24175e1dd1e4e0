package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.ControlVisibilityAction
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.animation.AnimationTag
import com.fentatia.player.config.PlayerViewParameters

/**
 * Shows and hides the player's control layers. Every control view carries, per layer id, an
 * animation tag (AnimationTag.Factory); a layer follows the controls unless it was shown or
 * hidden on its own (ShowLayer / HideLayer) until SyncLayerWithControls couples it again.
 * HideAll is ignored while any lock is held; a lock event may carry a visibility of its own.
 * On a TV any D-pad key brings the controls up.
 */
class ControlsViewDelegate(
    private val isTV: Boolean,
    private val videoPlayer: VideoPlayer,
    private val events: PlayerEvents,
    private val animationTagFactory: AnimationTag.Factory = AnimationTag.Factory()
) : ControllerDelegate {
    var controlsVisible = false
    var sticky = false
    val locks = mutableSetOf<String>()
    val layerOverrides = mutableMapOf<Int, Boolean>()
    private var tags: List<AnimationTag> = emptyList()

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onRequestControlsVisibility().subscribe { onControlVisibilityAction(it) }
        if (isTV) {
            events.onKeyDown(
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BREAK
            ).subscribe { showControls(true) }
        }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        tags = animationTagFactory.fromViews(
            playerView.controlViews, parameters.layerIds, parameters.controlAnimationShowDuration,
            parameters.controlAnimationHideDuration, parameters.enableAlphaEffects
        )
        controlsVisible = !parameters.hideControlsByDefault
        applyLayers(immediately = true)
        events.controlsVisible(controlsVisible)
    }

    internal fun onControlVisibilityAction(action: ControlVisibilityAction) {
        when (action) {
            ControlVisibilityAction.ShowAll -> { sticky = false; showControls(true) }
            ControlVisibilityAction.ShowAllSticky -> { sticky = true; showControls(true) }
            ControlVisibilityAction.HideAll -> if (locks.isEmpty() && !sticky) showControls(false)
            is ControlVisibilityAction.ControlLockEvent -> {
                if (action.locked) locks.add(action.id) else locks.remove(action.id)
                action.controlsVisibility?.let { showControls(it) }
            }
            is ControlVisibilityAction.LayerVisibilityAction.ShowLayer -> { layerOverrides[action.layerId] = true; applyLayers() }
            is ControlVisibilityAction.LayerVisibilityAction.HideLayer -> { layerOverrides[action.layerId] = false; applyLayers() }
            is ControlVisibilityAction.LayerVisibilityAction.SyncLayerWithControls -> { layerOverrides.remove(action.layerId); applyLayers() }
        }
    }

    private fun showControls(visible: Boolean) {
        val changed = controlsVisible != visible
        controlsVisible = visible
        applyLayers()
        if (changed) events.controlsVisible(visible)
    }

    /** A view shows only when every layer it is tagged with is shown. */
    private fun applyLayers(immediately: Boolean = false) {
        tags.groupBy { it.view }.forEach { (_, viewTags) ->
            val visible = viewTags.all { layerOverrides[it.layerId] ?: controlsVisible }
            viewTags.forEach { tag ->
                when {
                    visible && immediately -> tag.animateInImmediately()
                    visible -> tag.animateIn()
                    immediately -> tag.animateOutImmediately()
                    else -> tag.animateOut()
                }
            }
        }
    }
}

/*
 * Holds back playback until the user first interacts with the player, then releases it. The init
 * block subscribes to the external wait signal and to seven interaction streams, and each
 * interaction funnels into onUserInteracted, which acts only while await is still true. A
 * lifecycle resume calls play only after waiting has ended. Session clean-up ends waiting and
 * plays whatever the current state is.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters

@SuppressLint("CheckResult")
class AwaitUserInteractionDelegate(
        val player: VideoPlayer,
        val events: PlayerEvents) : ControllerDelegate {
    /**
     * Starts true, so a resume before any interaction or wait signal does not call play.
     */
    var await = true
    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) =
            super.observe(owner, playerView, parameters)

    override fun onActivityFinish() = super.onActivityFinish()

    override fun onBackPressed() = super.onBackPressed()

    override fun onLifecycleDestroy() = super.onLifecycleDestroy()

    override fun onLifecyclePause() = super.onLifecyclePause()

    override fun onLifecycleResume() {
        if (!await) {
            player.play()
        }
    }

    override fun onLifecycleStart() = super.onLifecycleStart()

    override fun onLifecycleStop() = super.onLifecycleStop()

    internal fun onUserInteracted() {
        // The guard makes the first interaction the only one that reconfigures the player and
        // emits the event, and later interactions fall through.
        if (await) {
            await = false
            player.shouldStartPlaybackBeforeUserInteraction(true)
            events.waitForUserInteraction(false)
        }
    }

    override fun onUserLeaveHint() = super.onUserLeaveHint()

    internal fun onWaitingForUserInteraction(await: Boolean) {
        // The player flag is the inverse of await, so await true passes false and await false
        // passes true.
        player.shouldStartPlaybackBeforeUserInteraction(!await)
        this.await = await
    }

    init {
        events.onWaitingForUserInteraction().subscribe(this::onWaitingForUserInteraction)
        subscribeToUserInteraction()
    }

    /**
     * Subscription results are discarded, so this class never detaches these listeners.
     */
    @SuppressLint("CheckResult")
    fun subscribeToUserInteraction() {
        val clicks = events.clicks()
        clicks.onPlayPausedClicked().subscribe { onUserInteracted() }
        clicks.onSeekToLiveClicked().subscribe { onUserInteracted() }
        clicks.onSeekToStartClicked().subscribe { onUserInteracted() }
        events.onSeekBarTouched().subscribe { onUserInteracted() }
        events.onJump().subscribe { onUserInteracted() }
        events.onAudioLanguageSelected().subscribe { onUserInteracted() }
        events.onSubtitleLanguageSelected().subscribe { onUserInteracted() }
        // Stop waiting and resume playback when cleaning up for the next session.
        events.analyticsEvents().onCleanUpForNextSession().subscribe { onCleanUpForNextSession() }
    }

    /**
     * Unlike onUserInteracted, this runs regardless of await and calls play directly.
     */
    private fun onCleanUpForNextSession() {
        await = false
        events.waitForUserInteraction(false)
        player.play()
    }
}

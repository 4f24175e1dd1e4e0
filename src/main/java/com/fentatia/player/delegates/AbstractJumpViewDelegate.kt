/*
 * Turns taps on a jump control into a jump of jumpDurationSeconds, but only while the player
 * reports seekable content. The init block subscribes to the seekable-state and jump-amount
 * streams when the delegate is constructed, so the seekable flag and the stored jump amount follow
 * those events from then on. The interface observe then seeds the amount from view parameters, and
 * the three-argument overload wires the view's click and enabled observers. Concrete subclasses
 * supply jumpDurationSeconds, and the lifecycle overrides only forward to the interface defaults.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.delegates.seek.SeekableState
import kotlin.math.abs

abstract class AbstractJumpViewDelegate(
        private val onClickViewObserver: OnClickViewObserver,
        private val enabledViewObserver: IsEnabledViewObserver,
        val events: PlayerEvents
) : NewClickableDelegate {

    /**
     * Handed to enabledViewObserver together with the view in the three-argument observe; nothing
     * in this class posts a value to it.
     */
    val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var jumpSeekAmountInSeconds: Int = 0
    /**
     * Starts false, so onClick ignores taps until a seekable-state event reports true.
     */
    var seekable: Boolean = false

    /**
     * The disposables returned by subscribe are discarded, so this class never cancels these
     * subscriptions.
     */
    @SuppressLint("CheckResult")
    private fun initialize() {
        events.onSeekableStateChanged().subscribe(this::onSeekableChanged)
        events.onJumpSeekAmountChanged().subscribe(this::onJumpSeekAmountChanged)
    }

    init {
        initialize()
    }

    abstract val jumpDurationSeconds: Int

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        super.observe(owner, playerView, parameters)
        // Stores only the magnitude, so a configured amount of -10 and one of 10 both store 10.
        onJumpSeekAmountChanged(abs(parameters.jumpAmountSeconds))
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick() {
        if (seekable) {
            // Reads the abstract property once, so the jump and the reported click carry the same
            // value even if a subclass computes it on each access.
            val jumpDurationSeconds = jumpDurationSeconds
            events.jump(jumpDurationSeconds)
            events.clicks().jumpClicked(jumpDurationSeconds)
        }
    }

    fun onJumpSeekAmountChanged(seekAmount: Int) {
        jumpSeekAmountInSeconds = seekAmount
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    open fun onSeekableChanged(seekableState: SeekableState) {
        seekable = seekableState.isSeekable
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    /**
     * Unlike the interface observe, this stores the amount as given without abs, so -10 stays -10,
     * and it does not call super.observe.
     */
    fun observe(
            owner: LifecycleOwner,
            view: View?,
            jumpSeekAmountInSeconds: Int
    ) {
        onClickViewObserver.observe(view, this)
        enabledViewObserver.observe(owner, enabledLiveData, view)
        this.jumpSeekAmountInSeconds = jumpSeekAmountInSeconds
    }
}

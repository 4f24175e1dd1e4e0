/*
 * Builds the total-time label from three player values: max time, end offset and start offset.
 * Each event stores its value and then recomputes the text from all three, so the events may
 * arrive in any order. Text computed before all three arrive reflects only the values stored so
 * far. TimeUtils formats the result, using a leading-zero flag that is read from the view
 * parameters in observe.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.livedata.SetTextViewObserver
import com.fentatia.player.util.TimeUtils

class TotalTimeTextViewDelegate(
    private val textViewObserver: SetTextViewObserver,
    private val events: PlayerEvents
) : ControllerDelegate {

    /**
     * False until observe reads the parameters, and text that is already set is not reformatted
     * when it changes.
     */
    private var shouldRemoveLeadingZero: Boolean = false
    var maxTime = 0L
    var endTimeOffset = 0L
    var startTimeOffset = 0L
    val textLiveData = MutableLiveData<String>()

    init {
        initialize()
    }

    private fun updateTextView() {
        // The end offset is used only when 0 < end < max. Example: with max 600000, end 450000
        // gives 450000, while end 0 or 700000 gives 600000.
        val effectiveEndTimeOffset = if (endTimeOffset in 1 until maxTime) endTimeOffset else maxTime
        // Continuing the example, start 30000 gives 420000. There is no clamp, so a start beyond
        // the effective end passes a negative value to the formatter.
        val time = effectiveEndTimeOffset - startTimeOffset
        textLiveData.value = TimeUtils.getTimeStringFromMilliseconds(time, shouldRemoveLeadingZero)
    }

    @SuppressLint("CheckResult")
    fun initialize() {
        events.onMaxTimeChanged()
            .subscribe { onMaxTimeChanged(it) }

        events.onEndTimeOffsetMs()
            .subscribe { onEndTimeOffsetMs(it) }

        events.onStartTimeOffsetMs()
            .subscribe { onStartTimeOffset(it) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        textViewObserver.observe(owner, textLiveData, playerView.totalTimeTextView)
        // Read after binding, so it affects only texts computed by later events.
        shouldRemoveLeadingZero = parameters.shouldRemoveLeadingZeroFromTime
    }

    override fun onActivityFinish() {
        super.onActivityFinish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun onEndTimeOffsetMs(milliseconds: Long) {
        endTimeOffset = milliseconds
        updateTextView()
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

    fun onMaxTimeChanged(timeInMs: Long) {
        // A max of 0 makes any end offset fall back to 0.
        maxTime = timeInMs
        updateTextView()
    }

    fun onStartTimeOffset(milliseconds: Long) {
        startTimeOffset = milliseconds
        updateTextView()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }
}

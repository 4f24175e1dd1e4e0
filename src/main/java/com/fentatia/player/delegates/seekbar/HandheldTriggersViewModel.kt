package com.fentatia.player.delegates.seekbar

import android.view.MotionEvent

//Tracks the previous trigger values of handheld controllers so that pressing and releasing a trigger can be detected.

internal class HandheldTriggersViewModel {
    var previousLTriggerValue = 0.0f
    var previousRTriggerValue = 0.0f

    /* Used to determine to release rewind or fastforward
       We are requiring that the previous axis value was non-zero.
     */
    private fun isReleased(lTriggerValue: Float, rTriggerValue: Float) =
        lTriggerValue == 0.0f && previousLTriggerValue > 0.0f ||
                rTriggerValue == 0.0f && previousRTriggerValue > 0.0f

    /**
     * Reports only changes in trigger state. A trigger pressed from zero starts rewind or fast
     * forward, and a trigger returning to zero confirms. Holding a trigger steady yields None.
     */
    fun onMotionEvent(event: MotionEvent): Command {
        val lTriggerValue = event.getAxisValue(MotionEvent.AXIS_LTRIGGER)
        val rTriggerValue = event.getAxisValue(MotionEvent.AXIS_RTRIGGER)

        val result = when {
            // If both triggers are pressed, neither seek command fires.
            lTriggerValue > 0 && rTriggerValue == 0.0f && previousLTriggerValue == 0.0f -> Command.Rewind
            rTriggerValue > 0 && lTriggerValue == 0.0f && previousRTriggerValue == 0.0f -> Command.FastForward
            isReleased(lTriggerValue, rTriggerValue) -> Command.Confirm
            else -> Command.None
        }

        // These are stored after the decision so that the next event is compared with this one.
        previousLTriggerValue = lTriggerValue
        previousRTriggerValue = rTriggerValue

        return result
    }

    enum class Command {
        Rewind, FastForward, Confirm, None
    }
}

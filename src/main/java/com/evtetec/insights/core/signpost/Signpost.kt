/*
 * Tracks one measured flow through the initialized, open and closed states and reports each step
 * to its pipeline. open, updateEvent and close set eventId and attributes, then hand this same
 * object to Pipeline.dispatchSignpost, so recorders read its current fields. open and close report
 * with ASSERT severity; updates use the severity the caller passes.
 */
package com.evtetec.insights.core.signpost

import com.evtetec.insights.core.pipeline.Pipeline
import com.evtetec.insights.core.recorder.Severity
import java.util.concurrent.ConcurrentHashMap

class Signpost(
    val id: SignpostId,
    private val pipeline: Pipeline,
    var eventId: SignpostEventId = SignpostEventId(name = "initialized"),
    val customAttributes: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
) {
    /**
     * Moves only from INITIALIZED to OPEN to CLOSED; calls made out of order are silently ignored.
     */
    private var state: State = State.INITIALIZED

    fun open() = apply {
        if (state.canTransitionTo(State.OPEN)) {
            transitionTo(State.OPEN)
            eventId = SignpostEventId(name = "begin")
            dispatch()
        }
    }

    /**
     * Ignored before open and after close, so no update dispatches outside the open span.
     */
    fun updateEvent(eventId: SignpostEventId, severity: Severity) = apply {
        if (state == State.OPEN) {
            this.eventId = eventId
            dispatch(severity)
        }
    }

    /**
     * Only an open signpost closes; closing twice or before open does nothing.
     */
    fun close(result: SignpostResult) = apply {
        if (state.canTransitionTo(State.CLOSED)) {
            eventId = SignpostEventId(name = "end")
            // Result, and a message for Failed or Cancelled, are written before dispatch so
            // recorders see them.
            customAttributes["Result"] = when (result) {
                is SignpostResult.Success -> "Success"
                is SignpostResult.Failed -> {
                    customAttributes["message"] = result.error
                    "Failed"
                }
                is SignpostResult.Unexpected -> "Unexpected"
                is SignpostResult.Cancelled -> {
                    customAttributes["message"] = result.message
                    "Cancelled"
                }
            }
            transitionTo(State.CLOSED)
            dispatch()
        }
    }

    private fun dispatch(severity: Severity = Severity.ASSERT) = apply {
        pipeline.dispatchSignpost(this, severity)
    }

    private fun transitionTo(nextState: State) {
        if (state.canTransitionTo(nextState)) {
            state = nextState
        }
    }

    private enum class State {
        INITIALIZED {
            override fun canTransitionTo(nextState: State): Boolean {
                return nextState == OPEN
            }
        },
        OPEN {
            override fun canTransitionTo(nextState: State): Boolean {
                return nextState == CLOSED
            }
        },
        CLOSED {
            override fun canTransitionTo(nextState: State): Boolean {
                return false
            }
        };

        /**
         * Each state names its only legal next state; CLOSED has none.
         */
        abstract fun canTransitionTo(nextState: State): Boolean
    }

    sealed class SignpostResult {
        object Success : SignpostResult()
        class Failed(val error: String) : SignpostResult()
        object Unexpected : SignpostResult()
        class Cancelled(val message: String) : SignpostResult()
    }
}

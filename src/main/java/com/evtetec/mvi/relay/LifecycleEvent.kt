/*
 * Argument-free events, one per androidx owner callback, emitted by LifecycleEventRelay.
 */
package com.evtetec.mvi.relay

/**
 * Base class for any lifecycle-related events.
 */
sealed class LifecycleEvent {

    object Create : LifecycleEvent()

    object Destroy : LifecycleEvent()

    object Pause : LifecycleEvent()

    object Resume : LifecycleEvent()

    object Start : LifecycleEvent()

    object Stop : LifecycleEvent()
}

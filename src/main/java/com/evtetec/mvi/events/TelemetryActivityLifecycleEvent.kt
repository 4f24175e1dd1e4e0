package com.evtetec.mvi.events

import android.app.Activity
import android.content.Intent

import com.evtetec.telx.TelxEvent

/**
 * Sent through the courier by ApplicationLifecycleEventRelay. Only Resume and Launched carry data.
 * Resume holds the Activity itself, so anything that keeps the event also keeps that activity
 * alive.
 */
sealed class TelemetryActivityLifecycleEvent : TelxEvent {
    /**
     * fired after onStart
     */
    object Start : TelemetryActivityLifecycleEvent()

    /**
     * fired after onStop
     */
    object Stop : TelemetryActivityLifecycleEvent()

    /**
     * fired after onResume
     */
    data class Resume(val activity: Activity) : TelemetryActivityLifecycleEvent()

    /**
     * fired after onPause
     */
    object Pause : TelemetryActivityLifecycleEvent()

    /**
     * fired after onDestroy
     */
    object Destroyed : TelemetryActivityLifecycleEvent()

    /**
     * fired after onCreate before onStart
     */
    object Created : TelemetryActivityLifecycleEvent()

    /**
     * fired after onSaveInstanceState
     */
    object SaveInstanceState : TelemetryActivityLifecycleEvent()

    /**
     * data class to store info about the activity launch
     * @param fromRecentHistory whether the activity was launched from recent history
     */
    data class Launched(
        val intent: Intent,
        val fromRecentHistory: Boolean
    ) : TelemetryActivityLifecycleEvent()

    /**
     * an object indicating the start of a new session
     */
    object SessionStart : TelemetryActivityLifecycleEvent()

    /**
     * an object indicating the end of a session
     */
    object SessionStop : TelemetryActivityLifecycleEvent()
}

/*
 * Lifecycle events that AppLifecycleTracker submits to its courier. Plain activity callbacks map
 * to argument-free objects, while data classes carry the launching intent or the resumed activity.
 */
package com.evtetec.mvi.events

import android.app.Activity
import android.content.Intent
import com.evtetec.telx.Event2

sealed class AppLifecycleEvent : Event2 {

    object ActivityCreated : AppLifecycleEvent()

    object ActivityDestroyed : AppLifecycleEvent()

    object ActivityPaused : AppLifecycleEvent()

    object ActivityStarted : AppLifecycleEvent()

    object ActivityStopped : AppLifecycleEvent()

    object SaveInstanceState : AppLifecycleEvent()

    /**
     * Submitted once per tracker, on the first activity start; SessionStart repeats on each start
     * from zero started activities.
     */
    data class Launched(
        val intent: Intent,
        val fromRecentHistory: Boolean
    ) : AppLifecycleEvent()

    data class Resume(val activity: Activity) : AppLifecycleEvent()

    object SessionEnd : AppLifecycleEvent()

    data class SessionStart(
        val intent: Intent,
        val fromRecentHistory: Boolean
    ) : AppLifecycleEvent()
}

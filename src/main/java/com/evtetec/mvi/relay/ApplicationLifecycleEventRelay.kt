/*
 * Counts started activities to turn Android activity callbacks into app-level Foreground and
 * Background events, which go out through the delegated DefaultEventRelay, and sends a telemetry
 * event to the courier for every callback. Created picks the boot type. The first started activity
 * emits Foreground and SessionStart, and the last stop emits SessionStop and Background. Stops
 * caused by a configuration change trigger neither transition.
 */
package com.evtetec.mvi.relay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.evtetec.courier.Courier
import com.evtetec.log.DevLog
import com.evtetec.mvi.events.TelemetryActivityLifecycleEvent

/**
 * Event Relay for Application ActivityLifecycleCallbacks
 */
class ApplicationLifecycleEventRelay(private val courier: Courier) : MviEventRelay<AppLifecycleEvent> by DefaultEventRelay(),
    Application.ActivityLifecycleCallbacks {

    /**
     * Started-but-not-stopped activities; the 0 to 1 and 1 to 0 transitions drive Foreground and
     * Background.
     */
    private var activityOnForeground = 0
    /**
     * Null until a Created evaluates it, and reset to null by Background; null when Foreground
     * fires means HOT.
     */
    private var currentBootType: BootType? = null
    private var activityChangingConfigurations: Boolean = false
    private var appBackgrounded = false
    private var launched = false

    override fun onActivityStarted(activity: Activity) {
        if (!launched) {
            launched = true
            // Sent only on this instance's first start; fromRecentHistory is true when the intent
            // carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY.
            courier.send(TelemetryActivityLifecycleEvent.Launched(activity.intent,
                !(activity.intent != null && activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0)))
        }
        courier.send(TelemetryActivityLifecycleEvent.Start)
        if (activityOnForeground == 0 && !activityChangingConfigurations) {
            relay(AppLifecycleEvent.Foreground(currentBootType ?: BootType.HOT))
            courier.send(TelemetryActivityLifecycleEvent.SessionStart)
            DevLog.debug("Application going to foreground")
        }
        activityOnForeground++
    }

    override fun onActivityStopped(activity: Activity) {
        // Kept after this call so a rotation's restart skips Foreground: a stop with 1 started and
        // changing true drops the count to 0, and the next start relays nothing.
        activityChangingConfigurations = activity.isChangingConfigurations
        val isChangingConfigurations = activityChangingConfigurations
        activityOnForeground--
        if (activityOnForeground == 0 && !isChangingConfigurations) {
            courier.send(TelemetryActivityLifecycleEvent.SessionStop)
            relay(AppLifecycleEvent.Background)
            appBackgrounded = true
            currentBootType = null
            DevLog.debug("Application going to background")
        }
        courier.send(TelemetryActivityLifecycleEvent.Stop)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        courier.send(TelemetryActivityLifecycleEvent.Created)
        if (currentBootType == null) evaluateBootType()
    }

    private fun evaluateBootType() {
        // COLD before any Background; after one, a create with no started activities gives WARM,
        // while a restart without a create stays HOT.
        if (!appBackgrounded) currentBootType = BootType.COLD
        else if (activityOnForeground == 0 && !activityChangingConfigurations) currentBootType =
            BootType.WARM
    }

    override fun onActivityPaused(activity: Activity) {
        courier.send(TelemetryActivityLifecycleEvent.Pause)
    }

    override fun onActivityResumed(activity: Activity) {
        courier.send(TelemetryActivityLifecycleEvent.Resume(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        courier.send(TelemetryActivityLifecycleEvent.Destroyed)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        courier.send(TelemetryActivityLifecycleEvent.SaveInstanceState)
    }
}

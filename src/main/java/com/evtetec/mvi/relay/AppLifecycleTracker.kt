package com.evtetec.mvi.relay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.mvi.events.AppLifecycleEvent.ActivityCreated
import com.evtetec.mvi.events.AppLifecycleEvent.ActivityDestroyed
import com.evtetec.mvi.events.AppLifecycleEvent.ActivityPaused
import com.evtetec.mvi.events.AppLifecycleEvent.ActivityStarted
import com.evtetec.mvi.events.AppLifecycleEvent.ActivityStopped
import com.evtetec.mvi.events.AppLifecycleEvent.Launched
import com.evtetec.mvi.events.AppLifecycleEvent.Resume
import com.evtetec.mvi.events.AppLifecycleEvent.SaveInstanceState
import com.evtetec.mvi.events.AppLifecycleEvent.SessionEnd
import com.evtetec.mvi.events.AppLifecycleEvent.SessionStart
import com.evtetec.mvi.relay.AppState.Foreground
import io.reactivex.Observable

/**
 * Forwards activity lifecycle callbacks to the courier and emits foreground/background
 * app states, ignoring stops caused by configuration changes.
 */
class AppLifecycleTracker(
    private val courier: BaseCourier
) : EventSource<AppState>, Application.ActivityLifecycleCallbacks {

    private val relay = SubjectRelay<AppState>()

    private var intentDelivered = false
    private var changingConfigurations = false
    private var startedActivityCount = 0
    private var hasEnteredBackground = false
    private var bootType: BootType? = null

    override fun <T : AppState> observeType(clazz: Class<T>): Observable<T> {
        return relay.observeType(clazz)
    }

    /**
     * Called only while bootType is null. Until the first background it yields COLD. After that,
     * it yields WARM only if no activity is started and no configuration change is under way.
     * Otherwise it leaves bootType null, and the session start reports HOT.
     */
    private fun updateBootType() {
        if (!hasEnteredBackground) {
            // If the application has not lost focus at least once, this is a cold boot.
            bootType = BootType.COLD
        } else if (startedActivityCount == 0 && !changingConfigurations) {
            // If no activities are visible when we create the first activity that created this
            // session, this is a warm boot.
            bootType = BootType.WARM
        }
    }

    fun observeEvents(): Observable<AppState> {
        return relay.asObservable()
    }

    private fun <T : AppState> emit(event: T) {
        relay.emit(event)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        courier.submit(ActivityCreated)

        // Once set, bootType is kept until the next background, so later creations in the same
        // session do not change it.
        if (bootType == null) {
            // We don't know yet what type of boot we're in, but we can use our knowledge of when
            // Android creates activities to try to decide.
            updateBootType()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        courier.submit(ActivityDestroyed)
    }

    override fun onActivityPaused(activity: Activity) {
        courier.submit(ActivityPaused)
    }

    override fun onActivityResumed(activity: Activity) {
        courier.submit(Resume(activity))
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        courier.submit(SaveInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        // The intent of the first started activity is sent once per tracker lifetime, never again
        // after later sessions.
        if (!intentDelivered) {
            intentDelivered = true

            // Kotlin's infix "and" binds tighter than "!=", so this tests (flags and FLAG) != 0.
            courier.submit(Launched(
                activity.intent,
                fromRecentHistory = activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
            ))
        }

        courier.submit(ActivityStarted)

        // The count is still the value from before this activity. A start after a
        // configuration-change stop is not a new session.
        if (startedActivityCount == 0 && !changingConfigurations) {
            // If we weren't in a session coming in, we are now.
            //
            // The session start event carries the intent of the activity being started.
            val type = bootType ?: BootType.HOT

            emit(Foreground(type))
            courier.submit(SessionStart(
                activity.intent,
                fromRecentHistory = activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
            ))

            LogRouter.fourthChannel.log("Application going to foreground")
        }

        // The increment comes after the check, so the check sees whether any other activity was
        // already started.
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Stored so that the start following a rotation can skip the session start too.
        changingConfigurations = activity.isChangingConfigurations

        // Moving from A to B starts B first (count 1 to 2), then stops A (2 to 1), so no session
        // ends. Only the last non-config stop reaches 0.
        if (--startedActivityCount == 0 && !changingConfigurations) {
            courier.submit(SessionEnd)
            emit(AppState.Background)

            // Marks later creations as WARM candidates; a null bootType with no creation becomes
            // HOT.
            hasEnteredBackground = true
            bootType = null

            LogRouter.fourthChannel.log("Application going to background")
        }

        // Submitted after SessionEnd, so subscribers get the session end before the stop.
        courier.submit(ActivityStopped)
    }
}

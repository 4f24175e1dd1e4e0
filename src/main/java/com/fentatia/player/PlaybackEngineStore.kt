package com.fentatia.player

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

/**
 * Uses Application level ActivityLifecycleCallbacks to clear a saved PlaybackEngine in any activity that is stopped.
 */
class PlaybackEngineStore @Inject constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Set when a stopped activity destroyed the stored engine. The next read of engine logs once
     * and resets it.
     */
    val engineWasDestroyed = AtomicBoolean(false)

    /**
     * Retrieve the stored engine.
     */
    var engine: PlaybackEngine? = null
        get() {
            // By the time this flag is set, onActivityStopped has already nulled the field, so
            // this read returns null.
            if (engineWasDestroyed.get()) {
                Timber.e("Engine was destroyed because previous activity was stopped before the engine was attached to a new view")
                engineWasDestroyed.set(false)
            }
            return field
        }
        /**
         * There should only be one engine stored at a time. If you are trying to retrieve the engine you should *only*
         * use the getter.
         */
        set(value) {
            // Storing null or the same engine destroys nothing. Replacing a different engine
            // destroys the old one first. Because of this, clear() only drops the reference.
            if (value != null && value != field) {
                Timber.e("Engine was destroyed because a new engine was being stored. Please make sure to retrieve engines before storing new ones.")
                field?.lifecycleDestroy()
            }
            field = value
        }

    init {
        // Registered for every activity in the application, so a stop of any activity, not just
        // the owning one, destroys the stored engine.
        application.registerActivityLifecycleCallbacks(this)
    }

    fun clear() {
        engine = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // NA
    }

    override fun onActivityResumed(activity: Activity) {
        // NA
    }

    override fun onActivityStarted(activity: Activity) {
        // NA
    }

    override fun onActivityPaused(activity: Activity) {
        // NA
    }

    override fun onActivityStopped(activity: Activity) {
        // Reading engine here goes through the getter.
        engine?.run {
            Timber.e("Engine stored in PlaybackEngineStore is being destroyed due to a stopped activity")
            // The getter has already cleared this flag before this block runs
            engineWasDestroyed.set(true)
            lifecycleDestroy()
        }
        clear()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // NA
    }

    override fun onActivityDestroyed(activity: Activity) {
        // NA
    }
}

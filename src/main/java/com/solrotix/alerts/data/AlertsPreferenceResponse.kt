/*
 * Alert preference payload for a user and device, serialized with a shared Gson and written to the
 * preferences file by persist.
 */
package com.solrotix.alerts.data

import android.app.Application
import com.evtetec.log.LogRouter
import com.evtetec.notifications.espn.data.AlertFields
import com.evtetec.notifications.espn.data.AlertRecipientListItem
import com.solrotix.alerts.utilities.AlertsFileStorage
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Alert recipient settings; [persist] writes them to app storage as JSON.
 */
@Instrumented
class AlertsPreferenceResponse : AlertFields() {
    var userId: String? = null
    var subscriberId: String? = null
    var alertId: String? = null
    /**
     * timestamp and version default to 0, while language and region default to empty strings
     * rather than null.
     */
    var timestamp: Long = 0
    var version: Long = 0
    var deviceToken: String? = null
    var recipients: Array<AlertRecipientListItem>? = null
    var language: String = ""
    var region: String = ""
    var enabled: String? = null

    fun persist(application: Application) {
        // The companion's lazy Gson is created on the first persist and is reused by every
        // instance after that.
        val memento = gson.let { gson ->
            try {
                if (gson is Gson) GsonInstrumentation.toJson(gson, this) else gson.toJson(
                    this
                )
            } catch (e: JsonIOException) {
                LogRouter.firstChannel.logThrowable(e)
                null
            }
        }

        // Serialization failures are logged and skip the write, so the earlier stored preferences
        // remain.
        if (!memento.isNullOrEmpty()) {
            AlertsFileStorage().savePreferences(memento, application)
        }
    }

    companion object {
        private val gson: Gson by lazy(::Gson)
    }
}

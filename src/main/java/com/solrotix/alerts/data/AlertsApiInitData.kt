/*
 * Holds the alert API request settings and round-trips them through a JSON file with Gson. load
 * reads the stored text, returns null when it is missing or empty, and parses it otherwise. save
 * serializes the current values and passes the text to AlertsFileStorage, which overwrites the
 * previous copy.
 */
package com.solrotix.alerts.data

import android.app.Application
import com.evtetec.log.LogRouter
import com.solrotix.alerts.utilities.AlertsFileStorage
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Configuration for alert API requests, persisted to app storage as JSON.
 */
@Instrumented
class AlertsApiInitData(
    var swid: String = "",
    var oldSwid: String = "",
    var apiKey: String = "",
    var appId: String = "",
    var appSource: String = "",
    var appVersion: String = "",
    var deviceType: String = "",
    var deviceName: String = "",
    var lang: String = "",
    var region: String = ""
) {
    companion object {
        fun load(application: Application): AlertsApiInitData? {
            val memento =
                AlertsFileStorage().readInitData(application)
            // A missing file makes readFile return null, so absent storage and blank storage both
            // end here with null.
            return if (memento.isNullOrEmpty()) null
            else {
                try {
                    Gson().let { gson ->
                        (if (gson is Gson) GsonInstrumentation.fromJson(
                            gson,
                            memento,
                            AlertsApiInitData::class.java
                        ) else gson.fromJson(memento, AlertsApiInitData::class.java))
                    }
                } catch (e: JsonSyntaxException) {
                    // Unparseable JSON is wiped by writing an empty string, so the next load
                    // returns null at the empty check instead of failing again.
                    LogRouter.firstChannel.logThrowableWithMessage(e, "Clearing bad stored alert api init data")
                    AlertsFileStorage().saveInitData("", application)
                    null
                }
            }
        }
    }

    fun save(application: Application) {
        val memento = Gson().let { gson ->
            try {
                if (gson is Gson) GsonInstrumentation.toJson(gson, this) else gson.toJson(this)
            } catch (e: JsonIOException) {
                LogRouter.firstChannel.logThrowable(e)
                null
            }
        }

        // A failed serialization gives null and leaves the stored copy untouched.
        if (!memento.isNullOrEmpty()) {
            AlertsFileStorage().saveInitData(memento, application)
        }
    }
}

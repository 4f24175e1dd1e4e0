/*
 * Forwards analytics events from the web app to Omniture. The event's content is parsed as JSON,
 * and a parse failure only sends a problem event to the courier. A non-empty PageName makes the
 * event a page view. Otherwise a non-empty EventName makes it an action, and with neither only a
 * problem event is sent. Properties are the non-reserved JSON keys plus the previous page.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.optFirstString
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction
import com.evtetec.tournamentchallenge.application.telemetry.trackPage
import com.evtetec.tournamentchallenge.webapp.events.WebAppAnalyticsEvent
import org.json.JSONException
import org.json.JSONObject

/**
 * These names are skipped when copying properties, and the match is exact and case-sensitive.
 */
private val reservedKeys = listOf("PageName", "EventName", "SWID")

fun AdapterRegistry.addAdapterWebAppTelemetryEvent(courier: BaseCourier) {
    register(WebAppAnalyticsEvent::class.java, OmnitureReceiver::class.java) { event, chain, receiver ->
        parseEvent(event, courier)?.run {
            val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()
            val applicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
            val deviceContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
            val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
            val context = createAppContext(applicationContext, deviceContext, sessionContext)
            val eventNameStr = getEventName()
            val videoPreviewEventPropertyMap = toOmnitureMap(webAppContext)
            // PageName wins: with PageName "home" and EventName "tap", only trackPage runs, and
            // the map gets no "event" entry.
            if (getPageName().isNotEmpty()) {
                receiver.trackPage(getPageName(), context, videoPreviewEventPropertyMap)
            } else if (eventNameStr.isNotEmpty()) {
                // This overwrites any copied JSON key named "event".
                videoPreviewEventPropertyMap["event"] = eventNameStr
                receiver.trackAction(eventNameStr, context, videoPreviewEventPropertyMap)
            } else {
                courier.send(DetailsProblemEvent("Neither PageName nor EventName were found on WebApp Telemetry Callback. No analytics reported."))
            }
        }
    }
}

/**
 * Returns null instead of throwing, so malformed content stops processing after one problem event.
 */
private fun parseEvent(event: WebAppAnalyticsEvent, courier: BaseCourier): JSONObject? = try {
    JSONObject(event.content)
} catch (jex: JSONException) {
    courier.send(DetailsProblemEvent("Error parsing ${WebAppAnalyticsEvent::class.java.simpleName} content", jex))
    null
}

/**
 * The caller treats an empty result as no event name.
 */
private fun JSONObject.getEventName(): String = optFirstString("EventName", "eventName")

// PageName can be an empty string
private fun JSONObject.getPageName(): String = optString("PageName", "")

// Copies every non-reserved key as a string property
private fun JSONObject.toOmnitureMap(tcWebAppTelxContext: WebAppContext?): MutableMap<String, String> {
    val omnitureMap = mutableMapOf<String, String>()
    for(key in this.keys().asSequence().filter { !reservedKeys.contains(it) }) {
        omnitureMap[key] = this.getString(key)
    }

    // This is always set, to "" when there is no context or no previous page, and it overrides a
    // PreviousPage key copied from the JSON.
    omnitureMap["PreviousPage"] = tcWebAppTelxContext?.previousPage ?: ""

    return omnitureMap
}

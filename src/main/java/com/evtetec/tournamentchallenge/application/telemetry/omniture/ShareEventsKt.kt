/*
 * Registers an adapter that reports each ShareEvent delivered to an OmnitureReceiver as a "Social
 * Share" action. The handler looks up the application, root, session and web-app contexts in the
 * chain. It merges the first three into the action's app context and builds share properties from
 * the event and the web-app context.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.helper.activity.ShareEvent
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.buildWebAppEventProperties
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction

fun AdapterRegistry.addAdapterGenericShareEvent() {
    register(ShareEvent::class.java, OmnitureReceiver::class.java) { genericShare, chain, customReceiver ->
        val applicationContext = chain.findFirst<TcApplicationTelxContext>()
        // The web-app context goes only into the share properties, and buildShareProperties
        // accepts it as null.
        val webApp = chain.findFirst<WebAppContext>()
        val rootCxt = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()
        customReceiver.trackAction("Social Share",
            createAppContext(applicationContext, rootCxt, sessionContext),
            buildShareProperties(genericShare, webApp))
    }
}


private fun buildShareProperties(event: ShareEvent, webAppTelxContext: WebAppContext?): Map<String, String> {
    // If the event's analytics fields are null, they fall back to "Sharing" and "unknown", so the
    // property builder always gets non-null strings.
    val eventName = event.analyticsEventName ?: "Sharing"
    val contentType = event.analyticsContentType ?: "unknown"

    return buildWebAppEventProperties(
        eventName = eventName,
        contentType = contentType,
        webAppTelxContext = webAppTelxContext
    )
}

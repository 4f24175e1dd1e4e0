/*
 * Registers an adapter that turns a media player share click into an Omniture action. It finds the
 * application, web-app, device and session contexts in the telemetry chain, merges three of them
 * into one app context, builds the "Sharing"/"video" property map from the web-app context and
 * tracks the action "Sharing".
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.mediaplayer.player.shared.titlebar.ShareClickEvent
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContext
import com.evtetec.tournamentchallenge.application.telemetry.buildWebAppEventProperties
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction

fun AdapterRegistry.addAdapterVideoShareEvent() {
    register(ShareClickEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val applicationContext = chain.asSequence().filterIsInstance<TcApplicationTelxContext>().first()
        val webAppContext = chain.asSequence().filterIsInstance<WebAppContext>().first()
        val deviceContext = chain.asSequence().filterIsInstance<TcRootTelxContext>().first()
        val sessionContext = chain.asSequence().filterIsInstance<SessionContext>().first()
        val context = createAppContext(applicationContext, deviceContext, sessionContext)
        // The web-app context feeds only this property map, not the merged app context.
        val videoShareEventPropertyMap = buildWebAppEventProperties(
            "Sharing",
            "video",
            webAppContext
        )
        receiver.trackAction("Sharing", context, videoShareEventPropertyMap)
    }
}

/*
 * Registers an adapter that turns a player ad-skip event into an Omniture action named "Preroll Ad
 * Skip". It builds the action's context from the application, root and session contexts found in
 * the telemetry chain.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.mediaplayer.player.local.telx.PlayerAdSkipEvent
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.telx.AdapterRegistry
import com.evtetec.tournamentchallenge.application.telemetry.SessionContext
import com.evtetec.tournamentchallenge.application.telemetry.TcApplicationTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.evtetec.tournamentchallenge.application.telemetry.createAppContext
import com.evtetec.tournamentchallenge.application.telemetry.trackAction

fun AdapterRegistry.addAdapterPrerollAdSkipEvent() {
    // The event argument is ignored, so the action carries only fixed text plus what the three
    // contexts supply.
    register(PlayerAdSkipEvent::class.java, OmnitureReceiver::class.java) { _, chain, receiver ->
        val applicationContext = chain.findFirst<TcApplicationTelxContext>()
        val rootContext = chain.findFirst<TcRootTelxContext>()
        val sessionContext = chain.findFirst<SessionContext>()

        // The action name and the "event" property use the same text.
        receiver.trackAction(
            name = "Preroll Ad Skip",
            context = createAppContext(applicationContext, rootContext, sessionContext),
            properties = mapOf(
                "event" to "Preroll Ad Skip"
            )
        )
    }
}

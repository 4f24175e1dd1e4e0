package com.evtetec.tournamentchallenge.application.telemetry

import com.adobe.marketing.mobile.MobileCore
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.omniture.OmnitureInitializationData
import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.paywall.AccountLinkContext
import com.evtetec.paywall.models.telx.AccountLinkCompleteEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.Telx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OmnitureAdaptersTest {

    @Test
    fun `an account link from the settings reaches Omniture with its page and the app's context data`() {
        MobileCore.reset()
        val telx = Telx()
        telx.adapters.registerEvents(BuilderContextCourier(TelxDispatcher(telx)) { "omniture" })
        telx.receivers.add(OmnitureReceiver(OmnitureInitializationData(RuntimeEnvironment.getApplication(), false)) { throw it })

        telx.publish(AccountLinkCompleteEvent(nudge = false), ContextChain(AccountLinkContext("Settings")))

        val call = MobileCore.getCalls().single { it.kind == "action" }
        assertEquals("ESPN+ - Link Account - Success", call.name)
        assertEquals("Settings", call.data["NavMethod"])
        assertEquals("Settings", call.data["PreviousPage"])
        // No application context on the chain: logged out, no DSS id.
        assertEquals("Logged Out", call.data["Registration Status"])
        assertEquals("No DSS ID", call.data["dssid"])
    }
}

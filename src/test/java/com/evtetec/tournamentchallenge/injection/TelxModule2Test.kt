package com.evtetec.tournamentchallenge.injection

import android.preference.PreferenceManager
import com.evtetec.ConnectivityService
import com.evtetec.AppDarkModeService
import com.evtetec.PowerService
import com.evtetec.common.DeviceInfo2
import com.evtetec.telx.Receiver
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.tournamentchallenge.application.telemetry.TcRootTelxContext
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The web edition's telemetry: an event sent through the root courier reaches its receiver with the device and entitlement context, unless the kill switch is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TelxModule2Test {
    private val server = SdkServer("app-key").start()
    private val app get() = RuntimeEnvironment.getApplication()

    private class RecordingReceiver : Receiver

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    private fun send(killSwitch: Boolean): List<TcRootTelxContext> {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val module = TelxModule2()
        val telx = module.createTelx(Single.just(killSwitch))
        val received = mutableListOf<TcRootTelxContext>()
        module.getTelxContext(telx).add(RecordingReceiver())
        module.getTelxSessionSource(telx).register(DetailsProblemEvent::class.java, RecordingReceiver::class.java) { _, chain, _ ->
            received += chain.filterIsInstance<TcRootTelxContext>()
        }
        val manager = BaseUserEntitlementManager(Bootstrapper(app).apiKey("app-key").bootstrap(), PreferenceManager.getDefaultSharedPreferences(app))
        val courier = module.createTelxCourier(telx, app, DeviceInfo2(app.resources), ConnectivityService(app), PowerService(app), manager, AppDarkModeService(app))
        courier.submit(DetailsProblemEvent("page failed"))
        return received
    }

    @Test
    fun anEventReachesItsReceiverWithTheRootContext() {
        val context = send(killSwitch = false).single()
        assertEquals("com.solrotix.droid.bracket_bound", context.applicationId)
        assertEquals("not subscribed", context.subscriberType)
        assertEquals(emptySet<String>(), context.entitlements)
    }

    @Test
    fun theKillSwitchDropsEvents() {
        assertEquals(emptyList<TcRootTelxContext>(), send(killSwitch = true))
    }
}

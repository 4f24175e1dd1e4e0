package com.solrotix.droid.tc.ui.settings

import com.adobe.marketing.mobile.MobileCore
import com.solrotix.billing.models.telx.AccountLinkSkipEvent
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue
import com.solrotix.droid.tc.analytics.events.BaseAnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The classic analytics job: an event a screen sends on the classic graph's courier reaches the telemetry adapters the
 * Application registered, and through the analytics queue the Omniture module (set up with the Application's data
 * provider) tracks it in Adobe's MobileCore. A page-view event on the queue is tracked as a state under its name.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClassicOmnitureTelemetryTest : ClassicApplicationTestBase() {

    @Test
    fun accountLinkSkipReachesOmnitureWithTheApplicationsContextData() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).get()
        app.androidInjector().inject(settings)

        settings.courier.send(AccountLinkSkipEvent)

        // two single-thread queues (analytics events, then the modules) run before MobileCore is called
        val end = System.currentTimeMillis() + 20_000
        var call: MobileCore.Call? = null
        while (call == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            call = MobileCore.getCalls().firstOrNull { it.kind == "action" && it.name == "ESPN+ - Link Account - Not Now" }
        }
        assertNotNull(call)
        assertEquals("Logged Out", call!!.data["Registration Status"])
        assertEquals("", call.data["UNID"])
    }

    @Test
    fun aPageViewEventIsTrackedAsAStateUnderItsName() {
        RuntimeEnvironment.getApplication()
        AnalyticsEventQueue.INSTANCE.post(object : BaseAnalyticsEvent("Queued Page View") {
            override fun isPageView() = true
        })

        val end = System.currentTimeMillis() + 20_000
        while (MobileCore.getCalls().none { it.kind == "state" && it.name == "Queued Page View" } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertTrue(MobileCore.getCalls().any { it.kind == "state" && it.name == "Queued Page View" })
    }
}

package com.solrotix.droid.tc.ui.alerts

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.Profile
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ControllerListenerAdapter
import com.solrotix.droid.tc.notifications.AlertsManager
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.TCOnboardingHandler
import com.solrotix.droid.tc.ui.settings.SettingsActivity
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import com.solrotix.notifications.utilities.DataStoreUtil
import com.solrotix.tc.server.GameServer
import com.solrotix.onboarding.OneIdRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The settings screen's alert switches, one per option of the tournament's alert uid in the stock alert options: a
 * signed-out user is asked to sign in and no preference changes; a signed-in one turns the alert on at the alert server's
 * enableAlerts URL (their SWID and the phone app id in the path) and keeps it as a chosen preference, and off at
 * disableAlerts; logging out turns the switches off without a request.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlertOptionSwitchTest : ClassicApplicationTestBase() {

    private val recipient = "s:tc_brackets_REMINDER_BRACKETS_ALL"

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun alertSwitch(settings: Activity): AlertSwitch {
        val row = settings.findViewById<ViewGroup>(R.id.settings_alert_options).getChildAt(0)
        assertEquals("Bracket reminders", row.findViewById<TextView>(R.id.tc_setting_option_switch_label).text.toString())
        return row.findViewById(R.id.tc_setting_option_switch)
    }

    @Test
    fun onlyTheTournamentsOptionsGetASwitch() {
        val app = RuntimeEnvironment.getApplication()
        val stock = DataStoreUtil.getAlertOptionsString(app)
        val scores = """{"id":2,"uid":"s:40","name":"Basketball","notifications":{"category":"s:40","sport":[{"name":"SCORES","description":"Game scores","type":"GAME","value":"ALL","displayOrder":1}]}}"""
        val brackets = """{"id":1,"uid":"s:tc_brackets","name":"Tournament Challenge","notifications":{"category":"s:tc_brackets","sport":[{"name":"BRACKETS","description":"Bracket reminders","type":"REMINDER","value":"ALL","displayOrder":1}]}}"""
        DataStoreUtil.storeAlertOptionsString(app, """{"preferences":{"sports":[$scores,$brackets]}}""")
        AlertsManager.getInstance().initOptions()
        try {
            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertEquals(1, settings.findViewById<ViewGroup>(R.id.settings_alert_options).childCount)
            alertSwitch(settings)
        } finally {
            DataStoreUtil.storeAlertOptionsString(app, stock)
            AlertsManager.getInstance().initOptions()
        }
    }

    @Test
    fun signedOutASwitchAsksToSignInAndChangesNoPreference() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = alertSwitch(settings)
        assertFalse(switch.isChecked)
        val chosen = AlertsManager.getInstance().isAlertOptionFavorite(recipient)

        switch.performClick()
        assertEquals(settings.getString(R.string.sign_in_or_register), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(chosen, AlertsManager.getInstance().isAlertOptionFavorite(recipient))
    }

    @Test
    fun signedInASwitchTurnsTheAlertOnAndOffAtTheAlertServer() {
        val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
        val game = gameServer()
        for (path in listOf("/alerts/enableAlerts", "/alerts/disableAlerts")) game.createContext(path) { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}?${exchange.requestURI.query} ${exchange.requestBody.reader().readText()}"
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        game.start()
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        val signIn = TCOnboardingHandler(app.oneIdService, OneIdRequestData(Robolectric.buildActivity(Activity::class.java).setup().get()))
        try {
            // the sign-in the onboarding screen completes: OneID's identity flow, then the app's login handler
            var signedIn = false
            Controller.getInstance().addControllerListener(object : ControllerListenerAdapter() {
                override fun signInSuccess(controller: Controller) { signedIn = true }
            })
            app.oneIdService.launchIdentityFlow(OneIdRequestData(Robolectric.buildActivity(Activity::class.java).setup().get())).subscribe({}, {})
            shadowOf(Looper.getMainLooper()).idle()
            OneID.shared().completeLaunch(GuestCallbackData(true, Guest(profile = Profile(swid = "GUEST-SWID"), s2 = "s2-token")))
            signIn.handleLoginEvent(false).subscribe({}, {})
            until { signedIn }

            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            val login = settings.findViewById<TextView>(R.id.settings_login)
            until { login.text.toString() == settings.getString(R.string.log_out) }
            val switch = alertSwitch(settings)
            assertFalse(switch.isChecked)

            switch.performClick()
            until { requests.size == 1 }
            assertEquals("""PUT /alerts/enableAlerts/GUEST-SWID/1?lang=en&region=us [{"id":"$recipient","lang":"en","region":"US"}]""", requests[0])
            assertTrue(AlertsManager.getInstance().isAlertOptionFavorite(recipient))

            switch.performClick()
            until { requests.size == 2 }
            assertEquals("DELETE /alerts/disableAlerts/GUEST-SWID/1?id=s:tc_brackets_REMINDER_BRACKETS_ALL&lang=en&region=us ", requests[1])
            assertFalse(AlertsManager.getInstance().isAlertOptionFavorite(recipient))

            // logging out turns the switches off without sending anything
            switch.performClick()
            until { requests.size == 3 }
            login.performClick()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(switch.isChecked)
            assertEquals(settings.getString(R.string.log_in), login.text.toString())
            assertFalse(OnboardingHelper.isLoggedIn())
            assertEquals(3, requests.size)
        } finally {
            game.stop(0)
            signIn.handleLogoutEvent()
            OneID.shared().logout()
        }
    }

    @Test
    fun aReturningFansSwitchReachesTheAlertServerWithTheirSwid() {
        val game = GameServer().start(gameServer())
        try {
            signedIn {
                val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
                val switch = alertSwitch(settings)
                switch.performClick()
                waitFor { game.requests.any { it.path == "/alerts/enableAlerts/{FAN-SWID}/1" } }
                switch.performClick() // off again: the chosen alerts outlive the test
                waitFor { game.requests.any { it.path == "/alerts/disableAlerts/{FAN-SWID}/1" } }
            }
        } finally {
            game.stop()
        }
    }
}

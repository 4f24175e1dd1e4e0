package com.solrotix.droid.tc.ui.settings

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.DbManager
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.ui.WebBrowserActivity
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import com.solrotix.tc.server.GameServer

/**
 * The settings screen (injected from the classic graph), signed out: it offers logging in, shows the app's version and
 * the stock database's English settings rows; a row opens its page with the app's version, build and platform filled in.
 * A newer settings trigger in the game server's startup document (the game-state refresh, StartupTask) has the app fetch
 * the server's settings, and the screen lists their rows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsActivityTest : ClassicApplicationTestBase() {

    @Test
    fun showsTheStockRowsAndOpensTheHelpPageWithTheAppsVersionFilledIn() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val login = activity.findViewById<TextView>(R.id.settings_login)
        val end = System.currentTimeMillis() + 20_000
        while (login.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(activity.getString(R.string.log_in), login.text.toString())
        assertEquals("Version 1.0 (1)", activity.findViewById<TextView>(R.id.build_version).text.toString())

        val help = activity.findViewById<LinearLayout>(R.id.my_view_linearother).getChildAt(0)
        assertEquals("Help", help.findViewById<TextView>(R.id.settings_item_text).text.toString())
        help.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, page.component!!.className)
        val app = TournamentChallengeApplication.APP_VERSION_NAME + "&build=" + TournamentChallengeApplication.APP_VERSION_CODE
        assertEquals("http://localhost:8080/tournament-challenge-bracket/help?version=$app&platform=android", page.getStringExtra("browser_url"))

        login.performClick()
        assertEquals(TCOnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerSettingsTriggerAtStartupBringsTheServersSettingsRows() {
        val game = GameServer().start(gameServer())
        game.triggers["settings"] = 2
        game.config["settings"] = """{"entrySorting":[],"settings":[{"header":"More","items":[{"label":"Rules","url":"http://localhost:8080/rules"}]}]}"""
        try {
            RuntimeEnvironment.getApplication()
            Controller.getInstance().refreshGameState()
            waitFor { DbManager.helper().endpointDao.queryEndpoint("settings").localVersion.toInt() == 2 }
            val rows = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<LinearLayout>(R.id.my_view_linearother)
            assertTrue((0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.settings_item_text).text.toString() == "Rules" })
        } finally {
            game.stop()
        }
    }
}

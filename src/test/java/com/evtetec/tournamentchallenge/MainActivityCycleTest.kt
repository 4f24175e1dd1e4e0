package com.evtetec.tournamentchallenge

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evtetec.paywall.PaywallIds
import com.evtetec.tournamentchallenge.viewmodel.FragmentContent
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewModel
import com.evtetec.webapp.core.WebAppFragment
import android.app.Notification
import com.evtetec.helper.app.StringResources
import com.evtetec.notifications.espn.AlertNotifier
import com.evtetec.notifications.espn.data.AlertContent
import com.evtetec.notifications.espn.data.NotificationPayload
import com.evtetec.tournamentchallenge.notifications.TcNotificationBuilder
import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.server.SdkServerTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import com.solrotix.droid.bracket_bound.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * MainActivity's MVI cycle on the web graph: system events go through the activity's relay to the view model and
 * come out as what the screen does; a re-created activity gets the kept view model's state, not a fresh one, and its
 * cycle the idle intent, not the initial one again.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityCycleTest : SdkServerTestBase() {

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private val controller = Robolectric.buildActivity(MainActivity::class.java).also {
        it.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.webView()?.let { shadowOf(it).performSuccessfulPageLoadClientCallbacks() }
            }
        }, true)
        it.setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Each test's activity ends with it: the stopped shell detaches the web app's engine, whose 15 s readiness timer
     *  (real time) would otherwise raise a load error later, in whatever test this JVM then runs: the error state starts
     *  MainActivity's loading-text loop, whose frames never end, and that test's looper idle never returns. */
    @After
    fun finishActivity() {
        controller.pause().stop().destroy()
    }

    @Test
    fun systemEventsReachTheCycle() {
        val webView = controller.get().supportFragmentManager.findFragmentByTag("tournament")!!.requireView().webView()!!
        // The notification permission is granted: permission result → the shell's page is told push is enabled.
        controller.get().onRequestPermissionsResult(569, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("{AppWrap.osSettingPushNotificationsEnabled = \"true\"};void(0);", shadowOf(webView).lastEvaluatedJavascript)

        // A link the app is opened with again: new intent → DeepLink → the shell's web app navigates to it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///android_asset/webapp/groups.html")))
        val loaded = (1..100).asSequence().map { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); shadowOf(webView).lastLoadedUrl }
            .first { it.startsWith("file:///android_asset/webapp/groups.html") }
        assertTrue(loaded, loaded.contains("platform=android"))

        // The account-link screen answers "linked": activity result → AccountLinked → the link success toast.
        shadowOf(controller.get()).callOnActivityResult(1672, 100, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedCustomToast("Account linked", PaywallIds.custom_toast_tv_title))
    }

    /** The content MainActivity's kept view model shows: the web app's page. */
    private fun shownPage(activity: MainActivity) = (ViewModelProvider(activity)[MainActivityViewModel::class.java].states()
        .blockingFirst().first.firstContentType as FragmentContent.WebAppContent).webAppUrl

    @Test
    fun recreatedActivityKeepsTheCyclesState() {
        val groups = "file:///android_asset/webapp/groups.html"
        shadowOf(controller.get()).callOnActivityResult(1672, 100, null)
        // The user opens a link: the web app shows that page (the initial intent had opened the home page).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(groups)))
        (1..100).first { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); shownPage(controller.get()) == groups }
        assertEquals(1, ShadowToast.shownToastCount())

        val recreated = controller.recreate().get()
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

        // The re-created cycle gets the idle intent, which changes nothing, not the initial intent again (it would
        // open the home page): the kept state (the linked page, initialization over) is rendered, no loading
        // indicator, though the re-created shell reports no page load of its own; the shell is restored once, and
        // the toast is not shown again.
        assertEquals(groups, shownPage(recreated))
        assertEquals(View.GONE, recreated.findViewById<View>(R.id.loading_indicator)!!.visibility)
        assertEquals(listOf("tournament"), recreated.supportFragmentManager.fragments.filterIsInstance<WebAppFragment>().map { it.tag })
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aTappedPushsOpenedAlertIsTracked() {
        var tapped: Notification? = null
        TcNotificationBuilder(StringResources(controller.get())).buildNotification(controller.get(),
            NotificationPayload(title = "Upset!", message = "12 over 5", broadcastId = "7"),
            AlertContent(7, "12 over 5", AlertContent.Data(deepLink = "file:///android_asset/webapp/groups.html")),
            object : AlertNotifier.NotificationCallback { override fun onNotificationReady(notification: Notification?) { tapped = notification } })

        // The tapped notification's intent reaches the running MainActivity: the opened alert is tracked at the alert server.
        controller.newIntent(shadowOf(tapped!!.contentIntent).savedIntent)
        waitFor { alerts.requests.any { it.path == "/alerts/trackOpenedAlert/7/view" && it.query["ch"] == "GCM" } }
    }

    companion object {
        /** The alert server (its opened-alert tracking; the host fixed in the app's resources) is read at the stand-in, through the setting. */
        val alerts = GameServer()

        @JvmStatic @BeforeClass
        fun startAlertServer() {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            alerts.start(server)
            System.setProperty(LocalHosts.SETTING, "alerts.example=http://127.0.0.1:${server.address.port}/alerts/trackOpenedAlert")
        }

        @JvmStatic @AfterClass
        fun stopAlertServer() {
            System.clearProperty(LocalHosts.SETTING)
            alerts.stop()
        }
    }
}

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
import com.evtetec.paywall.PaywallIds
import com.evtetec.webapp.core.WebAppFragment
import com.jalnovo.sdk.server.SdkServerTestBase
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
 * come out as what the screen does; a re-created activity gets the kept view model's state, not a fresh one.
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

    @Test
    fun recreatedActivityKeepsTheCyclesState() {
        shadowOf(controller.get()).callOnActivityResult(1672, 100, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())

        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The kept state (web app shown, initialization over) is rendered: no loading indicator, though the re-created
        // shell reports no page load of its own; the shell is restored once, and the toast is not shown again.
        assertEquals(View.GONE, recreated.findViewById<View>(R.id.loading_indicator)!!.visibility)
        assertEquals(listOf("tournament"), recreated.supportFragmentManager.fragments.filterIsInstance<WebAppFragment>().map { it.tag })
        assertEquals(1, ShadowToast.shownToastCount())
    }
}

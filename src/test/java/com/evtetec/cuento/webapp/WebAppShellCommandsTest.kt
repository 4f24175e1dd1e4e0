package com.evtetec.cuento.webapp

import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity
import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.server.SdkServerTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.watchespn.server.WatchServer
import com.solrotix.watchsdk.TveAccountInfoActivity
import android.widget.TextView
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.MobileCore
import com.comscore.Analytics
import com.solrotix.droid.bracket_bound.R
import com.evtetec.id.android.DisplayName
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.Profile
import com.evtetec.id.android.Token
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity
import com.evtetec.paywall.paywall.subscriptions.paywallServer
import com.evtetec.paywall.paywall.subscriptions.texts
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialog
import com.evtetec.paywall.accounthold.AccountHoldActivity
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.solrotix.billing.accounthold.AccountHoldItem
import com.evtetec.commerce.container.CommerceContainerActivity
import android.app.Activity
import android.view.View.MeasureSpec
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import java.util.Base64
import com.evtetec.libmarketingprivacy.MarketingPrivacyActivity
import com.evtetec.libmarketingprivacy.MarketingPrivacyIds
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.tournamentchallenge.MainActivity
import com.evtetec.tournamentchallenge.viewmodel.FragmentContent
import com.evtetec.webapp.core.WebAppFragment
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The web edition's shell as MainActivity shows it: a command the page sends through the shell's bridge reaches its
 * handler, which does its work (a screen started, the view's haptic played, the sign-in asked of the sign-in service).
 */
@RunWith(RobolectricTestRunner::class)
class WebAppShellCommandsTest : SdkServerTestBase() {

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity: MainActivity by lazy {
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.webView()?.let { shadowOf(it).performSuccessfulPageLoadClientCallbacks() }
            }
        }, true)
        controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }
    /** The activity a test made ends with it (close() pauses, stops and destroys it; an activity never made is left): the
     *  stopped shell detaches the web app's engine, which cancels its 15 s readiness timer; one left running (a load whose
     *  page never finished) would put the activity in its error state during a later test (MainActivityCycleTest). */
    @After
    fun finishActivity() = controller.close()
    private val webView by lazy { (activity.supportFragmentManager.findFragmentByTag("tournament") as WebAppFragment).requireView().webView()!! }

    private fun send(command: String, payload: String): Intent? {
        (shadowOf(webView).getJavascriptInterface("AppWrap") as WebAppMessageBridge).sendMessageToWrapper(command, payload)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun hapticFeedbackIsPlayedOnTheShellsWebView() {
        send("performHapticFeedback", """{"pattern":"SUCCESS"}""")
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf(webView).lastHapticFeedbackPerformed())
    }

    @Test
    fun doNotSellFormOpensTheMarketingPrivacyScreen() {
        val started = send("openDoNotSellForm", "{}")!!
        assertEquals(MarketingPrivacyActivity::class.java.name, started.component!!.className)
        // The screen shows the consent SDK's preference centre and hides its loading view.
        val privacy = Robolectric.buildActivity(MarketingPrivacyActivity::class.java, started).setup().get()
        val loading = privacy.findViewById<View>(MarketingPrivacyIds.privacyViewId)
        (1..100).forEach { _ -> if (loading.visibility != View.GONE) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun pushNotificationSettingsCommandOpensTheAppsNotificationSettings() {
        val started = send("openOsPushNotificationSettings", "{}") ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(activity.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun videoCommandPlaysTheFirstVideoAndListsTheFeedsVideosInThePlaylist() {
        playVideos(""""csai":false,""")
    }

    /** With ads (`csai` left out: true) the player waits for the ads; the ad request fails (the ad SDK's stand-in), then the video plays. */
    @Test
    fun videoCommandWithAdsPlaysTheFirstVideoOnceItsAdsFail() {
        val player = playVideos("")
        assertEquals("Bracket breakdown", player.findViewById<TextView>(com.evtetec.mediaplayer.R.id.playerTitle).text.toString())
    }

    /** The page's video command (with [csai], a payload entry or none) plays video 4101 and lists 4102 in the playlist. */
    private fun playVideos(csai: String): FullscreenPlayerActivity {
        watch.requests.clear() // an earlier test's stream requests don't count
        // 4101's stream with ads (link) and without (adFreeLink, which a video plays after its own ads)
        watch.addVideo("""{"id":4101,"headline":"Bracket breakdown","link":"${watch.baseUrl}videos/4101.m3u8","adFreeLink":"${watch.baseUrl}videos/4101.m3u8"}""")
        watch.addVideo("""{"id":4102,"headline":"Upset watch","link":"${watch.baseUrl}videos/4102.m3u8"}""")
        // The gateway starts once the sign-in session and the advertising id have been read (on the io scheduler).
        val video = send("openVideoEspn", """{"title":"Bracket videos",$csai"videoObjects":[{"videoId":"4101"},{"videoId":"4102"}]}""")
            ?: nextStarted()
        assertEquals(MediaGatewayActivity::class.java.name, video.component!!.className)
        val gateway = Robolectric.buildActivity(MediaGatewayActivity::class.java, video).setup().get()
        waitFor { shadowOf(gateway).peekNextStartedActivity() != null }
        val play = shadowOf(gateway).nextStartedActivity
        assertEquals(FullscreenPlayerActivity::class.java.name, play.component!!.className)

        // Frames only when the clock is moved (as in FullscreenPlayerScreenTest): unpaused, each frame moves it, and the
        // player's setup() idle can run its ticks and frames on without end. The wait moves the clock.
        ShadowChoreographer.setPaused(true)
        val player = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, play).setup().get()
        val playlist = { player.findViewById<RecyclerView>(com.evtetec.mediaplayer.R.id.recyclerView) }
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); watch.requests.any { it.path == "/videos/4101.m3u8" } && playlist()?.childCount == 1 }
        assertEquals("Upset watch", playlist().getChildAt(0).findViewById<TextView>(com.evtetec.mediaplayer.R.id.cardTitle).text.toString())
        return player
    }

    @Test
    fun disneyLoginCommandAsksTheSignInServiceForItsLoginScreen() {
        send("openLoginDisney", """{"id":"bracket"}""")
        val launches = OneID.shared().launches
        try {
            assertEquals(listOf("identityFlow"), launches.map { it.kind })
        } finally {
            // The stand-in is kept across tests: the pending sign-in screen is dropped here.
            launches.clear()
        }
    }

    @Test
    fun tvProviderLoginSignsInWithThePickedProviderAndTheAccountInfoShowsIt() {
        val login = send("openLoginTve", "{}") ?: nextStarted()
        assertEquals(TveLoginActivity::class.java.name, login.component!!.className)
        val screen = Robolectric.buildActivity(TveLoginActivity::class.java, login).setup().get()
        val picker = screen.findViewById<WebView>(com.evtetec.mediaplayer.R.id.providerWebView)
        waitFor { shadowOf(picker).lastLoadedUrl.orEmpty().startsWith("${watch.baseUrl}providers/choose") }
        AccessEnabler.Factory.last().addProvider(Mvpd("cable1", "Cable One", null))
        watch.addProvider("""{"adobeId":"cable1","name":"Cable One"}""")
        // The user picks the provider on the picker page, which calls back on the app's scheme: signed in, the screen closes.
        picker.webViewClient.shouldOverrideUrlLoading(picker, "espnapi://select?mvpd=cable1")
        waitFor { screen.isFinishing }

        val info = send("openAccountInfoTve", "{}") ?: nextStarted()
        assertEquals(TveAccountInfoActivity::class.java.name, info.component!!.className)
        val account = Robolectric.buildActivity(TveAccountInfoActivity::class.java, info).setup().get()
        waitFor { "Cable One" in account.findViewById<TextView>(com.solrotix.watchsdk.R.id.providerSignOutDescriptionText).text }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tournament")!!.isVisible)
    }

    /** The next screen the activity starts for a result (requests naming no screen, e.g. a permission's, passed over). */
    private fun nextScreenForResult(): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitFor { started = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component != null } ?: started; started != null }
        return started!!
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun subscriptionsCommandOpensTheSubscriptionsScreen() {
        send("openSubscriptionsEspn", "{}")
        assertEquals(37, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    /** The app's entitlement manager, which the main screen's router consults (as its support-code dialog is given it). */
    private val entitlements by lazy { SupportCodeDialog().also { activity.androidInjector().inject(it) }.baseUserEntitlementManager }

    private fun tracked(kind: String, name: String) = MobileCore.getCalls().any { it.kind == kind && it.name == name }

    /** Signs in through the page's login command: the sign-in service's screen (the stand-in) returns the fan [subject]. */
    private fun signIn(subject: String) {
        // The sign-in SDK is one per process and tells its logouts to the listener of the Application that started it:
        // this test's Application starts it afresh, as a process's one Application does.
        OneID::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        send("openLoginDisney", """{"id":"bracket"}""")
        waitFor { runCatching { OneID.shared().launches.isNotEmpty() }.getOrDefault(false) }
        val idToken = "h." + Base64.getUrlEncoder().encodeToString(
            """{"sub":"$subject","exp":${System.currentTimeMillis() / 1000 + 3600}}""".toByteArray()) + ".s"
        OneID.shared().completeLaunch(GuestCallbackData(true, Guest(Profile(swid = "{$subject}"), DisplayName("Fan"), s2 = "s2-token")),
            Token("access", idToken, "refresh"))
    }

    @Test
    fun analyticsCommandLoginAndLogoutReachTheAnalyticsService() {
        send("analytics", """{"PageName":"tc:bracket"}""")
        waitFor { tracked("state", "tc:bracket") }
        signIn("fan-login")
        waitFor { tracked("action", "OneID Login Success") }
        send("performLogoutDisney", "{}")
        waitFor { tracked("action", "OneID Logout") }
    }

    @Test
    fun paywallCommandInTheRunsCountryOpensTheCommerceContainerWhereAPurchaseEndsUnpaid() {
        val paywall = paywallServer()
        try {
            send("openPaywallEspn", """{"tag":"plus"}""")
            val started = nextScreenForResult()
            assertEquals(CommerceContainerActivity::class.java.name to 138, started.intent.component!!.className to started.requestCode)
            // The container shows the flow's screen; the user presses Subscribe: billing finds no store, nothing is bought.
            val container = Robolectric.buildActivity(CommerceContainerActivity::class.java, started.intent).setup().get()
            val list = { container.supportFragmentManager.findFragmentByTag("welcome")?.view?.findViewById<RecyclerView>(com.evtetec.libCommerce.R.id.screenRecyclerView) }
            waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
            list()!!.run { measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); layout(0, 0, 1000, 2000) }
            (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.single { "Subscribe" in texts(it) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(container.isFinishing)
            assertNotEquals(Activity.RESULT_OK, shadowOf(container).resultCode)
        } finally {
            paywall.stop()
        }
    }

    @Test
    fun subscriptionsCommandListsTheSignedInFansSubscriptions() {
        server.subscribe("fan-subs", "m1", listOf("ESPN_PLUS"))
        server.subscribe("fan-subs", "m2", listOf("ESPN_PLUS"))
        val paywall = paywallServer()
        try {
            signIn("fan-subs")
            // The session signed in as the fan holds their subscriptions' entitlement (an earlier grant request can't stand for it).
            waitFor { entitlements.hasEspnPlus }
            send("openSubscriptionsEspn", "{}")
            val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
            val list = screen.findViewById<RecyclerView>(com.evtetec.paywall.R.id.subscriptions_list)
            waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        } finally {
            // The stand-in keeps its guest across tests: the fan signs out.
            OneID.shared().logout()
            paywall.stop()
        }
    }

    @Test
    fun paywallCommandOfAFanWhoseSubscriptionIsOnHoldOpensTheAccountHoldScreen() {
        server.subscribe("fan-hold", "m1", listOf("ESPN_PLUS"), onHold = true)
        val paywall = paywallServer()
        try {
            signIn("fan-hold")
            waitFor { entitlements.getAccountHoldPackages(activity) != null }
            send("openPaywallEspn", """{"tag":"plus"}""")
            val started = nextScreenForResult()
            assertEquals(AccountHoldActivity::class.java.name to 138, started.intent.component!!.className to started.requestCode)
            assertEquals("m1", started.intent.getParcelableExtra<AccountHoldItem>(AccountHoldNavigator.EXTRA_ACCOUNT_HOLD)!!.sku)
            // The hold screen's roadblock page reaches the analytics service.
            Robolectric.buildActivity(AccountHoldActivity::class.java, started.intent).setup()
            waitFor { tracked("state", "Base Account Hold Roadblock") }
        } finally {
            // The stand-in keeps its guest across tests: the fan signs out.
            OneID.shared().logout()
            paywall.stop()
        }
    }

    @Test
    fun articleCommandShowsTheChosenArticleOverTheWebApp() {
        send("openArticleEspn", """{"id":"art-101","adUnit":"tc/article","articles":[""" +
            """{"id":"art-101","article":{"id":"art-101","headline":"Upset","url":"http://127.0.0.1:9/art-101"}},""" +
            """{"id":"art-202","article":{"id":"art-202","headline":"Final","url":"http://127.0.0.1:9/art-202"}}]}""")
        val article = activity.supportFragmentManager.findFragmentByTag(FragmentContent.TAG_ARTICLE)!!
        assertTrue(article.isVisible && activity.supportFragmentManager.findFragmentByTag("tournament")!!.isHidden)
        val page = shadowOf(article.requireView().webView()!!).lastLoadedUrl
        assertTrue(page, page.startsWith("http://127.0.0.1:9/art-101?"))
    }

    @Test
    fun trustedWebViewUrlShowsTheLinkLanguageScreen() {
        send("openWebView", """{"URL":"https://sports.example/tc/lang"}""")
        waitFor { activity.supportFragmentManager.findFragmentByTag(FragmentContent.TAG_LINK_LANGUAGE) != null }
        val language = activity.supportFragmentManager.findFragmentByTag(FragmentContent.TAG_LINK_LANGUAGE)!!
        assertTrue(language.isVisible)
        assertEquals("https://sports.example/tc/lang", shadowOf(language.requireView().webView()!!).lastLoadedUrl)
    }

    @Test
    fun pagesRulesButtonOpensTheBrowser() {
        // The shipped page's Rules button, as it sends it.
        val page = activity.assets.open("webapp/index.html").bufferedReader().readText()
        val (key, url) = Regex("""send\('openNativeBrowser', \{(\w+): '([^']*)'\}\)""").find(page)!!.destructured
        val started = send("openNativeBrowser", """{"$key":"$url"}""")!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }

    @Test
    fun consentSdkStartsInTheCountryTheIpLookupAnswers() {
        waitFor { OTPublishersHeadlessSDK.getStartedSdkParams(activity).isNotEmpty() }
        assertEquals("US", OTPublishersHeadlessSDK.getStartedSdkParams(activity).single().otCountryCode)
    }

    @Test
    fun confirmedConsentChoicesReachThePage() {
        val privacy = Robolectric.buildActivity(MarketingPrivacyActivity::class.java, send("openDoNotSellForm", "{}")).setup().get()
        waitFor { OTPublishersHeadlessSDK.getEventListeners(privacy).isNotEmpty() }
        // comScore's publisher carries the consent label, which each change sets anew. comScore keeps one configuration
        // per process, to which each test's Application adds its receiver's publisher: this is the one the handler finds.
        val comScore = Analytics.getConfiguration().getPublisherConfiguration(activity.getString(R.string.comscore_customer_c2))!!
        comScore.setPersistentLabel("cs_ucfr", "stale")
        // The user allows targeting and confirms: the shell reloads its page, which is given the new consent script.
        OTPublishersHeadlessSDK(privacy).updatePurposeConsent("C0004", true)
        OTPublishersHeadlessSDK.getEventListeners(privacy).single().onPreferenceCenterConfirmChoices()
        // The scripts the page is given, one a main looper task (later ones replace the last evaluated script).
        val consent = "javascript:window.OTConsent={\"C0004\":1};"
        val scripts = mutableListOf<String?>()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (consent !in scripts && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
            shadowOf(webView).lastEvaluatedJavascript.let { if (it != scripts.lastOrNull()) scripts += it }
        }
        assertTrue(scripts.toString(), consent in scripts)
        // the label is the data-sharing opt-out flag, re-read: "1" (no IAB privacy string opts the user in)
        waitFor { comScore.getPersistentLabel("cs_ucfr") == "1" }
    }

    companion object {
        /** The watch SDK's config host and the video feed's (fixed in TcServiceModule) are read at their stand-in, through the setting. */
        val watch = WatchServer("watch-key")

        /** So is the IP lookup (TcAppModule), at the SDK's stand-in, which locates the device in the US. */
        @JvmStatic @BeforeClass
        fun startWatchServer() {
            watch.start()
            server.countryCode = "US"
            System.setProperty(LocalHosts.SETTING, "cdn.example=${watch.baseUrl},api.example=${watch.baseUrl},ip-lookup.example=${server.baseUrl}")
        }

        @JvmStatic @AfterClass
        fun stopWatchServer() {
            System.clearProperty(LocalHosts.SETTING)
            server.countryCode = null
            watch.stop()
        }
    }
}

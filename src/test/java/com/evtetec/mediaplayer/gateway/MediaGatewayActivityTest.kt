package com.evtetec.mediaplayer.gateway

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity
import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.telx.Telx
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.EspnMobileConfigure
import com.solrotix.watchespn.server.WatchServer
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.WatchSessionRepository
import com.solrotix.watchsdk.data.TveLoginPreferences
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.util.Locale

/** The gateway decides how a TV-provider airing is played: a user signed in to no provider is sent to the TVE login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MediaGatewayActivityTest.App::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MediaGatewayActivityTest {

    class App : Application(), HasAndroidInjector {
        val server: WatchServer = WatchServer("watch-key").start()

        private val noConsent = object : DataPrivacyComplianceProvider {
            override fun hasConvivaConsent() = false
            override fun hasAdobeConsent() = false
            override fun hasNielsenConsent() = false
            override fun injectConsentScriptToWebView(webView: WebView?) {}
            override fun hasConsentModeQueryParam(url: String?) = false
            override fun appendConsentModeToUrl(url: String?) = url
        }

        override fun androidInjector() = AndroidInjector<Any> { activity ->
            val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "gateway" }
            val oneId = OneIdService(
                OneIdSessionRepository(this, courier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                    Schedulers.trampoline(), Schedulers.trampoline()),
                OneIdGuestRepository(courier), OnboardingPreferences(this), CookieService(), courier, Schedulers.trampoline()
            )
            val config = EspnMobileConfigure.Builder().configUrl("${server.baseUrl}espn-android-sdk-1.config.json").build(this)
            val sessions = WatchSessionRepository(this, "tc-1", config, Single.just("user-1"), noConsent)
            activity as MediaGatewayActivity
            MediaGatewayActivity_MembersInjector.injectCourier(activity, courier)
            MediaGatewayActivity_MembersInjector.injectWatchSdkService(activity, WatchSdkService(oneId, sessions, TveLoginPreferences(this), courier = courier))
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stopServer() = app.server.stop()

    @Test
    fun aTvProviderAiringOfAUserSignedInToNoProviderOpensTheTveLogin() {
        app.server.addAiring("""{"id":"a1","name":"Game","type":"LIVE","source":{"url":"http://127.0.0.1/live.m3u8"},"authTypes":["MVPD"]}""")
        val source = AuthenticatedMediaSource("a1", "sportscenter://x-callback-url/showWatchStream?playID=a1", null)
        val activity = Robolectric.buildActivity(MediaGatewayActivity::class.java,
            MediaGatewayIntents.createIntent(app, listOf(source), PlaybackTarget.Dismissed)).setup().get()

        val until = System.currentTimeMillis() + 20_000
        var login = shadowOf(activity).nextStartedActivityForResult
        while (login == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            login = shadowOf(activity).nextStartedActivityForResult
        }

        assertEquals(TveLoginActivity::class.java.name, login!!.intent.component!!.className)
        assertEquals(101, login.requestCode)
        // Back from the login still signed in to no provider: nothing to play, the gateway closes.
        shadowOf(activity).receiveResult(login.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

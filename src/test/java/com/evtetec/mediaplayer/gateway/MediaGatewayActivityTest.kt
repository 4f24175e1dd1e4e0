package com.evtetec.mediaplayer.gateway

import android.app.Application
import android.content.Intent
import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity_MembersInjector
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.AuthorizationType
import com.solrotix.watchsdk.LoginStatusPublisher
import java.lang.reflect.Proxy
import android.net.Uri
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.player.authvod.AuthVodPlaybackListener
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import java.util.Base64
import java.time.Duration
import android.os.Looper
import android.webkit.WebView
import com.evtetec.CookieService
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.gateway.mvpd.TveLoginActivity
import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.injection.TcServiceModule
import com.evtetec.util.LocalHosts
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import com.solrotix.watchespn.sdk.AdvertisingData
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

/** The gateway decides how a TV-provider airing is played: a user signed in to no provider is sent to the TVE login, and plays after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MediaGatewayActivityTest.App::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MediaGatewayActivityTest {

    class App : Application(), HasAndroidInjector {
        /** The watch SDK's config host (fixed in TcServiceModule) is read at the stand-in, through the setting. */
        val server: WatchServer = WatchServer("watch-key").start().also { System.setProperty(LocalHosts.SETTING, "cdn.example=${it.baseUrl}") }

        private val noConsent = object : DataPrivacyComplianceProvider {
            override fun hasConvivaConsent() = false
            override fun hasAdobeConsent() = false
            override fun hasNielsenConsent() = false
            override fun injectConsentScriptToWebView(webView: WebView?) {}
            override fun hasConsentModeQueryParam(url: String?) = false
            override fun appendConsentModeToUrl(url: String?) = url
        }

        val courier by lazy { BuilderContextCourier(TelxDispatcher(Telx())) { "gateway" } }

        /** One watch service for the gateway and the TVE login screen, as the graph's singleton. */
        val watchSdk by lazy {
            val oneId = OneIdService(
                OneIdSessionRepository(this, courier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                    Schedulers.trampoline(), Schedulers.trampoline()),
                OneIdGuestRepository(courier), OnboardingPreferences(this), CookieService(), courier, Schedulers.trampoline()
            )
            WatchSdkService(oneId, WatchSessionRepository(this, "tc-1", TcServiceModule().provideConfigure(this), Single.just("user-1"), noConsent),
                TveLoginPreferences(this), courier = courier)
        }

        override fun androidInjector() = AndroidInjector<Any> { activity ->
            if (activity is TveLoginActivity) {
                TveLoginActivity_MembersInjector.injectCourier(activity, courier)
                TveLoginActivity_MembersInjector.injectWatchSdkService(activity, watchSdk)
                TveLoginActivity_MembersInjector.injectWatchSdkHelper(activity, LoginStatusPublisher())
            } else {
                MediaGatewayActivity_MembersInjector.injectCourier(activity as MediaGatewayActivity, courier)
                MediaGatewayActivity_MembersInjector.injectWatchSdkService(activity, watchSdk)
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stopServer() {
        System.clearProperty(LocalHosts.SETTING)
        app.server.stop()
    }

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

    private fun <T> await(what: String, result: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            result()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A [T] whose calls return [answer]'s value, else their type's blank value (false, 0, "", an empty map, null). */
    private inline fun <reified T> blank(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: mapOf<Class<*>, Any>(java.lang.Boolean.TYPE to false, java.lang.Long.TYPE to 0L, Integer.TYPE to 0,
                String::class.java to "", Map::class.java to emptyMap<String, String>())[method.returnType]
        } as T

    @Test
    fun aTvProviderAiringAsksForSignInAndIsAuthorizedAndPlayedAfterTheProviderIsSelected() {
        app.server.addAiring("""{"id":"a1","name":"Game","type":"LIVE","source":{"url":"${app.server.baseUrl}session/a1"},"authTypes":["MVPD"],"adobeRSS":"espn1"}""")
        val source = AuthenticatedMediaSource("a1", "sportscenter://x-callback-url/showWatchStream?playID=a1", null)
        val gateway = Robolectric.buildActivity(MediaGatewayActivity::class.java,
            MediaGatewayIntents.createIntent(app, listOf(source), PlaybackTarget.Dismissed)).setup().get()
        val login = await("the TVE login") { shadowOf(gateway).nextStartedActivityForResult }
        val screen = Robolectric.buildActivity(TveLoginActivity::class.java, login.intent).setup().get()
        val web = screen.findViewById<WebView>(com.evtetec.mediaplayer.R.id.providerWebView)

        // Sign-in is asked: the provider picker page is loaded in the login screen.
        await("the provider picker") { shadowOf(web).lastLoadedUrl?.takeIf { it.startsWith("${app.server.baseUrl}providers/choose") } }
        val enabler = AccessEnabler.Factory.last()
        assertTrue(enabler.calls().contains("getAuthentication"))
        enabler.addProvider(Mvpd("cable1", "Cable One", null))
        // The user picks a provider on the page, which calls back on the app's scheme.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "espnapi://select?mvpd=cable1"))
        await("the login screen to close") { screen.isFinishing.takeIf { it } }
        assertEquals(101, shadowOf(screen).resultCode)

        shadowOf(gateway).receiveResult(login.intent, 101, Intent())
        val play = await("the player") { shadowOf(gateway).nextStartedActivity }
        assertEquals(FullscreenPlayerActivity::class.java.name, play.component!!.className)
        val playback = play.getParcelableExtra<AuthenticatedPlayback>("argument_playable_media_content")!!
        assertEquals(AuthorizationType.TVE to "a1", playback.authorizationType to playback.airing.id)

        // The player's session, made and started as DisneyMediaPlayerView.startAuthenticatedPlaybackSession does (this
        // graph has no player screen; the player and its analytics answers are blanks here) with the player's callback:
        // it authorizes the airing with the provider, starts at the airing's source and gives the player the stream.
        var played: Uri? = null
        val http = OkHttpDataSource.Factory(OkHttpClient())
        val player = blank<PlayerControl> { name, args -> if (name == "play") played = args!![1] as Uri; http.takeIf { name == "getOkHttpFactory" } }
        val listener = AuthVodPlaybackListener(player, playback, StringResources(app), PublishSubject.create(), app.courier)
        Singles.zip(app.watchSdk.authenticator, app.watchSdk.watchEspn).subscribe { (authenticator, watch) ->
            watch.genericPlaybackSession(playback.airing, listener, authenticator, blank<SessionAnalyticsCallback>(), authenticator, null,
                AdvertisingData.Builder().build())
                .also { it.start(); listener.playbackSession = it }
        }
        val stream = await("the stream") { played }
        assertTrue(enabler.calls().contains("checkAuthorization espn1"))
        assertEquals("cable1:espn1", String(Base64.getDecoder().decode(app.server.requests.single { it.method == "POST" }.query["token"])))
        // The stream's server lets in the player's data source, which the session's cookie was set on.
        assertEquals(200, http.createDataSource().apply { open(DataSpec(stream)) }.responseCode)
    }
}

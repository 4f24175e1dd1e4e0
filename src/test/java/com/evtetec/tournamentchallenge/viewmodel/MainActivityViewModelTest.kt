package com.evtetec.tournamentchallenge.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.evtetec.CookieService
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.app.AssetReader
import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.NestedIntParser
import com.evtetec.mvi.viewmodel.NoOpBreadCrumber
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.notifications.fcm.FcmBridge2
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.injection.TcAppModule
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.webapp.core.WebAppGateway
import com.evtetec.webapp.service.api.WebAppApi
import com.evtetec.webapp.service.api.config.model.WebAppConfig
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository
import com.evtetec.webapp.service.config.WebAppConfigService
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.melrolio.tcservice.articles.TcArticleService
import com.solrotix.alerts.data.AlertsInitStore
import com.solrotix.articleviewer.ArticleService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.repository.OneIdGuestRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main activity's cycle: the start intent through the result factory opens the configured home web app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityViewModelTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun theStartIntentOpensTheHomeWebAppOfTheShippedConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        val module = TcAppModule()
        val strings = StringResources(app)
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "main" }
        // The remote configuration is unreachable: the shell falls back to the shipped one.
        val offline = object : WebAppApi {
            override fun fetchConfig(url: String): Single<WebAppConfig> = Single.error(IOException("offline"))
        }
        val appVersion = NestedIntParser.parse("1.0")
        val gateway = WebAppGateway(WebAppConfigService(offline, "config.json", WebAppConfigPreferenceRepository(app, appVersion = appVersion,
            fallbackFileJsonProvider = { AssetReader(app).readAssetText("webAppConfigFallback.json") })), appVersion)
        // The start also syncs entitlements with the SDK (its stand-in server here); nothing reaches the FCM bridge.
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(app).apiKey("app-key").bootstrap()
        val fcm = Proxy.newProxyInstance(FcmBridge2::class.java.classLoader, arrayOf(FcmBridge2::class.java)) { _, _, _ -> null } as FcmBridge2
        val oneId = OneIdService(
            OneIdSessionRepository(app, courier,
                OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(courier), OnboardingPreferences(app), CookieService(), courier, Schedulers.trampoline())
        val paywall = object : PaywallContentHandler {
            override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments): Single<CommerceContainer?> =
                Single.error(IOException("offline"))
        }
        val tcRetrofit = module.provideTcRetrofitService(module.provideStandardQueryParameters())
        val resultFactory = MainActivityResultFactory(
            module.createConnectivityService(app), courier, gateway, strings,
            BaseUserEntitlementManager(session, app.getSharedPreferences("entitlements", Context.MODE_PRIVATE)), paywall, oneId,
            Provider { error("no sign-in on this path") }, module.createNotificationService(tcRetrofit, strings, courier),
            ArticleService(), TcArticleService("http://127.0.0.1:1/", tcRetrofit, courier), app, Schedulers.trampoline(),
            NotificationAPIManager(app, fcm, AlertsInitStore(app)), AdvertisingIdProvider2(app)
        )
        val viewModel = MainActivityViewModel(resultFactory, FragmentStackReducer(), MainActivitySideEffectFactory(),
            MainActivityViewState(), { throw it }, NoOpBreadCrumber())
        val states = viewModel.states().test()

        viewModel.accept(TournamentViewAction.Initialize())
        // The configuration is read off the main thread; its result comes back through the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (states.values().none { it.first.contentTypesVisible.isNotEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val home = states.values().last().first.contentTypesVisible.singleOrNull() as? FragmentContent.WebAppContent
            ?: throw AssertionError("states: ${states.values()} errors: ${states.errors()}")
        assertEquals("tournament", home.webApp.id)
        assertEquals("file:///android_asset/webapp/index.html", home.webAppUrl)
        assertEquals(listOf("tournament"), states.values().mapNotNull { (it.second as? MainActivityAction.OpenWebApp)?.webApp?.id })
    }
}

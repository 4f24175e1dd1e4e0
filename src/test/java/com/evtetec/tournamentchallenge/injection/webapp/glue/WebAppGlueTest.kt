package com.evtetec.tournamentchallenge.injection.webapp.glue

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import android.net.Uri
import com.evtetec.cuento.webapp.article.espn.ArticleBrain
import com.evtetec.cuento.webapp.article.espn.ArticleCallback
import com.evtetec.cuento.webapp.auth.tve.injection.AuthTveModule
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.tournamentchallenge.application.TcDataPrivacyComplianceProvider
import com.evtetec.tournamentchallenge.injection.TcServiceModule
import com.evtetec.tournamentchallenge.injection.webapp.WebAppAuthTveModule
import com.evtetec.CookieService
import com.solrotix.onboarding.OneIdInitializationData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionRepository
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.LoginStatusChecked
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewCallback
import com.evtetec.cuento.webapp.externalwebview.injection.ExternalWebViewModule
import com.evtetec.cuento.webapp.share.ShareCommandHandler
import com.evtetec.cuento.webapp.share.injection.WebAppShareModule as ShareModule
import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.mvi.AndroidMviCycle
import com.evtetec.mvi.DefaultMviViewModel
import com.evtetec.mvi.MviCycle
import com.evtetec.mvi.MviCycleOptions
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.mvi.MviReducer
import com.evtetec.mvi.MviResult
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.MviViewBinder
import com.evtetec.mvi.SideEffectProducer
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.view.ComposeMviView
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.injection.webapp.ArticleModule
import com.evtetec.tournamentchallenge.injection.webapp.WebAppExternalWebViewModule
import com.evtetec.tournamentchallenge.injection.webapp.WebAppShareModule
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.melrolio.fantasyservice.FantasyService
import com.solrotix.articleviewer.ArticleService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web app's bridge commands reach the main activity's MVI cycle through the edition's glue handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAppGlueTest {

    private val processed = mutableListOf<TournamentViewAction>()
    private val view = object : ComposeMviView<TournamentViewAction, MainActivityViewState>() {}.apply {
        stateSubject = BehaviorSubject.create()
    }
    private val cycle = AndroidMviCycle(
        MviCycle(view, DefaultMviViewModel(
            object : MviIntentProcessor<TournamentViewAction, MviResult> {
                override fun process(intent: TournamentViewAction): Observable<MviResult> {
                    processed += intent
                    return Observable.empty()
                }
            },
            object : MviReducer<MviResult, MainActivityViewState> {
                override fun reduce(currentViewState: MainActivityViewState, result: MviResult) = currentViewState
            },
            SideEffectProducer<MviResult, MainActivityViewState> { _, _, _ -> null },
            MainActivityViewState(), {}, {},
        ), object : MviSideEffectConsumer {
            override fun consume(sideEffect: MviSideEffect) = Unit
        }, {}, MviCycleOptions()),
        {}, {}, emptyList(),
    )
    private val binder = MviViewBinder(cycle, view, LifecycleEventRelay())
    private val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { _, _ -> }) { "web app" }
    private val parser = PayloadParser(courier)

    init {
        val owner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = error("unused") }
        cycle.onStateChanged(owner, Lifecycle.Event.ON_CREATE)
        cycle.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
    }

    @Test
    fun shareCommandStartsAShareInTheMainCycle() {
        val shareModule = WebAppShareModule()
        val dependencies = shareModule.provideShareInjection(shareModule.provideWebAppShareHandler(mainActivityComponent()))
        val bridge = WebAppMessageBridge(setOf(ShareCommandHandler(ShareModule().provideShareBrain(dependencies), parser)))

        bridge.sendMessageToWrapper("openShareSheet", """{"headline":"Final Four","URL":"http://127.0.0.1:8080/story"}""")

        assertEquals(listOf(TournamentViewAction.StartShare(ShareResponse(headline = "Final Four", url = "http://127.0.0.1:8080/story"))), processed)
    }

    @Test
    fun externalWebViewCommandOpensTheUrlInAModalAndAPayloadWithoutUrlOpensNothing() {
        val handler = WebAppExternalWebViewModule().provideWebAppExternalWebViewHandler(mainActivityComponent())
        val module = ExternalWebViewModule()
        val brain = module.provideExternalWebViewBrain(WebAppExternalWebViewModule().provideExternalWebViewInjection(handler))
        val bridge = WebAppMessageBridge(setOf(ExternalWebViewCallback(brain, parser)))

        bridge.sendMessageToWrapper("openWebView", """{"URL":"http://127.0.0.1:8080/rules"}""")
        bridge.sendMessageToWrapper("openWebView", "{}")

        assertEquals(listOf(TournamentViewAction.OpenModalUrl("http://127.0.0.1:8080/rules")), processed)
    }

    @Test
    fun webAppErrorsAndTheErrorViewsButtonsBecomeMainCycleIntents() {
        val router = WebAppErrorRouter(mainActivityComponent())

        router.reportError(null, WebAppReloadReason.WEB_APP_READY_MISSING)
        router.onRetryRequested()
        router.onErrorDismissed()

        assertEquals(listOf(TournamentViewAction.Error(null, WebAppReloadReason.WEB_APP_READY_MISSING), TournamentViewAction.RetryRequested, TournamentViewAction.ErrorDismissed), processed)
    }

    @Test
    fun articleCommandOpensTheArticleViewerOnTheLinkedArticlesWithTheAppsQueryParameters() {
        val articles = ArticleService()
        val module = ArticleModule()
        val handler = module.createArticleEspnHandler(
            mainActivityComponent(),
            FantasyService("platform" to "android", "device" to "handset", "appName" to "tc", "region" to "us", "lang" to "en", "locale" to "en_us"),
            articles
        )
        val bridge = WebAppMessageBridge(setOf(ArticleCallback(ArticleBrain(module.provideArticleEspnHandler(handler).articleHandler), parser)))

        bridge.sendMessageToWrapper("openArticleEspn", """{"id":"1","articles":[{"id":"1","isPremium":false,"article":{"id":"1","url":"http://127.0.0.1:8080/story/1"}},{"id":"2","isPremium":false,"article":{"id":"2"}}],"adUnit":"unit"}""")

        assertEquals(listOf(TournamentViewAction.ShowArticleViewer("1", listOf("1"), null, "unit")), processed)
        val url = Uri.parse(articles.loadArticles(listOf("1", "2")).blockingGet().single().article!!.url)
        assertEquals(listOf("android", "tc", "article"), listOf("platform", "appName", "partial").map { url.getQueryParameter(it) })
    }

    @Test
    fun tveLoginCommandOfAUserNotSignedInToAProviderBecomesTheLoggedOutIntent() {
        val app = RuntimeEnvironment.getApplication()
        val submitted = mutableListOf<Any>()
        val tveCourier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> submitted += event }) { "tve" }
        val oneId = OneIdService(
            OneIdSessionRepository(app, tveCourier, OneIdInitializationData("QA", false, Maybe.just("client-id"), Maybe.just("https://style.invalid/oneid.css"), Locale.US),
                Schedulers.trampoline(), Schedulers.trampoline()),
            OneIdGuestRepository(tveCourier), OnboardingPreferences(app), CookieService(), tveCourier, Schedulers.trampoline()
        )
        val services = TcServiceModule()
        val privacy = TcDataPrivacyComplianceProvider(MarketingPrivacyService(OneTrustConfiguration(app, "domain", "storage", "en", null)) { tveCourier })
        val watch = WatchSdkService(oneId, services.provideWatchSessionRepository("tc-1", app, services.provideConfigure(app), oneId, privacy),
            services.provideWatchDataSource(app), Schedulers.trampoline(), tveCourier)
        val module = WebAppAuthTveModule()
        val brain = AuthTveModule().provideAuthTveBrain(module.provideAuthTveInjection(module.provideAuthTveHandler(mainActivityComponent(), watch, tveCourier)))
        val bridge = WebAppMessageBridge(setOf(AuthTveModule().provideCallback(brain)))

        bridge.sendMessageToWrapper("openLoginTve", "{}")

        assertEquals(listOf(TournamentViewAction.TveLoggedOut), processed)
        assertEquals(true, LoginStatusChecked in submitted)
    }

    private fun mainActivityComponent() = object : com.evtetec.tournamentchallenge.injection.ArticleViewerComponent() {
        override val viewCycle = binder
        override val relay = com.evtetec.mvi.relay.EventRelay()
    }
}

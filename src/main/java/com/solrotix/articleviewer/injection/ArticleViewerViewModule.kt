/*
 * Provides the article viewer's view layer: two event streams filtered from a shared EventRelay,
 * the WebView configuration, the ArticleAdapter, the ArticleViewerView and a dark-mode subject.
 * provideAdapter takes the configuration and dark-mode subject that other methods here create.
 * provideView takes that adapter plus the two relay streams, so those must be built before the
 * view. Every method returns a new object on each call, and nothing is cached.
 */
package com.solrotix.articleviewer.injection

import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.solrotix.articleviewer.ToolbarAction
import com.solrotix.articleviewer.data.WebViewConfigurer
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.engine.ArticleWebEventListener
import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.articleviewer.repository.ArticleLoader
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.articleviewer.view.ArticleAdapter
import com.solrotix.articleviewer.view.ArticleViewerView
import androidx.savedstate.SavedStateRegistry
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ArticleViewerViewModule {

    /**
     * Only RefreshEvent items posted to the relay pass through; the result type matches
     * provideView's upNavigationRelay parameter.
     */
    fun provideUpNavigationRelay(relay: EventRelay): Observable<RefreshEvent> =
            relay.observeType(RefreshEvent::class.java)

    /**
     * Every ToolbarAction posted to the relay passes through, whatever its kind; the result type
     * matches provideView's shareClicks parameter.
     */
    fun provideShareClicks(relay: EventRelay): Observable<ToolbarAction> =
            relay.observeType(ToolbarAction::class.java)

    // The second constructor parameter keeps its default value.
    fun provideConfiguration(appVersion: String): ArticleWebViewConfiguration =
        ArticleWebViewConfiguration(true, appVersion = appVersion)

    /**
     * All arguments pass through in order, except the two-argument exception handler. It is
     * narrowed to a one-argument handler that tags each error with ArticleViewerView's class name.
     */
    fun provideView(
        adapter: ArticleAdapter,
        toolbarHelper: ToolbarHelper,
        activityHelper: ActivityHelper,
        themedColorHelper: ThemedColorHelper,
        selectedArticleId: String,
        showToolbar: Boolean,
        darkModeConfiguration: DarkModeConfiguration,
        upNavigationRelay: Observable<RefreshEvent>,
        shareClicks: Observable<ToolbarAction>,
        courier: BaseCourier,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (tag: String, throwable: Throwable) -> Unit
    ): ArticleViewerView {
        return ArticleViewerView(
            adapter,
            toolbarHelper,
            activityHelper,
            themedColorHelper,
            selectedArticleId,
            showToolbar,
            darkModeConfiguration,
            upNavigationRelay,
            shareClicks,
            courier,
            savedStateRegistry,
            exceptionHandler = { exceptionHandler(ArticleViewerView::class.java.name, it) }
        )
    }

    /**
     * The adapter does not receive the entitlement repository itself. It gets a lambda that calls
     * getEntitlements anew each time it is invoked. From the account repository it gets only
     * refreshIntervalMillis, which is read once when the adapter is built. mobileAdsConfiguration
     * is passed before articleViewerWebViewEventHandler, the reverse of the parameter order here.
     */
    fun provideAdapter(
            configuration: ArticleWebViewConfiguration,
            adService: AdvertisingIdProvider2,
            activityHelper: ActivityHelper,
            courier: BaseCourier,
            dssRepository: EntitlementRepository,
            paywallRepository: ArticleLoader,
            oneIdRepository: AccountRepository,
            darkModeSubject: BehaviorSubject<Boolean>,
            darkModeConfiguration: DarkModeConfiguration,
            webViewInitializer: WebViewConfigurer,
            articleViewerWebViewEventHandler: ArticleWebEventListener,
            mobileAdsConfiguration: MobileAdsConfiguration
    ) =
            ArticleAdapter(
                    configuration,
                    adService,
                    activityHelper,
                    courier,
                    { dssRepository.getEntitlements() },
                    paywallRepository,
                    oneIdRepository.refreshIntervalMillis(),
                    darkModeSubject,
                    darkModeConfiguration,
                    webViewInitializer,
                    mobileAdsConfiguration,
                    articleViewerWebViewEventHandler
            )

    /**
     * The subject starts empty, so subscribers receive nothing until the first Boolean is emitted.
     * After that, each new subscriber gets the latest value at once.
     */
    fun provideDarkModeSubject(): BehaviorSubject<Boolean> =
        BehaviorSubject.create()

}

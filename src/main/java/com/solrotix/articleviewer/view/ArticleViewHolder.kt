/*
 * Shows one article in a RecyclerView row through an ArticleWebEngine that wraps the row's
 * WebView. bind first forwards engine events paired with the article to the caller's observer,
 * then reloads the article each time the dark-mode subject emits, adding the adblock and, if dark
 * mode is on, the dark-mode query params. A Reload action starts scroll tracking: each scroll
 * percentage goes to the engine, and a Ready action plus an ArticleChangeEvent are sent when the
 * row passes the 3% threshold. All subscriptions sit in one composite that is nested in the
 * parent's, so dispose or a parent clear ends them.
 */
package com.solrotix.articleviewer.view

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.parseUri
import com.evtetec.extensions.toUriWithParams
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.DetailsProblemEvent
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.databinding.ArticleViewerBinding
import com.solrotix.articleviewer.engine.ArticleAction
import com.solrotix.articleviewer.engine.ArticleWebEngine
import com.solrotix.articleviewer.engine.ArticleWebEventListener
import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration
import com.solrotix.articleviewer.event.ArticleChangeEvent
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.articleviewer.repository.ArticleLoader
import com.solrotix.model.article.ArticleData
import com.solrotix.webview.mobileads.MobileAdsWebViews
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.SerializedObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.roundToInt

class ArticleViewHolder(
    private val binding: ArticleViewerBinding,
    configuration: ArticleWebViewConfiguration,
    adService: AdvertisingIdProvider2,
    activityHelper: ActivityHelper,
    videoFullScreenContainer: FrameLayout?,
    private val courier: BaseCourier,
    parentCompositeDisposable: CompositeDisposable,
    private val entitlementProvider: () -> String,
    private val paywallRepository: ArticleLoader,
    oneIdThrottleTime: Long,
    private val darkModeEnabled: BehaviorSubject<Boolean>,
    private val darkModeConfiguration: DarkModeConfiguration,
    private val mobileAdsConfiguration: MobileAdsConfiguration,
    private val articleViewerWebViewEventHandler: ArticleWebEventListener,
    viewportHeight: Int
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Added to the parent composite in init, so disposing the parent also disposes everything
     * here; dispose uses clear, which leaves this composite usable for a later bind.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept so that a later Reload can remove, and thereby dispose, the previous scroll
     * subscription before a new one starts.
     */
    private var scrollDisposable: Disposable? = null
    private val articleEngine: ArticleWebEngine

    init {
        parentCompositeDisposable.add(compositeDisposable)
        articleEngine = ArticleWebEngine(
            webView = binding.articleViewer,
            configuration = configuration,
            advertisingIdService = adService,
            activityHelper = activityHelper,
            videoFullScreenContainer = videoFullScreenContainer,
            courier = courier,
            oneIdThrottleTime = oneIdThrottleTime,
            viewportHeight = viewportHeight,
            articleViewerWebViewEventHandler = articleViewerWebViewEventHandler,
            paywallRepository = paywallRepository,
            entitlementProvider = entitlementProvider
        )
    }

    fun dispose() {
        articleEngine.stopLoading()
        compositeDisposable.clear()
    }

    /**
     * Scan pairs each percentage with its change from the last one. The seed (0,0) maps to false
     * and is filtered out. For 2, 5, 4, 99: 2 gives false, 5 gives true and is emitted, 4 (down,
     * at most 97) and 99 stay true and are dropped by distinctUntilChanged. Going down past 98
     * gives false, so a later 97 emits again.
     */
    private fun articleChangedObservable(): Observable<Boolean> {
        return scrollPercentageChangeEvents()
            .doOnNext {
                LogRouter.fifthChannel.logMessage("SCROLL PERCENT: $it")
                articleEngine.reportScrollPercentage(it)
            }
            .scan(0 to 0) { (_, oldValue), newValue -> newValue - oldValue to newValue }
            .map {
                if (it.first >= 0) {
                    it.second >= 3 // Filters only upward events
                } else {
                    it.second <= 100 - 3 // Filters only downward events
                }
            }
            .distinctUntilChanged()
            .filter { it }
    }

    /**
     * Page events are subscribed before loading, so events caused by the load reach the observer.
     */
    fun bind(articleData: ArticleData, observer: Observer<Pair<ArticleAction, ArticleData>>) {
        subscribePageEvents(articleData, observer)

        val articleUrl = articleData.article?.url
        if (mobileAdsConfiguration.enableWebViewAdsMonetization) {
            MobileAdsWebViews.registerWebView(binding.articleViewer)
        }

        // The BehaviorSubject replays its latest value, so the article loads at once if dark mode
        // already has a value, and again on every later change.
        darkModeEnabled
            .subscribe(
                { isDarkModeOn ->
                    if (articleUrl != null) {
                        paywallRepository.loadArticle(articleUrl, entitlementProvider())
                        var urlWithParams = articleUrl.withAdblockParam(entitlementProvider())
                        // The dark-mode params are merged into the parsed URI that already carries
                        // the adblock param.
                        if (isDarkModeOn) {
                            urlWithParams = urlWithParams.parseUri()
                                .toUriWithParams(darkModeConfiguration.darkModeQueryParams)
                                .toString()
                        }
                        articleEngine.loadArticle(urlWithParams)
                    } else {
                        // Reported on every dark-mode emission while the URL stays null.
                        courier.submit(DetailsProblemEvent("Article URL is null."))
                    }
                },
                { error -> LogRouter.firstChannel.logThrowable(error) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * subscribes to page events of the web engine, sends them together with the article
     * to the parent view via [observer]
     */
    private fun subscribePageEvents(
        article: ArticleData,
        observer: Observer<Pair<ArticleAction, ArticleData>>
    ) {
        articleEngine
            .observeEvents()
            .map { it to article }
            .doOnNext {
                // Each reload restarts scroll tracking so that Ready can fire again for the new
                // page.
                if (it.first is ArticleAction.Reload) {
                    subscribeScrollEvents(article, observer)
                }
                // Resets the container height to wrap content; wrapContent does nothing if it is
                // already set.
                if (it.first is ArticleAction.PageStarted || it.first is ArticleAction.PageLoadError) {
                    binding.articleViewerContainer.wrapContent()
                }
            }
            .subscribeWith(SerializedObserver(observer))
            .addTo(compositeDisposable)
    }

    /**
     * emits a [ArticleAction.Ready] action whenever the scrolling percentage passes the 3% threshold
     */
    private fun subscribeScrollEvents(article: ArticleData, observer: Observer<Pair<ArticleAction, ArticleData>>) {
        // CompositeDisposable.remove also disposes, so at most one scroll subscription is active
        // per holder.
        scrollDisposable?.let { compositeDisposable.remove(it) }
        scrollDisposable = articleChangedObservable().subscribe {
            // Sent straight to the observer, not through the SerializedObserver used for page
            // events.
            observer.onNext(ArticleAction.Ready to article)
            // A missing headline or byline becomes empty, and premium is true only when the flag
            // is exactly true.
            courier.submit(
                ArticleChangeEvent(
                    headline = article.article?.headline.orEmpty(),
                    storyId = article.id.toString(),
                    premiumContent = article.premium == true,
                    byline = article.tracking?.byline.orEmpty()
                )
            )
        }
            .addTo(compositeDisposable)
    }

    /**
     * Measures how much of the container lies above the bottom of the RecyclerView. Example: list
     * height 2000, container y 1500, container height 1000 gives 500/1000*100 = 50. Values outside
     * 1..100 (not yet in view, or past full) are dropped, and so is the 0 used when the parent is
     * not a RecyclerView.
     */
    private fun scrollPercentageChangeEvents(): Observable<Int> {
        val percentRange = 1..100
        return binding.articleViewer.scrollChangeEvents()
            .map {
                val container = binding.articleViewerContainer
                with(container.parent) {
                    (if (this is RecyclerView) ((height - container.y) / container.height * 100).roundToInt() else 0)
                }
            }
            .filter { it in percentRange }
            .distinctUntilChanged()
    }

    /**
     * The early return skips a needless requestLayout when the height is already wrap content.
     */
    private fun View.wrapContent() {
        if (layoutParams.height == WRAP_CONTENT) return
        layoutParams.height = WRAP_CONTENT
        requestLayout()
    }
}

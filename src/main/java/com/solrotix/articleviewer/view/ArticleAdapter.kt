/*
 * Shows articles in a RecyclerView, one ArticleViewHolder per item, and funnels each holder's user
 * actions into one stream. onCreateViewHolder inflates the binding, configures its web view, then
 * hands the constructor dependencies, the current container and the shared disposables to the new
 * holder. onBindViewHolder gives that holder its article and the shared action subject. Callers
 * read actions through observeActions. setContainer only affects holders created after it is
 * called.
 */
package com.solrotix.articleviewer.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.data.WebViewConfigurer
import com.solrotix.articleviewer.databinding.ArticleViewerBinding
import com.solrotix.articleviewer.engine.ArticleAction
import com.solrotix.articleviewer.engine.ArticleWebEventListener
import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.articleviewer.repository.ArticleLoader
import com.solrotix.model.article.ArticleData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ArticleAdapter(
    private val configuration: ArticleWebViewConfiguration,
    private val adService: AdvertisingIdProvider2,
    private val activityHelper: ActivityHelper,
    private val courier: BaseCourier,
    private val entitlementProvider: () -> String,
    private val paywallRepository: ArticleLoader,
    private val oneIdThrottleTime: Long,
    private val darkModeEnabled: BehaviorSubject<Boolean>,
    private val darkModeConfiguration: DarkModeConfiguration,
    private val webViewCallback: WebViewConfigurer,
    private val mobileAdsConfiguration: MobileAdsConfiguration,
    private val articleViewerWebViewEventHandler: ArticleWebEventListener,
) : RecyclerView.Adapter<ArticleViewHolder>() {

    /**
     * Only grows: setArticles appends and nothing here removes entries.
     */
    private val articles = mutableListOf<ArticleData>()
    /**
     * Every bound holder emits into this one subject, and toSerialized makes concurrent onNext
     * calls from different threads safe. As a PublishSubject it delivers only actions emitted
     * after a caller subscribes.
     */
    private val actionSubject: Subject<Pair<ArticleAction, ArticleData>> =
        PublishSubject.create<Pair<ArticleAction, ArticleData>>().toSerialized()
    /**
     * Passed to every holder as its parent composite. clear() disposes what it holds but leaves it
     * usable for later additions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read only when a holder is created, so a holder keeps whatever value was set at that moment,
     * possibly null.
     */
    private var container: FrameLayout? = null

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until articles.size.
     */
    fun getArticle(position: Int) = articles[position]

    fun clearDisposables() {
        disposables.clear()
    }

    fun setDarkModeEnabled(isDarkModeEnabled: Boolean) {
        // The same BehaviorSubject is given to every holder, so one call reaches all of them, and
        // holders that subscribe later still receive the latest value.
        darkModeEnabled.onNext(isDarkModeEnabled)
    }

    fun observeActions(): Observable<Pair<ArticleAction, ArticleData>> {
        // hide() returns a plain Observable, so callers cannot cast it back to a Subject and emit
        // into it.
        return actionSubject.hide()
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The subject itself is passed so the holder can emit actions paired with its article.
        holder.bind(getArticle(position), actionSubject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ArticleViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The web view is configured before the holder is constructed around it.
        webViewCallback.configure(binding.articleViewer)

        // viewportHeight is the parent's height at creation time, which is 0 if the parent has not
        // been laid out yet.
        return ArticleViewHolder(
            binding = binding,
            configuration = configuration,
            adService = adService,
            activityHelper = activityHelper,
            videoFullScreenContainer = container,
            courier = courier,
            parentCompositeDisposable = disposables,
            entitlementProvider = entitlementProvider,
            paywallRepository = paywallRepository,
            oneIdThrottleTime = oneIdThrottleTime,
            darkModeEnabled = darkModeEnabled,
            darkModeConfiguration = darkModeConfiguration,
            mobileAdsConfiguration = mobileAdsConfiguration,
            articleViewerWebViewEventHandler = articleViewerWebViewEventHandler,
            viewportHeight = parent.height
        )
    }

    override fun onViewRecycled(holder: ArticleViewHolder) {
        // Releases the holder's own subscriptions when RecyclerView recycles it.
        holder.dispose()
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setArticles(articleList: List<ArticleData>) {
        // Appends rather than replaces. Setting 3 articles and then 2 gives 5 items, and passing
        // the same list twice duplicates every entry.
        articles.addAll(articleList)
        // Rebinds every visible item, since no item range is computed.
        notifyDataSetChanged()
    }

    fun setContainer(container: FrameLayout?) {
        this.container = container
    }
}

/*
 * Renders article viewer state into a RecyclerView screen and turns adapter actions and toolbar
 * share clicks into ArticleViewerAction intents. onBindingReady sets up the toolbar, colors, dark
 * mode, the layout manager and two subscriptions. recyclerViewLayoutManager is lateinit and only
 * assigned there, so saveState, the refresh path of onRender and the share and video mapping all
 * depend on it having run. onRender fills the adapter once, reapplies colors when the dark-mode
 * flag changes, and scrolls to the position that saveState stored in the Bundle. Adapter actions
 * flow through mapWebViewEvent. Share clicks resolve the first visible article into ShareArticle
 * or Idle.
 */
package com.solrotix.articleviewer.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.log.LogRouter
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.evtetec.player.data.withArticleData
import com.evtetec.share.ShareContent
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.ui.widgets.layoutmanagers.ExpandableLinearLayoutManager
import com.solrotix.articleviewer.ArticleViewerDrawables
import com.solrotix.articleviewer.ArticleViewerIds
import com.solrotix.articleviewer.ArticleViewerIntegers
import com.solrotix.articleviewer.FullscreenResult
import com.solrotix.articleviewer.ToolbarAction
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.databinding.FragmentArticleViewerBinding
import com.solrotix.articleviewer.engine.ArticleAction
import com.solrotix.articleviewer.event.ArticleEventMarker
import com.solrotix.articleviewer.event.ArticleViewOpenedEvent
import com.solrotix.articleviewer.view.ArticleViewerAction.*
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState
import com.solrotix.model.article.ArticleData
import io.reactivex.Observable

class ArticleViewerView(
    private val articleViewerAdapter: ArticleAdapter,
    private val toolbarHelper: ToolbarHelper,
    private val activityHelper: ActivityHelper,
    private val themedColorHelper: ThemedColorHelper,
    private val selectedArticleId: String,
    private val showToolBar: Boolean,
    private val darkModeConfiguration: DarkModeConfiguration,
    private val upNavigationRelay: Observable<RefreshEvent>,
    private val shareClicks: Observable<ToolbarAction>,
    private val courier: BaseCourier,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<FragmentArticleViewerBinding, ArticleViewerAction, ArticleViewerViewState>(
    savedStateRegistry = savedStateRegistry,
    savedStateKey = SavedStateKeys.savedStateKey,
    exceptionHandler = exceptionHandler
) {

    override val viewBindingFactory: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentArticleViewerBinding = FragmentArticleViewerBinding::inflate

    /**
     * Reading this before onBindingReady assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewLayoutManager: ExpandableLinearLayoutManager
    /**
     * Stays null if the inflated layout lacks that id. The tint and visibility calls are then
     * skipped.
     */
    private var progressBar: View? = null

    /**
     * Last applied dark-mode flag. onRender compares against it, so colors are repainted only when
     * the state's flag differs.
     */
    private var darkModeEnabled = false

    /**
     * Each adapter action arrives paired with its article. Every event is logged before being
     * mapped, including those that end up as Idle.
     */
    private fun articleViewerIntents() =
        articleViewerAdapter
            .observeActions()
            .map { (event, articles) ->
                LogRouter.logger().log("WebView event: $event")
                mapWebViewEvent(event, articles)
            }

    /**
     * Every color comes from themedColorHelper, so calling this again after a theme change
     * repaints the toolbar, list, content and progress backgrounds.
     */
    private fun applyThemeColors() {
        binding.toolbar.setBackgroundColor(themedColorHelper.getColor(FullscreenResult.toolbarBackground))
        binding.articleRecyclerView.setBackgroundColor(themedColorHelper.getColor(FullscreenResult.articleListBackground))
        binding.contentLayout.setBackgroundColor(themedColorHelper.getColor(FullscreenResult.contentBackground))
        binding.progressBarContainer.setBackgroundColor(themedColorHelper.getColor(FullscreenResult.progressBackground))

        // The lookups of the menu and the item are both null-safe, so a toolbar without that item
        // is left as is.
        binding.toolbar.menu?.findItem(ArticleViewerIds.toolbarMenuItem)?.setIcon(
            ContextCompat.getDrawable(
                activityHelper.context,
                ArticleViewerDrawables.menuItemIcon
            )
        )
        binding.toolbar.setNavigationIcon(ArticleViewerDrawables.navigationIcon)

        (progressBar as? ProgressBar)?.indeterminateTintList =
            ColorStateList.valueOf(themedColorHelper.getColor(FullscreenResult.progressTint))
    }

    /**
     * Colors are reapplied whatever isDarkMode is. The flag itself only goes to the adapter.
     */
    private fun applyDarkMode(isDarkMode: Boolean) {
        applyThemeColors()
        articleViewerAdapter.setDarkModeEnabled(isDarkMode)
    }

    /**
     * Up navigation is subscribed only here, so it is never wired when the toolbar is hidden.
     */
    private fun setupToolbar() {
        toolbarHelper.applyNoTitleStyle()
        toolbarHelper.setToolbarTitle("")
        setupUpNavigationButton()
    }

    /**
     * Zeroes any margins on the list once the toolbar is gone. Reassigning layoutParams makes the
     * view pick up the change. Params that are not CoordinatorLayout params are left untouched.
     */
    private fun setupWithoutToolbar() {
        toolbarHelper.hideToolbar()

        (binding.articleRecyclerView.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.setMargins(0, 0, 0, 0)
            binding.articleRecyclerView.layoutParams = it
        }
    }

    // Saves the first visible article position so it can be restored on render.
    override fun saveState(): Bundle {
        // With no visible rows this stores RecyclerView.NO_POSITION (-1). restoreScrollPosition
        // ignores anything not above 0.
        return bundleOf(CurrentArticlePosition to recyclerViewLayoutManager.findFirstVisibleItemPosition())
    }

    override fun onRender(viewState: ArticleViewerViewState, savedState: Bundle?) {
        // A null flag keeps the current theme. For example, stored false and a state of true
        // applies dark mode once, and later renders with true do nothing.
        viewState.isDarkModeEnabled?.let { isDarkModeEnabled ->
            if (darkModeEnabled != isDarkModeEnabled) {
                darkModeEnabled = isDarkModeEnabled
                applyDarkMode(isDarkModeEnabled)
            }
        }
        // Articles are set only while the adapter is empty, so later lists in the state are not
        // applied. A refresh only rebinds the visible rows, and a null list hides the
        // RecyclerView.
        viewState.articleList?.also { list ->
            if (articleViewerAdapter.itemCount == 0) {
                articleViewerAdapter.setArticles(list)
                sendArticleViewedEvent()
            } else if (viewState.refresh) {
                rebindVisibleItems()
            }
            binding.articleRecyclerView.setVisible()
            // Layout and scrolling stay frozen while loading and are released when loading ends.
            binding.articleRecyclerView.setLayoutFrozen(viewState.loading)
        } ?: binding.articleRecyclerView.setGone()
        // This runs on every render with whatever savedState is passed, so a stored position is
        // scrolled to each time that Bundle arrives.
        restoreScrollPosition(savedState)
        progressBar?.showOrGone(viewState.loading)
    }

    private fun restoreScrollPosition(savedState: Bundle?) {
        // A missing Bundle or key gives 0. Row 0 is already the top, so only positive positions
        // scroll.
        val scrollPosition = savedState?.getInt(CurrentArticlePosition) ?: 0
        if (scrollPosition > 0) {
            binding.articleRecyclerView.layoutManager?.scrollToPosition(scrollPosition)
        }
    }

    private fun rebindVisibleItems() {
        val firstVisibleItem = recyclerViewLayoutManager.findFirstVisibleItemPosition()
        // Example: first visible 3 and last visible 5 give a count of 3, so rows 3 to 5 are
        // rebound. Scrolling back to row 3 keeps it at the top after the change.
        val visibleItemCount = recyclerViewLayoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1
        articleViewerAdapter.notifyItemRangeChanged(firstVisibleItem, visibleItemCount)
        recyclerViewLayoutManager.scrollToPosition(firstVisibleItem)
    }

    /**
     * Both streams feed the base view's intents. A share click that yields nothing shareable still
     * emits Idle.
     */
    override fun createIntentSources() =
        listOf(
            articleViewerIntents(),
            shareClicks()
        )

    override fun onViewStopped() {
        super.onViewStopped()
        // Adapter-held disposables are cleared on every stop, after the base class's own stop
        // handling.
        articleViewerAdapter.clearDisposables()
    }

    override fun onBindingReady() {
        progressBar = binding.root.findViewById(ArticleViewerIds.progressBar)
        if (showToolBar) {
            setupToolbar()
        } else {
            setupWithoutToolbar()
        }

        // Must precede setting the adapter and layout manager, since the adapter is given its
        // container first.
        articleViewerAdapter.setContainer(binding.articleContainer)

        // With the feature on, the context's dark-mode setting decides. With it off, night mode is
        // forced to the off value when it is anything else, and dark mode is always false.
        if (darkModeConfiguration.darkModeFeatureEnabled) {
            darkModeEnabled = activityHelper.context.isDarkModeEnabled()
        } else if (activityHelper.nightMode != MODE_NIGHT_NO) {
            activityHelper.nightMode = MODE_NIGHT_NO
            darkModeEnabled = false
        } else {
            darkModeEnabled = false
        }
        // Applied unconditionally once, so colors exist even if no state ever carries a dark-mode
        // flag.
        applyDarkMode(darkModeEnabled)
        binding.articleRecyclerView.adapter = articleViewerAdapter
        // Must be assigned before any render or click uses recyclerViewLayoutManager.
        recyclerViewLayoutManager = createLayoutManager(binding.articleRecyclerView.context)
        binding.articleRecyclerView.layoutManager = recyclerViewLayoutManager
        binding.articleRecyclerView.addItemDecoration(
            DividerItemDecoration(binding.articleRecyclerView.context, DividerItemDecoration.VERTICAL)
        )
        (binding.articleRecyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // Subscribes to the adapter's action stream separately from articleViewerIntents.
        setupArticleViewedObservable()
    }

    private fun createLayoutManager(context: Context): ExpandableLinearLayoutManager {
        return ExpandableLinearLayoutManager(context).apply {
            // Takes expandFactor from an integer resource, so it can vary by resource
            // configuration.
            expandFactor = context.resources.getInteger(ArticleViewerIntegers.articleExpandFactor)
        }
    }

    /**
     * Uses the first visible row and turns NO_POSITION into null instead of passing -1 to
     * getArticle.
     */
    private fun findCurrentArticle() =
        recyclerViewLayoutManager.findFirstVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let(articleViewerAdapter::getArticle)

    private fun shareClicks() =
        shareClicks.map {
            // The article is resolved at click time. The headline serves as both title and
            // message, and the URL falls back from shareUrl to the article URL or an empty string.
            // The result is kept if either the title or the URL is non-blank. For example, a null
            // headline with no URLs gives Idle, as does an article with no share data.
            findCurrentArticle()?.let { article ->
                (article.article?.share)
                    ?.let { share ->
                        article.id to ShareContent(
                            title = share.headline,
                            message = share.headline,
                            url = share.shareUrl ?: article.article?.url.orEmpty()
                        )
                    }
            }?.takeIf { (_, shareContent) ->
                !shareContent.title
                    .isNullOrBlank() || shareContent.url.isNotBlank()
            }?.let { (id, shareContent) ->
                ShareArticle(id, shareContent)
            } ?: Idle
        }

    private fun mapWebViewEvent(
        event: ArticleAction,
        article: ArticleData
    ): ArticleViewerAction =
        when (event) {
            is ArticleAction.PageStarted -> PageStarted(event.webView)

            is ArticleAction.PageLoaded -> PageLoaded(event.url)

            is ArticleAction.StartVideo -> {
                // Ad tag, ad unit and article data come from the last visible row, while sportName
                // comes from the article that emitted the event.
                val data = articleViewerAdapter.getArticle(recyclerViewLayoutManager.findLastVisibleItemPosition())
                StartVideo(
                    mediaData = event.mediaData.withArticleData(data),
                    adTag = data.adTag,
                    sportName = article.tracking?.sportName,
                    adUnit = data.adUnit
                )
            }

            is ArticleAction.OpenUrl -> OpenExternalWebBrowser(event.url)

            is ArticleAction.OpenSystemBrowser ->
                OpenSystemBrowser(event.url)

            is ArticleAction.Navigate ->
                Navigate(event.deepLink, article)

            is ArticleAction.ShowContentReactionModal ->
                ShowContentReactionModal(event.title, event.reactions)

            is ArticleAction.UpdateContentReactionState ->
                UpdateContentReactionState(event.reactionState)

            is ArticleAction.TrackLoginModal -> {
                // Layout stays suppressed from a TrackLoginModal action until Back releases it.
                // Both return Idle, so no other intent is raised.
                binding.articleRecyclerView.suppressLayout(true)
                Idle
            }

            // Hide maps to Reset and Reload maps to PageFinished. Only TrackLoginModal and Back
            // touch the list directly.
            ArticleAction.Hide -> Reset

            ArticleAction.Back -> {
                binding.articleRecyclerView.suppressLayout(false)
                Idle
            }

            ArticleAction.Reload ->
                PageFinished

            else -> {
                // Any unmatched action is logged and becomes Idle rather than failing the stream.
                LogRouter.logger().log("Cannot handle ArticleWebViewEvent: $event")
                Idle
            }
        }

    /**
     * Every relay event navigates back. An error is reported to courier as a DetailsProblemEvent,
     * and the subscription is registered through addDisposable.
     */
    private fun setupUpNavigationButton() {
        (
            upNavigationRelay.subscribe(
                {
                    activityHelper.navigateBack()
                },
                { error ->
                    courier.submit(
                        DetailsProblemEvent("Error sharing article, $error")
                    )
                }
            )
        ).addDisposable()
    }

    /**
     * Submits ArticleEventMarker for a Ready action or a PageStarted of the selected article.
     * distinctUntilChanged drops consecutive repeats of an id, so Ready followed by PageStarted
     * for the same article submits only once.
     */
    private fun setupArticleViewedObservable() {
        (
            articleViewerAdapter.observeActions()
                .filter { isSelectedArticleEvent(it) || it.first === ArticleAction.Ready }
                .map { (_, article) -> article.id }
                .distinctUntilChanged()
                .subscribe {
                    courier.submit(ArticleEventMarker)
                }
        ).addDisposable()
    }

    private fun isSelectedArticleEvent(pair: Pair<ArticleAction, ArticleData>) =
        pair.first is ArticleAction.PageStarted && pair.second.id == selectedArticleId

    private fun sendArticleViewedEvent() {
        // Called right after setArticles, so this guard only matters when the list was empty.
        if (articleViewerAdapter.itemCount == 0) {
            return
        }
        // Always reports the first article. A missing headline or byline becomes an empty string,
        // and premium counts only when it is exactly true.
        val article = articleViewerAdapter.getArticle(0)
        courier.submit(
            ArticleViewOpenedEvent(
                headline = article.article?.headline.orEmpty(),
                storyId = article.id,
                premiumContent = article.premium == true,
                byline = article.tracking?.byline.orEmpty()
            )
        )
    }

    companion object {
        /**
         * Bundle key written by saveState and read by restoreScrollPosition.
         */
        const val CurrentArticlePosition = ".componentFeedView.CurrentArticlePosition"

        // Night mode value meaning "off".
        private const val MODE_NIGHT_NO = 1
    }
}

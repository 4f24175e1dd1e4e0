/*
 * Turns each viewer action into a stream of results. `process` dispatches on the action type. Most
 * actions become a single result. Initialize loads the articles starting at the selected one and
 * emits Refresh first. Reset and sign-in deep links run the account flow instead. That flow only
 * drives the shared repositories through `courier` and watches the session state, so it emits at
 * most Close or Back itself.
 */
package com.solrotix.articleviewer.viewmodel

import com.evtetec.courier.BaseCourier
import com.evtetec.extension.collections.dropUntil
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.articleviewer.ArticleService
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.articleviewer.data.WatchSessionResult
import com.solrotix.articleviewer.data.WatchSessionState
import com.solrotix.articleviewer.event.ArticleShareEvent
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.articleviewer.view.ArticleViewerAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * `computationScheduler` is used only for the one-second delay in `launchOneIdLogin`, so passing
 * another scheduler moves where that delay runs.
 */
class ArticleViewerResultFactory(
    private val articleService: ArticleService,
    private val courier: BaseCourier,
    private val dssRepository: EntitlementRepository,
    private val oneIdRepository: AccountRepository,
    private val computationScheduler: Scheduler = Schedulers.computation()
) : MviIntentProcessor<ArticleViewerAction, ArticleViewerResult> {

    /**
     * The `when` is an expression with no `else`, so every action type must have a branch here or
     * the code will not compile.
     */
    override fun process(intent: ArticleViewerAction): Observable<ArticleViewerResult> =
        when (intent) {
            is ArticleViewerAction.Initialize ->
                createResultInitialize(intent.selectedArticleId, intent.articleIndexList, intent.adTag, intent.adUnit)
            is ArticleViewerAction.PageLoaded -> Observable.just(ArticleViewerResult.PageLoaded(intent.url))
            is ArticleViewerAction.Idle -> Observable.just(ArticleViewerResult.Back)
            is ArticleViewerAction.StartVideo ->
                Observable.just(ArticleViewerResult.StartVideo(intent.mediaData, intent.adTag, intent.sportName, intent.adUnit))
            is ArticleViewerAction.OpenExternalWebBrowser ->
                Observable.just(ArticleViewerResult.OpenExternalWebBrowser(intent.url))
            is ArticleViewerAction.OpenSystemBrowser ->
                Observable.just(ArticleViewerResult.OpenSystemBrowser(intent.url))
            // Reset emits no direct result; it starts the same account flow that sign-in deep
            // links use.
            ArticleViewerAction.Reset -> launchOneIdLogin()
            is ArticleViewerAction.ShareArticle -> share(intent)
            is ArticleViewerAction.Navigate -> navigate(intent)
            is ArticleViewerAction.ShowContentReactionModal ->
                Observable.just(ArticleViewerResult.ShowContentReactionModal(intent.title, intent.reactions))
            is ArticleViewerAction.UpdateContentReactionState ->
                Observable.just(ArticleViewerResult.UpdateContentReactionState(intent.reactionState))
            is ArticleViewerAction.ConfigurationChanged -> Observable.just(
                ArticleViewerResult.ConfigurationChanged(intent.configuration)
            )
            is ArticleViewerAction.PageStarted -> Observable.just(
                ArticleViewerResult.PageStarted(intent.webview)
            )
            ArticleViewerAction.PageFinished -> Observable.just(
                ArticleViewerResult.PageFinished
            )
        }

    /**
     * Refresh is always emitted before the loaded articles. Each article is copied with the given
     * ad tag and unit, replacing any values it already had, even with null. Every entitlement
     * emission becomes Close. Because of `mergeWith`, the stream completes only after both the
     * load and the entitlement stream complete.
     */
    fun createResultInitialize(
        selectedArticleId: String,
        articleIndexList: List<String>,
        adTag: String?,
        adUnit: String?
    ): Observable<ArticleViewerResult> =
        articleService
            .loadArticles(articlesFrom(articleIndexList, selectedArticleId))
            .map<ArticleViewerResult> { articles ->
                ArticleViewerResult.Initialized(
                    articles.map { it.copy(adTag = adTag, adUnit = adUnit) }
                )
            }
            .toObservable()
            .startWith(ArticleViewerResult.Refresh)
            .mergeWith(
                dssRepository.observeEntitlements().map { ArticleViewerResult.Close }
            )

    /**
     * If `dropUntil` yields an empty list, a problem event is submitted and the full input list is
     * returned instead. An empty input therefore still submits the event and returns an empty
     * list.
     */
    fun articlesFrom(articles: List<String>, articleId: String) =
        articles.dropUntil(articleId)
            .also { list ->
                if (list.isEmpty()) {
                    courier.submit(DetailsProblemEvent("Selected article not found, returning full list of articles"))
                }
            }.ifEmpty { articles }

    /**
     * `refreshSession` is submitted at subscription, before the profile is fetched. Any error is
     * reported and then replaced by Back, so subscribers never see it.
     */
    fun launchOneIdLogin(): Observable<ArticleViewerResult> =
        oneIdRepository
            .fetchUserProfile()
            .flatMapObservable<ArticleViewerResult> { oneIdState ->
                when (oneIdState) {
                    is WatchSessionResult.UnknownResult, WatchSessionResult.InitializingResult -> {
                        // The reactivate flag is true only for InitializingResult; UnknownResult
                        // registers with false.
                        val isReactivate = oneIdState == WatchSessionResult.InitializingResult
                        courier.submit(oneIdRepository.registerAccount(isReactivate))
                        val showLoading = Observable.just(ArticleViewerResult.Close)
                        // This waits for the first LOGIN state and then delays it by one second.
                        // It then submits the current entitlement once, because of `firstElement`,
                        // and emits nothing itself.
                        val validateSession = dssRepository
                            .watchSessionState()
                            .filter { session -> session == WatchSessionState.LOGIN }
                            .delay(1L, TimeUnit.SECONDS, computationScheduler)
                            .firstElement()
                            .flatMapObservable {
                                val entitled = dssRepository.isSessionActive()
                                courier.submit(dssRepository.setEntitled(entitled))
                                Observable.empty<ArticleViewerResult>()
                            }
                        // Close goes out immediately. The validation branch adds no results, only
                        // its side effect.
                        Observable.merge(showLoading, validateSession)
                    }
                    is WatchSessionResult.LogoutResult -> {
                        // On logout the sign-out request is submitted and the stream completes
                        // without a result.
                        courier.submit(oneIdRepository.signOut())
                        Observable.empty<ArticleViewerResult>()
                    }
                    else -> Observable.just(ArticleViewerResult.Back)
                }
            }
            .doOnSubscribe {
                courier.submit(oneIdRepository.refreshSession())
            }
            .doOnError { error ->
                courier.submit(oneIdRepository.reportError(error))
            }
            .onErrorReturnItem(ArticleViewerResult.Back)

    /**
     * The share event is submitted on subscription, before ShareArticle is emitted. If `submit`
     * throws, the stream errors and no result is emitted.
     */
    fun share(action: ArticleViewerAction.ShareArticle): Observable<ArticleViewerResult> =
        Completable
            .fromAction { courier.submit(ArticleShareEvent(action.articleId)) }
            .andThen(Observable.just(ArticleViewerResult.ShareArticle(action.share)))

    fun navigate(intent: ArticleViewerAction.Navigate): Observable<ArticleViewerResult> {
        intent.deepLink.run {
            // Only URL deep links whose URL contains "showSignIn" start the account flow. Because
            // `run` is inline, this `return` exits `navigate` itself.
            if (this is DeepLink.UrlDeepLink && url.contains("showSignIn"))
                return launchOneIdLogin()
        }
        return Observable.just(ArticleViewerResult.Navigate(intent.deepLink, intent.articleData))
    }

}

package com.solrotix.articleviewer.viewmodel

import android.app.Application
import android.content.res.Configuration
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx
import com.solrotix.articleviewer.ArticleService
import com.solrotix.articleviewer.data.WatchSessionResult
import com.solrotix.articleviewer.data.WatchSessionState
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.model.article.ArticleData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An article opens: loading, the list arrives, an entitlement change rebinds it, dark mode follows the configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleViewStateReducerTest {

    @Test
    fun resultsReduceIntoTheArticleViewState() {
        val reducer = ArticleViewStateReducer()
        val articles = listOf(ArticleData("1", false, null, null), ArticleData("2", true, null, null))
        val night = Configuration().apply { uiMode = Configuration.UI_MODE_NIGHT_YES }

        val states = listOf(
            ArticleViewerResult.Refresh,
            ArticleViewerResult.Initialized(articles),
            ArticleViewerResult.Close,
            ArticleViewerResult.ConfigurationChanged(night),
            ArticleViewerResult.Back
        ).runningFold(ArticleViewerViewState(loading = false, refresh = false, articleList = null), reducer::reduce)

        assertEquals(true, states[1].loading)
        assertEquals(ArticleViewerViewState(false, false, articles), states[2])
        assertEquals(ArticleViewerViewState(false, true, articles), states[3])
        assertEquals(ArticleViewerViewState(false, true, articles, isDarkModeEnabled = true), states[4])
        assertEquals(states[4], states[5])
    }

    @Test
    fun aLoginSeenOnAnOpenSessionStreamSetsTheEntitlement() {
        val entitled = mutableListOf<Boolean>()
        val event = object : Event2 {}
        val dss = object : EntitlementRepository {
            override fun isSessionActive() = true
            override fun observeEntitlements(): Observable<Set<String>> = Observable.never()
            override fun watchSessionState(): Observable<WatchSessionState> =
                Observable.just(WatchSessionState.LOGIN).concatWith(Observable.never())
            override fun isAuthenticated(): Single<Boolean> = Single.just(true)
            override fun setEntitled(userEntitled: Boolean): Event2 = event.also { entitled += userEntitled }
            override fun getEntitlements() = ""
        }
        val account = object : AccountRepository {
            override fun registerAccount(createAccount: Boolean) = event
            override fun signOut() = event
            override fun refreshSession() = event
            override fun fetchUserProfile(): Single<WatchSessionResult> = Single.just(WatchSessionResult.InitializingResult)
            override fun refreshIntervalMillis() = 0L
            override fun reportError(throwable: Throwable) = event
        }
        val scheduler = TestScheduler()
        val factory = ArticleViewerResultFactory(ArticleService(),
            BuilderContextCourier(TelxDispatcher(Telx())) { "article" }, dss, account, scheduler)

        factory.launchOneIdLogin().test()
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(listOf(true), entitled)
    }
}

package com.solrotix.articleviewer.view

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import android.view.View
import com.evtetec.advertising.id.AdvertisingIdProvider2
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.telx.Telx
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.databinding.FragmentArticleViewerBinding
import com.solrotix.articleviewer.engine.ArticleWebViewConfiguration
import com.solrotix.articleviewer.engine.EmptyArticleListener
import com.solrotix.articleviewer.event.ArticleViewOpenedEvent
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.articleviewer.repository.ArticleLoader
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState
import com.solrotix.model.article.ArticleData
import com.solrotix.model.componentfeed.Article
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleViewerViewTest {
    class HostActivity : MviToolbarActivity<MviModuleBase<*, *>>() {
        override fun getToolbarId() = 0
        override fun getMenuResId() = 0
    }

    @Test
    fun theLoadedArticlesFillTheListAndTheFirstIsReportedOpenedOnce() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val seen = mutableListOf<Any>()
        val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> seen += event }) { "article" }
        val adapter = ArticleAdapter(ArticleWebViewConfiguration(appVersion = "1"), AdvertisingIdProvider2(activity), ActivityHelper(activity),
            courier, { "" }, object : ArticleLoader { override fun loadArticle(url: String, entitlements: String) {} }, 0L,
            BehaviorSubject.create(), DarkModeConfiguration(false), { }, MobileAdsConfiguration(false), EmptyArticleListener())
        val view = ArticleViewerView(adapter, ActivityToolbarHelper(activity), ActivityHelper(activity), ThemedColorHelper(activity), "a1", false,
            DarkModeConfiguration(false), Observable.never(), Observable.never(), courier, Robolectric.buildActivity(ComponentActivity::class.java).setup().get().savedStateRegistry) { throw it }
        val binding = FragmentArticleViewerBinding.inflate(LayoutInflater.from(activity), null, false)
        view.bindView(binding)
        val articles = listOf(ArticleData("a1", true, Article(headline = "Upset"), null), ArticleData("a2", false, null, null))

        view.render(ArticleViewerViewState(loading = false, refresh = false, articleList = articles))
        view.render(ArticleViewerViewState(loading = false, refresh = true, articleList = articles))

        assertEquals(listOf(2, View.VISIBLE), listOf(adapter.itemCount, binding.articleRecyclerView.visibility))
        assertEquals(listOf(ArticleViewOpenedEvent("Upset", "a1", true, "")), seen.filterIsInstance<ArticleViewOpenedEvent>())
    }
}

package com.solrotix.droid.tc.ui.articleviewer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An article a News page or a story link opens: ArticleViewerActivity pages to it and its web view loads the
 * article's URL; a link's article is first fetched by its id.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleViewerActivityTest : ClassicApplicationTestBase() {

    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun aPagesArticleOpensInTheViewerOnItsUrl() {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        page.sendJSONMessage("""{"commandName":"showArticleWithUrlAndTracking","params":{"id":8,"articles":[
            {"id":7,"type":"Story","article":{"headline":"Upset","url":"http://localhost:8080/story/7"}},
            {"id":8,"type":"Story","article":{"headline":"Buzzer","url":"http://localhost:8080/story/8"}}]}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(news).nextStartedActivity
        assertEquals(ArticleViewerActivity::class.java.name, started.component!!.className)
        val viewer = Robolectric.buildActivity(ArticleViewerActivity::class.java, started).setup().get()
        val end = System.currentTimeMillis() + 5_000
        var loaded: List<String?> = emptyList()
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            loaded = webViews(viewer.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }
        }
        assertEquals(true, loaded.any { it!!.startsWith("http://localhost:8080/story/8") })
    }

    @Test
    fun aStoryLinksArticleIsFetchedByIdAndHandedToTheViewer() {
        var asked: String? = null
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/articleProductAPI/42") { ex ->
            asked = ex.requestURI.rawQuery
            val body = """{"content":[{"id":42,"type":"Story","article":{"headline":"Upset","url":"http://localhost:8080/story/42"}}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            // a story link (showStory?uid=): the launch screen routes it to the home screen, which starts TCArticleActivity
            val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent().putExtra("deep_link", "showStory?uid=42")).create().get()
            val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
            val pass = Robolectric.buildActivity(TCArticleActivity::class.java, shadowOf(home).nextStartedActivity).create().get()
            assertEquals(true, pass.isFinishing)
            val end = System.currentTimeMillis() + 5_000
            while (shadowOf(pass).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val started = shadowOf(pass).nextStartedActivity
            assertEquals("platform=android", asked)
            assertEquals(ArticleViewerActivity::class.java.name, started.component!!.className)
            val article = started.getParcelableArrayListExtra<FeaturedCarouselNowItems>(ARTICLE_CONTENT_BUNDLE)!!.single()
            assertEquals(42L to "http://localhost:8080/story/42?appsrc=cbb", article.contentId to article.links[0])
        } finally {
            game.stop(0)
        }
    }
}

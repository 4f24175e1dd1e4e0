package com.solrotix.droid.tc.ui.articleviewer

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import com.solrotix.everscroll.EverScrollPager
import com.solrotix.everscroll.ItemDetailFragment
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * An article a News page or a story link opens: ArticleViewerActivity pages to it and its web view loads the
 * article's URL; a link's article is first fetched by its id.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleViewerActivityTest : ClassicApplicationTestBase() {

    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    /** The News page asks for article [id] of stories 7, 8 (and 9 when [three]), typed unless not [typed]; the viewer it starts is set up. */
    private fun openViewerOn(id: Int, three: Boolean = false, typed: Boolean = true): ArticleViewerActivity {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        val type = if (typed) "\"type\":\"Story\"," else ""
        val third = if (three) """,{"id":9,$type"article":{"headline":"Final","url":"http://localhost:8080/story/9"}}""" else ""
        page.sendJSONMessage("""{"commandName":"showArticleWithUrlAndTracking","params":{"id":$id,"articles":[
            {"id":7,$type"article":{"headline":"Upset","url":"http://localhost:8080/story/7"}},
            {"id":8,$type"article":{"headline":"Buzzer","url":"http://localhost:8080/story/8"}}$third]}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(news).nextStartedActivity
        assertEquals(ArticleViewerActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ArticleViewerActivity::class.java, started).setup().get()
    }

    /** Runs the main looper's due tasks in 20 ms steps (frames and animations included) until [what] holds, at most 20 s. */
    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return what()
    }

    private fun loaded(viewer: ArticleViewerActivity) = webViews(viewer.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }

    @Test
    fun aPagesArticleOpensInTheViewerOnItsUrl() {
        val viewer = openViewerOn(8)
        assertEquals(true, waitFor { loaded(viewer).any { it.startsWith("http://localhost:8080/story/8") } })
    }

    /** Articles that carry no type open all the same. */
    @Test
    fun untypedArticlesOpenInTheViewer() {
        openViewerOn(8, typed = false)
    }

    /** Scrolling past the end of an article pulls the next one up: it becomes the article shown, and the one after it loads. */
    @Test
    fun scrollingPastTheArticlesEndShowsTheNextAndLoadsTheOneAfter() {
        val viewer = openViewerOn(7, three = true)
        assertEquals(true, waitFor { loaded(viewer).any { it.startsWith("http://localhost:8080/story/8") } })
        assertEquals(false, loaded(viewer).any { it.startsWith("http://localhost:8080/story/9") })
        val pager = viewer.findViewById<EverScrollPager>(R.id.pager)
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) = pager.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 3000)
        for (y in 2970 downTo 0 step 30) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 0)

        val detail = viewer.supportFragmentManager.findFragmentByTag(FRAGMENT_DETAIL_TAG) as ItemDetailFragment
        assertEquals(true, waitFor { detail.selectedArticleId == 8L && loaded(viewer).any { it.startsWith("http://localhost:8080/story/9") } })
    }

    @Test
    fun aStoryLinkWithoutExtrasJustCloses() {
        assertEquals(true, Robolectric.buildActivity(TCArticleActivity::class.java).create().get().isFinishing)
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
            val end = System.currentTimeMillis() + 20_000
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

package com.solrotix.articleviewer.engine

import android.webkit.WebView
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Telx
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleViewerCallbackHandlerTest {
    @Test
    fun aVideoInThePageStartsWithItsStreamsAndOneWithoutStreamsDoesNot() {
        val handler = ArticleViewerCallbackHandler("1.0", WebView(RuntimeEnvironment.getApplication()), MainScope(),
            BuilderContextCourier(TelxDispatcher(Telx())) { "article" }, 0)
        val actions = handler.observeEvents().test()

        handler.sendJSONMessage("""{"commandName":"loadVideo","params":{"video":{"id":7,"headline":"Final",""" +
            """"link":"https://v.example/7.mp4","adFreeLink":"https://v.example/7.m3u8","duration":90}}}""")
        handler.sendJSONMessage("""{"commandName":"loadVideo","params":{"video":{"id":8,"headline":"No streams"}}}""")

        val media = (actions.values().single() as ArticleAction.StartVideo).mediaData
        assertEquals(listOf("7", "https://v.example/7.mp4", "https://v.example/7.m3u8", "Final", 90_000L),
            listOf(media.id, media.adStreamUrl, media.adFreeStreamUrl, media.title, media.durationMilliseconds))
    }
}

package com.evtetec.ui.widgets.combiner

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CombinerHelperTest {

    @Test
    fun `combiner urls get bounded sizes and the background colour, keeping img`() {
        val url = Uri.parse("http://a.sportscdn.example/combiner/i?img=/photo/1.jpg")
        val params = CombinerParameters(3000, 50, OptionalCombinerParameters(compressQuality = 5, backgroundColor = BackgroundColor("ff0000")))

        val result = createCombinerUrl(url, params)

        assertEquals("2000", result.getQueryParameter("w"))
        assertEquals("50", result.getQueryParameter("h"))
        assertEquals("10", result.getQueryParameter("cquality"))
        assertEquals("ff0000", result.getQueryParameter("background"))
        assertEquals("false", result.getQueryParameter("transparent"))
        assertEquals("/photo/1.jpg", result.getQueryParameter("img"))
    }

    @Test
    fun `stitcher art on an asset host moves to the cdn combiner with stitcher sizes`() {
        val url = Uri.parse("http://assets.sportsnet.example/stitcher/artwork/collections/7.jpg")

        val result = createCombinerUrl(url, CombinerParameters(100, 200, OptionalCombinerParameters()))

        assertEquals("a.sportscdn.example", result.host)
        assertEquals("/combiner/i", result.path)
        assertEquals("/stitcher/artwork/collections/7.jpg", result.getQueryParameter("img"))
        assertEquals("100", result.getQueryParameter("width"))
        assertEquals("200", result.getQueryParameter("height"))
    }

    @Test
    fun `urls without a host are returned as they are`() {
        val url = Uri.parse("combiner/i/relative.jpg")
        assertSame(url, createCombinerUrl(url, CombinerParameters(1, 1, OptionalCombinerParameters())))
    }

    @Test
    fun `the url builder sends the background colour and drops transparency`() {
        val url = Uri.parse("http://primary.imagehost.example/combiner/i?img=/photo/1.jpg")
        val params = CombinerParameters(100, 50, OptionalCombinerParameters(backgroundColor = BackgroundColor("ff0000")))

        val result = CombinerUrlBuilder.toCombinerUrl(url, params)

        assertEquals("ff0000", result.getQueryParameter("background"))
        assertEquals("false", result.getQueryParameter("transparent"))
        assertEquals("/photo/1.jpg", result.getQueryParameter("img"))
    }
}

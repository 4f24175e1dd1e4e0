package com.evtetec.extensions

import android.app.Application
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewAndUriExtensionsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `updateTextOrGone shows text and hides blank text`() {
        val view = TextView(context)
        view.updateTextOrGone("Final")
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Final", view.text.toString())
        view.updateTextOrGone("  ")
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun `hide keeps the space, gone does not`() {
        val view = View(context)
        view.showOrHide(false)
        assertEquals(View.INVISIBLE, view.visibility)
        view.gone()
        assertEquals(View.GONE, view.visibility)
        view.show()
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun `loadImageOrInvisible loads only a real url`() {
        val view = ImageView(context)
        var loads = 0
        view.loadImageOrInvisible(null) { loads++ }
        assertEquals(View.INVISIBLE, view.visibility)
        view.loadImageOrInvisible("https://img.example/a.png") { loads++ }
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(1, loads)
    }

    @Test
    fun `replaceOrAddQueryParams replaces, adds and drops blank values`() {
        val uri = Uri.parse("https://site.example/p?a=1&b=2&c=3")
            .replaceOrAddQueryParams(mapOf("b" to "9", "c" to "", "d" to "4"))
        assertEquals("https://site.example/p?a=1&b=9&d=4", uri.toString())
    }

    @Test
    fun `hostMatchesAny takes subdomains but not look-alike hosts`() {
        assertTrue(Uri.parse("https://a.example.com/x").hostMatchesAny(listOf(".example.com")))
        assertFalse(Uri.parse("https://badexample.com/x").hostMatchesAny(listOf("example.com")))
        assertFalse(Uri.parse("/relative").hostMatchesAny(listOf("example.com")))
    }
}

package com.evtetec.prism.cards.ui

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import com.evtetec.model.core.HeadlineLevel
import com.evtetec.model.core.TextLink
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLinkTest {

    @Test
    fun `a heading link covers its start and length and a tap on it reports the link`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val view = MaterialTextView(context)
        val card = Card.StandardCard(
            Card2.ElementCard.HeadingElement("h1", "Read more here", HeadlineLevel.Title1,
                listOf(TextLink("https://example.com/more", 5, 4)), emptyList())
        )
        val events = HeadingComponentBinder(view).observeEvents(card).test()

        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(5 to 9, text.getSpanStart(span) to text.getSpanEnd(span))
        span.onClick(view)
        assertEquals("https://example.com/more", events.values().single().uri.toString())
    }
}

package com.evtetec.prism.cards.ui

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import com.evtetec.model.core.TextLink
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CollapsableBodyBehavior
import com.evtetec.widget.expandabletext.ExpandableTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyComponentBinderTest {

    @Test
    fun `a collapsible body keeps its link and a tap on it reports the link`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val view = ExpandableTextView(context, null)
        val card = Card.StandardCard(
            Card2.ElementCard.BodyElement("b1", "Read more here", listOf(CollapsableBodyBehavior(false, 2)),
                listOf(TextLink("https://example.com/more", 5, 4)), emptyList(), emptyList())
        )
        val events = BodyComponentBinder(view).observeEvents(card).test()

        val text = view.text
        val spans = (text as? Spanned)?.getSpans(0, text.length, ClickableSpan::class.java).orEmpty()
        assertEquals(1, spans.size)
        spans.single().onClick(view)
        assertEquals("https://example.com/more", events.values().single().uri.toString())
    }
}

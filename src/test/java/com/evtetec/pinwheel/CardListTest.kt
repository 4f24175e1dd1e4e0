package com.evtetec.pinwheel

import android.app.Application
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.Photo
import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardContentType
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.card.MediaBadge
import com.evtetec.prism.cards.LayoutTypeIds
import com.evtetec.prism.cards.ui.CondensedCardBinder
import com.evtetec.prism.cards.ui.DateComponentCatalog
import com.evtetec.prism.cards.ui.QuoteCardBinder
import com.evtetec.prism.cards.ui.TextCardBinder
import com.evtetec.prism.cards.ui.TitleCardBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardListTest {

    private fun adapter() = PinwheelAdapterV2<Component<*>, ComponentAction>(emptySet(), ComponentDiffCallback())

    @Suppress("UNCHECKED_CAST")
    private fun <T : Card2> none(): ComponentLayout<T> =
        ComponentLayout(LayoutTypeIds.COMPONENT_DATE) { DateComponentCatalog() as CardView2<T> }

    private val title = ComponentLayout(LayoutTypeIds.COMPONENT_TITLE, ::TitleCardBinder)
    private val placeholder = none<Card2.ContentCard.PlaceholderCard>()

    // The catalog the list code is given: title, dek and pull-quote elements have their binders.
    private fun catalog() = ComponentCatalog.DefaultComponentCatalog(
        ComponentLayout(LayoutTypeIds.CARD_CONDENSED, ::CondensedCardBinder), none(), none(),
        none(), none(), none(), none(), none(), none(),
        none(), none(), none(), placeholder,
        title, none(), none(), none(), none(), none(),
        ComponentLayout(LayoutTypeIds.COMPONENT_DEK, ::TextCardBinder), none(),
        ComponentLayout(LayoutTypeIds.COMPONENT_PULL_QUOTE, ::QuoteCardBinder),
        none(), none(), none(), none()
    )

    private fun titleCard(id: String, text: String) = Card.StandardCard(Card2.ElementCard.TitleElement(id, text, emptyList()))

    private fun placeholderCard(id: String, format: CardFormat) =
        Card.FormattedCard(Card2.ContentCard.PlaceholderCard(id), format, ModelReference.Reference(Photo::class.java, "p1"))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }
        else -> emptyList()
    }

    @Test
    fun `a card list binds each card in its own layout, shows it and reports its taps`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
        val adapter = adapter()
        val events = adapter.events.test()
        val tapAction = Uri.parse("tc://bracket/42")
        val cards = listOf(
            titleCard("t1", "Final Four preview"),
            Card.StandardCard(Card2.ElementCard.DekElement("d1", "Who goes through", emptyList())),
            Card.StandardCard(Card2.ElementCard.PullQuoteElement("q1", "We play to win", "J. Coach", "Head coach", emptyList(), "")),
            Card.FormattedCard(
                Card2.ContentCard.CondensedCard("c1", "My bracket", "", CardContentType.OTHER, listOf("Round 2", " ", "East"), tapAction, MediaBadge(), null, emptyList()),
                CardFormat.INLINE, ModelReference.Reference(Photo::class.java, "p1")
            )
        )
        adapter.submitList(createCardList(cards, adapter, catalog()))

        // What the RecyclerView does for each position (RecyclerView 1.3 itself needs the
        // customview-poolingcontainer AAR at run time, which the build does not have yet).
        val parent = FrameLayout(context)
        val views = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView
        }

        assertEquals(
            listOf(listOf("Final Four preview"), listOf("Who goes through"), listOf("We play to win", "J. Coach, Head coach"), listOf("My bracket", "Round 2 • East")),
            views.map { texts(it) }
        )
        views[3].performClick()
        events.assertValue { it.uri == tapAction && it.action.title == "My bracket" && it.componentData == cards[3] }
    }

    @Test
    fun `view types follow the layout, one adapter per layout, and cards the catalog has no layout for are dropped`() {
        val adapter = adapter()
        val items = createCardList(
            listOf(titleCard("t1", "A"), placeholderCard("p1", CardFormat.INLINE), titleCard("t2", "B"), placeholderCard("p2", CardFormat.STACKED)),
            adapter, catalog()
        )

        // The INLINE placeholder has no layout (placeholders are STACKED only) and is left out.
        assertEquals(listOf("t1", "t2", "p2"), items.map { it.data.data.detail.id })
        assertEquals(listOf(LayoutTypeIds.COMPONENT_TITLE, LayoutTypeIds.COMPONENT_TITLE, LayoutTypeIds.COMPONENT_DATE), items.map { it.itemAdapter.layoutId })
        assertSame(items[0].itemAdapter, items[1].itemAdapter)
        assertSame(items[0].itemAdapter, adapter.getItemAdapter(LayoutTypeIds.COMPONENT_TITLE))
        assertNotSame(items[0].itemAdapter, items[2].itemAdapter)
    }

    @Test
    fun `diffing takes one item per detail id, unchanged only when the same kind of card is equal`() {
        val adapter = adapter()
        val (old, renamed, same, placeholder) = createCardList(
            listOf(titleCard("x", "A"), titleCard("x", "B"), titleCard("x", "A"), placeholderCard("x", CardFormat.STACKED)),
            adapter, catalog()
        )
        val diff = ComponentDiffCallback()

        assertTrue(diff.areItemsTheSame(old, renamed))
        assertFalse(diff.areContentsTheSame(old, renamed))
        assertTrue(diff.areContentsTheSame(old, same))
        assertTrue(diff.areItemsTheSame(old, placeholder))
        assertFalse(diff.areContentsTheSame(old, placeholder))
    }

    @Test
    fun `a chained catalog's own layouts win and others come from its root`() {
        val heading = ComponentLayout(LayoutTypeIds.COMPONENT_HEADING, ::TitleCardBinder)
        val chained = ComponentCatalog.ChainedComponentCatalog(
            catalog(),
            ComponentCatalog.Builder().apply { putStandardLayout(Card2.ElementCard.TitleElement::class.java, heading) }
        )

        assertSame(heading, chained.createComponent(titleCard("t", "A")).layout)
        assertSame(placeholder, chained.createComponent(placeholderCard("p", CardFormat.STACKED)).layout)
    }
}

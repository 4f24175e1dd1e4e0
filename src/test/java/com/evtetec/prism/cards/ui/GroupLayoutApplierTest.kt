package com.evtetec.prism.cards.ui

import android.app.Application
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.model.core.toModelInstance
import com.evtetec.model.prism.GroupStyle
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardContentType
import com.evtetec.prism.card.CardFormat
import com.evtetec.prism.card.CardStyle
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.card.MediaBadge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupLayoutApplierTest {

    private fun <T : Card2.ContentCard> component(detail: T) = Component(
        ComponentLayout<T>(0) { throw UnsupportedOperationException() },
        Card.FormattedCard(detail, CardFormat.STACKED, PlaceholderPosition("0", 0).toModelInstance())
    )

    @Test
    fun gridGroupSpansSingleColumnCardsOnceAndEveryOtherItemAcrossTheGrid() {
        val single = component(
            Card2.ContentCard.CondensedCard(
                "c", "title", "", CardContentType.VIDEO, emptyList(), Uri.EMPTY, MediaBadge(),
                CardStyle.CondensedCardStyle(CardStyle.ColumnSpanType.SINGLE_COLUMN), emptyList()
            )
        )
        val items = listOf(single, component(Card2.ContentCard.PlaceholderCard("p")), null)
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())

        GroupLayoutApplier(3).setupGroupLayout(recyclerView, GroupStyle.GridGroupStyle(GroupStyle.Orientation.HORIZONTAL)) { items[it] }

        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        assertEquals(3, layoutManager.spanCount)
        assertEquals(RecyclerView.HORIZONTAL, layoutManager.orientation)
        assertEquals(listOf(1, 3, 3), items.indices.map { layoutManager.spanSizeLookup.getSpanSize(it) })
    }
}

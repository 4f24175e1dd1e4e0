/*
 * Combines optional header and footer items with a list of cards into one card group, exposing
 * them as a single ordered child list. Orientation defaults to vertical and content type to
 * unknown.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.pinwheel.data.CardGroup
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.melrolio.pinwheel.data.CardData
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent

data class DefaultCardGroup(
    override val id: String,
    val orientation: CardGroupOrientation = CardGroupOrientation.Vertical(),
    override val contentType: ContentType = UnknownContent(),
    private val cards: List<PinwheelDataItem<out CardData>>,
    private val headerItemAdapter: PinwheelDataItem<out CardData>? = null,
    private val footerItemAdapter: PinwheelDataItem<out CardData>? = null
) : CardGroup {
    /**
     * Built once when the object is created, from the constructor values. copy() builds it again
     * because it runs the constructor.
     */
    override val childCardData: List<PinwheelDataItem<out CardData>> = createInnerCards()

    // Header first, then the cards, then the footer.
    private fun createInnerCards(): List<PinwheelDataItem<out CardData>> {
        return mutableListOf<PinwheelDataItem<out CardData>>().apply {
            // A null header or footer adds nothing. For example, three cards with only a header
            // give four entries, with the header at index 0.
            headerItemAdapter?.let { add(it) }
            addAll(cards)
            footerItemAdapter?.let { add(it) }
        }
    }
}

/*
 * Card data that holds a list of child card data items.
 */
package com.evtetec.pinwheel.data

import com.melrolio.pinwheel.data.CardData

interface CardGroup : CardData {
    val childCardData: List<PinwheelDataItem<out CardData>>
}

/*
 * Holds a card's column span, which defaults to the full grid; the condensed subclass adds nothing
 * beyond its own type.
 */
package com.evtetec.prism.card

open class CardStyle(val columnSpanType: ColumnSpanType = ColumnSpanType.FILL_GRID) {
    class CondensedCardStyle(columnSpanType: ColumnSpanType = ColumnSpanType.FILL_GRID) : CardStyle(columnSpanType)

    enum class ColumnSpanType {
        SINGLE_COLUMN,
        HALF_GRID,
        FILL_GRID
    }
}

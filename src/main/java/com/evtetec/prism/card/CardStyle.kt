package com.evtetec.prism.card

class CardStyle {
    /**
     * Column spans a card can take: one column, half the grid, or the full grid.
     */
    enum class ColumnSpanType {
        SINGLE_COLUMN,
        HALF_GRID,
        FILL_GRID
    }
}

package com.evtetec.prism.card

/**
 * The expected format of card layout. Each format relates to a specific [ComponentLayout].
 */
enum class CardFormat {
    INLINE,
    STACKED,
    IMMERSIVE,
    /**
     * DefaultComponentCatalog registers no GRID layout, so a GRID card needs one from a chained
     * builder.
     */
    GRID
}

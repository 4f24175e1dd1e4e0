/*
 * Contract for a card that exposes an id and the ContentType it shows, and lets two cards be
 * compared.
 */
package com.melrolio.pinwheel.data

interface CardData {
    val id: String
    val contentType: ContentType

    /**
     * By default this is plain equals, so data-class cards match only when every property is
     * equal.
     */
    fun isSameContent(other: CardData): Boolean = this == other
}

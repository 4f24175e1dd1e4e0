/*
 * Declares an issue card's nullable primary and secondary text and its cover and thumbnail URLs.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.CardData

interface IssueCardData : CardData {
    val primaryText: String?
    val coverUrl: String?
    val thumbnailUrl: String?
    val secondaryText: String?
}

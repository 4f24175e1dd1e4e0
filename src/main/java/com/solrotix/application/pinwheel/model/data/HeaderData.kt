/*
 * Declares the nullable header and sub-header text, header image, deep link and action string that
 * a header card exposes beyond CardData.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.CardData

interface HeaderData : CardData {
    val header: String?
    val subHeader: String?
    val headerImage: String?
    val deepLink: String?
    val action: String?
}

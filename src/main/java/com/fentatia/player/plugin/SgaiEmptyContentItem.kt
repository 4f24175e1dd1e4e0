/*
 * Placeholder for content that cannot be converted. Its type is fixed to auxiliary, and its
 * subtype and midroll index default to null.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.playio.InsertionPointContentSubType
import com.jalvivik.androidmediaplugin.playio.InsertionPointContentType

class SgaiEmptyContentItem {
    val type = InsertionPointContentType.auxiliaryContent

    var subType: InsertionPointContentSubType? = null
    var midrollIndex: Int? = null
}

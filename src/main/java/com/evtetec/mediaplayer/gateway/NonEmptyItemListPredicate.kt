/*
 * True when the item list has at least one entry, even a null one.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.model.componentfeed.Item

internal object NonEmptyItemListPredicate : (List<Item?>) -> Boolean {
    override fun invoke(it: List<Item?>) = it.isNotEmpty()
}

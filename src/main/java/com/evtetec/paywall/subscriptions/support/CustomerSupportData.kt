/*
 * Models parsed customer support JSON: a section label and type, plus contact entries each
 * carrying label, button text and url.
 */
package com.evtetec.paywall.subscriptions.support

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSupportData(
    val items: List<Item>,
    val label: String,
    val type: String
) {
    data class Item(
        val buttonLabel: String,
        val label: String,
        val type: String,
        val url: String
    )
}

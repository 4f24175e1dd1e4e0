/*
 * Immutable model that Moshi reads and writes; only enabled has no default, so callers must always
 * pass it, while every other field may be omitted.
 */
package com.evtetec.notifications.espn.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertRecipientListItem(
    val recipientListId: String = "",
    val enabled: Boolean?,
    val languagePref: String? = null,
    val subscriptionDate: String? = null,
    val lastModifiedDate: String? = null
)

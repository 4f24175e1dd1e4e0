/*
 * Subscription-management content; the local flag has no default, while the id defaults to empty.
 */
package com.melrolio.pinwheel.data

data class ManageSubscription(
    override val id: String = "",
    val local: Boolean
) : ContentType

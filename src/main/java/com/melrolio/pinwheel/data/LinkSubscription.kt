/*
 * Content kind for a link subscription, carrying only an id that defaults to empty.
 */
package com.melrolio.pinwheel.data

data class LinkSubscription(
    override val id: String = ""
) : ContentType

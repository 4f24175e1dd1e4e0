/*
 * Web content at a url, with a flag for whether the url needs authorization and an optional title
 * override.
 */
package com.melrolio.pinwheel.data

data class ExternalWebContent(
    override val id: String = "",
    val url: String,
    val urlNeedsAuthorization: Boolean = false,
    val overrideTitle: String = "",
) : ContentType

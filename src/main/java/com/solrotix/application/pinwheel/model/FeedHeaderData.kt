/*
 * Exposes constructor values through the HeaderData contract. Header, deep link, action and id map
 * straight to the matching constructor fields, while subHeader and headerImage are always null.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.HeaderData

/**
 * Wrapper implementation of a header section.
 */
data class FeedHeaderData(
    private val headerTitle: String?,
    private val headerId: String,
    private val actionText: String? = null,
    private val deepLinkUrl: String? = null
) : HeaderData {
    override val header: String?
        get() = headerTitle

    override val subHeader: String?
        get() = null

    override val headerImage: String?
        get() = null

    override val deepLink: String?
        get() = deepLinkUrl

    override val action: String?
        get() = actionText

    override val id: String
        get() = headerId

    /**
     * A new UnknownContent is built on each access rather than derived from any constructor value.
     */
    override val contentType: ContentType
        get() = UnknownContent()
}

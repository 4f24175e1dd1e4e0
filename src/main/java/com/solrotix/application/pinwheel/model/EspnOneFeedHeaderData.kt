/*
 * Header value for a feed section, built either field by field or from a OneFeed Header with a
 * caller-chosen id.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.HeaderData
import com.solrotix.model.onefeed.Header

data class EspnOneFeedHeaderData(
    override val id: String,
    override val header: String?,
    override val subHeader: String?,
    override val headerImage: String?,
    override val deepLink: String?,
    override val action: String?,
    override val contentType: ContentType
) : HeaderData {

    /**
     * Renames while copying: the Header's action fills deepLink, its actionText fills action, and
     * contentType is always a new UnknownContent.
     */
    constructor(headerData: Header, id: String) : this(
        id = id,
        header = headerData.label,
        subHeader = headerData.sublabel,
        headerImage = headerData.image,
        deepLink = headerData.action,
        action = headerData.actionText,
        contentType = UnknownContent()
    )
}

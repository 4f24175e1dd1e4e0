/*
 * Holds a feed section's header text, image, link and action label, and can be built from a feed
 * Header model using an id the caller supplies.
 */
package com.solrotix.application.pinwheel.model

import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.HeaderData
import com.solrotix.model.componentfeed.Header

data class EspnComponentFeedHeaderData(
    override val id: String,
    override val header: String?,
    override val subHeader: String?,
    override val headerImage: String?,
    override val deepLink: String?,
    override val action: String?,
    override val contentType: ContentType
) : HeaderData {

    /**
     * The Header's action becomes deepLink and its actionText becomes action. Content type is
     * always unknown for headers built this way.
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

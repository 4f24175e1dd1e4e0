/*
 * Plain immutable carrier of a compact immersive card's display fields, with every value supplied
 * by the caller.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.model.core.AspectRatio
import com.melrolio.pinwheel.data.ContentType
import com.solrotix.application.pinwheel.model.data.CompactImmersiveCardData

/**
 * All fields except id and contentType are nullable.
 */
data class NatGeoCompactImmersiveCardData(
    override val id: String,
    override val headline: String?,
    override val backgroundImage: String?,
    override val imageRatio: AspectRatio?,
    override val contentType: ContentType,
    override val actionTap: String?,
    override val columnWidth: Int?
) : CompactImmersiveCardData

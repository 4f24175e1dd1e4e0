/*
 * Holds one insertion point's fields, each with a default so decoding tolerates absent keys;
 * @JvmOverloads adds Java overloads and @Keep keeps the class from being stripped by shrinking.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
internal data class SsaiVodInsertionPoint @JvmOverloads constructor(
    override val id: String = "",
    override val offset: Int = 0,
    override val placement: InsertionPointPlacement = InsertionPointPlacement.MIDROLL,
    val content: List<SsaiVodInsertionPointContent> = emptyList(),
    val duration: Int = 0,
    val plannedSlotCount: Int? = null,
    val trackingEvents: List<InsertionPointContentTrackingEvent>? = null
) : InsertionPoint

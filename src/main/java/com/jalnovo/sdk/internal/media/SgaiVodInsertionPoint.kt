/*
 * Holds one insertion point: id, offset, placement (default MIDROLL) and content list, each with a
 * default so partial JSON can still construct it.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class SgaiVodInsertionPoint @JvmOverloads constructor(
    override val id: String = "",
    override val offset: Int = 0,
    override val placement: InsertionPointPlacement = InsertionPointPlacement.MIDROLL,
    val content: List<SgaiVodInsertionPointContent> = emptyList()
): InsertionPoint

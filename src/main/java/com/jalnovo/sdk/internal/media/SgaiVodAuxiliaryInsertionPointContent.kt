package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * [SgaiVodAuxiliaryInsertionPointContent] contains data to identify the ad/non-linear/bug content to be
 * inserted at the insertion point, for insertion point content of type 'auxiliary_content'
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class SgaiVodAuxiliaryInsertionPointContent @JvmOverloads constructor(
    override val type: InsertionPointContentType = InsertionPointContentType.AUXILIARY_CONTENT,
    override val subtype: InsertionPointContentSubtype? = null,
    val path: String = "",
    val duration: Int? = null
) : SgaiVodInsertionPointContent

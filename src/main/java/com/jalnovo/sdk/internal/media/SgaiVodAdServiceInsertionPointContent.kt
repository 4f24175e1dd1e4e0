package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * [SgaiVodAdServiceInsertionPointContent] contains data to identify the ad content to be inserted at the
 * insertion point, for insertion point content of type ad service.
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class SgaiVodAdServiceInsertionPointContent @JvmOverloads constructor(
    val midrollIndex: Int? = null,
    override val type: InsertionPointContentType = InsertionPointContentType.AD_SERVICE_CONTENT,
    override val subtype: InsertionPointContentSubtype? = null
) : SgaiVodInsertionPointContent

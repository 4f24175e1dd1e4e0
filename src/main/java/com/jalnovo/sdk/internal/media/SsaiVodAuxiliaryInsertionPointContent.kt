/*
 * Carries only a duration for auxiliary insertion point content. All parameters have defaults, and
 * type defaults to AUXILIARY_CONTENT.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class SsaiVodAuxiliaryInsertionPointContent @JvmOverloads constructor(
    val duration: Int = 0,
    override val type: InsertionPointContentType = InsertionPointContentType.AUXILIARY_CONTENT,
    override val subtype: InsertionPointContentSubtype? = null,
): SsaiVodInsertionPointContent

/*
 * Moshi-serialized ad session with an id, empty by default, and an optional getPodUrl.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdSession @JvmOverloads constructor(val id: String = "", val getPodUrl: String? = null)

/*
 * Content client extras with one integer limit, 8192 by default.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentClientExtras(val urlSizeLimit: Int = 8192) : ClientExtras {
    companion object
}

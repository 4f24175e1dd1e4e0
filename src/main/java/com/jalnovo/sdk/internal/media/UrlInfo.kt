/*
 * URL description that holds either a full url or base, path and query parts, serialized by the
 * generated Moshi adapter.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UrlInfo @JvmOverloads constructor(val base: String? = null,
                   val path: String? = null,
                   val queryParams: String? = null,
                   val url: String? = null,
                   val tracking: Map<String, Map<String, Any>>? = null) {

    /**
     * Returns url when it is set; otherwise joins the parts with null treated as empty and no
     * separators added, e.g. "x", "/y", "?q=1" gives "x/y?q=1".
     */
    fun toCompleteUrl(): String {
        return url ?: ((base ?: "") + (path ?: "") + if (queryParams.isNullOrEmpty()) "" else this.queryParams)
    }
}

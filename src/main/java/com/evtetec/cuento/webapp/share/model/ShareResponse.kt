/*
 * Models the share payload read by Moshi, with every field optional and defaulting to null, and
 * converts it to ShareContent.
 */
package com.evtetec.cuento.webapp.share.model

import android.net.Uri
import com.evtetec.share.ShareContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareResponse(
        val headline: String? = null,
        val story: String? = null,
        @Json(name = "image") val encodedImage: String? = null,
        @Json(name = "URL") val url: String? = null,
        val analyticsName: String? = null,
        val analyticsContentType: String? = null) {

    /**
     * The image URI comes from the caller, not from encodedImage; a missing URL becomes an empty
     * string.
     */
    fun toShareContent(imageUri: Uri?): ShareContent {
        return ShareContent(headline, story, imageUri, url ?: "")
    }
}

/*
 * Wraps a nullable list of ResolutionMax values, built by fromStrings from strings in the form
 * those constants take in JSON.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VideoResolution(
    val max: List<ResolutionMax>?

) {
    companion object {
        // Matches each constant by its serialized @Json name, falling back to the enum name.
        fun fromStrings(resolutions: List<String>): VideoResolution? {
            val max = mutableListOf<ResolutionMax>()
            for (constant in ResolutionMax.values()) {
                val field = ResolutionMax::class.java.getField(constant.name)
                val jsonAnnotation = field.getAnnotation(Json::class.java)
                val name = jsonAnnotation?.name ?: constant.name
                // Results follow the enum's declaration order, not input order, and repeated input
                // strings add a constant only once.
                if (resolutions.contains(name)) {
                    max.add(constant)
                }
            }
            // No match, including empty input, yields null instead of an empty list.
            return if (max.isNotEmpty()) VideoResolution(max) else null
        }
    }
}

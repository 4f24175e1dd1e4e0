/*
 * Holds the parsed result, whose only required field is a ShallowMe under "me".
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class GetMaturityRatingResultWrapper(
    val me: ShallowMe
)

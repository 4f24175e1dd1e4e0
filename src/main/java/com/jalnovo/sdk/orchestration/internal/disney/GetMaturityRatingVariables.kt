/*
 * An empty variables object with no fields, serialized as {} inside GetMaturityRatingRequest.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal class GetMaturityRatingVariables

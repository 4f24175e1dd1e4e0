/*
 * Root of the query result data, holding the non-null me object.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckIsProfileCreationProtectedResultWrapper(
        val me: CheckIsProfileCreationProtectedMe
)

/*
 * Holds the protection flag; null means the server sent null or omitted it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckIsProfileCreationProtectedParentalControls(
        val isProfileCreationProtected: Boolean?
)

/*
 * Me object of the result; its account must be present and non-null.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckIsProfileCreationProtectedMe(
        val account: CheckIsProfileCreationProtectedAccount
)

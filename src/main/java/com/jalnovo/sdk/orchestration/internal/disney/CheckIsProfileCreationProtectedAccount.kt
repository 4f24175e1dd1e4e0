/*
 * Account object of the query result; parentalControls stays null when the field is absent.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckIsProfileCreationProtectedAccount(
        val parentalControls: CheckIsProfileCreationProtectedParentalControls?
)

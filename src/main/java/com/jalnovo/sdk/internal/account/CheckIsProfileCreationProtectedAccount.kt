/*
 * Holds an account's optional parental controls, which are read and written through a Moshi
 * adapter.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckIsProfileCreationProtectedAccount(val parentalControls: CheckIsProfileCreationProtectedParentalControls?)

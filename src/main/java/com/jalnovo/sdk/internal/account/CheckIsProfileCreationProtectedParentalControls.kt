/*
 * Holds the optional flag that says whether profile creation is protected, read and written
 * through Moshi.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckIsProfileCreationProtectedParentalControls(val isProfileCreationProtected: Boolean?)

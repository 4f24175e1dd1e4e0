/*
 * Holds a required account object, which is read and written through a Moshi adapter.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckIsProfileCreationProtectedMe(val account: CheckIsProfileCreationProtectedAccount)

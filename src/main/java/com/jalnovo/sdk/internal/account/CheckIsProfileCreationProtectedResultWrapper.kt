/*
 * Holds the me object at the root of the query's response data.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckIsProfileCreationProtectedResultWrapper (
        val me: CheckIsProfileCreationProtectedMe
)

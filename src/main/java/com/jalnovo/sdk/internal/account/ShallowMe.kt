/*
 * Middle level of the response, linking me to its account.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShallowMe(
    val account: ShallowAccount
)

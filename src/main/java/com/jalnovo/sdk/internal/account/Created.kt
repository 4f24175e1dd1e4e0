/*
 * Account-creation result that holds the new account's id, keyed accountId.
 */
package com.jalnovo.sdk.internal.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Created(val accountId: String) : CreateAccountResult

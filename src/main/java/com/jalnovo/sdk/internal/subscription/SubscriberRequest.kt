/*
 * JSON request model that identifies a subscriber by a required account id and a required device
 * id.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class SubscriberRequest(val accountId: String, val deviceId: String)

/*
 * JSON model of a product rule; id and description may each be absent or null.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class ProductRule(val id: String? = null, val description: String? = null)

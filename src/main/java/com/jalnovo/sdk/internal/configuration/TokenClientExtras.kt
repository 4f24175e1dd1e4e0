/*
 * Carries an optional platformId string that defaults to null when omitted.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenClientExtras(val platformId: String? = null) : ClientExtras

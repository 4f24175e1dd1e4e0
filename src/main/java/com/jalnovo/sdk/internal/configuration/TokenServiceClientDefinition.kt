/*
 * Describes a service client by base URL, endpoint links and extras, each defaulting to empty.
 * Because headers is a @Transient var, adapters skip it and it can be reassigned after parsing.
 */
package com.jalnovo.sdk.internal.configuration

import androidx.annotation.Keep
import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenServiceClientDefinition(
    override val baseUrl: String = "",
    override val endpoints: Map<String, Link> = emptyMap(),
    override val extras: NullClientExtras = NullClientExtras(),
    @Transient
    override var headers: Map<String, String> = emptyMap()
): ServiceClientDefinition

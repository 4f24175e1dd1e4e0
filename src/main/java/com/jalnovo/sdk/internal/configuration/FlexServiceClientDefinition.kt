/*
 * Holds a service client's base URL, endpoint links by name, extras and headers. Headers are
 * @Transient, so JSON reading and writing skip them.
 */
package com.jalnovo.sdk.internal.configuration

import androidx.annotation.Keep
import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FlexServiceClientDefinition(
        override val baseUrl: String = "",
        override val endpoints: Map<String, Link> = mapOf(),
        override val extras: NullClientExtras = NullClientExtras(),
        @Transient override var headers: Map<String, String> = mapOf()
) : ServiceClientDefinition

package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommerceServiceClientDefinition(
    override val baseUrl: String = "",
    override val endpoints: Map<String, Link> = emptyMap(),
    override val extras: CommerceClientExtras = CommerceClientExtras(),
    @Transient
    override var headers: Map<String, String> = emptyMap()
) : ServiceClientDefinition

/**
 * The commerce client's extras; the configuration sends none that the SDK reads.
 */
class CommerceClientExtras : ClientExtras {
    override fun equals(other: Any?): Boolean = other is CommerceClientExtras
    override fun hashCode(): Int = CommerceClientExtras::class.java.hashCode()
    override fun toString(): String = "CommerceClientExtras()"
}

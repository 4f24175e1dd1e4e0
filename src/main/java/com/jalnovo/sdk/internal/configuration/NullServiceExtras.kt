package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

/**
 * Extras of a service that has none; all instances are equal.
 */
@JsonClass(generateAdapter = true)
class NullServiceExtras : ServiceExtras {
    override fun equals(other: Any?): Boolean = other is NullServiceExtras
    override fun hashCode(): Int = NullServiceExtras::class.java.hashCode()
    override fun toString(): String = "NullServiceExtras()"
}

/**
 * Extras of a client that has none; all instances are equal.
 */
@JsonClass(generateAdapter = true)
class NullClientExtras : ClientExtras {
    override fun equals(other: Any?): Boolean = other is NullClientExtras
    override fun hashCode(): Int = NullClientExtras::class.java.hashCode()
    override fun toString(): String = "NullClientExtras()"
}

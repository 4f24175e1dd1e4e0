package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

/** Attributes of an account that carries none; all instances are equal. */
@JsonClass(generateAdapter = true)
class NullAccountAttributes {
    override fun equals(other: Any?): Boolean = other is NullAccountAttributes
    override fun hashCode(): Int = NullAccountAttributes::class.java.hashCode()
    override fun toString(): String = "NullAccountAttributes()"
}

/*
 * Converts DtciTokenPayload to and from a JSON object whose short keys (sub, exp, iat, iss, aud,
 * trust_level) map onto descriptive property names. Strings, numbers and the entitlements list
 * each go through an adapter fetched from Moshi once at construction, and the list adapter in turn
 * relies on whatever adapter Moshi resolves for DtciEntitlement. fromJson accepts keys in any
 * order and validates all eight only after the object closes, while toJson emits them in
 * declaration order.
 */
package com.evtetec.entitlement.dtci

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DtciTokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<DtciTokenPayload>() {
    /**
     * Positions 0 to 7 match the case numbers in fromJson; for instance, trust_level at index 7
     * fills trustLevel.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("sub", "exp", "iat", "iss", "aud", "entitlements", "origin", "trust_level")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    /**
     * exp is read as a Long and iat as an Int, so the reader rejects an iat above 2147483647 while
     * exp accepts it.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expires")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "issuedAt")

    /**
     * Built from a parameterized List<DtciEntitlement> type so Moshi supplies the element adapter;
     * one malformed entitlement fails the whole payload.
     */
    private val entitlementListAdapter: JsonAdapter<List<DtciEntitlement>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, DtciEntitlement::class.java),
                    emptySet(), "entitlements")

    /**
     * Example: {"sub":"s","extra":1,...} skips extra, and if trust_level is absent,
     * missingProperty is still thrown for trustLevel even when every other field is present.
     */
    override fun fromJson(reader: JsonReader): DtciTokenPayload {
        var subscriptionId: String? = null
        var expires: Long? = null
        var issuedAt: Int? = null
        var issuer: String? = null
        var audience: String? = null
        var entitlements: List<DtciEntitlement>? = null
        var origin: String? = null
        var trustLevel: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; both the name and its value are skipped so the
            // reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // stringAdapter is shared by sub, iss, aud and origin, and a JSON null for any of
                // them throws immediately.
                0 -> subscriptionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionId", "sub", reader)
                1 -> expires = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expires", "exp", reader)
                2 -> issuedAt = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issuedAt", "iat", reader)
                3 -> issuer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issuer", "iss", reader)
                4 -> audience = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audience", "aud", reader)
                5 -> entitlements = entitlementListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entitlements", "entitlements", reader)
                6 -> origin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "origin", reader)
                7 -> trustLevel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trustLevel", "trust_level", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in property order, so with both sub and exp absent the error
        // names subscriptionId.
        return DtciTokenPayload(
                subscriptionId = subscriptionId
                        ?: throw Util.missingProperty("subscriptionId", "sub", reader),
                expires = expires ?: throw Util.missingProperty("expires", "exp", reader),
                issuedAt = issuedAt ?: throw Util.missingProperty("issuedAt", "iat", reader),
                issuer = issuer ?: throw Util.missingProperty("issuer", "iss", reader),
                audience = audience ?: throw Util.missingProperty("audience", "aud", reader),
                entitlements = entitlements
                        ?: throw Util.missingProperty("entitlements", "entitlements", reader),
                origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
                trustLevel = trustLevel
                        ?: throw Util.missingProperty("trustLevel", "trust_level", reader)
        )
    }

    /**
     * Null values are refused; for a non-null payload the eight keys are written in the same order
     * as options.
     */
    override fun toJson(writer: JsonWriter, value: DtciTokenPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("exp")
        longAdapter.toJson(writer, value.expires)
        writer.name("iat")
        intAdapter.toJson(writer, value.issuedAt)
        writer.name("iss")
        stringAdapter.toJson(writer, value.issuer)
        writer.name("aud")
        stringAdapter.toJson(writer, value.audience)
        writer.name("entitlements")
        entitlementListAdapter.toJson(writer, value.entitlements)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("trust_level")
        intAdapter.toJson(writer, value.trustLevel)
        writer.endObject()
    }

    /**
     * Fixed label; 38 is just the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("DtciTokenPayload").append(')')
        }
    }
}

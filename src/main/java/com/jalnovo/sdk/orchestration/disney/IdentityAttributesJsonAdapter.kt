/*
 * Converts IdentityAttributes to and from a JSON object with Moshi, handing each field to a child
 * adapter that is obtained once from the Moshi instance at construction. fromJson walks the object
 * key by key and matches names against a fixed option table. It fills local variables that all
 * start as null, so any key that is absent or explicitly null leaves that property null. toJson
 * always writes all ten names in a fixed order. Every property is nullable, so no key is required
 * when reading.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IdentityAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityAttributes>() {
    /**
     * Positions in this table are the indices selectName returns, so the order must line up with
     * the when branches in fromJson. Reordering or inserting a name without renumbering those
     * branches would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocks", "createdAt",
        "dateOfBirth", "emailVerified", "lastSecurityFlaggedAt", "legalAssertions",
        "securityFlagged", "marketingPreferences", "swid", "trustedDeviceId")

    private val nullableListOfIdentityBlocksAdapter: JsonAdapter<List<IdentityBlocks>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IdentityBlocks::class.java),
            setOf(), "blocks")

    /**
     * One instance serves every String? property (createdAt, dateOfBirth, lastSecurityFlaggedAt,
     * swid, trustedDeviceId); the name passed here is only the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "createdAt")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read into emailVerified or
     * securityFlagged rather than being treated as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            setOf(), "emailVerified")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(), "legalAssertions")

    private val nullableMarketingPreferencesAdapter: JsonAdapter<MarketingPreferences?> =
            moshi.adapter(MarketingPreferences::class.java, setOf(), "marketingPreferences")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("IdentityAttributes").append(')') }

    override fun fromJson(reader: JsonReader): IdentityAttributes {
        var blocks: List<IdentityBlocks>? = null
        var createdAt: String? = null
        var dateOfBirth: String? = null
        var emailVerified: Boolean? = null
        var lastSecurityFlaggedAt: String? = null
        var legalAssertions: List<String>? = null
        var securityFlagged: Boolean? = null
        var marketingPreferences: MarketingPreferences? = null
        var swid: String? = null
        var trustedDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and the later value overwrites the earlier one. For
            // example, {"swid":"a","extra":1} gives index 8 for swid and -1 for extra, producing
            // an object whose swid is "a" and every other property null.
            when (reader.selectName(options)) {
                0 -> blocks = nullableListOfIdentityBlocksAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                3 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                4 -> lastSecurityFlaggedAt = nullableStringAdapter.fromJson(reader)
                5 -> legalAssertions = nullableListOfStringAdapter.fromJson(reader)
                6 -> securityFlagged = nullableBooleanAdapter.fromJson(reader)
                7 -> marketingPreferences = nullableMarketingPreferencesAdapter.fromJson(reader)
                8 -> swid = nullableStringAdapter.fromJson(reader)
                9 -> trustedDeviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must consume both the name and its value so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdentityAttributes(
            blocks = blocks,
            createdAt = createdAt,
            dateOfBirth = dateOfBirth,
            emailVerified = emailVerified,
            lastSecurityFlaggedAt = lastSecurityFlaggedAt,
            legalAssertions = legalAssertions,
            securityFlagged = securityFlagged,
            marketingPreferences = marketingPreferences,
            swid = swid,
            trustedDeviceId = trustedDeviceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values are passed to the child adapters as they are; whether a null field
        // still appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("blocks")
        nullableListOfIdentityBlocksAdapter.toJson(writer, value_.blocks)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("dateOfBirth")
        nullableStringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("lastSecurityFlaggedAt")
        nullableStringAdapter.toJson(writer, value_.lastSecurityFlaggedAt)
        writer.name("legalAssertions")
        nullableListOfStringAdapter.toJson(writer, value_.legalAssertions)
        writer.name("securityFlagged")
        nullableBooleanAdapter.toJson(writer, value_.securityFlagged)
        writer.name("marketingPreferences")
        nullableMarketingPreferencesAdapter.toJson(writer, value_.marketingPreferences)
        writer.name("swid")
        nullableStringAdapter.toJson(writer, value_.swid)
        writer.name("trustedDeviceId")
        nullableStringAdapter.toJson(writer, value_.trustedDeviceId)
        writer.endObject()
    }
}

/*
 * Converts AccountAttributes to and from JSON objects with Moshi. The constructor builds six value
 * adapters once from the given Moshi instance, and both directions reuse them. fromJson matches
 * each key against a fixed options table to fill ten local fields. toJson writes those ten names
 * in the same order as the table.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<AccountAttributes>() {
    /**
     * Each name's position in this table is the index that selectName returns, so the order must
     * match the branches in fromJson; for example, "email" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blocks",
        "consentPreferences",
        "dssIdentityCreatedAt",
        "email",
        "emailVerified",
        "lastSecurityFlaggedAt",
        "locations",
        "securityFlagged",
        "tags",
        "userVerified")

    /**
     * The parameterized List<AccountBlocks> type makes Moshi resolve an element adapter for
     * AccountBlocks rather than a raw list adapter.
     */
    private val nullableListOfAccountBlocksAdapter: JsonAdapter<List<AccountBlocks>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountBlocks::class.java), emptySet(), "blocks")

    private val nullableConsentPreferencesAdapter: JsonAdapter<ConsentPreferences?> =
        moshi.adapter(ConsentPreferences::class.java, emptySet(), "consentPreferences")

    /**
     * One adapter is shared by the three string fields, dssIdentityCreatedAt, email and
     * lastSecurityFlaggedAt, even though it was requested under the first name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dssIdentityCreatedAt")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can carry null; the primitive
     * boolean type could not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "emailVerified")

    private val nullableLocationsAdapter: JsonAdapter<Locations?> =
        moshi.adapter(Locations::class.java, emptySet(), "locations")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * Every field starts as null and is kept null if its key never appears, so no required-field
     * check is needed. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AccountAttributes {
        var blocks: List<AccountBlocks>? = null
        var consentPreferences: ConsentPreferences? = null
        var dssIdentityCreatedAt: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var lastSecurityFlaggedAt: String? = null
        var locations: Locations? = null
        var securityFlagged: Boolean? = null
        var tags: List<String>? = null
        var userVerified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps a key to its index in options, or to -1 if the key is unknown. For
            // {"tags":null,"x":1}, "tags" gives 8 and sets tags to null, and "x" gives -1.
            when (reader.selectName(options)) {
                0 -> blocks = nullableListOfAccountBlocksAdapter.fromJson(reader)
                1 -> consentPreferences = nullableConsentPreferencesAdapter.fromJson(reader)
                2 -> dssIdentityCreatedAt = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                5 -> lastSecurityFlaggedAt = nullableStringAdapter.fromJson(reader)
                6 -> locations = nullableLocationsAdapter.fromJson(reader)
                7 -> securityFlagged = nullableBooleanAdapter.fromJson(reader)
                8 -> tags = nullableListOfStringAdapter.fromJson(reader)
                9 -> userVerified = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name; otherwise the reader would be
                    // left on the unknown value and the next hasNext or selectName call would not
                    // be on a name.
                    reader.skipValue()
                }
            }
        }
        // endObject is reached only after hasNext reports no more members, and it consumes the
        // closing brace of this object.
        reader.endObject()
        // Named arguments keep each local tied to the right constructor parameter regardless of
        // the declaration order in AccountAttributes.
        return AccountAttributes(
            blocks = blocks,
            consentPreferences = consentPreferences,
            dssIdentityCreatedAt = dssIdentityCreatedAt,
            email = email,
            emailVerified = emailVerified,
            lastSecurityFlaggedAt = lastSecurityFlaggedAt,
            locations = locations,
            securityFlagged = securityFlagged,
            tags = tags,
            userVerified = userVerified
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountAttributes?) {
        // A null top-level value is rejected here rather than written as JSON null, as the
        // exception message says.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten names are written every time. Whether a null field actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("blocks")
        nullableListOfAccountBlocksAdapter.toJson(writer, value.blocks)
        writer.name("consentPreferences")
        nullableConsentPreferencesAdapter.toJson(writer, value.consentPreferences)
        writer.name("dssIdentityCreatedAt")
        nullableStringAdapter.toJson(writer, value.dssIdentityCreatedAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value.emailVerified)
        writer.name("lastSecurityFlaggedAt")
        nullableStringAdapter.toJson(writer, value.lastSecurityFlaggedAt)
        writer.name("locations")
        nullableLocationsAdapter.toJson(writer, value.locations)
        writer.name("securityFlagged")
        nullableBooleanAdapter.toJson(writer, value.securityFlagged)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("userVerified")
        nullableBooleanAdapter.toJson(writer, value.userVerified)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exactly the length of "GeneratedJsonAdapter(AccountAttributes)": 21 +
     * 17 + 1 characters.
     */
    override fun toString(): kotlin.String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AccountAttributes").append(')')
    }
}

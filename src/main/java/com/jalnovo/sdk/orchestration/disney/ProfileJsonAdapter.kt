/*
 * Converts a Profile to and from a JSON object with six keys using Moshi. fromJson reads keys in
 * any order, sends each value to the adapter for its type and builds the Profile only after the
 * closing brace. id and name are required, and the other four may be absent or null. toJson writes
 * the six keys in one fixed order, whatever order the input had.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * Each name's position is the index that selectName returns, so the branches in fromJson must
     * follow this order; for example, "flows" is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attributes", "avatar", "maturityRating", "flows", "id", "name")

    private val nullableProfileAttributesAdapter: JsonAdapter<ProfileAttributes?> =
        moshi.adapter(ProfileAttributes::class.java, emptySet(), "attributes")
    private val nullableAvatarAdapter: JsonAdapter<Avatar?> =
        moshi.adapter(Avatar::class.java, emptySet(), "avatar")
    private val nullableMaturityRatingAdapter: JsonAdapter<MaturityRating?> =
        moshi.adapter(MaturityRating::class.java, emptySet(), "maturityRating")
    private val nullableProfileFlowsAdapter: JsonAdapter<ProfileFlows?> =
        moshi.adapter(ProfileFlows::class.java, emptySet(), "flows")
    /**
     * One non-null String adapter is shared by id and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A repeated key overwrites the earlier value. Nullable fields whose keys never appear stay
     * null.
     */
    override fun fromJson(reader: JsonReader): Profile {
        var attributes: ProfileAttributes? = null
        var avatar: Avatar? = null
        var maturityRating: MaturityRating? = null
        var flows: ProfileFlows? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. That branch skips the name and its
            // whole value, even a nested one, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> attributes = nullableProfileAttributesAdapter.fromJson(reader)
                1 -> avatar = nullableAvatarAdapter.fromJson(reader)
                2 -> maturityRating = nullableMaturityRatingAdapter.fromJson(reader)
                3 -> flows = nullableProfileFlowsAdapter.fromJson(reader)
                // A key that is present but null fails here with unexpectedNull. This is separate
                // from the missingProperty error raised when the key is absent.
                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // id and name are checked only after the whole object is read. For example, {"name":"A"}
        // parses fully and then throws missingProperty for id.
        return Profile(
            attributes,
            avatar,
            maturityRating,
            flows,
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null Profile is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        nullableProfileAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("avatar")
        nullableAvatarAdapter.toJson(writer, value_.avatar)
        writer.name("maturityRating")
        nullableMaturityRatingAdapter.toJson(writer, value_.maturityRating)
        writer.name("flows")
        nullableProfileFlowsAdapter.toJson(writer, value_.flows)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Profile"})"
}

/*
 * Reads and writes GraphQlSDKExtension as a JSON object with four optional keys. Each key's value
 * goes to an adapter taken from the Moshi instance at construction. fromJson matches names against
 * the options table by index, keeps the last value seen for a repeated key and skips unknown keys,
 * so any key may be absent. toJson writes all four keys in a fixed order.
 */
package com.jalnovo.sdk.content

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GraphQlSDKExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphQlSDKExtension>() {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "grant",
            "session", "featureFlags")

    private val nullableGraphQlTokenAdapter: JsonAdapter<GraphQlToken?> =
            moshi.adapter(GraphQlToken::class.java, emptySet(), "token")

    private val nullableGraphQlGrantAdapter: JsonAdapter<GraphQlGrant?> =
            moshi.adapter(GraphQlGrant::class.java, emptySet(), "grant")

    private val nullableSessionAdapter: JsonAdapter<Session?> =
            moshi.adapter(Session::class.java, emptySet(), "session")

    /**
     * Values inside featureFlags go through Moshi's generic Object handling, so JSON numbers
     * arrive as Double and nested objects as maps.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "featureFlags")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GraphQlSDKExtension").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphQlSDKExtension {
        var token: GraphQlToken? = null
        var grant: GraphQlGrant? = null
        var session: Session? = null
        var featureFlags: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableGraphQlTokenAdapter.fromJson(reader)
                1 -> grant = nullableGraphQlGrantAdapter.fromJson(reader)
                2 -> session = nullableSessionAdapter.fromJson(reader)
                3 -> featureFlags = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name or
                    // at the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was missing and a key given as JSON null both leave the field null here.
        return GraphQlSDKExtension(
            token = token,
            grant = grant,
            session = session,
            featureFlags = featureFlags
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlSDKExtension?) {
        if (value_ == null) {
            // Null is rejected here; callers that may hold null use this adapter's nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableGraphQlTokenAdapter.toJson(writer, value_.token)
        writer.name("grant")
        nullableGraphQlGrantAdapter.toJson(writer, value_.grant)
        writer.name("session")
        nullableSessionAdapter.toJson(writer, value_.session)
        writer.name("featureFlags")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.featureFlags)
        writer.endObject()
    }
}

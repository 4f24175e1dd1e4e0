/*
 * Converts between a JSON object and Query using Moshi, handing each of its seven fields to a
 * nested adapter fetched from the Moshi instance at construction. Reading matches each key to an
 * option index and stores the value in a local variable. Query is built only after the whole
 * object has been consumed. Writing emits the fields in a fixed order. Five fields must be present
 * and non-null, while documents and retrieveProfilePin may be absent or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query>() {
    /**
     * selectName returns an index into this list, and fromJson's when branches rely on it, so
     * "documents" is 2 and "retrieveProfilePin" is 6; reordering names here means reordering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("check", "me", "documents",
        "globalConfiguration", "configuration", "orderStatus", "retrieveProfilePin")

    /**
     * The third argument is the property name passed to Moshi for this lookup; each nested adapter
     * here serves exactly one Query field.
     */
    private val operationsAdapter: JsonAdapter<Operations> = moshi.adapter<Operations>(
        Operations::class.java, emptySet(), "check")

    private val meAdapter: JsonAdapter<Me> = moshi.adapter<Me>(Me::class.java, emptySet(),
        "me")

    /**
     * Typed as nullable so that a JSON null for documents is stored as-is instead of being
     * rejected like the required fields.
     */
    private val nullableDocumentsAdapter: JsonAdapter<Documents?> =
        moshi.adapter<Documents?>(Documents::class.java, emptySet(), "documents")

    private val globalizationAdapter: JsonAdapter<Globalization> =
        moshi.adapter<Globalization>(Globalization::class.java, emptySet(), "globalConfiguration")

    private val configurationAdapter: JsonAdapter<Configuration> =
        moshi.adapter<Configuration>(Configuration::class.java, emptySet(), "configuration")

    private val orderStatusResultAdapter: JsonAdapter<OrderStatusResult> =
        moshi.adapter<OrderStatusResult>(OrderStatusResult::class.java, emptySet(), "orderStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "retrieveProfilePin")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Query").append(')')
    }

    /**
     * Expects the reader at the start of an object; if a key appears twice, the later value
     * overwrites the earlier one in its local variable.
     */
    override fun fromJson(reader: JsonReader): Query {
        var check: Operations? = null
        var me: Me? = null
        var documents: Documents? = null
        var globalConfiguration: Globalization? = null
        var configuration: Configuration? = null
        var orderStatus: OrderStatusResult? = null
        var retrieveProfilePin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, which is a
                // separate error from the missingProperty raised later when the key never appears.
                0 -> check = operationsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("check", "check", reader)
                1 -> me = meAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("me", "me", reader)
                // There is no null check, so an explicit null and an absent key both leave
                // documents null.
                2 -> documents = nullableDocumentsAdapter.fromJson(reader)
                3 -> globalConfiguration = globalizationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("globalConfiguration", "globalConfiguration",
                                reader)
                4 -> configuration = configurationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("configuration", "configuration", reader)
                5 -> orderStatus = orderStatusResultAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderStatus", "orderStatus", reader)
                // retrieveProfilePin follows the same rule as documents, so null or missing both
                // give null.
                6 -> retrieveProfilePin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in argument order, so an object
        // lacking both check and me reports check.
        return Query(
            check = check ?: throw Util.missingProperty("check", "check", reader),
            me = me ?: throw Util.missingProperty("me", "me", reader),
            documents = documents,
            globalConfiguration = globalConfiguration ?: throw
            Util.missingProperty("globalConfiguration", "globalConfiguration", reader),
            configuration = configuration ?: throw Util.missingProperty("configuration",
                    "configuration", reader),
            orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus",
                    "orderStatus", reader),
            retrieveProfilePin = retrieveProfilePin
        )
    }

    /**
     * All seven names are written even when documents or retrieveProfilePin is null; whether those
     * nulls reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Query?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check")
        operationsAdapter.toJson(writer, value_.check)
        writer.name("me")
        meAdapter.toJson(writer, value_.me)
        writer.name("documents")
        nullableDocumentsAdapter.toJson(writer, value_.documents)
        writer.name("globalConfiguration")
        globalizationAdapter.toJson(writer, value_.globalConfiguration)
        writer.name("configuration")
        configurationAdapter.toJson(writer, value_.configuration)
        writer.name("orderStatus")
        orderStatusResultAdapter.toJson(writer, value_.orderStatus)
        writer.name("retrieveProfilePin")
        nullableStringAdapter.toJson(writer, value_.retrieveProfilePin)
        writer.endObject()
    }
}

/*
 * Converts a Stacking value to and from a JSON object using Moshi. fromJson reads the object's
 * keys in one pass and hands each known key to a field adapter built in the constructor. When a
 * key repeats, the last value read wins. The Stacking is built only after the closing brace, so
 * checks for missing required fields run once every key has been read. toJson writes the four keys
 * in a fixed order through the same adapters.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StackingJsonAdapter(moshi: Moshi) : JsonAdapter<Stacking>() {
    /**
     * The position of each name here is the number selectName returns in fromJson's when, so
     * adding or reordering a name means changing both places.
     */
    private val options = JsonReader.Options.of("status", "overlappingSubscriptionProviders", "previouslyStacked", "previouslyStackedByProvider")

    private val nullableStackingStatusAdapter: JsonAdapter<StackingStatus?> = moshi.adapter(StackingStatus::class.java, emptySet(), "status")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "overlappingSubscriptionProviders")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "previouslyStacked")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previouslyStackedByProvider")

    override fun toString(): String {
        // A capacity of 30 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 8
        // for "Stacking" and 1 for the closing parenthesis.
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Stacking").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Stacking? {
        reader.beginObject()
        var status: StackingStatus? = null
        var overlappingSubscriptionProviders: List<String>? = null
        var previouslyStacked: Boolean? = null
        var previouslyStackedByProvider: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, including misspelled field names, are consumed together
                    // with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStackingStatusAdapter.fromJson(reader)
                // An explicit JSON null for this key fails here at once, while an absent key fails
                // later through missingProperty.
                1 -> overlappingSubscriptionProviders = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("overlappingSubscriptionProviders", "overlappingSubscriptionProviders", reader)
                2 -> previouslyStacked = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("previouslyStacked", "previouslyStacked", reader)
                3 -> previouslyStackedByProvider = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"previouslyStacked":true} passes the loop but throws missingProperty for
        // overlappingSubscriptionProviders here, while status and previouslyStackedByProvider stay
        // null when absent.
        return Stacking(
                status,
                overlappingSubscriptionProviders ?: throw Util.missingProperty("overlappingSubscriptionProviders", "overlappingSubscriptionProviders", reader),
                previouslyStacked ?: throw Util.missingProperty("previouslyStacked", "previouslyStacked", reader),
                previouslyStackedByProvider
        )
    }

    override fun toJson(writer: JsonWriter, value_: Stacking?) {
        // A null value is rejected rather than written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStackingStatusAdapter.toJson(writer, value_.status)
        writer.name("overlappingSubscriptionProviders")
        listOfStringAdapter.toJson(writer, value_.overlappingSubscriptionProviders)
        writer.name("previouslyStacked")
        booleanAdapter.toJson(writer, value_.previouslyStacked)
        writer.name("previouslyStackedByProvider")
        nullableStringAdapter.toJson(writer, value_.previouslyStackedByProvider)
        writer.endObject()
    }
}

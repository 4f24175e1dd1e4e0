/*
 * Converts Term to and from a JSON object with Moshi's streaming reader and writer. fromJson asks
 * selectName for each key's index in the options table and assigns the matching local in the when
 * block. Every field is nullable, so no key is required, and a key that is missing leaves its
 * field null. Two delegate adapters, one for DateTime and one for boxed Boolean, are looked up
 * once from the Moshi instance in the constructor. Reading and writing both use them.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime

class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {
    /**
     * The order here defines the indices used in fromJson, from purchaseDate at 0 to isFreeTrial
     * at 6, so adding or reordering keys means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchaseDate",
        "startDate",
        "expiryDate",
        "nextRenewalDate",
        "pausedDate",
        "churnedDate",
        "isFreeTrial"
    )

    /**
     * One adapter serves all six date keys, even though it is requested under the purchaseDate
     * field name.
     */
    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "purchaseDate")

    /**
     * javaObjectType asks for the boxed Boolean so that a null value can be held; the primitive
     * boolean type cannot be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFreeTrial")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Term").append(')')
    }

    override fun fromJson(reader: JsonReader): Term {
        reader.beginObject()
        var purchaseDate: DateTime? = null
        var startDate: DateTime? = null
        var expiryDate: DateTime? = null
        var nextRenewalDate: DateTime? = null
        var pausedDate: DateTime? = null
        var churnedDate: DateTime? = null
        var isFreeTrial: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra keys do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one, because each
                // branch simply assigns.
                0 -> purchaseDate = nullableDateTimeAdapter.fromJson(reader)
                1 -> startDate = nullableDateTimeAdapter.fromJson(reader)
                2 -> expiryDate = nullableDateTimeAdapter.fromJson(reader)
                3 -> nextRenewalDate = nullableDateTimeAdapter.fromJson(reader)
                4 -> pausedDate = nullableDateTimeAdapter.fromJson(reader)
                5 -> churnedDate = nullableDateTimeAdapter.fromJson(reader)
                6 -> isFreeTrial = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No presence checks are needed before this call, because every constructor parameter
        // accepts null.
        return Term(
            purchaseDate,
            startDate,
            expiryDate,
            nextRenewalDate,
            pausedDate,
            churnedDate,
            isFreeTrial
        )
    }

    override fun toJson(writer: JsonWriter, value_: Term?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in options order, and null fields are handed to the
        // delegates unchanged.
        writer.beginObject()
        writer.name("purchaseDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.purchaseDate)
        writer.name("startDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("expiryDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.expiryDate)
        writer.name("nextRenewalDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.nextRenewalDate)
        writer.name("pausedDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.pausedDate)
        writer.name("churnedDate")
        this.nullableDateTimeAdapter.toJson(writer, value_.churnedDate)
        writer.name("isFreeTrial")
        this.nullableBooleanAdapter.toJson(writer, value_.isFreeTrial)
        writer.endObject()
    }
}

/*
 * Converts AlertsResponseApiModel to and from a JSON object with eight known keys. fromJson reads
 * keys in any order and skips unknown ones. It records in an int mask which keys it saw, then
 * builds the model either directly or through the reflective default-arguments constructor. The
 * lazily cached constructor is the only state shared across calls. toJson writes all eight keys in
 * a fixed order.
 */
package com.solrotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertsResponseApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponseApiModel>() {

    /**
     * Index order here must match the when branches in fromJson: "id" is 0 through "errorCode" at
     * 7, so reordering remaps values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "deliveryProfileId",
        "lang",
        "language",
        "region",
        "label",
        "createdParent",
        "errorCode")

    /**
     * The same String adapter serves every nullable text field, so an explicit JSON null becomes a
     * Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryProfile")

    /**
     * The same String lookup is used here for language and region, where fromJson rejects a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "language")

    /**
     * javaObjectType selects boxed Boolean, so a JSON null for createdParent is kept as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "createdParent")

    /**
     * Looked up on first need and then reused; concurrent callers may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AlertsResponseApiModel>? = null

    override fun toString(): String {
        // Capacity 44 is the fixed 21-character prefix plus the 22-character class name plus the
        // closing parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("AlertsResponseApiModel").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): AlertsResponseApiModel {
        var deliveryProfile: String? = null
        var mergeSwidDeliveryProfileId: String? = null
        var lang: String? = null
        var language: String? = null
        var region: String? = null
        var label: String? = null
        var createdParent: Boolean? = null
        var errorCode: String? = null
        // Starts with every bit set; each key read clears its own bit, so set bits mark parameters
        // that must take their defaults.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deliveryProfile = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    mergeSwidDeliveryProfileId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // A present but null "language" throws here; only a missing key falls back to
                    // the empty-string default.
                    language = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "language", "language",
                            reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    region = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "region", "region",
                            reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createdParent = booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }

        reader.endObject()

        // Equal only when all eight bits were cleared, meaning every key was read and language and
        // region are non-null, which makes the !! below hold.
        return if (mask == 0b11111111.inv()) {
            AlertsResponseApiModel(
                deliveryProfile = deliveryProfile,
                mergeSwidDeliveryProfileId = mergeSwidDeliveryProfileId,
                lang = lang,
                language = language!!,
                region = region!!,
                label = label,
                createdParent = createdParent,
                errorCode = errorCode
            )
        } else {
            // If "region" is absent, bit 0x10 stays set and the mask fails the test above. The
            // null passed for region is then replaced by its "" default.
            val localConstructor = constructorRef ?:
                AlertsResponseApiModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The trailing mask picks which arguments are replaced by defaults, and the null fills
            // the marker parameter.
            localConstructor.newInstance(deliveryProfile,
                mergeSwidDeliveryProfileId,
                lang,
                language,
                region,
                label,
                createdParent,
                errorCode,
                mask,
                null)
        }
    }

    /**
     * Null values are rejected outright; nullable callers need the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: AlertsResponseApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.deliveryProfile)
        writer.name("deliveryProfileId")
        nullableStringAdapter.toJson(writer, value_.mergeSwidDeliveryProfileId)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("createdParent")
        booleanAdapter.toJson(writer, value_.createdParent)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}

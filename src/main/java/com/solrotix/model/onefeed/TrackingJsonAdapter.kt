/*
 * Converts Tracking to and from a JSON object with one key per property, using String, Int and
 * Boolean adapters taken from the Moshi instance. Reading walks the object once and matches each
 * key to a position through options. It stores the value and clears that position's bit in a mask,
 * then builds the object through Kotlin's defaults constructor, which it caches after the first
 * lookup. Writing emits all nineteen keys in a fixed order. The key list, the when branches and
 * the constructor arguments must stay in the same order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the three value adapters, once, at construction.
 */
class TrackingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tracking>() {

    /**
     * Holds the constructor found on the first fromJson call. It is volatile so other threads see
     * the stored value; two racing threads at worst both do the lookup and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Tracking>? = null

    /**
     * selectName returns a key's position in this list, so this order fixes the number each when
     * branch handles and the bit it clears. A new property needs a name here, a branch and a
     * constructor argument, all in matching places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "byline",
        "contentScore",
        "index",
        "isCurated",
        "isPersonalized",
        "personalizedType",
        "ruleName",
        "ruleNumber",
        "teamName",
        "contentRuleName",
        "coverageType",
        "leagueName",
        "sportName",
        "trackingId",
        "trackingName",
        "categories",
        "contentId",
        "contentType",
        "presentationType",
    )

    /**
     * One adapter serves all fifteen String properties; the third argument only names a property
     * for Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "byline")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null where the
     * primitive int adapter would reject it.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "contentScore")

    /**
     * Shared by both Boolean properties, and boxed for the same null handling as the Int adapter.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isCurated")

    override fun toString(): String {
        // Produces GeneratedJsonAdapter(Tracking); 30 is only the builder's starting capacity.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Tracking").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Tracking? {
        // Fails unless the next token opens an object, so a top-level value of any other kind,
        // null included, is rejected here.
        reader.beginObject()
        var byline: String? = null
        var contentScore: Int? = null
        var index: Int? = null
        var isCurated: Boolean? = null
        var isPersonalized: Boolean? = null
        var personalizedType: String? = null
        var ruleName: String? = null
        var ruleNumber: String? = null
        var teamName: String? = null
        var contentRuleName: String? = null
        var coverageType: String? = null
        var leagueName: String? = null
        var sportName: String? = null
        var trackingId: String? = null
        var trackingName: String? = null
        var categories: String? = null
        var contentId: String? = null
        var contentType: String? = null
        var presentationType: String? = null
        // Starts with every bit set, and each key read clears its own bit. For a body holding only
        // byline and index, bits 0 and 2 are cleared, leaving 0xfffffffa, so the other seventeen
        // properties take their defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key runs its branch again: the later value wins and the bit stays
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    byline = nullableStringAdapter.fromJson(reader)
                    // Branch n clears bit n: 0xfffffffe clears bit 0 and 0xfffffffd clears bit 1,
                    // on up to 0xfffbffff for bit 18. An explicit JSON null still clears the bit,
                    // so the property is set to null rather than defaulted, which here yields the
                    // same value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contentScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isCurated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isPersonalized = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    personalizedType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    ruleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    ruleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    teamName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    contentRuleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    coverageType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    leagueName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    sportName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    trackingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    categories = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    presentationType = nullableStringAdapter.fromJson(reader)
                    // Bit 18 is the last one used, so bits 19 to 31 stay set in every mask.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                else -> Unit
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()

        // The synthetic defaults constructor fills in every field whose bit is still set in mask0
        val localConstructor: Constructor<Tracking> = this.constructorRef
            ?: Tracking::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The arguments follow the property order of Tracking, then the mask, then null for the
        // marker parameter. A wrong count or type makes newInstance throw
        // IllegalArgumentException.
        return localConstructor.newInstance(
            byline,
            contentScore,
            index,
            isCurated,
            isPersonalized,
            personalizedType,
            ruleName,
            ruleNumber,
            teamName,
            contentRuleName,
            coverageType,
            leagueName,
            sportName,
            trackingId,
            trackingName,
            categories,
            contentId,
            contentType,
            presentationType,
            mask0,
            null,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Tracking?) {
        // Only a non-null Tracking can be written; a caller with a nullable value needs the
        // nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order even when its value is null. Whether those null
        // entries appear in the output depends on the writer's serializeNulls setting, and they
        // are dropped when it is off.
        writer.beginObject()
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value.byline)
        writer.name("contentScore")
        nullableIntAdapter.toJson(writer, value.contentScore)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)
        writer.name("isCurated")
        nullableBooleanAdapter.toJson(writer, value.isCurated)
        writer.name("isPersonalized")
        nullableBooleanAdapter.toJson(writer, value.isPersonalized)
        writer.name("personalizedType")
        nullableStringAdapter.toJson(writer, value.personalizedType)
        writer.name("ruleName")
        nullableStringAdapter.toJson(writer, value.ruleName)
        writer.name("ruleNumber")
        nullableStringAdapter.toJson(writer, value.ruleNumber)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.name("contentRuleName")
        nullableStringAdapter.toJson(writer, value.contentRuleName)
        writer.name("coverageType")
        nullableStringAdapter.toJson(writer, value.coverageType)
        writer.name("leagueName")
        nullableStringAdapter.toJson(writer, value.leagueName)
        writer.name("sportName")
        nullableStringAdapter.toJson(writer, value.sportName)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value.trackingId)
        writer.name("trackingName")
        nullableStringAdapter.toJson(writer, value.trackingName)
        writer.name("categories")
        nullableStringAdapter.toJson(writer, value.categories)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.name("presentationType")
        nullableStringAdapter.toJson(writer, value.presentationType)
        writer.endObject()
    }
}

/*
 * Converts Video objects to and from JSON objects through Moshi, handing each property to a nested
 * adapter for its type. fromJson reads keys in any order into local variables and records in an
 * int bit mask which of the 21 keys were present. It then calls a cached Kotlin defaults
 * constructor of Video, where a still-set bit lets that parameter fall back to its declared
 * default. toJson writes all 21 keys in a fixed order. The only shared state is the lazily cached
 * constructor.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video>() {
    /**
     * selectName returns a key's position in this list, so the when branches and the mask bits
     * below both rely on this order; for example "contentURLs" is index 4 and clears bit 4, and
     * "cerebroId" is index 20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blackedOut", "colorPrimary",
        "description", "deviceRestrictions", "contentURLs",
      "dtcEvent", "duration", "headline", "id", "links", "liveStream",
        "minimumNetworkBucketForAutoplay", "note", "posterImage", "share", "supportsAutoplay",
        "thumbnail", "timeRestrictions", "tracking", "watchEvent", "cerebroId")

    /**
     * This one Boolean adapter serves five properties: blackedOut, dtcEvent, liveStream,
     * supportsAutoplay and watchEvent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "blackedOut")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
       "colorPrimary")

    private val nullableDeviceRestrictionsAdapter: JsonAdapter<DeviceRestrictions?> =
        moshi.adapter(DeviceRestrictions::class.java, emptySet(), "deviceRestrictions")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "contentURLs")

    /**
     * This Int adapter is shared by "duration" and "minimumNetworkBucketForAutoplay".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "durationSeconds")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")

    private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java, emptySet(),
        "links")

    private val nullableShareAdapter: JsonAdapter<Share?> = moshi.adapter(Share::class.java, emptySet(),
        "share")

    private val nullableTimeRestrictionsAdapter: JsonAdapter<TimeRestrictions?> =
        moshi.adapter(TimeRestrictions::class.java, emptySet(), "timeRestrictions")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(),
        "tracking")

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    override fun toString(): String {
        // The builder is sized for the exact result: "GeneratedJsonAdapter(" is 21 characters,
        // "Video" is 5 and ")" is 1, which makes 27.
        val capacity = StringBuilder(27).append("GeneratedJsonAdapter(").append("Video").append(')').toString()
        return capacity
    }

    /**
     * Starts every property as null and the mask as all ones, then clears one bit for each key
     * that is read. A key with an explicit JSON null still clears its bit, so that parameter
     * becomes null instead of its default. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): Video {
        var booleanValue = null as Boolean?
        var string1 = null as String?

        var string2 = null as String?
        var deviceRestrictions = null as DeviceRestrictions?
        var list = null as List<String>?
        var booleanValue2 = null as Boolean?
        var intValue = null as Int?
        var string3 = null as String?
        var longValue = null as Long?
        var links = null as Links?
        var booleanValue3 = null as Boolean?
        var intValue2 = null as Int?
        var string4: String? = null
        var string5: String? = null
        var share: Share? = null
        var booleanValue4: Boolean? = null
        var string6: String? = null
        var timeRestrictions: TimeRestrictions? = null
        var tracking: Tracking? = null
        var booleanValue5: Boolean? = null
        var string7: String? = null
        // -1 has all 32 bits set, so before any key is read every parameter is marked to use its
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {

            // The index returned here is the key's position in options, and -1 means the name is
            // not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // and then its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    booleanValue = nullableBooleanAdapter.fromJson(reader)
                    // Index 0 clears bit 0: -1 and 0xFFFFFFFE gives a mask whose lowest bit is 0,
                    // which tells the constructor that blackedOut was supplied.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    string2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    string3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    deviceRestrictions = nullableDeviceRestrictionsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    list = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    booleanValue2 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    // The JSON key is "duration", and toJson writes the same key from
                    // durationSeconds.
                    intValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    string4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    longValue = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    links = nullableLinksAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    booleanValue3 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    intValue2 = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    string5 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    string6 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    share = nullableShareAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    booleanValue4 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    string7 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    timeRestrictions = nullableTimeRestrictionsAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    booleanValue5 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    // cerebroId is the last key and goes into string1, which is passed as the 21st
                    // constructor argument, so its bit is bit 20 (0xFFEFFFFF).
                    string1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left positioned after this object
        // for the caller.
        reader.endObject()

        // The parameter types list the 21 properties in constructor order, then the primitive int
        // mask and the DEFAULT_CONSTRUCTOR_MARKER type. This matches the defaults constructor
        // Kotlin provides for classes whose parameters have default values.
        val localConstructor = constructorRef
            ?: Video::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
                String::class.java,
                DeviceRestrictions::class.java, List::class.java, Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Links::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Share::class.java, Boolean::class.javaObjectType,
                String::class.java, TimeRestrictions::class.java, Tracking::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // The arguments follow the constructor's order, not the order of the local variable names.
        // The mask comes after the 21 values, and the marker slot is passed null.
        return localConstructor.newInstance(booleanValue, string2, string3,
            deviceRestrictions, list, booleanValue2, intValue, string4,
            longValue, links, booleanValue3, intValue2, string5,
            string6, share, booleanValue4,
            string7, timeRestrictions, tracking, booleanValue5,
            string1, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        // Null is rejected here; callers that need to write nulls must wrap this adapter with
        // nullSafe().
        val generatedAdapter = value
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, including those whose value is null. Whether a null actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("blackedOut")
        nullableBooleanAdapter.toJson(writer, generatedAdapter.blackedOut)
        writer.name("colorPrimary")
        nullableStringAdapter.toJson(writer, generatedAdapter.colorPrimary)
        writer.name("description")
        nullableStringAdapter.toJson(writer, generatedAdapter.description)
        writer.name("deviceRestrictions")
        nullableDeviceRestrictionsAdapter.toJson(writer, generatedAdapter.deviceRestrictions)
        writer.name("contentURLs")
        nullableListOfStringAdapter.toJson(writer, generatedAdapter.contentURLs)
        writer.name("dtcEvent")
        nullableBooleanAdapter.toJson(writer, generatedAdapter.dtcEvent)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, generatedAdapter.durationSeconds)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, generatedAdapter.headline)
        writer.name("id")
        nullableLongAdapter.toJson(writer, generatedAdapter.id)
        writer.name("links")
        nullableLinksAdapter.toJson(writer, generatedAdapter.links)
        writer.name("liveStream")
        nullableBooleanAdapter.toJson(writer, generatedAdapter.liveStream)
        writer.name("minimumNetworkBucketForAutoplay")
        nullableIntAdapter.toJson(writer, generatedAdapter.minimumNetworkBucketForAutoplay)
        writer.name("note")
        nullableStringAdapter.toJson(writer, generatedAdapter.note)
        writer.name("posterImage")
        nullableStringAdapter.toJson(writer, generatedAdapter.posterImage)
        writer.name("share")
        nullableShareAdapter.toJson(writer, generatedAdapter.share)
        writer.name("supportsAutoplay")
        nullableBooleanAdapter.toJson(writer, generatedAdapter.supportsAutoplay)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, generatedAdapter.thumbnail)
        writer.name("timeRestrictions")
        nullableTimeRestrictionsAdapter.toJson(writer, generatedAdapter.timeRestrictions)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, generatedAdapter.tracking)
        writer.name("watchEvent")
        nullableBooleanAdapter.toJson(writer, generatedAdapter.watchEvent)
        writer.name("cerebroId")
        nullableStringAdapter.toJson(writer, generatedAdapter.cerebroId)
        writer.endObject()
    }
}

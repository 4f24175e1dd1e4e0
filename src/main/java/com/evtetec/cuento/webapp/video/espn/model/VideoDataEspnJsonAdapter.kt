/*
 * Moshi adapter for VideoDataEspn. fromJson walks the object once, storing each recognised key's
 * value in a local and clearing that key's bit in a mask. If all eleven bits end up cleared, the
 * object is built through the plain constructor. Any other mask goes through a reflected
 * defaults-aware constructor, which substitutes declared defaults for keys that never appeared.
 * toJson writes all eleven keys in a fixed order, using the JSON names isPrestitialAd and
 * playLocation where they differ from the property names.
 */
package com.evtetec.cuento.webapp.video.espn.model

import com.solrotix.model.componentfeed.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class VideoDataEspnJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDataEspn>() {
    /**
     * The index selectName returns for a name is its position in this list. That index picks both
     * the branch in fromJson and the mask bit (1 shl index), so reordering this list means
     * reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPrestitialAd", "title",
            "videoObjects", "screen", "csai", "adTag", "adUnit", "playLocation",
            "rosterPlayerIds", "playbackOrigin", "sportId")

    /**
     * Shared by prestitialAd and csai.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "prestitialAd")

    /**
     * Shared by all seven String fields: title, screen, adTag, adUnit, playLocation,
     * playbackOrigin and sportId. A JSON null reads back as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val itemListAdapter: JsonAdapter<List<Item>?> =
            moshi.adapter<List<Item>?>(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
            "videoObjects")

    private val stringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "rosterPlayerIds")

    /**
     * Defaults-aware constructor, looked up by reflection when first needed and reused afterwards.
     * Concurrent first calls may each look it up, and whichever result is stored is reused from
     * then on.
     */
    @Volatile
    private var constructorRef: Constructor<VideoDataEspn>? = null

    override fun fromJson(reader: JsonReader): VideoDataEspn {
        // The false starting values for prestitialAd and csai are only placeholders. If a key
        // stays absent, its mask bit stays set and the constructor uses the declared default
        // instead, so csai still comes out true.
        var prestitialAd: Boolean? = false
        var title: String? = null
        var videoObjects: List<Item>? = null
        var screen: String? = null
        var csai: Boolean? = false
        var adTag: String? = null
        var adUnit: String? = null
        var playLocation: String? = null
        var rosterPlayerIds: List<String>? = null
        var playbackOrigin: String? = null
        var sportId: String? = null
        // -1 sets all 32 bits. A set bit n means the key at options index n was absent and its
        // default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prestitialAd = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-null Boolean is rejected here, not stored. The
                    // exception names both the property and its JSON key.
                    if (prestitialAd == null) {
                        throw Util.unexpectedNull("prestitialAd", "isPrestitialAd", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    videoObjects = itemListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    screen = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    csai = booleanAdapter.fromJson(reader)
                    if (csai == null) {
                        throw Util.unexpectedNull("csai", "csai", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    adTag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    adUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    playLocation = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    rosterPlayerIds = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    playbackOrigin = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    sportId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly the low eleven bits cleared. The !! on the two Booleans cannot
        // fail, because a null read already threw.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are provided.
            return VideoDataEspn(
                prestitialAd = prestitialAd!!,
                title = title,
                videoObjects = videoObjects,
                screen = screen,
                csai = csai!!,
                adTag = adTag,
                adUnit = adUnit,
                playLocationBackingProperty = playLocation,
                rosterPlayerIds = rosterPlayerIds,
                playbackOrigin = playbackOrigin,
                sportId = sportId,
            )
        }
        // Example: an object with only "title" and "csai" clears bits 1 and 4, giving mask0 =
        // 0xffffffed, so this path runs. Every other field then takes its default (prestitialAd
        // false, the rest null), while title and csai take the parsed values.
        val localConstructor: Constructor<VideoDataEspn> = this.constructorRef ?:
                VideoDataEspn::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, List::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, List::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter. Values in slots whose bit is still set are
        // replaced by defaults inside the constructor.
        return localConstructor.newInstance(
            prestitialAd,
            title,
            videoObjects,
            screen,
            csai,
            adTag,
            adUnit,
            playLocation,
            rosterPlayerIds,
            playbackOrigin,
            sportId,
            mask0,
            null
        )
    }

    /**
     * Writes all eleven keys in the order of the options list, passing null values through to each
     * field adapter.
     */
    override fun toJson(writer: JsonWriter, value_: VideoDataEspn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPrestitialAd")
        booleanAdapter.toJson(writer, value_.prestitialAd)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("videoObjects")
        itemListAdapter.toJson(writer, value_.videoObjects)
        writer.name("screen")
        stringAdapter.toJson(writer, value_.screen)
        writer.name("csai")
        booleanAdapter.toJson(writer, value_.csai)
        writer.name("adTag")
        stringAdapter.toJson(writer, value_.adTag)
        writer.name("adUnit")
        stringAdapter.toJson(writer, value_.adUnit)
        writer.name("playLocation")
        stringAdapter.toJson(writer, value_.playLocationBackingProperty)
        writer.name("rosterPlayerIds")
        stringListAdapter.toJson(writer, value_.rosterPlayerIds)
        writer.name("playbackOrigin")
        stringAdapter.toJson(writer, value_.playbackOrigin)
        writer.name("sportId")
        stringAdapter.toJson(writer, value_.sportId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VideoDataEspn").append(')')
    }
}

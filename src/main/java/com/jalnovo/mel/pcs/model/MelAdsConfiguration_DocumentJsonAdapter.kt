/*
 * Converts a Document to and from a JSON object with "live" and "vod" members, passing each member
 * to the adapter Moshi gives for LiveConfig or VodConfig. fromJson records in a bitmask which
 * members it read. When both were read it calls the plain constructor. Otherwise it calls Kotlin's
 * default-argument constructor by reflection and caches that constructor in constructorRef.
 */
package com.jalnovo.mel.pcs.model

import com.jalnovo.mel.pcs.model.MelAdsConfiguration.Document
import com.jalnovo.mel.pcs.model.MelAdsConfiguration.LiveConfig
import com.jalnovo.mel.pcs.model.MelAdsConfiguration.VodConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MelAdsConfiguration_DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
    /**
     * Names are matched by position: index 0 is "live" and index 1 is "vod", and the when branches
     * in fromJson depend on that order.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("live", "vod")

    @JvmField
    val liveConfigAdapter: JsonAdapter<LiveConfig> =
            moshi.adapter<LiveConfig>(LiveConfig::class.java, emptySet(), "live")

    @JvmField
    val vodConfigAdapter: JsonAdapter<VodConfig> =
            moshi.adapter<VodConfig>(VodConfig::class.java, emptySet(), "vod")

    /**
     * Starts null and is filled on the first fromJson that finds a member missing; later calls
     * reuse it.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Document>? = null

    override fun fromJson(reader: JsonReader): Document? {
        reader.beginObject()

        var live: LiveConfig? = null
        var vod: VodConfig? = null

        // Starts with every bit set, and reading member n clears bit n, so a bit still set marks a
        // member absent from the JSON; a repeated member just overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    live = liveConfigAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("live", "live", reader)
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    vod = vodConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vod", "vod", reader)
                    mask = mask and (1 shl 1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so this branch runs only when both members
        // were read.
        if (mask == 0xFFFFFFFC.toInt()) {
            return Document(
                    live = live!!,
                    vod = vod!!
            )
        } else {
            val localConstructorRef = constructorRef
            // The looked-up constructor takes both members plus the int mask and a marker
            // argument; threads racing on the first call may each look it up, and the last store
            // wins.
            val constructor: Constructor<Document> = localConstructorRef ?: Document::class.java.getDeclaredConstructor(
                    LiveConfig::class.java,
                    VodConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER

            ).also { constructorRef = it }
            // The mask tells the constructor which parameters to fill from their declared
            // defaults, so a missing member's null argument is not used for that parameter.
            return constructor.newInstance(
                    live,
                    vod,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Document?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both members are always written, live first and then vod.
        writer.beginObject()
        writer.name("live")
        liveConfigAdapter.toJson(writer, value.live)
        writer.name("vod")
        vodConfigAdapter.toJson(writer, value.vod)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MelAdsConfiguration.Document)"
}

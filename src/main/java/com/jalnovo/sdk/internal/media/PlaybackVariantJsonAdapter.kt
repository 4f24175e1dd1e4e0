package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaybackVariantJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackVariant>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("bandwidth", "resolution", "videoBytes", "maxAudioRenditionBytes")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "bandwidth")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resolution")

    @Volatile
    private var constructorRef: Constructor<PlaybackVariant>? = null

    override fun toString() = "GeneratedJsonAdapter(PlaybackVariant)"

    override fun fromJson(reader: JsonReader): PlaybackVariant {
        reader.beginObject()
        var bandwidth: Long? = null
        var resolution: String? = null
        var videoBytes: Long? = null
        var maxAudioRenditionBytes: Long? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bandwidth = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    resolution = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    videoBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    maxAudioRenditionBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -16) {
            PlaybackVariant(bandwidth, resolution, videoBytes, maxAudioRenditionBytes)
        } else {
            val localConstructor: Constructor<PlaybackVariant> = constructorRef
                ?: PlaybackVariant::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(bandwidth, resolution, videoBytes, maxAudioRenditionBytes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaybackVariant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bandwidth")
        nullableLongAdapter.toJson(writer, value.bandwidth)
        writer.name("resolution")
        nullableStringAdapter.toJson(writer, value.resolution)
        writer.name("videoBytes")
        nullableLongAdapter.toJson(writer, value.videoBytes)
        writer.name("maxAudioRenditionBytes")
        nullableLongAdapter.toJson(writer, value.maxAudioRenditionBytes)
        writer.endObject()
    }
}

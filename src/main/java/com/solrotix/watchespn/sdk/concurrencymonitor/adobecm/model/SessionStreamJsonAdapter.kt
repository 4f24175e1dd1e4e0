/*
 * Converts SessionStream to and from a JSON object with Moshi, reading and writing all five string
 * fields through one shared String adapter. Reading matches names against a fixed options table,
 * records which fields were seen in a bit mask, and builds the instance through Kotlin's
 * default-arguments constructor. That constructor is found once by reflection and then cached.
 * Writing always emits the five names in a fixed order.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SessionStreamJsonAdapter(moshi: Moshi) : JsonAdapter<SessionStream>() {

    /**
     * Position in this list is the index selectName returns, so the order must match the cases in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "terminationCode",
            "channel",
            "startedAt",
            "deviceName",
            "applicationName")

    /**
     * All five fields are nullable strings, so one adapter serves them all.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "terminationCode")

    /**
     * Cached after the first lookup and volatile so other threads see the stored reference; a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SessionStream>? = null

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("SessionStream").append(')')
        }

    override fun fromJson(reader: JsonReader): SessionStream? {
        var terminationCode: String? = null
        var channel: String? = null
        var startedAt: String? = null
        var deviceName: String? = null
        var applicationName: String? = null
        // Starts with all bits set, and each field read clears its bit. Any bit left set tells the
        // constructor to use that parameter's default. Example: an object with only channel leaves
        // mask as -1 and not 2, which is -3.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    terminationCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    applicationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SessionStream>? = this.constructorRef
            ?:
            SessionStream::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@SessionStreamJsonAdapter.constructorRef = this
            }
        return localConstructor!!.newInstance(
            terminationCode,
            channel,
            startedAt,
            deviceName,
            applicationName,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: SessionStream?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terminationCode")
        nullableStringAdapter.toJson(writer, value.terminationCode)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("startedAt")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("deviceName")
        nullableStringAdapter.toJson(writer, value.deviceName)
        writer.name("applicationName")
        nullableStringAdapter.toJson(writer, value.applicationName)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and Analytics values with Moshi, reading and writing the keys
 * eventName, gameId and sportName. fromJson records in a bit mask which keys it read. When all
 * three were present it calls the constructor directly; otherwise it calls Kotlin's
 * default-argument constructor through reflection, so absent properties get their declared
 * defaults. That reflective constructor is looked up once and then kept in constructorRef.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<Analytics>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so the names and
     * the when branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventName", "gameId",
            "sportName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "eventName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "gameId")

    @Volatile
    private var constructorRef: Constructor<Analytics>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Analytics").append(')')
    }

    override fun fromJson(reader: JsonReader): Analytics = reader.run {
        beginObject()
        // Starts with every bit set; each known key clears its own bit (1 eventName, 2 gameId, 4
        // sportName), so a duplicate key clears the same bit again and its last value wins.
        var _mask = -1
        var eventName: String? = null
        var gameId: Long? = null
        var sportName: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // eventName
                    eventName = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 1.inv()
                }
                1 -> {
                    // gameId
                    gameId = nullableLongAdapter.fromJson(this)
                    _mask = _mask and 2.inv()
                }
                2 -> {
                    // sportName
                    sportName = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -8 is ~7, reached only when all three keys were read, including keys whose value was
        // JSON null.
        if (_mask == -8) {
            return@run Analytics(
                eventName = eventName,
                gameId = gameId,
                sportName = sportName
            )
        } else {
            // With only eventName present, for example, the mask is -2; bits 2 and 4 stay set, so
            // gameId and sportName take their defaults, and the trailing null fills the
            // DefaultConstructorMarker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Analytics> = this@AnalyticsJsonAdapter.constructorRef ?:
                    Analytics::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@AnalyticsJsonAdapter.constructorRef = it
                    }
            return@run localConstructor.newInstance(
                eventName,
                gameId,
                sportName,
                _mask,
                null
            )
        }
    }

    /**
     * Every property is written under its key even when null; whether a null reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Analytics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventName")
        nullableStringAdapter.toJson(writer, value_.eventName)
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value_.gameId)
        writer.name("sportName")
        nullableStringAdapter.toJson(writer, value_.sportName)
        writer.endObject()
    }
}

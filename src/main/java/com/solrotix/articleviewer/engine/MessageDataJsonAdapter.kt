/*
 * Reads and writes MessageData as a JSON object with the keys commandName, params and callBack,
 * and hands each value to a Moshi adapter. fromJson records in mask0 which optional keys appeared.
 * If every optional key appeared, it builds the object with the plain constructor. Otherwise it
 * uses Kotlin's defaults constructor, found by reflection and cached in constructorRef, so absent
 * keys get their declared defaults. toJson always writes all three names.
 */
package com.solrotix.articleviewer.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("commandName", "params", "callBack")
    private val commandNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "commandName")
    private val paramsAdapter: JsonAdapter<MessageParams?> = moshi.adapter(MessageParams::class.java,
        emptySet(), "params")
    private val callBackAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "callBack")

    @Volatile
    private var constructorRef: Constructor<MessageData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessageData)"

    override fun fromJson(reader: JsonReader): MessageData {
        var commandName: String? = null
        var params: MessageParams? = null
        var callBack: String? = null
        // Every bit starts set, which means "use the default". Reading params clears bit 1 (value
        // 2) and reading callBack clears bit 2 (value 4). commandName has no bit and must be
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for commandName throws here; a missing commandName key
                    // throws only after the loop ends.
                    commandName = commandNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandName", "commandName", reader)
                }
                1 -> {
                    params = paramsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    callBack = callBackAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. Example: if only commandName and params are
        // given, the mask ends at 0xfffffffd, so the reflective path runs and callBack takes its
        // default.
        return if (mask0 == 0xfffffff9.toInt()) {
            MessageData(
                commandName ?: throw Util.missingProperty("commandName", "commandName", reader),
                params,
                callBack)
        } else {
            val localConstructor: Constructor<MessageData> = this.constructorRef ?:
            MessageData::class.java.getDeclaredConstructor(String::class.java,
                MessageParams::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                commandName ?: throw Util.missingProperty("commandName", "commandName", reader),
                params,
                callBack,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MessageData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commandName")
        commandNameAdapter.toJson(writer, value.commandName)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.name("callBack")
        callBackAdapter.toJson(writer, value.callBack)
        writer.endObject()
    }
}

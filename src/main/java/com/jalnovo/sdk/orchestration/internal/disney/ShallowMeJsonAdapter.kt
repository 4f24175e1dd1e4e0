/*
 * Converts the outer Me JSON object to and from ShallowMe by passing its one required field,
 * "account", to the ShallowAccount adapter. That adapter in turn passes "activeProfile" to the
 * ShallowProfile adapter, so one fromJson call reads the whole account > activeProfile chain.
 * Unknown keys at this level are skipped.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter used to generate a [ShallowMe] object into associated properties
 */
public class ShallowMeJsonAdapter(moshi: Moshi) : JsonAdapter<ShallowMe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account")

    private val shallowAccountAdapter: JsonAdapter<ShallowAccount> =
            moshi.adapter(ShallowAccount::class.java, kotlin.collections.emptySet(), "account")

    public override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("ShallowMe").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): ShallowMe {
        var _reader = reader
        var account: ShallowAccount? = null
        _reader.beginObject()

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit null for "account" throws here, while a key that is absent is
                // detected only after the loop ends.
                0 -> account = shallowAccountAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("account", "account", _reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // skipValue discards the whole nested value, so unknown objects or arrays
                    // leave the reader at the next name.
                    _reader.skipValue()
                }
            }

        }

        _reader.endObject()
        return ShallowMe(
                account = account ?:
                        throw Util.missingProperty("account", "account", _reader)
        )
    }

    /**
     * Only a non-null ShallowMe can be written; callers that may pass null need the nullSafe()
     * wrapper named in the message.
     */
    public override fun toJson(writer: JsonWriter, value: ShallowMe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("account")
        shallowAccountAdapter.toJson(writer, value.account)
        writer.endObject()
    }
}

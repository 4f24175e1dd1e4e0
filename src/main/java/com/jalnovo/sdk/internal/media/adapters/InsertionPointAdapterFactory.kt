package com.jalnovo.sdk.internal.media.adapters

import com.jalnovo.sdk.internal.media.InsertionPoint
import com.jalnovo.sdk.internal.media.SgaiVodInsertionPoint
import com.jalnovo.sdk.internal.media.SsaiVodInsertionPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads an [InsertionPoint] as a server-side one ([SsaiVodInsertionPoint]) when it carries the
 * "duration" its stitched ads take in the stream, and as a server-guided one
 * ([SgaiVodInsertionPoint]) otherwise; writes each with its own adapter.
 */
internal class InsertionPointAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != InsertionPoint::class.java || annotations.isNotEmpty()) return null
        val ssai = moshi.adapter(SsaiVodInsertionPoint::class.java)
        val sgai = moshi.adapter(SgaiVodInsertionPoint::class.java)
        return object : JsonAdapter<InsertionPoint>() {
            override fun fromJson(reader: JsonReader): InsertionPoint? =
                if (hasName(reader, "duration")) ssai.fromJson(reader) else sgai.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: InsertionPoint?) {
                when (value) {
                    is SsaiVodInsertionPoint -> ssai.toJson(writer, value)
                    is SgaiVodInsertionPoint -> sgai.toJson(writer, value)
                    else -> writer.nullValue()
                }
            }
        }.nullSafe()
    }
}

/** Whether the object [reader] is at has a member [name] (read ahead; the reader doesn't move). */
internal fun hasName(reader: JsonReader, name: String): Boolean = stringMember(reader, name, any = true) != null

/** The string value of the object's member [name] (read ahead), or null; with [any], "" for a non-string value. */
internal fun stringMember(reader: JsonReader, name: String, any: Boolean = false): String? {
    val peek = reader.peekJson()
    try {
        peek.beginObject()
        while (peek.hasNext()) {
            if (peek.nextName() == name) {
                return if (peek.peek() == JsonReader.Token.STRING) peek.nextString() else if (any) "".also { peek.skipValue() } else null
            }
            peek.skipValue()
        }
        return null
    } finally {
        peek.close()
    }
}

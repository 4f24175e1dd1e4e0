/*
 * Converts PcsMetadata to and from a JSON object with the keys targetObjectId, documentId and
 * documentVersion, all read and written through one String adapter. fromJson clears one bit of
 * mask0 for each key it reads and skips unknown keys. When all three keys are read, the
 * constructor is called directly; otherwise the cached reflective constructor receives the mask,
 * so the missing properties take their declared defaults. toJson writes all three in the same
 * fixed order.
 */
package com.jalnovo.mel.pcs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PcsMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PcsMetadata>() {
    /**
     * The indices 0–2 returned by selectName follow this order and map to branches 0–2 and mask
     * bits 0–2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetObjectId", "documentId",
        "documentVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "targetObjectId")

    @Volatile
    private var constructorRef: Constructor<PcsMetadata>? = null

    override fun fromJson(reader: JsonReader): PcsMetadata {
        var targetObjectId: String? = null
        var documentId: String? = null
        var documentVersion: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the string adapter fails here rather than falling back to the
                    // default; only an absent key gets the default.
                    targetObjectId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("targetObjectId", "targetObjectId", reader)

                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    documentId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("documentId", "documentId", reader)

                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    documentVersion = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("documentVersion", "documentVersion", reader)

                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0–2 are all cleared. For example, JSON {"documentId":"a"} leaves
        // the mask at 0xfffffffd, so the reflective branch runs with targetObjectId and
        // documentVersion null and bits 0 and 2 set, and both take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor
            PcsMetadata(
                targetObjectId = targetObjectId as String,
                documentId = documentId as String,
                documentVersion = documentVersion as String
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Three String parameters, then the int mask, then the marker class; this must
                // match the constructor, or the lookup throws NoSuchMethodException.
                localConstructor = PcsMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructorRef = localConstructor
            }
            @Suppress("UNCHECKED_CAST")
            localConstructor!!.newInstance(
                targetObjectId,
                documentId,
                documentVersion,
                mask0,
                null // DefaultConstructorMarker
            ) as PcsMetadata
        }
    }

    override fun toJson(writer: JsonWriter, value: PcsMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetObjectId")
        stringAdapter.toJson(writer, value.targetObjectId)
        writer.name("documentId")
        stringAdapter.toJson(writer, value.documentId)
        writer.name("documentVersion")
        stringAdapter.toJson(writer, value.documentVersion)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is 21 characters for the prefix, 11 for "PcsMetadata" and 1 for the closing
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PcsMetadata").append(')')
        }
    }
}

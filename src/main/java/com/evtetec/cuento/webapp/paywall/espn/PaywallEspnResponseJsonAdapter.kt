/*
 * Reads and writes PaywallEspnResponse as a JSON object with one tag key, ignoring any other keys.
 * When tag is present, the class is built directly. When tag is absent, the Kotlin
 * default-argument constructor is called by reflection so the declared default applies.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaywallEspnResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaywallEspnResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tag")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    override fun toString(): String = "GeneratedJsonAdapter(PaywallEspnResponse)"

    @Volatile
    private var cachedConstructor: Constructor<PaywallEspnResponse>? = null

    override fun fromJson(reader: JsonReader): PaywallEspnResponse {
        var tag: String? = null
        // Bit mask of parameters not seen in the JSON; all bits start set, and bit 0 stands for
        // tag.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    // Cleared even for an explicit null, so {"tag":null} takes the direct path
                    // with a null tag.
                    mask0 = mask0 and (1).inv()
                }
            }
        }
        reader.endObject()
        // With tag seen, the mask is -1 and ~1, which equals 0xfffffffe; an empty object {} leaves
        // the mask at -1 and goes to the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            PaywallEspnResponse(
                    tag = tag)
        } else {
            // Looked up once and cached in the volatile field; concurrent first calls may each
            // perform the lookup before one of them stores it.
            val localConstructor: Constructor<PaywallEspnResponse> = this.cachedConstructor
                    ?: PaywallEspnResponse::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.cachedConstructor = it }
            localConstructor.newInstance(tag,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaywallEspnResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}

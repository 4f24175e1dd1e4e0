/*
 * Converts JSAlert objects to and from JSON, handling two nullable strings-and-objects and two
 * required Int keys. It hands the headers and urls objects to the Moshi adapters for JSAlertHeader
 * and JSAlertUrl, which are the classes in the neighbouring adapter files. The read loop tracks
 * the keys it has seen in a bitmask. A full set of keys goes straight to the constructor; a
 * partial set goes through a cached reflective defaults constructor that fills in the missing
 * properties.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSAlertJsonAdapter(moshi: Moshi) : JsonAdapter<JSAlert>() {
    /**
     * The position of each name here is both its selectName result and its mask bit: apiKey is bit
     * 0 and urls is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiKey", "appId", "appIdTablet", "headers", "urls")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "apiKey")

    /**
     * The adapter is requested for the primitive int type, so it yields Int values and treats a
     * JSON null as a failure, not as a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "appId")

    private val headerAdapter: JsonAdapter<JSAlertHeader?> = moshi.adapter(JSAlertHeader::class.java, emptySet(), "headers")

    private val urlAdapter: JsonAdapter<JSAlertUrl?> = moshi.adapter(JSAlertUrl::class.java, emptySet(), "urls")

    @Volatile
    private var constructorRef: Constructor<JSAlert>? = null

    override fun fromJson(reader: JsonReader): JSAlert {
        reader.beginObject()

        var apiKey: String? = null
        // The 0 only fills the argument slot when the key is absent; in that case bit 1 stays set
        // and the constructor replaces the 0 with its own default.
        var appId: Int? = 0
        var appIdTablet: Int? = 0
        var headers: JSAlertHeader? = null
        var urls: JSAlertUrl? = null
        // Each property read clears its bit; any bit left set means that property takes its default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // An explicit JSON null for appId is an error, reported through
                    // Util.unexpectedNull, rather than something that falls back to a default.
                    appId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    appIdTablet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appIdTablet", "appIdTablet", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    headers = headerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    urls = urlAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // This test passes only when all five keys were read, so appId and appIdTablet came from
        // the non-null branches above.
        if (mask == 0xFFFFFFE0.toInt()) {
            return JSAlert(
                apiKey,
                appId!!,
                appIdTablet!!,
                headers,
                urls
            )
        }
        val localConstructor: Constructor<JSAlert>? = this.constructorRef
        // The parameter types must match the JSAlert constructor exactly: five properties, the Int
        // mask, and Moshi's marker class. If only apiKey and appId were present, the mask is
        // 0xFFFFFFFC, and appIdTablet, headers and urls take their defaults.
        val constructor = localConstructor ?: JSAlert::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, JSAlertHeader::class.java, JSAlertUrl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(
            apiKey,
            appId,
            appIdTablet,
            headers,
            urls,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JSAlert?) {
        // Null values are rejected here; to write them, callers wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("apiKey")
        stringAdapter.toJson(writer, value.apiKey)

        writer.name("appId")
        intAdapter.toJson(writer, value.appId)

        writer.name("appIdTablet")
        intAdapter.toJson(writer, value.appIdTablet)

        writer.name("headers")
        headerAdapter.toJson(writer, value.headers)

        writer.name("urls")
        urlAdapter.toJson(writer, value.urls)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 29 is 21 prefix characters, 7 for the class name and 1 for the
        // parenthesis.
        val sb: StringBuilder = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(")
        sb.append("JSAlert")
        sb.append(')')
        return sb.toString()
    }
}

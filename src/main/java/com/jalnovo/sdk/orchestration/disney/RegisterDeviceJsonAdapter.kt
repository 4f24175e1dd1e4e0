/*
 * Converts RegisterDevice objects to and from JSON objects through Moshi. Each of the six
 * properties goes through its own adapter, which the init block looks up once. Reading matches
 * each key against a prebuilt options table by position and collects the values into local
 * variables. The object is built only after the whole JSON object has been consumed, so key order
 * in the input does not matter. Only grant is required, and every other property may be absent or
 * null; writing emits the six keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDevice>() {
    /**
     * Positions 0 to 5 of this key table are the branch numbers used in fromJson, so reordering
     * the strings in init without reordering the branches would route values into the wrong
     * properties.
     */
    private val options: JsonReader.Options
    private val nullableSessionAdapter: JsonAdapter<Session?>
    private val nullableConfigAdapter: JsonAdapter<Config?>
    private val deviceGrantAdapter: JsonAdapter<DeviceGrant>
    private val nullablePaywallAdapter: JsonAdapter<Paywall?>
    private val nullableTokenAdapter: JsonAdapter<Token?>
    private val nullableDocumentsAdapter: JsonAdapter<Documents?>

    override fun toJson(
        writer: JsonWriter,
        value_: RegisterDevice?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeSession")
        nullableSessionAdapter.toJson(writer, value_.activeSession)
        writer.name("config")
        nullableConfigAdapter.toJson(writer, value_.config)
        writer.name("grant")
        deviceGrantAdapter.toJson(writer, value_.grant)
        writer.name("paywall")
        nullablePaywallAdapter.toJson(writer, value_.paywall)
        writer.name("token")
        nullableTokenAdapter.toJson(writer, value_.token)
        writer.name("documents")
        nullableDocumentsAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RegisterDevice {
        var activeSession: Session? = null
        var config: Config? = null
        var grant: DeviceGrant? = null
        var paywall: Paywall? = null
        var token: Token? = null
        var documents: Documents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not listed, and
            // unknown keys are skipped together with their value so extra fields do not fail the
            // parse; if a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activeSession = nullableSessionAdapter.fromJson(reader)
                }
                1 -> {
                    config = nullableConfigAdapter.fromJson(reader)
                }
                2 -> {
                    grant = deviceGrantAdapter.fromJson(reader)
                    // An explicit JSON null for grant fails here, while a missing grant key fails
                    // after the loop, so the two cases raise different errors.
                    if (grant == null) {
                        throw Util.unexpectedNull(
                            "grant",
                            "grant",
                            reader
                        )
                    }
                }
                3 -> {
                    paywall = nullablePaywallAdapter.fromJson(reader)
                }
                4 -> {
                    token = nullableTokenAdapter.fromJson(reader)
                }
                5 -> {
                    documents = nullableDocumentsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Reached only when the object never contained a grant key; the nullable properties simply
        // stay null when their keys are absent.
        return if (grant == null) {
            throw Util.missingProperty(
                "grant",
                "grant",
                reader
            )
        } else {
            var result = RegisterDevice(
                activeSession = activeSession,
                config = config,
                grant = grant,
                paywall = paywall,
                token = token,
                documents = documents
            )
            result
        }
    }

    override fun toString(): String {
        // Capacity 36 is the exact final length: 20 characters of the prefix, 14 of
        // "RegisterDevice" and the two parentheses.
        val stringBuilder = StringBuilder(36)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("RegisterDevice")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    /**
     * Each property adapter is resolved from the supplied Moshi once per adapter instance and
     * reused for every read and write; the empty set means no qualifier annotations are applied.
     */
    init {
        val of = JsonReader.Options.of(
            "activeSession",
            "config",
            "grant",
            "paywall",
            "token",
            "documents"
        )
        this.options = of
        val adapter =
            moshi.adapter<Session?>(Session::class.java, emptySet(), "activeSession")
        this.nullableSessionAdapter = adapter
        val adapter2 = moshi.adapter<Config?>(Config::class.java, emptySet(), "config")
        this.nullableConfigAdapter = adapter2
        val adapter3 = moshi.adapter<DeviceGrant>(DeviceGrant::class.java, emptySet(), "grant")
        this.deviceGrantAdapter = adapter3
        val adapter4 = moshi.adapter<Paywall?>(Paywall::class.java, emptySet(), "paywall")
        this.nullablePaywallAdapter = adapter4
        val adapter5 = moshi.adapter<Token?>(Token::class.java, emptySet(), "token")
        this.nullableTokenAdapter = adapter5
        val adapter6 = moshi.adapter<Documents?>(
            Documents::class.java,
            emptySet(),
            "documents"
        )
        this.nullableDocumentsAdapter = adapter6
    }
}

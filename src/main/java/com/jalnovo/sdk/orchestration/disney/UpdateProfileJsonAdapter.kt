/*
 * Converts UpdateProfile to and from a JSON object with the keys account, activeSession and token,
 * handing each value to a nested adapter obtained from the Moshi instance at construction. Reading
 * collects the three values into local variables while scanning the object and builds the result
 * only after the closing brace, so key order in the input does not matter. Writing always emits
 * the three names in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated json adapter for UpdateProfile
 */
public class UpdateProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfile>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options = JsonReader.Options.of("account", "activeSession", "token")

    private val nullableAccountAdapter = moshi.adapter<Account>(Account::class.java, emptySet(), "account")
    private val nullableSessionAdapter = moshi.adapter<Session>(Session::class.java, emptySet(),
            "activeSession")
    private val nullableTokenAdapter = moshi.adapter<Token>(Token::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): UpdateProfile {
        // All three stay null when their key is absent, since nothing here rejects a missing key;
        // a repeated key overwrites the earlier value.
        var account: Account? = null
        var activeSession: Session? = null
        var token: Token? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> account = nullableAccountAdapter.fromJson(reader)
                1 -> activeSession = nullableSessionAdapter.fromJson(reader)
                2 -> token = nullableTokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfile(
                account = account,
                activeSession = activeSession,
                token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("activeSession")
        nullableSessionAdapter.toJson(writer, value_.activeSession)
        writer.name("token")
        nullableTokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdateProfile"})"
}

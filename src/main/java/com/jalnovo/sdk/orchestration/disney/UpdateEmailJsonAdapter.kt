/*
 * Converts UpdateEmail to and from a JSON object with the keys account, activeSession and token.
 * Each value is delegated to an adapter that the given Moshi supplies for Account, Session or
 * Token. Unlike UpdateEmailInputJsonAdapter, every field is nullable. An absent key and a key set
 * to JSON null both leave the field null, and neither raises an error. toJson writes the three
 * keys in a fixed order, whatever order they were read in.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateEmailJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEmail>() {

    /**
     * Branch numbers follow this list: 0 is account, 1 is activeSession and 2 is token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
            "token")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
            emptySet(), "account")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
            emptySet(), "activeSession")

    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
            emptySet(), "token")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UpdateEmail").append(')') }

    override fun fromJson(reader: JsonReader): UpdateEmail {
        var account: Account? = null
        var activeSession: Session? = null
        var token: Token? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier value, even with null.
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
        // There is no presence check, so {} yields UpdateEmail(null, null, null).
        return UpdateEmail(
                account,
                activeSession,
                token
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmail?) {
        // Only the top-level value must be non-null. Its fields may still be null.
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
}

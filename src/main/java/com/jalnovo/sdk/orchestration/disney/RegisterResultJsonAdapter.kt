/*
 * Converts RegisterResult to and from a JSON object with Moshi, using one delegate adapter per
 * field that the constructor obtains from the supplied Moshi instance. fromJson walks the object's
 * keys, matches each against the options table by index, hands the value to the matching delegate
 * and builds RegisterResult only after the object is closed. toJson writes the seven keys in a
 * fixed order through the same delegates. Only actionGrant is required: a JSON null or an absent
 * key for it raises an error, while the other fields stay null when missing.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResult>() {
    /**
     * The position of each name is the number selectName returns in fromJson, so this order must
     * match the when branches; for example "token" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession", "identity", "paywall",
            "token", "documents", "actionGrant")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(),
            "account")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java, emptySet(),
            "activeSession")

    private val nullableIdentityAdapter: JsonAdapter<Identity?> = moshi.adapter(Identity::class.java, emptySet(),
            "identity")

    private val nullablePaywallAdapter: JsonAdapter<Paywall?> = moshi.adapter(Paywall::class.java, emptySet(),
            "paywall")

    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java, emptySet(), "token")

    private val nullableDocumentsAdapter: JsonAdapter<Documents?> = moshi.adapter(Documents::class.java, emptySet(),
            "documents")

    /**
     * Non-nullable adapter type, so fromJson turns a JSON null for actionGrant into an error
     * instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionGrant")

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RegisterResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterResult {
        // Every field starts as null, so a key that never appears stays null; for actionGrant,
        // null here means it was not seen.
        var account: Account? = null
        var activeSession: Session? = null
        var identity: Identity? = null
        var paywall: Paywall? = null
        var token: Token? = null
        var documents: Documents? = null
        var actionGrant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a key found in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown keys are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, each assignment overwrites the last, so the final value wins.
                0 -> account = nullableAccountAdapter.fromJson(reader)
                1 -> activeSession = nullableSessionAdapter.fromJson(reader)
                2 -> identity = nullableIdentityAdapter.fromJson(reader)
                3 -> paywall = nullablePaywallAdapter.fromJson(reader)
                4 -> token = nullableTokenAdapter.fromJson(reader)
                5 -> documents = nullableDocumentsAdapter.fromJson(reader)
                // An explicit null fails at once, with the key and the reader's path in the error.
                6 -> actionGrant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant",
                        "actionGrant", reader)
            }
        }
        reader.endObject()
        // An absent actionGrant is only detected here, after the whole object has been consumed.
        return RegisterResult(
                account = account,
                activeSession = activeSession,
                identity = identity,
                paywall = paywall,
                token = token,
                documents = documents,
                actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterResult?) {
        // This adapter does not accept null; a nullable result needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value.account)
        writer.name("activeSession")
        nullableSessionAdapter.toJson(writer, value.activeSession)
        writer.name("identity")
        nullableIdentityAdapter.toJson(writer, value.identity)
        writer.name("paywall")
        nullablePaywallAdapter.toJson(writer, value.paywall)
        writer.name("token")
        nullableTokenAdapter.toJson(writer, value.token)
        writer.name("documents")
        nullableDocumentsAdapter.toJson(writer, value.documents)
        writer.name("actionGrant")
        stringAdapter.toJson(writer, value.actionGrant)
        writer.endObject()
    }
}

/*
 * Converts RegistrationResult to and from a JSON object with six optional members, handing each
 * member to a child adapter that the Moshi instance supplies once, at construction. fromJson
 * matches each name to an index in a fixed option table and keeps the last value read for that
 * name. It skips names it does not know and leaves absent members null. toJson writes all six
 * names in a fixed order and passes each value, null or not, to its child adapter. Between calls,
 * the adapter shares nothing but these child adapters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegistrationResultJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationResult>() {
    /**
     * The order of these names fixes the index that selectName returns, so the numbered branches
     * in fromJson depend on it. For example, "paywall" is index 3 and is handled by branch 3.
     * Adding, removing or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
            "identity", "paywall", "token", "documents")

    /**
     * The third argument only labels the property in Moshi's error message if no adapter can be
     * found for the type.
     */
    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter<Account?>(Account::class.java, emptySet(), "account")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter<Session?>(Session::class.java, emptySet(), "activeSession")

    private val nullableIdentityAdapter: JsonAdapter<Identity?> = moshi.adapter<Identity?>(Identity::class.java, emptySet(), "identity")

    private val nullablePaywallAdapter: JsonAdapter<Paywall?> = moshi.adapter<Paywall?>(Paywall::class.java, emptySet(), "paywall")

    private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter<Token?>(Token::class.java, emptySet(), "token")

    private val nullableDocumentsAdapter: JsonAdapter<Documents?> = moshi.adapter<Documents?>(Documents::class.java, emptySet(), "documents")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RegistrationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationResult {
        // Every local starts as null, so a missing key and an explicit JSON null both produce null
        // in the result.
        var account: Account? = null
        var activeSession: Session? = null
        var identity: Identity? = null
        var paywall: Paywall? = null
        var token: Token? = null
        var documents: Documents? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // This returns the position of the name in options, or -1 for any name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice in the input, the later value overwrites the earlier
                    // one.
                    account = nullableAccountAdapter.fromJson(reader)
                }
                1 -> {
                    activeSession = nullableSessionAdapter.fromJson(reader)
                }
                2 -> {
                    identity = nullableIdentityAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would read out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegistrationResult(
                account = account,
                activeSession = activeSession,
                identity = identity,
                paywall = paywall,
                token = token,
                documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationResult?) {
        // Only the top-level value is checked; null members go on to their child adapters
        // unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("activeSession")
        nullableSessionAdapter.toJson(writer, value_.activeSession)
        writer.name("identity")
        nullableIdentityAdapter.toJson(writer, value_.identity)
        writer.name("paywall")
        nullablePaywallAdapter.toJson(writer, value_.paywall)
        writer.name("token")
        nullableTokenAdapter.toJson(writer, value_.token)
        writer.name("documents")
        nullableDocumentsAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}

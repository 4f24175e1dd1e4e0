/*
 * Converts RedeemPreAuthResult to and from a JSON object with five optional keys, each read and
 * written by its own nullable adapter obtained from Moshi at construction. fromJson starts every
 * field as null, fills in only the keys it finds and skips the rest, so a partial or empty object
 * still yields a result. toJson always writes all five names in a fixed order and passes null
 * fields on to the matching field adapters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemPreAuthResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemPreAuthResult>() {
    /**
     * The order here fixes the indices 0 to 4 matched in fromJson, so reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
            "identity", "paywall", "documents")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
            emptySet(), "account")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
            emptySet(), "activeSession")

    private val nullableIdentityAdapter: JsonAdapter<Identity?> =
            moshi.adapter(Identity::class.java, emptySet(), "identity")

    private val nullablePaywallAdapter: JsonAdapter<Paywall?> = moshi.adapter(Paywall::class.java,
            emptySet(), "paywall")

    private val nullableDocumentsAdapter: JsonAdapter<Documents?> =
            moshi.adapter(Documents::class.java, emptySet(), "documents")

    /**
     * 41 is the exact output length: 21 for "GeneratedJsonAdapter(", 19 for "RedeemPreAuthResult"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RedeemPreAuthResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemPreAuthResult {
        // Each field stays null if its key is absent, so "{}" produces a result with all five
        // properties null.
        var account: Account? = null
        var activeSession: Session? = null
        var identity: Identity? = null
        var paywall: Paywall? = null
        var documents: Documents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null is accepted and stored as null, and a repeated key keeps
                // its last value.
                0 -> account = this.nullableAccountAdapter.fromJson(reader)
                1 -> activeSession = this.nullableSessionAdapter.fromJson(reader)
                2 -> identity = this.nullableIdentityAdapter.fromJson(reader)
                3 -> paywall = this.nullablePaywallAdapter.fromJson(reader)
                4 -> documents = this.nullableDocumentsAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their whole value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RedeemPreAuthResult(
                account = account,
                activeSession = activeSession,
                identity = identity,
                paywall = paywall,
                documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemPreAuthResult?) {
        // Only a null value as a whole is rejected; null fields inside it are written normally.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        this.nullableAccountAdapter.toJson(writer, value_.account)
        writer.name("activeSession")
        this.nullableSessionAdapter.toJson(writer, value_.activeSession)
        writer.name("identity")
        this.nullableIdentityAdapter.toJson(writer, value_.identity)
        writer.name("paywall")
        this.nullablePaywallAdapter.toJson(writer, value_.paywall)
        writer.name("documents")
        this.nullableDocumentsAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}

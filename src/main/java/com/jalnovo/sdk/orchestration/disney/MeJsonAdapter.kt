/*
 * Converts Me to and from a JSON object with five keys, and only account is required. identity,
 * activeSession, paywall and documents may be absent or null. Each key goes to an adapter fetched
 * once from Moshi at construction. fromJson holds the values in locals until the object closes and
 * then builds Me, while toJson writes all five names in the order of options.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Me>() {
  /**
   * A name's position in this list is the index that selectName returns and that the when in
   * fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "identity",
      "activeSession", "paywall", "documents")

  private val accountAdapter: JsonAdapter<Account> = moshi.adapter(Account::class.java, emptySet(),
      "account")

  private val nullableIdentityAdapter: JsonAdapter<Identity?> =
      moshi.adapter(Identity::class.java, emptySet(), "identity")

  private val nullableSessionAdapter: JsonAdapter<Session?> =
      moshi.adapter(Session::class.java, emptySet(), "activeSession")

  private val nullablePaywallAdapter: JsonAdapter<Paywall?> =
      moshi.adapter(Paywall::class.java, emptySet(), "paywall")

  private val nullableDocumentsAdapter: JsonAdapter<Documents?> =
      moshi.adapter(Documents::class.java, emptySet(), "documents")

  /**
   * 24 is the exact length of the text: 21 prefix characters, 2 for the name and 1 bracket.
   */
  public override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Me").append(')')
  }

  public override fun fromJson(reader: JsonReader): Me {
    var _reader: JsonReader = reader
    var account: Account? = null
    var identity: Identity? = null
    var activeSession: Session? = null
    var paywall: Paywall? = null
    var documents: Documents? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A JSON null for account fails at once, and if the key appears twice the later value
        // replaces the earlier one.
        0 ->
            account = accountAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("account",
                "account", _reader)
        1 ->
            identity = nullableIdentityAdapter.fromJson(_reader)
        2 ->
            activeSession = nullableSessionAdapter.fromJson(_reader)
        3 ->
            paywall = nullablePaywallAdapter.fromJson(_reader)
        4 ->
            documents = nullableDocumentsAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue reads past a whole nested object or array, so an unknown structured value
          // leaves the reader at the next name.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Only account is checked here, and an absent key for any other field becomes null.
    return Me(
        account = account ?: throw Util.missingProperty("account", "account", _reader),
        identity = identity,
        activeSession = activeSession,
        paywall = paywall,
        documents = documents
    )
  }

  /**
   * The nullable adapters receive null fields as they are, and whether those names appear in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Me?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.name("identity")
    nullableIdentityAdapter.toJson(writer, value_.identity)
    writer.name("activeSession")
    nullableSessionAdapter.toJson(writer, value_.activeSession)
    writer.name("paywall")
    nullablePaywallAdapter.toJson(writer, value_.paywall)
    writer.name("documents")
    nullableDocumentsAdapter.toJson(writer, value_.documents)
    writer.endObject()
  }
}

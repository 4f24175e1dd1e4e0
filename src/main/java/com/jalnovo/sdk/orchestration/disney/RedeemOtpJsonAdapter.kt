/*
 * Converts RedeemOtp objects to and from JSON objects with Moshi, handing each of the six fields
 * to its own adapter, which is fetched once when this adapter is built. Reading walks the object's
 * names and matches each one by index against a fixed options table. Unknown keys are skipped, and
 * every field may be null or absent, so any well-formed object yields a RedeemOtp. Writing passes
 * each of the six names to the writer in a fixed order, together with its value, including null
 * values, and rejects a null RedeemOtp.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [RedeemOtp].
 * @see RedeemOtp
 */
@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EqualsOrHashCode", "ClassNameDecapitalized", "SimpleRedundantLet")
public class RedeemOtpJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemOtp>() {
  /**
   * The order of these names sets the indices that selectName returns, with "account" at 0 through
   * "documents" at 5, and these must match the when branches in fromJson; reordering one without
   * the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
      "identity", "paywall", "token", "documents")

  /**
   * Field adapters are looked up at construction, so Moshi must be able to supply adapters for
   * Account, Session, Identity, Paywall, Token and Documents when this class is instantiated.
   */
  private val nullableAccountAdapter: JsonAdapter<Account?> =
      moshi.adapter(Account::class.java, emptySet(), "account")

  private val nullableSessionAdapter: JsonAdapter<Session?> =
      moshi.adapter(Session::class.java, emptySet(), "activeSession")

  private val nullableIdentityAdapter: JsonAdapter<Identity?> =
      moshi.adapter(Identity::class.java, emptySet(), "identity")

  private val nullablePaywallAdapter: JsonAdapter<Paywall?> =
      moshi.adapter(Paywall::class.java, emptySet(), "paywall")

  private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
      emptySet(), "token")

  private val nullableDocumentsAdapter: JsonAdapter<Documents?> =
      moshi.adapter(Documents::class.java, emptySet(), "documents")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RedeemOtp").append(')') }


  /**
   * Each local starts as null and stays null if its name never appears, so {} gives a RedeemOtp
   * with six null fields; if a name repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): RedeemOtp {
    var account: Account? = null
    var activeSession: Session? = null
    var identity: Identity? = null
    var paywall: Paywall? = null
    var token: Token? = null
    var documents: Documents? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> account = nullableAccountAdapter.fromJson(reader)
        1 -> activeSession = nullableSessionAdapter.fromJson(reader)
        2 -> identity = nullableIdentityAdapter.fromJson(reader)
        3 -> paywall = nullablePaywallAdapter.fromJson(reader)
        4 -> token = nullableTokenAdapter.fromJson(reader)
        5 -> documents = nullableDocumentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipping an unknown name, its value must also be consumed so the reader is left
          // at the next name and not inside the skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedeemOtp(
        account = account,
        activeSession = activeSession,
        identity = identity,
        paywall = paywall,
        token = token,
        documents = documents
    )
  }


  /**
   * Fields are written in the same order as the options table; null fields are handed to their
   * nullable adapters rather than omitted here.
   */
  public override fun toJson(writer: JsonWriter, value_: RedeemOtp?) {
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

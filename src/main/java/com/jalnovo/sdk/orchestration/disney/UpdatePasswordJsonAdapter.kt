/*
 * Converts UpdatePassword to and from a JSON object keyed account, activeSession and token,
 * passing each value to the Moshi adapter for its type. fromJson collects values in locals as keys
 * arrive and builds the object only after the closing brace. An absent key leaves its field null,
 * and a repeated key keeps the last value read. toJson writes all three keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePassword>() {
  /**
   * The order here must match branches 0, 1 and 2 in fromJson, since selectName returns an index
   * into this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
      "token")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "account")

  private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
      emptySet(), "activeSession")

  private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
      emptySet(), "token")

  /**
   * Capacity 36 is 21 prefix characters, 14 for the type name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdatePassword").append(')')
  }
  override fun fromJson(reader: JsonReader): UpdatePassword {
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
    return UpdatePassword(
        account = account,
        activeSession = activeSession,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePassword?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    nullableAccountAdapter.toJson(writer, value.account)
    writer.name("activeSession")
    nullableSessionAdapter.toJson(writer, value.activeSession)
    writer.name("token")
    nullableTokenAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}

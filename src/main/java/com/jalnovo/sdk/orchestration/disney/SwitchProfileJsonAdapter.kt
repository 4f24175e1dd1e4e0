/*
 * Converts SwitchProfile to and from a JSON object with three optional members: account,
 * activeSession and token. Each member is read and written through its own nullable adapter taken
 * from the Moshi instance, so a JSON null and an absent key both leave the property null, and no
 * key is required. toJson writes all three names in a fixed order even when their values are null,
 * and rejects a null SwitchProfile itself.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SwitchProfileJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchProfile>() {
  /**
   * Indices 0, 1 and 2 here select the matching branches in fromJson, so reordering these names
   * requires reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession",
      "token")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "account")

  private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
      emptySet(), "activeSession")

  private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
      emptySet(), "token")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SwitchProfile").append(')') }

  override fun fromJson(reader: JsonReader): SwitchProfile {
    var account: Account? = null
    var activeSession: Session? = null
    var token: Token? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          account = nullableAccountAdapter.fromJson(reader)
        }
        1 -> {
          activeSession = nullableSessionAdapter.fromJson(reader)
        }
        2 -> {
          token = nullableTokenAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks are made here, because every constructor argument may be null.
    return SwitchProfile(
        account = account,
        activeSession = activeSession,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwitchProfile?) {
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

/*
 * Reads and writes a DeleteProfile as a JSON object with three optional fields, account,
 * activeSession and token, each handled by a nullable Moshi adapter for its own type. Reading
 * takes the fields in any order and skips unknown names. Absent or null fields stay null, so no
 * object is rejected for missing data. Writing emits all three names every time and passes each
 * value, null included, to its delegate adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteProfileJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProfile>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is account, 1 is
   * activeSession and 2 is token.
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
      append("GeneratedJsonAdapter(").append("DeleteProfile").append(')') }

  override fun fromJson(reader: JsonReader): DeleteProfile {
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
    // There are no missing-property checks here, unlike the required-field adapters, so an empty
    // object {} yields a DeleteProfile with all three fields null.
    return DeleteProfile(
        account = account,
        activeSession = activeSession,
        token = token
    )
  }

  override fun toJson(writer:
      JsonWriter, value_: DeleteProfile?) {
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

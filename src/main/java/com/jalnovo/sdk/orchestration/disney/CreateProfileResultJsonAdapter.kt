/*
 * Converts CreateProfileResult to and from a JSON object with the keys account and activeSession.
 * Both fields are nullable, so unlike the wrapper adapters this one makes no presence or null
 * checks. A missing key and a JSON null both leave the field null. Each value is read and written
 * through the adapter Moshi supplies for Account or Session.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreateProfileResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateProfileResult>() {
  /**
   * selectName returns 0 for account, 1 for activeSession and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession")

  private val nullableAccountAdapter: JsonAdapter<Account?> =
      moshi.adapter(Account::class.java, emptySet(), "account")

  private val nullableSessionAdapter: JsonAdapter<Session?> =
      moshi.adapter(Session::class.java, emptySet(), "activeSession")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateProfileResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateProfileResult {
    var _reader = reader
    reader.beginObject()
    var account: Account? = null
    var activeSession: Session? = null
    var result: CreateProfileResult
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // A null from the nested adapter is stored as is, and a repeated key keeps the last
            // value.
            account = nullableAccountAdapter.fromJson(_reader)
        }
        1 -> {
            activeSession = nullableSessionAdapter.fromJson(_reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, {"account":null} or {} produces both fields null with no exception.
    result = CreateProfileResult(
      account = account,
      activeSession = activeSession
    )

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfileResult?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    // Both names are always written. Whether a null field appears as an explicit null depends on
    // the writer's serializeNulls setting.
    writer.name("account")
    nullableAccountAdapter.toJson(writer, value_.account)
    writer.name("activeSession")
    nullableSessionAdapter.toJson(writer, value_.activeSession)
    writer.endObject()
  }
}

/*
 * Converts CreateProfile to and from a JSON object with the optional keys account and
 * activeSession, each handled by an adapter from Moshi. Reading never fails because a field is
 * missing or null: such fields stay null, so an empty object {} yields CreateProfile(account =
 * null, activeSession = null).
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreateProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account", "activeSession")

  private val accountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(),
      "account")

  private val sessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java, emptySet(),
      "activeSession")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("CreateProfile")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateProfile {
    var account: Account? = null
    var activeSession: Session? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for account, 1 for activeSession and -1 for any other key, whose name
      // and value are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> account = accountAdapter.fromJson(reader)
        1 -> activeSession = sessionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CreateProfile(
        account = account,
        activeSession = activeSession
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfile?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when their values are null; the nested adapters and the writer's
    // null settings decide what a null value produces.
    writer.beginObject()
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.name("activeSession")
    sessionAdapter.toJson(writer, value_.activeSession)
    writer.endObject()
  }
}

/*
 * Reads and writes RedeemPreAuthInput as a JSON object with Moshi, using a single String adapter
 * for both "email" and "token". Reading matches names by index against the options table and skips
 * unknown keys. It throws if either field is JSON null or missing, and writing outputs email and
 * then token.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [RedeemPreAuthInput].
 * @see RedeemPreAuthInput
 */
@Suppress("unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EqualsOrHashCode", "ClassNameDecapitalized", "SimpleRedundantLet")
public class RedeemPreAuthInputJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemPreAuthInput>() {
  /**
   * Index 0 is "email" and 1 is "token", which must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RedeemPreAuthInput").append(')') }


  public override fun fromJson(reader: JsonReader): RedeemPreAuthInput {
    var email: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both properties are non-null, so a JSON null is rejected at once with unexpectedNull,
        // which names the field, instead of being stored.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name that never appeared leaves its local null, so missingProperty throws here after the
    // object has been fully read; for example, {"email":"a"} fails on "token".
    return RedeemPreAuthInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }


  public override fun toJson(writer: JsonWriter, value_: RedeemPreAuthInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}

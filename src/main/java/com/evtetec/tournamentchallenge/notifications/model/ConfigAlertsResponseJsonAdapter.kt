/*
 * Moshi adapter for ConfigAlertsResponse that reads the single alerts field, skips any other key,
 * and writes the field back. Decoding records in a bitmask which constructor parameters were
 * supplied and picks between the plain constructor and the defaults constructor.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConfigAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigAlertsResponse>() {
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfigAlertsResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("alerts")

  private val alertAdapter: JsonAdapter<JSAlert> = moshi.adapter(JSAlert::class.java, emptySet(), "alerts")

  @Volatile
  private var constructorRef: Constructor<ConfigAlertsResponse>? = null

  override fun fromJson(reader: JsonReader): ConfigAlertsResponse {
    var alerts: JSAlert? = null
    // All bits set means every parameter still takes its default; reading alerts clears bit 0,
    // leaving -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          alerts = alertAdapter.fromJson(reader)
          if (alerts == null) {
            // An explicit JSON null for alerts fails with a data error instead of falling back to
            // the default.
            throw Util.unexpectedNull("alerts", "alerts", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      ConfigAlertsResponse(
        alerts = alerts as JSAlert
      )
    } else {
      // With alerts absent, the defaults constructor is found once by reflection and cached; the
      // mask tells it to build JSAlert() itself.
      val localConstructor = constructorRef ?:
          ConfigAlertsResponse::class.java.getDeclaredConstructor(JSAlert::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
        alerts,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigAlertsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alerts")
    alertAdapter.toJson(writer, value_.alerts)
    writer.endObject()
  }
}

/*
 * Reads and writes Locations as a JSON object with the keys manual, purchase and registration.
 * fromJson scans the keys once and hands each value to a nullable adapter for its type. Unknown
 * keys are dropped together with their values. Every field starts as null, so no key is required,
 * and a missing or null key leaves that field null. toJson names all three keys in a fixed order,
 * including those whose value is null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocationsJsonAdapter(moshi: Moshi) : JsonAdapter<Locations>() {
  /**
   * The order of the names matches the when branches: manual is 0, purchase is 1 and registration
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manual", "purchase",
      "registration")

  private val nullableManualAdapter: JsonAdapter<Manual?> = moshi.adapter(Manual::class.java,
      emptySet(), "manual")

  private val nullablePurchaseAdapter: JsonAdapter<Purchase?> = moshi.adapter(Purchase::class.java,
      emptySet(), "purchase")

  private val nullableRegistrationAdapter: JsonAdapter<Registration?> =
      moshi.adapter(Registration::class.java, emptySet(), "registration")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Locations").append(')') }

  override fun fromJson(reader: JsonReader): Locations {
    var manual: Manual? = null
    var purchase: Purchase? = null
    var registration: Registration? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, and an explicit null is accepted here,
        // unlike in adapters with required fields.
        0 -> manual = nullableManualAdapter.fromJson(reader)
        1 -> purchase = nullablePurchaseAdapter.fromJson(reader)
        2 -> registration = nullableRegistrationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Locations(
        manual = manual,
        purchase = purchase,
        registration = registration
    )
  }

  override fun toJson(writer: JsonWriter, value_: Locations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manual")
    nullableManualAdapter.toJson(writer, value_.manual)
    writer.name("purchase")
    nullablePurchaseAdapter.toJson(writer, value_.purchase)
    writer.name("registration")
    nullableRegistrationAdapter.toJson(writer, value_.registration)
    writer.endObject()
  }
}

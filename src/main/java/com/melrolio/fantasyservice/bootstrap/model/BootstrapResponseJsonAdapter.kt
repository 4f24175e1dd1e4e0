/*
 * Converts BootstrapResponse to and from JSON with Moshi. fromJson walks the object once and
 * matches each key to an index in options. It hands values to the shared boolean, Rating and
 * String adapters and clears one mask bit per key read. When all nine keys appeared, the
 * constructor is called directly; otherwise a cached reflective constructor receives the mask, so
 * properties whose bit is still set take their declared defaults. toJson calls name for all nine
 * keys in a fixed order.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BootstrapResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BootstrapResponse>() {
  /**
   * A name's position in this list is both its when branch in fromJson and the mask bit it clears,
   * so reordering these keys means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("braze", "networkTracking", "kochava", "rating",
      "CSS-URL", "CLIENT-ID", "newrelic", "videoAPIURL", "gadUnitId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "brazeEnabled")

  private val ratingAdapter: JsonAdapter<Rating?> = moshi.adapter(Rating::class.java, emptySet(),
      "rating")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cssUrl")

  @Volatile
  private var cachedConstructor: Constructor<BootstrapResponse>? = null

  override fun fromJson(reader: JsonReader): BootstrapResponse {
    // false is only a placeholder: if the key is absent, its mask bit stays set and the defaults
    // constructor uses the default true instead of this value.
    var brazeEnabled: Boolean? = false
    var kochavaEnabled = brazeEnabled
    var newRelicEnabled = brazeEnabled
    var rating: Rating? = null
    var cssUrl: String? = null
    var clientId: String? = null
    var videoApiUrl: String? = null
    var googleAdUnitId: String? = null
    var mask: Int
    reader.beginObject()
    // All 32 bits are set; bit i stands for the i-th option and is cleared when that key is read.
    mask = -1
    var networkTrackingEnabled = brazeEnabled

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed together with their values, so extra fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          brazeEnabled = booleanAdapter.fromJson(reader)
          // JSON null is rejected for the four flags with an error naming both the property and
          // the JSON key, while rating and the string fields accept null.
          if (brazeEnabled == null) {
            throw Util.unexpectedNull("brazeEnabled", "braze", reader)
          }
          // -2 is ~1, which clears bit 0; a duplicate key overwrites the earlier value and leaves
          // the bit cleared.
          mask = mask and -2
        }
        1 -> {
          networkTrackingEnabled = booleanAdapter.fromJson(reader)
          if (networkTrackingEnabled == null) {
            throw Util.unexpectedNull("networkTrackingEnabled", "networkTracking", reader)
          }
          mask = mask and -3
        }
        2 -> {
          kochavaEnabled = booleanAdapter.fromJson(reader)
          if (kochavaEnabled == null) {
            throw Util.unexpectedNull("kochavaEnabled", "kochava", reader)
          }
          mask = mask and -5
        }
        3 -> {
          rating = ratingAdapter.fromJson(reader)
          mask = mask and -9
        }
        4 -> {
          cssUrl = stringAdapter.fromJson(reader)
          mask = mask and -17
        }
        5 -> {
          clientId = stringAdapter.fromJson(reader)
          mask = mask and -33
        }
        6 -> {
          newRelicEnabled = booleanAdapter.fromJson(reader)
          if (newRelicEnabled == null) {
            throw Util.unexpectedNull("newRelicEnabled", "newrelic", reader)
          }
          mask = mask and -65
        }
        7 -> {
          videoApiUrl = stringAdapter.fromJson(reader)
          mask = mask and -129
        }
        8 -> {
          googleAdUnitId = stringAdapter.fromJson(reader)
          mask = mask and -257
        }
      }
    }
    reader.endObject()
    // -512 is ~511, so bits 0 through 8 are all cleared and every key appeared. Example: JSON with
    // only braze leaves mask at -2, so the else branch runs and the other eight properties get
    // their defaults.
    return if (mask == -512) {
        // All parameters with defaults are set, invoke the constructor directly
        BootstrapResponse(
          brazeEnabled = brazeEnabled as Boolean, 
          kochavaEnabled = kochavaEnabled as Boolean, 
          rating = rating, 
          cssUrl = cssUrl, 
          clientId = clientId, 
          newRelicEnabled = newRelicEnabled as Boolean, 
          videoApiUrl = videoApiUrl, 
          googleAdUnitId = googleAdUnitId, 
          networkTrackingEnabled = networkTrackingEnabled as Boolean
        )
      } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BootstrapResponse> = this.cachedConstructor ?: BootstrapResponse::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Rating::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments follow the parameter order of BootstrapResponse, then the mask and a null
      // marker, matching the getDeclaredConstructor signature above.
      localConstructor.newInstance(
          brazeEnabled, 
          networkTrackingEnabled, 
          kochavaEnabled, 
          rating, 
          cssUrl, 
          clientId, 
          newRelicEnabled, 
          videoApiUrl, 
          googleAdUnitId, 
          mask, 
          null
        ) as BootstrapResponse
    }
  }

  override fun toJson(writer: JsonWriter, value_: `BootstrapResponse`?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("braze")
    booleanAdapter.toJson(writer, value_.brazeEnabled)
    writer.name("networkTracking")
    booleanAdapter.toJson(writer, value_.networkTrackingEnabled)
    writer.name("kochava")
    booleanAdapter.toJson(writer, value_.kochavaEnabled)
    writer.name("rating")
    ratingAdapter.toJson(writer, value_.rating)
    writer.name("CSS-URL")
    stringAdapter.toJson(writer, value_.cssUrl)
    writer.name("CLIENT-ID")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("newrelic")
    booleanAdapter.toJson(writer, value_.newRelicEnabled)
    writer.name("videoAPIURL")
    stringAdapter.toJson(writer, value_.videoApiUrl)
    writer.name("gadUnitId")
    stringAdapter.toJson(writer, value_.googleAdUnitId)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(BootstrapResponse): 21 plus 17 plus 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BootstrapResponse").append(')') }
}

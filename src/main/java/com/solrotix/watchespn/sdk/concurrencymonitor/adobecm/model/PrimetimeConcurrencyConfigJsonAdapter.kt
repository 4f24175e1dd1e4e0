/*
 * Converts PrimetimeConcurrencyConfig to and from JSON with Moshi, using one Boolean adapter and
 * one shared nullable String adapter. fromJson reads names in any order, records in a bit mask
 * which of the seven properties appeared and skips unknown names. It then calls the
 * default-arguments constructor, which it finds by reflection once and caches, so absent
 * properties take their declared defaults. toJson writes every property in a fixed order.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PrimetimeConcurrencyConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrimetimeConcurrencyConfig>() {
  /**
   * The index order here must match the when branches in fromJson, bit positions 0 through 6 in
   * the same sequence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "serviceUrl",
      "applicationId", "programmer", "streamLimitReachedMessage", "errorLimitReachedMessage",
      "loggedOutMessage")

  /**
   * This adapter is not nullable, so a null it returns is turned into an error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * All six nullable String properties share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceUrl")

  @Volatile
  private var constructorRef: Constructor<PrimetimeConcurrencyConfig>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PrimetimeConcurrencyConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): PrimetimeConcurrencyConfig {
    // false here is only a placeholder: if enabled is missing, its bit stays set and the
    // constructor uses the declared default.
    var enabled: Boolean = false
    var serviceUrl: String? = null
    var applicationId: String? = null
    var programmer: String? = null
    var streamLimitReachedMessage: String? = null
    var errorLimitReachedMessage: String? = null
    var loggedOutMessage: String? = null
    // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for enabled fails through Util.unexpectedNull instead of quietly becoming
          // false.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceUrl = nullableStringAdapter.fromJson(reader)
          // Example: {"enabled":true,"serviceUrl":"u"} clears bits 0 and 1, giving mask0 = -4, so
          // the five remaining strings take their null defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          applicationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          programmer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          streamLimitReachedMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          errorLimitReachedMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          loggedOutMessage = nullableStringAdapter.fromJson(reader)
          // Bit 6 is the highest one used, so one Int mask covers all seven properties.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested structures included, so the next name is
          // read correctly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Boolean is given as its primitive type to match the constructor's boolean parameter; the Int
    // after the six strings is the mask.
    val localConstructor: Constructor<PrimetimeConcurrencyConfig> = this.constructorRef ?:
        PrimetimeConcurrencyConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cached constructor spares later calls the reflective lookup.
          this.constructorRef = it
        }
    // The null in the last position fills the marker parameter and carries no data.
    return localConstructor.newInstance(enabled, serviceUrl, applicationId, programmer,
        streamLimitReachedMessage, errorLimitReachedMessage, loggedOutMessage, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PrimetimeConcurrencyConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // enabled cannot be null, so a real boolean value is always written for it.
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("serviceUrl")
    nullableStringAdapter.toJson(writer, value.serviceUrl)
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value.applicationId)
    writer.name("programmer")
    nullableStringAdapter.toJson(writer, value.programmer)
    writer.name("streamLimitReachedMessage")
    nullableStringAdapter.toJson(writer, value.streamLimitReachedMessage)
    writer.name("errorLimitReachedMessage")
    nullableStringAdapter.toJson(writer, value.errorLimitReachedMessage)
    writer.name("loggedOutMessage")
    nullableStringAdapter.toJson(writer, value.loggedOutMessage)
    writer.endObject()
  }
}

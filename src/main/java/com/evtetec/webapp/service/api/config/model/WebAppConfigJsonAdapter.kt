/*
 * Moshi JSON adapter for WebAppConfig that reads the single webApps key and records in a bit mask
 * whether it appeared. If the key appeared, the public constructor runs. If it did not, a
 * reflected synthetic constructor receives the mask and fills in the declared empty-list default.
 */
package com.evtetec.webapp.service.api.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WebAppConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebAppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webApps")

  private val webAppsAdapter: JsonAdapter<List<WebApp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WebApp::class.java), emptySet(),
      "webApps")

  @Volatile
  private var constructorRef: Constructor<WebAppConfig>? = null

  override fun fromJson(reader: JsonReader): WebAppConfig {
    var mask0 = -1
    var webApps: List<WebApp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // webApps was null at '$.webApps'
          webApps = webAppsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("webApps", "webApps", reader)
          // Clearing bit 0 records that webApps was given. An explicit JSON null has already
          // thrown at this point, so a cleared bit always means a non-null list.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return WebAppConfig(
        webApps = webApps as List<WebApp>
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting unset parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WebAppConfig> = this.constructorRef ?:
          WebAppConfig::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup runs once and is then kept in the volatile field. For an object
      // without webApps the mask stays -1, so bit 0 is set and the result holds an empty list.
      return localConstructor.newInstance(
        webApps,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WebAppConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webApps")
    webAppsAdapter.toJson(writer, value.webApps)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 34 is the exact length of GeneratedJsonAdapter(WebAppConfig).
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("WebAppConfig").append(')')
    }
  }
}

/*
 * Moshi JSON adapter for WebApp. Reading matches each key against eleven known names, stores its
 * value in a local and clears that property's bit in a mask, and writing emits all eleven names in
 * declaration order. After reading, the mask decides between two paths: the public constructor
 * runs when every value is present, and a cached reflected synthetic constructor applies the class
 * defaults when some properties were absent.
 */
package com.evtetec.webapp.service.api.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WebAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebApp>() {
  /**
   * Positions in this list are the indices selectName returns, and they pick the when branches
   * below, so the order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "urlPatterns",
      "minimumAppVersion", "keepAlive", "sendsReadyCommand", "maxLifetimeMinutes", "embedded",
      "homeUrl", "deepLinkStrategy", "backPressedStrategy", "notificationStrategy")

  /**
   * One String adapter serves id and all three strategy fields. Likewise one Boolean adapter and
   * one nullable String adapter are shared across several properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val urlPatternsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urlPatterns")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "minimumAppVersion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "keepAlive")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "maxLifetimeMinutes")

  /**
   * Filled on the first read that lacks some defaulted property and reused afterwards. It is
   * volatile so a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<WebApp>? = null

  override fun fromJson(reader: JsonReader): WebApp {
    var mask0 = -1
    var id: String? = null
    var urlPatterns: List<String>? = null
    var minimumAppVersion: String? = null
    var keepAlive: Boolean = false
    var sendsReadyCommand: Boolean = false
    // These starting values never reach the object on their own. When a property is absent its
    // mask bit stays set and the constructor substitutes the declared default, so a missing
    // embedded ends up true and a missing maxLifetimeMinutes ends up 1440.
    var maxLifetimeMinutes: Float = 0f
    var embedded: Boolean = false // default for non-null Kotlin primitive
    var homeUrl: String? = null
    var deepLinkStrategy: String? = null
    var backPressedStrategy: String? = null
    var notificationStrategy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the config do not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id has no default, so no bit is cleared for it, and its absence is only detected after
        // the loop.
        0 -> {
          // id was null at '$.id'
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // urlPatterns was null at '$.urlPatterns'
          urlPatterns = urlPatternsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("urlPatterns", "urlPatterns", reader)
          // A repeated key overwrites the earlier value, and clearing an already cleared bit
          // changes nothing.
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          // An explicit JSON null is accepted for the two nullable fields and still clears the
          // bit, so the stored value is null rather than the default.
          minimumAppVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          // keepAlive was null at '$.keepAlive'
          keepAlive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keepAlive",
              "keepAlive", reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          // sendsReadyCommand was null at '$.sendsReadyCommand'
          sendsReadyCommand = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sendsReadyCommand", "sendsReadyCommand", reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          // maxLifetimeMinutes was null at '$.maxLifetimeMinutes'
          maxLifetimeMinutes = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxLifetimeMinutes", "maxLifetimeMinutes", reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          // embedded was null at '$.embedded'
          embedded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded",
              "embedded", reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
        7 -> {
          homeUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          // deepLinkStrategy was null at '$.deepLinkStrategy'
          deepLinkStrategy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deepLinkStrategy", "deepLinkStrategy", reader)
          mask0 = mask0 and (0xfffffeff).toInt()
        }
        9 -> {
          // backPressedStrategy was null at '$.backPressedStrategy'
          backPressedStrategy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("backPressedStrategy", "backPressedStrategy", reader)
          mask0 = mask0 and (0xfffffdff).toInt()
        }
        10 -> {
          // notificationStrategy was null at '$.notificationStrategy'
          notificationStrategy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notificationStrategy", "notificationStrategy", reader)
          mask0 = mask0 and (0xfffffbff).toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff801 is the mask with bits 1 through 10 cleared, one per defaulted property, while bit
    // 0 for id stays set. Equality here guarantees every non-null local was assigned, so the casts
    // below cannot meet a null. For example, JSON with only id and urlPatterns leaves 0xfffffffd,
    // which fails this test.
    if (mask0 == 0xfffff801.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return WebApp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        urlPatterns = urlPatterns as List<String>,
        minimumAppVersion = minimumAppVersion,
        keepAlive = keepAlive,
        sendsReadyCommand = sendsReadyCommand,
        maxLifetimeMinutes = maxLifetimeMinutes,
        embedded = embedded,
        homeUrl = homeUrl,
        deepLinkStrategy = deepLinkStrategy as String,
        backPressedStrategy = backPressedStrategy as String,
        notificationStrategy = notificationStrategy as String
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting unset parameters.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WebApp> = this.constructorRef ?:
          WebApp::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask after the eleven values, plus a null marker
      // argument, and uses the default for every parameter whose bit is set. id is checked first,
      // and a missing id throws.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          urlPatterns,
          minimumAppVersion,
          keepAlive,
          sendsReadyCommand,
          maxLifetimeMinutes,
          embedded,
          homeUrl,
          deepLinkStrategy,
          backPressedStrategy,
          notificationStrategy,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WebApp?) {
    // Null is rejected instead of written, and callers that need it wrap the adapter in nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When the writer emits null values, reading this output back clears every defaulted bit and
    // takes the direct constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("urlPatterns")
    urlPatternsAdapter.toJson(writer, value.urlPatterns)
    writer.name("minimumAppVersion")
    nullableStringAdapter.toJson(writer, value.minimumAppVersion)
    writer.name("keepAlive")
    booleanAdapter.toJson(writer, value.keepAlive)
    writer.name("sendsReadyCommand")
    booleanAdapter.toJson(writer, value.sendsReadyCommand)
    writer.name("maxLifetimeMinutes")
    floatAdapter.toJson(writer, value.maxLifetimeMinutes)
    writer.name("embedded")
    booleanAdapter.toJson(writer, value.embedded)
    writer.name("homeUrl")
    nullableStringAdapter.toJson(writer, value.homeUrl)
    writer.name("deepLinkStrategy")
    stringAdapter.toJson(writer, value.deepLinkStrategy)
    writer.name("backPressedStrategy")
    stringAdapter.toJson(writer, value.backPressedStrategy)
    writer.name("notificationStrategy")
    stringAdapter.toJson(writer, value.notificationStrategy)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 28 is the exact length of GeneratedJsonAdapter(WebApp).
    return buildString(28) {
      append("GeneratedJsonAdapter(").append("WebApp").append(')')
    }
  }
}

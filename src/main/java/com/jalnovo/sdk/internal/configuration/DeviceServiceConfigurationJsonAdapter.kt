package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * DeviceServiceConfiguration JsonAdapter
 */
internal class DeviceServiceConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceServiceConfiguration>() {
  /**
   * Volatile so the cached constructor is visible across threads. A race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceServiceConfiguration>? = null
  private val options: JsonReader.Options = JsonReader.Options.of("client", "extras") 
  private val defaultServiceClientDefinitionAdapter: JsonAdapter<com.jalnovo.sdk.internal.configuration.DefaultServiceClientDefinition> = moshi.adapter<DefaultServiceClientDefinition>(DefaultServiceClientDefinition::class.java, setOf(), "client") 
  private val nullServiceExtrasAdapter: JsonAdapter<com.jalnovo.sdk.internal.configuration.NullServiceExtras> = moshi.adapter<NullServiceExtras>(NullServiceExtras::class.java, setOf(), "extras") 
  
  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("DeviceServiceConfiguration").append(')') } 

  override fun fromJson(reader: JsonReader): DeviceServiceConfiguration {
    var client: DefaultServiceClientDefinition? = null
    var extras: NullServiceExtras? = null
    // One bit per defaulted field; a cleared bit means the field was read
    var mask0 = -1
    reader.beginObject() 
    loop@while (reader.hasNext()) { 
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws, while an absent key falls back to the constructor default.
          client = defaultServiceClientDefinitionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("client", "client", reader)
          // Bit 0 (value 1) tracks client.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          extras = nullServiceExtrasAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extras", "extras", reader)
          // Bit 1 (value 2) tracks extras.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName() 
          reader.skipValue() 
        }
      }
    }
    reader.endObject() 
    // -4 is -1 with bits 0 and 1 cleared (binary ...11100), meaning both keys were read.
    if (mask0 == -4) {
      // All fields were present, call the constructor directly
      return DeviceServiceConfiguration(
          client = client as DefaultServiceClientDefinition,
          extras = extras as NullServiceExtras
      )
    }
    // Let the synthetic defaults constructor fill in the missing fields
    val localConstructor: Constructor<DeviceServiceConfiguration> = this.constructorRef
        ?: DeviceServiceConfiguration::class.java.getDeclaredConstructor(
            DefaultServiceClientDefinition::class.java, NullServiceExtras::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(client, extras, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DeviceServiceConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("client") 
    defaultServiceClientDefinitionAdapter.toJson(writer, value_.client)
    writer.name("extras") 
    nullServiceExtrasAdapter.toJson(writer, value_.extras)
    writer.endObject() 
  }
}

/*
 * Reads and writes CustomerServiceConfiguration as a JSON object with client and extras keys.
 * fromJson records which keys appeared in a bit mask. It then builds the object through the
 * primary constructor, or, when a key was absent, through the defaults constructor that is found
 * by reflection and cached in constructorRef.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerServiceConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerServiceConfiguration>() {
  private val options = JsonReader.Options.of("client", "extras")

  private val defaultServiceClientDefinitionAdapter: JsonAdapter<DefaultServiceClientDefinition> =
      moshi.adapter(DefaultServiceClientDefinition::class.java, emptySet(), "client")

  private val nullServiceExtrasAdapter: JsonAdapter<NullServiceExtras> =
      moshi.adapter(NullServiceExtras::class.java, emptySet(), "extras")

  @Volatile
  private var constructorRef: Constructor<CustomerServiceConfiguration>? = null

  override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("CustomerServiceConfiguration").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerServiceConfiguration {
    var client: DefaultServiceClientDefinition? = null
    var extras: NullServiceExtras? = null
    // All bits start set; bit 0 is cleared once client is read and bit 1 once extras is read, so
    // any bit still set marks a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than defaulted, while unknown keys fall to
          // the -1 branch and are skipped.
          client = defaultServiceClientDefinitionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("client", "client", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          extras = nullServiceExtrasAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extras", "extras", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present the mask is -1 with the low two bits cleared, 0xfffffffc; with only
    // client present it is 0xfffffffe, and the set bit 1 makes the constructor below supply the
    // default NullServiceExtras().
    if (mask0 == 0xfffffffc.toInt()) {

      return CustomerServiceConfiguration(
        client = client as DefaultServiceClientDefinition,
        extras = extras as NullServiceExtras
      )
    } else {
      // Concurrent first calls may each look up the constructor; the field is volatile, so a
      // reference stored by one thread is seen by the others.
      val localConstructor: Constructor<CustomerServiceConfiguration> = this.constructorRef ?:
          CustomerServiceConfiguration::class.java.getDeclaredConstructor(DefaultServiceClientDefinition::class.java, NullServiceExtras::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          client,
          extras,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerServiceConfiguration?) {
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

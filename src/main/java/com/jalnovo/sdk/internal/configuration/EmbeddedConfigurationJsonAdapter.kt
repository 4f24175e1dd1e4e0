/*
 * Converts EmbeddedConfiguration to and from a JSON object with the keys "client" and
 * "defaultConfigHostName". Each value is handled by an adapter taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order, skips unknown ones, and fails unless both
 * keys hold non-null values. toJson writes both keys in a fixed order.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * EmbeddedConfiguration JsonAdapter
 */
internal class EmbeddedConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmbeddedConfiguration>() {
  /**
   * selectName returns an index into this list, so the 0 and 1 branches in fromJson depend on this
   * key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client", "defaultConfigHostName") 
  private val clientAdapter: JsonAdapter<com.jalnovo.sdk.internal.configuration.Client> = moshi.adapter<Client>(Client::class.java, setOf(), "client") 
  private val configurationHostNameAdapter: JsonAdapter<com.jalnovo.sdk.internal.configuration.ConfigurationHostName> = moshi.adapter<ConfigurationHostName>(ConfigurationHostName::class.java, setOf(), "defaultConfigHostName") 
  
  /**
   * The capacity of 43 is the exact result length: 21 characters of prefix, 21 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("EmbeddedConfiguration").append(')') } 

  override fun fromJson(reader: JsonReader): EmbeddedConfiguration {
    var client: Client? = null
    var defaultConfigHostName: ConfigurationHostName? = null
    reader.beginObject() 
    loop@while (reader.hasNext()) { 
      when (reader.selectName(options)) {
        // If a key appears twice, the later value replaces the earlier one.
        0 -> client = clientAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("client", "client", reader)
        1 -> defaultConfigHostName =
            configurationHostNameAdapter.fromJson(reader)
        ?: throw Util.unexpectedNull("defaultConfigHostName", "defaultConfigHostName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName() 
          reader.skipValue() 
        }
      }
    }
    reader.endObject() 
    // Neither field has a default. A key missing from the object fails here with missingProperty,
    // while a key given as JSON null has already failed inside the loop with unexpectedNull.
    return EmbeddedConfiguration(
        client = client ?: throw Util.missingProperty("client", "client", reader),
        defaultConfigHostName = defaultConfigHostName ?: throw
            Util.missingProperty("defaultConfigHostName", "defaultConfigHostName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmbeddedConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("client") 
    clientAdapter.toJson(writer, value_.client)
    writer.name("defaultConfigHostName") 
    configurationHostNameAdapter.toJson(writer, value_.defaultConfigHostName)
    writer.endObject() 
  }
}

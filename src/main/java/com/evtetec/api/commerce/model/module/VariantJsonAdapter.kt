/*
 * Reads and writes Variant as a JSON object with defaultVariant and variantModules keys. Both are
 * required: a null value or a missing key throws, while unknown keys are skipped. The module list
 * goes through a List<ConditionalModule> adapter that the Moshi instance resolves, so each element
 * is handled by whatever adapter Moshi has for ConditionalModule.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE DO NOT MODIFY
 */
// ktlint-disable
internal class VariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Variant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("defaultVariant",
      "variantModules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "defaultVariant")

  /**
   * Types.newParameterizedType builds List<ConditionalModule> at runtime, because List::class.java
   * alone would lose the element type.
   */
  private val modulesAdapter: JsonAdapter<List<ConditionalModule>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ConditionalModule::class.java),
      emptySet(), "variantModules")

  override fun fromJson(reader: JsonReader): Variant {
    var defaultVariant: String? = null
    var variantModules: List<ConditionalModule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultVariant", "defaultVariant", reader)
        1 -> variantModules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantModules",
            "variantModules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null after the loop means its key never appeared, and missingProperty
    // reports it by name.
    return Variant(
        defaultVariant = defaultVariant ?: throw Util.missingProperty("defaultVariant",
            "defaultVariant", reader),
        variantModules = variantModules ?: throw Util.missingProperty("variantModules",
            "variantModules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Variant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultVariant")
    stringAdapter.toJson(writer, value_.defaultVariant)
    writer.name("variantModules")
    // Uses the same list adapter as fromJson, so each module is written by the adapter Moshi
    // resolved for ConditionalModule.
    modulesAdapter.toJson(writer, value_.variantModules)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Variant").append(')') }}

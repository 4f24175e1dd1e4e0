/*
 * Reads and writes ToggleItem as a JSON object with five keys. fromJson requires identifier, title
 * and sku to be present and non-null, and accepts a null or absent subtitle and promo. It records
 * in a bit mask which of those two it saw. When both were seen it calls the constructor directly.
 * Otherwise it calls the Kotlin default-arguments constructor through reflection and passes the
 * mask, so the absent ones take their defaults. toJson writes all five keys, nulls included.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE DO NOT MODIFY
 */
// ktlint-disable
internal class ToggleItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToggleItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "title", "sku",
      "subtitle", "promo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  @Volatile
  private var constructorCache: Constructor<ToggleItem>? = null

  override fun fromJson(reader: JsonReader): ToggleItem {
      reader.beginObject()
      var identifier: String? = null
      var title: String? = null
      var sku: String? = null
      var subtitle: String? = null
      var promo: String? = null
      // All bits start set, and a set bit marks that parameter as absent so the defaults
      // constructor applies its default. Bits 0x08 and 0x10 are positions 3 and 4, which are
      // subtitle and promo.
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
          1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          2 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
              reader)
          3 -> {
            subtitle = nullableStringAdapter.fromJson(reader)
            // Clears bit 0x08 even when the value read is null, because an explicit null counts as
            // supplied.
            mask0 = mask0 and 0x00000008.inv()
          }
          4 -> {
            promo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffffe7 is -1 with 0x08 and 0x10 cleared, meaning both optional keys were present. With
      // only subtitle present, mask0 is 0xfffffff7, bit 0x10 stays set and promo takes its
      // default.
      if (mask0 == 0xffffffe7.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ToggleItem(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            subtitle = subtitle,
            promo = promo
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorCache ?:
            ToggleItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        // The mask fills the Int slot and null fills the DefaultConstructorMarker slot, matching
        // the parameter types looked up above.
        return localConstructor.newInstance(
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            sku ?: throw Util.missingProperty("sku", "sku", reader),
            subtitle,
            promo,
            mask0,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: ToggleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("promo")
    nullableStringAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ToggleItem").append(')') }}

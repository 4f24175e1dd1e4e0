/*
 * Converts a Product to and from a JSON object with six fields, handing each field's value to an
 * adapter obtained from the Moshi instance at construction. Reading walks the object's names and
 * matches each one by index against the options table. Each value is held in a local variable, and
 * the Product is only built once the object is closed and every field has been seen. Writing emits
 * the same six names in a fixed order, so the output order does not depend on the input order.
 */
package com.evtetec.api.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for the Product data class.
 */
internal class ProductJsonAdapter( moshi: Moshi )
	: JsonAdapter<Product>() {
	/**
	 * selectName returns the position of a matched name in this list, so the order here must match
	 * the 0 to 5 branches in fromJson.
	 */
	private val options = JsonReader.Options.of(
			"description",
			"entitlement",
			"image",
			"name",
			"purchaseable",
			"skus")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	                                          emptySet(),
	                                          "description")
	private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java,
	                                         emptySet(),
	                                         "image")
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
	                                           emptySet(),
	                                           "purchaseable")

	private val skusAdapter = moshi.adapter<List<Sku>>(
			Types.newParameterizedType(List::class.java, Sku::class.java),
			emptySet(), "skus")
	/*=================================================================================*
	 | JSON ADAPTER METHOD(S)                                                           |
	 *=================================================================================*/
	/**
	 * Method that writes an instance of the Product data class to the writer as a JSON object.
	 */
	override fun toJson( writer: JsonWriter, value: Product? ) {
		// A null Product is rejected instead of being written as JSON null; callers that need null
		// output must wrap this adapter with nullSafe().
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("description")
		stringAdapter.toJson(writer, value.description)
		writer.name("entitlement")
		stringAdapter.toJson(writer, value.entitlement)
		writer.name("image")
		imageAdapter.toJson(writer, value.image)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("purchaseable")
		booleanAdapter.toJson(writer, value.purchaseable)
		writer.name("skus")
		skusAdapter.toJson(writer, value.skus)
		writer.endObject()
	}

	override fun fromJson( reader: JsonReader ): Product {
		reader.beginObject()
		var description: String? = null
		var entitlement: String? = null
		var image: Image? = null
		var name: String? = null
		var purchaseable: Boolean? = null
		var skus: List<Sku>? = null
		// Every local starts as null, meaning the key has not been seen yet; a repeated key simply
		// overwrites the earlier value.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// A name not in the options table gives -1, and both the name and its whole
					// value, nested objects or arrays included, are skipped, so an extra key such
					// as "price" is ignored.
					reader.skipName()
					reader.skipValue()
				}
				// A key that is present with a JSON null value fails here with unexpectedNull,
				// which is separate from a key that is absent and fails only after the loop.
				0 -> description =
						stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("description", "description", reader)
				1 -> entitlement =
						stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull(
								"entitlement", "entitlement", reader)
				2 -> image = imageAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull(
								"image", "image", reader)
				3 -> name = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull(
								"name", "name", reader)
				4 -> purchaseable =
						booleanAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("purchaseable",
						                          "purchaseable",
						                          reader)
				5 -> skus =
						skusAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull(
								"skus", "skus", reader)
			}
		}
		reader.endObject()
		// A field that is still null here never appeared in the object, and the first missing one
		// in this order throws; an object holding only "name" reports "description".
		return Product(
					description ?: throw Util.missingProperty("description", "description", reader),
					entitlement ?: throw Util.missingProperty("entitlement", "entitlement", reader),
					image ?: throw Util.missingProperty("image", "image", reader),
					name ?: throw Util.missingProperty("name", "name", reader),
					purchaseable ?: throw Util.missingProperty(
							"purchaseable", "purchaseable", reader),
					skus ?: throw Util.missingProperty("skus","skus",reader))
	}

	/**
	 * The capacity of 29 is the exact length of the result: 21 characters for the prefix, 7 for
	 * Product and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(29) {
		append("GeneratedJsonAdapter(").append("Product").append(')')
	}
}

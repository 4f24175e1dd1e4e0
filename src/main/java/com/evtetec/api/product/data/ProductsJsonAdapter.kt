/*
 * Reads and writes a Products wrapper, which is a JSON object whose single "products" key holds an
 * array that the Product list adapter from Moshi decodes element by element. Unknown keys are
 * skipped on read. A null or absent "products" throws instead of producing an empty list.
 */
package com.evtetec.api.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsJsonAdapter( moshi: Moshi )
	: JsonAdapter<Products>() {
	private val options = JsonReader.Options.of("products")
	private val productsAdapter = moshi.adapter<List<Product>>(
			Types.newParameterizedType(List::class.java, Product::class.java),
			emptySet(), "products")
	override fun fromJson( reader: JsonReader ): Products {
		reader.beginObject()
		var products: List<Product>? = null
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				0 -> products = productsAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("products", "products", reader)
				else -> {
					// With only one option, any result other than 0 is -1, so this else covers
					// exactly the unrecognised names.
					reader.skipName()
					reader.skipValue()
				} // else -> CLOSE
			} // reader.selectName -> CLOSE
		} //  while -> CLOSE
		reader.endObject()
		return Products(products ?: throw Util.missingProperty(
				"products", "products", reader))
	}
	override fun toJson( writer: JsonWriter, value: Products? ) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("products")
		productsAdapter.toJson(writer, value.products)
		writer.endObject()
	}

	/**
	 * The capacity of 30 equals 21 prefix characters, plus 8 for Products and 1 for the
	 * parenthesis.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("Products").append(')')
	}
}

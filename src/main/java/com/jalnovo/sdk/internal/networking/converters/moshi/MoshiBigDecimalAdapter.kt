/*
 * Reads BigDecimal values from JSON strings or numbers and writes them back. Anything it cannot
 * read becomes zero instead of failing the parse.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class MoshiBigDecimalAdapter : JsonAdapter<BigDecimal>() {

    @FromJson
    override fun fromJson(reader: JsonReader): BigDecimal {
        return try {
            BigDecimal(reader.nextString())
        } catch (exception: JsonDataException) {
            // A JsonDataException means the token was neither a string nor a number, so it is
            // skipped to keep the reader lined up with the next value.
            reader.skipValue()
            return BigDecimal.ZERO
        } catch (exception: Exception) {
            // Here the token was already consumed, as when "abc" fails in the BigDecimal
            // constructor, so no skip is needed.
            return BigDecimal.ZERO
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
}

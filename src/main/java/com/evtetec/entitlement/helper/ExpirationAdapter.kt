package com.evtetec.entitlement.helper

import com.evtetec.model.core.Expiration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

/**
 * Adapter to convert between the serialized representation of an [Expiration] object and an actual [Expiration] object.
 *
 * A JSON value read by the delegate date adapter is converted to an [Expiration.Date] object. A JSON "null" is
 * converted to [Expiration.Expired], and [Expiration.Expired] is written as "null".
 */
class ExpirationAdapter(
    private val delegateDateAdapter: JsonAdapter<Date>
) : JsonAdapter<Expiration>() {

    override fun fromJson(reader: JsonReader): Expiration? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed; otherwise the reader stays on it and the next read
            // fails.
            reader.nextNull<Any>()
            Expiration.Expired
        } else {
            // If the delegate returns null for a non-null token, this throws
            // IllegalArgumentException instead of producing a value.
            requireNotNull(delegateDateAdapter.fromJson(reader)).let { Expiration.Date(it) }
        }
    }

    override fun toJson(writer: JsonWriter, value: Expiration?) {
        if (value == null) {
            writer.nullValue()
        } else if (value is Expiration.Date) {
            delegateDateAdapter.toJson(writer, value.date)
        } else if (value is Expiration.Expired) {
            // Both Expired and a null value are written as JSON null, and JSON null is read back
            // as Expired.
            writer.nullValue()
        }
    }
}

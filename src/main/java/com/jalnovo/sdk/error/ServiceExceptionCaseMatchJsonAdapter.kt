/*
 * Reads and writes ServiceExceptionCaseMatch as a JSON object with name and errorReasons, and
 * skips unknown keys when reading. fromJson records in a bit mask whether errorReasons appeared.
 * If it did, fromJson calls the primary constructor directly. If not, it reflectively calls the
 * synthetic defaults constructor, so the empty-list default applies. That constructor is looked up
 * once and cached in a volatile field. customPredicate is neither read nor written, so decoded
 * values always have a null predicate.
 */
package com.jalnovo.sdk.error

import com.jalnovo.sdk.internal.service.ServiceError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ServiceExceptionCaseMatchJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceExceptionCaseMatch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "errorReasons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfServiceErrorAdapter: JsonAdapter<List<ServiceError>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceError::class.java), emptySet(), "errorReasons")

    @Volatile
    private var constructorRef: Constructor<ServiceExceptionCaseMatch>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ServiceExceptionCaseMatch").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ServiceExceptionCaseMatch {
        reader.beginObject()
        var name: String? = null
        var errorReasons: List<ServiceError>? = null
        // All bits set means every defaultable parameter still takes its default; bit 1 (value 2)
        // stands for errorReasons and bit 2 for customPredicate.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for name throws instead of being stored.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    errorReasons = listOfServiceErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorReasons", "errorReasons", reader)
                    // Clearing bit 1 marks errorReasons as supplied, turning -1 into -3.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means errorReasons was read and only customPredicate keeps its default, which the
        // primary constructor already supplies.
        if (mask0 == -3) {
            return ServiceExceptionCaseMatch(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                errorReasons = errorReasons as List<ServiceError>
            )
        }
        // The arguments are name, errorReasons, customPredicate, the mask and the marker. Two
        // threads may both look the constructor up, which only repeats the work.
        val localConstructor: Constructor<ServiceExceptionCaseMatch> = constructorRef ?: ServiceExceptionCaseMatch::class.java.getDeclaredConstructor(String::class.java, List::class.java, Function1::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            errorReasons,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceExceptionCaseMatch?) {
        // Nulls are rejected here; wrap the adapter with nullSafe to write them.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("errorReasons")
        listOfServiceErrorAdapter.toJson(writer, value_.errorReasons)
        writer.endObject()
    }
}

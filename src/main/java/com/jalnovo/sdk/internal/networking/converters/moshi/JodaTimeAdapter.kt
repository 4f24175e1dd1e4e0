/*
 * Converts Joda DateTime values to and from JSON strings with one shared formatter, and sends
 * parse failures to a handler that callers can replace.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class JodaTimeAdapter(
    private var formatter: DateTimeFormatter,
    private val exceptionHandler: (Exception) -> DateTime = { throw it }
) {

    // The default parser accepts ISO date-time text and keeps the offset written in it, rather
    // than converting to the default zone.
    constructor() : this(ISODateTimeFormat.dateTimeParser().withOffsetParsed())

    @FromJson
    fun deserialize(json: String): DateTime =
        try {
            DateTime.parse(json, formatter)
        } catch (exception: Exception) {
            // The default handler rethrows the exception, while a supplied handler may return a
            // substitute DateTime.
            exceptionHandler(exception)
        }


    @ToJson
    fun serialize(src: DateTime): String {
        // A parser-only formatter, such as the default one, cannot print, so output then falls
        // back to DateTime.toString().
        return if (formatter.isPrinter) {
            formatter.print(src)
        } else {
            src.toString()
        }
    }
}

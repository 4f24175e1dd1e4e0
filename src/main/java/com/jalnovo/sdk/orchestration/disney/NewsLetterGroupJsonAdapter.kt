/*
 * Converts NewsLetterGroup to and from a JSON object with "name" and "newsLetters" keys. The name
 * goes through a nullable String adapter, so it may be absent or null. The list goes through a
 * List<NewsLetter> adapter that Moshi supplies, which reads each element with NewsLetter's
 * adapter. fromJson throws unless newsLetters is present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsLetterGroupJsonAdapter(moshi: Moshi) : JsonAdapter<NewsLetterGroup>() {

    /**
     * selectName returns the position in this list: 0 is name, 1 is newsLetters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "name",
        "newsLetters"
    ))

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A parameterized List<NewsLetter> type lets Moshi pick the element adapter for each entry.
     */
    private val listOfNewsLetterAdapter: JsonAdapter<List<NewsLetter>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        NewsLetter::class.java
    ), emptySet(), "newsLetters")

    override fun toString(): String = "GeneratedJsonAdapter(" + "NewsLetterGroup" + ")"

    override fun fromJson(reader: JsonReader): NewsLetterGroup {
        var name: String? = null
        var newsLetters: List<NewsLetter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                // A JSON null throws here at once; an absent key throws only after endObject, at
                // the constructor call below.
                1 -> newsLetters = this.listOfNewsLetterAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("newsLetters", "newsLetters", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsLetterGroup(name, newsLetters ?: throw
            Util.missingProperty("newsLetters", "newsLetters", reader))
    }

    override fun toJson(writer: JsonWriter, value_: NewsLetterGroup?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newsLetters")
        this.listOfNewsLetterAdapter.toJson(writer, value_.newsLetters)
        writer.endObject()
    }
}

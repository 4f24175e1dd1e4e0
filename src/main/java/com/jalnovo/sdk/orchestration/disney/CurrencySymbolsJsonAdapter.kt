/*
 * Reads and writes CurrencySymbols as a JSON object with the list fields "codesToSymbol" and
 * "regionToSymbol". Each JSON array is delegated to a Moshi list adapter built for its element
 * type. fromJson collects both lists as their names appear, in any order, and skips other names.
 * It builds the object only after endObject, so an absent or null list fails. toJson writes both
 * lists in a fixed order and refuses a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrencySymbolsJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencySymbols>() {
    private val options: JsonReader.Options = JsonReader.Options.of("codesToSymbol", "regionToSymbol")
    /**
     * Types.newParameterizedType builds the List<CodesToSymbol> type at runtime, because a class
     * literal alone cannot carry the element type. Parsing each element is left to whatever
     * adapter Moshi resolves for CodesToSymbol.
     */
    private val listOfCodesToSymbolAdapter: JsonAdapter<List<CodesToSymbol>> =
        moshi.adapter<List<CodesToSymbol>>(Types.newParameterizedType(List::class.java,
            CodesToSymbol::class.java), emptySet(), "codesToSymbol")
    private val listOfRegionToSymbolAdapter: JsonAdapter<List<RegionToSymbol>> =
        moshi.adapter<List<RegionToSymbol>>(Types.newParameterizedType(List::class.java,
            RegionToSymbol::class.java), emptySet(), "regionToSymbol")
    override fun toString(): String {
        // The capacity is 21 + 15 + 1 = 37 characters, the length of
        // "GeneratedJsonAdapter(CurrencySymbols)".
        val generatedCode: Int = 37
        val sb: StringBuilder = StringBuilder(generatedCode)
        return sb.apply{
            append("GeneratedJsonAdapter(")
            append("CurrencySymbols")
            append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): CurrencySymbols {
        var codesToSymbol: List<CodesToSymbol>? = null
        var regionToSymbol: List<RegionToSymbol>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only a JSON null here throws.
                0 -> codesToSymbol = listOfCodesToSymbolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("codesToSymbol",
                            "codesToSymbol", reader)
                1 -> regionToSymbol = listOfRegionToSymbolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("regionToSymbol",
                            "regionToSymbol", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrencySymbols(
            codesToSymbol =
            codesToSymbol ?: throw Util.missingProperty("codesToSymbol", "codesToSymbol", reader),
            regionToSymbol =
            regionToSymbol ?: throw Util.missingProperty("regionToSymbol", "regionToSymbol", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CurrencySymbols?) {
        // Null is rejected here because nullable output is left to a nullSafe() wrapper around
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codesToSymbol")
        listOfCodesToSymbolAdapter.toJson(writer, value_.codesToSymbol)
        writer.name("regionToSymbol")
        listOfRegionToSymbolAdapter.toJson(writer, value_.regionToSymbol)
        writer.endObject()
    }
}

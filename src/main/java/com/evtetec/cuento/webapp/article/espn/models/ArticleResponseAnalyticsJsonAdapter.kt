/*
 * Decodes and encodes ArticleResponseAnalytics for Moshi, reading eleven capitalized keys into
 * locals and passing them straight to the constructor. Every property is nullable and has no
 * default, so fromJson needs no presence mask, no cached constructor and no missing-property
 * checks. Absent keys and JSON nulls end in a null field, and unknown keys are skipped. One
 * nullable String adapter handles ten fields and a boxed Int adapter handles Placement. toJson
 * writes all eleven keys back under the same names.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for ArticleResponseAnalytics
 */
class ArticleResponseAnalyticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleResponseAnalytics>() {
    /**
     * Matching is exact and case-sensitive, so a key spelled CurrentSectionInApp counts as unknown
     * and is skipped; the index of each entry is its branch number in fromJson.
     */
    private val options = JsonReader.Options.of(
        "Placement",
        "CurrentSectioninApp",
        "LeagueManager",
        "FantasySport",
        "NavMethod",
        "PreviousPage",
        "PlaysFantasy",
        "Sport",
        "SportVersion",
        "Subsection",
        "UserHasFavorites"
    )
    /**
     * Uses the boxed Integer type so a JSON null becomes a null Int instead of failing, as the
     * primitive int adapter would.
     */
    private val placementAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "placement"
    )
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "currentSectionInApp")

    override fun fromJson(reader: JsonReader): ArticleResponseAnalytics {
        // Throws JsonDataException if the next token is not the start of an object.
        reader.beginObject()
        var placement: Int? = null
        var currentSectionInApp: String? = null
        var leagueManager: String? = null
        var fantasySport: String? = null
        var navMethod: String? = null
        var previousPage: String? = null
        var playsFantasy: String? = null
        var sport: String? = null
        var sportVersion: String? = null
        var subsection: String? = null
        var userHasFavorites: String? = null
        while (reader.hasNext()) {
            // -1 marks a key not in options; skipping both name and value leaves the reader at the
            // next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, here and
                    // in every other branch.
                    placement = placementAdapter.fromJson(reader)
                }
                1 -> {
                    currentSectionInApp = stringAdapter.fromJson(reader)
                }
                2 -> {
                    leagueManager = stringAdapter.fromJson(reader)
                }
                3 -> {
                    fantasySport = stringAdapter.fromJson(reader)
                }
                4 -> {
                    navMethod = stringAdapter.fromJson(reader)
                }
                5 -> {
                    previousPage = stringAdapter.fromJson(reader)
                }
                6 -> {
                    playsFantasy = stringAdapter.fromJson(reader)
                }
                7 -> {
                    sport = stringAdapter.fromJson(reader)
                }
                8 -> {
                    sportVersion = stringAdapter.fromJson(reader)
                }
                9 -> {
                    subsection = stringAdapter.fromJson(reader)
                }
                10 -> {
                    userHasFavorites = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Absent keys leave their locals null, so for example an empty object {} produces an
        // instance with all eleven properties null.
        return ArticleResponseAnalytics(
            placement, currentSectionInApp,
            leagueManager, fantasySport, navMethod, previousPage,
            playsFantasy, sport, sportVersion, subsection, userHasFavorites
        )
    }

    /**
     * Null is rejected rather than written; nullSafe() is needed for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ArticleResponseAnalytics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written even when null; whether the writer emits the null or drops the
        // key depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("Placement")
        placementAdapter.toJson(writer, value.placement)
        writer.name("CurrentSectioninApp")
        stringAdapter.toJson(writer, value.currentSectionInApp)
        writer.name("LeagueManager")
        stringAdapter.toJson(writer, value.leagueManager)
        writer.name("FantasySport")
        stringAdapter.toJson(writer, value.fantasySport)
        writer.name("NavMethod")
        stringAdapter.toJson(writer, value.navMethod)
        writer.name("PreviousPage")
        stringAdapter.toJson(writer, value.previousPage)
        writer.name("PlaysFantasy")
        stringAdapter.toJson(writer, value.playsFantasy)
        writer.name("Sport")
        stringAdapter.toJson(writer, value.sport)
        writer.name("SportVersion")
        stringAdapter.toJson(writer, value.sportVersion)
        writer.name("Subsection")
        stringAdapter.toJson(writer, value.subsection)
        writer.name("UserHasFavorites")
        stringAdapter.toJson(writer, value.userHasFavorites)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(ArticleResponseAnalytics)", the same form the other adapters
     * use.
     */
    override fun toString(): String {
        var result = "GeneratedJsonAdapter("
        result = result.plus(("ArticleResponseAnalytics"))
        result = result.plus(')')
        return result.toString()
    }
}

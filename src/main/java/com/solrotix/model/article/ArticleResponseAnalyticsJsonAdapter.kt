/*
 * Reads and writes ArticleResponseAnalytics as one flat JSON object. fromJson matches each key
 * against a fixed name table and gathers the values into locals, then builds the instance in one
 * constructor call. toJson writes all eleven keys in the same fixed order. Two delegate adapters
 * do the value-level work: a boxed Int adapter handles Placement, and one shared String adapter
 * handles the other ten fields.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleResponseAnalyticsJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponseAnalytics>() {
  /**
   * selectName returns the position of a name in this list. Cases 0 to 10 in fromJson must follow
   * the same order, and the keys match only when they are spelled exactly alike.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Placement", "CurrentSectioninApp",
      "LeagueManager", "FantasySport", "NavMethod", "PreviousPage", "PlaysFantasy", "Sport",
      "SportVersion", "Subsection", "UserHasFavorites")

  /**
   * Uses the boxed Integer type so that a JSON null can come back as a Kotlin null.
   */
  private val placementAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "placement")

  /**
   * This one adapter serves all ten String properties. The name passed here is only the first of
   * them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currentSectionInApp")

  /**
   * A key that is missing leaves its local null, so {} gives an instance whose fields are all
   * null. When a key appears twice, the value read last is kept.
   */
  override fun fromJson(reader: JsonReader): ArticleResponseAnalytics {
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options.
      when (reader.selectName(this.options)) {
        0 -> placement = this.placementAdapter.fromJson(reader)
        1 -> currentSectionInApp = this.stringAdapter.fromJson(reader)
        2 -> leagueManager = this.stringAdapter.fromJson(reader)
        3 -> fantasySport = this.stringAdapter.fromJson(reader)
        4 -> navMethod = this.stringAdapter.fromJson(reader)
        5 -> previousPage = this.stringAdapter.fromJson(reader)
        6 -> playsFantasy = this.stringAdapter.fromJson(reader)
        7 -> sport = this.stringAdapter.fromJson(reader)
        8 -> sportVersion = this.stringAdapter.fromJson(reader)
        9 -> subsection = this.stringAdapter.fromJson(reader)
        10 -> userHasFavorites = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its whole value, nested content included, lets unknown keys
          // pass without failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field has a local, so the primary constructor is called directly and needs no defaults
    // mask.
    return ArticleResponseAnalytics(
        placement,
        currentSectionInApp,
        leagueManager,
        fantasySport,
        navMethod,
        previousPage,
        playsFantasy,
        sport,
        sportVersion,
        subsection,
        userHasFavorites
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponseAnalytics?) {
    // A null top-level value is rejected here. Callers that need null output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written, followed by its value through the matching delegate. A null field is
    // passed on to the delegate as it is.
    writer.beginObject()
    writer.name("Placement")
    this.placementAdapter.toJson(writer, value.placement)
    writer.name("CurrentSectioninApp")
    this.stringAdapter.toJson(writer, value.currentSectionInApp)
    writer.name("LeagueManager")
    this.stringAdapter.toJson(writer, value.leagueManager)
    writer.name("FantasySport")
    this.stringAdapter.toJson(writer, value.fantasySport)
    writer.name("NavMethod")
    this.stringAdapter.toJson(writer, value.navMethod)
    writer.name("PreviousPage")
    this.stringAdapter.toJson(writer, value.previousPage)
    writer.name("PlaysFantasy")
    this.stringAdapter.toJson(writer, value.playsFantasy)
    writer.name("Sport")
    this.stringAdapter.toJson(writer, value.sport)
    writer.name("SportVersion")
    this.stringAdapter.toJson(writer, value.sportVersion)
    writer.name("Subsection")
    this.stringAdapter.toJson(writer, value.subsection)
    writer.name("UserHasFavorites")
    this.stringAdapter.toJson(writer, value.userHasFavorites)
    writer.endObject()
  }

  /**
   * The capacity of 46 is the exact output length: 21 for GeneratedJsonAdapter(, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ArticleResponseAnalytics").append(')') }
}

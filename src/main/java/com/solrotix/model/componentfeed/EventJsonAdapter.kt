/*
 * Converts an Event to and from a JSON object with forty known keys, handing each value to an
 * adapter obtained once from the supplied Moshi. fromJson reads keys in any order into local
 * variables. It records which keys appeared by clearing bits in two int masks. It then either
 * calls the Event constructor directly, when every key appeared, or reflectively calls a
 * constructor that also takes those masks. toJson writes the same keys in a fixed order, and the
 * only state shared between calls is the cached constructor in constructorRef.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for Event
 *
 */
public class EventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Event>() {
  /**
   * Key table for selectName: a key's position here is the index that the when branches in
   * fromJson match on. Reordering, inserting or removing a name means renumbering those branches
   * and the mask bits they clear. Matching is exact, so a key that differs only in letter case is
   * treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics", "buttons",
      "competitionUID", "deepLinkURL", "eventTv", "gameDate", "gameId", "gameState", "header",
      "headline", "leagueAbbreviation", "leagueName", "leagueSortOrder", "leagueUID", "overrides",
      "priority", "share", "sportName", "sportUID", "statusTextOne", "teamOneAbbreviation",
      "teamOneAction", "teamOneColor", "teamOneLogoURL", "teamOneLogoURLDark", "teamOneName",
      "teamOneRank", "teamOneScore", "teamOneUID", "teamTwoAbbreviation", "teamTwoAction",
      "teamTwoColor", "teamTwoLogoURL", "teamTwoLogoURLDark", "teamTwoName", "teamTwoScore",
      "teamTwoUID", "type", "venue", "webviewURL")

  /**
   * Each nested adapter is obtained once when this adapter is constructed and is reused on every
   * read and write.
   */
  private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> =
      moshi.adapter<Analytics>(Analytics::class.java, emptySet(), "analytics")

  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter<List<Button>>(Types.newParameterizedType(List::class.java, Button::class.java),
          emptySet(), "buttons")

  /**
   * Shared by every nullable string property, not only competitionUID; a JSON null yields null
   * rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "competitionUID")

  /**
   * Uses the boxed Long type, so gameId can be held as null when it is absent or JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaObjectType,
      emptySet(), "gameId")

  private val nullableHeaderAdapter: JsonAdapter<Header?> =
      moshi.adapter<Header>(Header::class.java, emptySet(), "header")

  /**
   * Shared by leagueSortOrder and priority.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "leagueSortOrder")

  private val nullableOverridesAdapter: JsonAdapter<Overrides?> =
      moshi.adapter<Overrides>(Overrides::class.java, emptySet(), "overrides")

  private val nullableShareAdapter: JsonAdapter<Share?> =
      moshi.adapter<Share>(Share::class.java, emptySet(), "share")

  /**
   * Used only for sportUID. Its result is checked in fromJson, which throws when sportUID is JSON
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "sportUID")

  private val nullableVenueAdapter: JsonAdapter<Venue?> =
      moshi.adapter<Venue>(Venue::class.java, emptySet(), "venue")

  @Volatile
  private var constructorRef: Constructor<Event>? = null

  /**
   * The capacity 27 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 5 for "Event" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Event").append(')') 
  }

  /**
   * Expects the reader at the start of a JSON object and consumes it through its closing brace.
   * Each property starts as null and is set only by its own key, so an absent key leaves a null
   * local whose mask bit later tells the constructor to use its default.
   */
  override fun fromJson(reader: JsonReader): Event {
    var analytics: Analytics? = null
    var buttons: List<Button>? = null
    var competitionUID: String? = null
    var deepLinkURL: String? = null
    var eventTv: String? = null
    var gameDate: String? = null
    var gameId: Long? = null
    var gameState: String? = null
    var header: Header? = null
    var headline: String? = null
    var leagueAbbreviation: String? = null
    var leagueName: String? = null
    var leagueSortOrder: Int? = null
    var leagueUID: String? = null
    var overrides: Overrides? = null
    var priority: Int? = null
    var share: Share? = null
    var sportName: String? = null
    var sportUID: String? = null
    var statusTextOne: String? = null
    var teamOneAbbreviation: String? = null
    var teamOneAction: String? = null
    var teamOneColor: String? = null
    var teamOneLogoURL: String? = null
    var teamOneLogoURLDark: String? = null
    var teamOneName: String? = null
    var teamOneRank: String? = null
    var teamOneScore: String? = null
    var teamOneUID: String? = null
    var teamTwoAbbreviation: String? = null
    var teamTwoAction: String? = null
    var teamTwoColor: String? = null
    var teamTwoLogoURL: String? = null
    var teamTwoLogoURLDark: String? = null
    var teamTwoName: String? = null
    var teamTwoScore: String? = null
    var teamTwoUID: String? = null
    var type: String? = null
    var venue: Venue? = null
    var webviewURL: String? = null
    // Both masks start with every bit set; bit i of mask0 stands for key index i, and bit i of
    // mask1 stands for key index 32 + i. Reading a key clears its bit even when the value is JSON
    // null, so an explicit null is kept instead of being replaced by a default. A repeated key is
    // read again and overwrites the earlier value, while its bit simply stays cleared.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object, for example a JSON array or null.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          analytics = nullableAnalyticsAdapter.fromJson(reader)
          // Clears bit 0, and each later branch clears the bit for its own index. For example,
          // index 5 (gameDate) ANDs with 0xffffffdf, which is the inverse of 1 shl 5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          buttons = nullableListOfButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          competitionUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deepLinkURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          eventTv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gameDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          gameState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          header = nullableHeaderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          leagueAbbreviation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          leagueName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          leagueSortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          leagueUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          overrides = nullableOverridesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          share = nullableShareAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          sportName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        // This branch clears no bit, so bit 18 of mask0 stays set whatever the input. A JSON null
        // here fails at once with unexpectedNull, naming the property and the reader's path.
        18 -> sportUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportUID",
            "sportUID", reader)
        19 -> {
          statusTextOne = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          teamOneAbbreviation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          teamOneAction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          teamOneColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          teamOneLogoURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          teamOneLogoURLDark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          teamOneName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          teamOneRank = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          teamOneScore = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          teamOneUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          teamTwoAbbreviation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          teamTwoAction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          teamTwoColor = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so no toInt conversion is
          // needed.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          teamTwoLogoURL = nullableStringAdapter.fromJson(reader)
          // From index 32 on, bits go into mask1 starting again at bit 0: teamTwoLogoURL is bit 0
          // and webviewURL (index 39) is bit 7.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          teamTwoLogoURLDark = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          teamTwoName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          teamTwoScore = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          teamTwoUID = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          venue = nullableVenueAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          webviewURL = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader in step, because the next loop pass must
          // start at a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader continues after this object.
    reader.endObject()
    // The direct path is taken only when every key other than sportUID appeared. In that case
    // mask0 keeps only bit 18 (0x40000), and mask1 keeps only its unused upper 24 bits
    // (0xffffff00). For example, a payload missing only venue leaves bit 6 of mask1 set, so mask1
    // becomes 0xffffff40 and the reflective path below is used. sportUID may still be absent here,
    // and then missingProperty is thrown.
    if (mask0 == 0x40000 && mask1 == 0xffffff00.toInt()) {
      return Event(
        analytics = analytics,
        buttons = buttons,
        competitionUID = competitionUID,
        deepLinkURL = deepLinkURL,
        eventTv = eventTv,
        gameDate = gameDate,
        gameId = gameId,
        gameState = gameState,
        header = header,
        headline = headline,
        leagueAbbreviation = leagueAbbreviation,
        leagueName = leagueName,
        leagueSortOrder = leagueSortOrder,
        leagueUID = leagueUID,
        overrides = overrides,
        priority = priority,
        share = share,
        sportName = sportName,
        sportUID = sportUID ?: throw Util.missingProperty("sportUID", "sportUID", reader),
        statusTextOne = statusTextOne,
        teamOneAbbreviation = teamOneAbbreviation,
        teamOneAction = teamOneAction,
        teamOneColor = teamOneColor,
        teamOneLogoURL = teamOneLogoURL,
        teamOneLogoURLDark = teamOneLogoURLDark,
        teamOneName = teamOneName,
        teamOneRank = teamOneRank,
        teamOneScore = teamOneScore,
        teamOneUID = teamOneUID,
        teamTwoAbbreviation = teamTwoAbbreviation,
        teamTwoAction = teamTwoAction,
        teamTwoColor = teamTwoColor,
        teamTwoLogoURL = teamTwoLogoURL,
        teamTwoLogoURLDark = teamTwoLogoURLDark,
        teamTwoName = teamTwoName,
        teamTwoScore = teamTwoScore,
        teamTwoUID = teamTwoUID,
        type = type,
        venue = venue,
        webviewURL = webviewURL
      )
    }
    // Finds the constructor that takes the forty property types, then two primitive int masks,
    // then Kotlin's DefaultConstructorMarker. Long and Int properties use their boxed classes. The
    // list must match Event's parameters exactly in order and type, or getDeclaredConstructor
    // throws NoSuchMethodException.
    val localConstructor: Constructor<Event> = this.constructorRef ?: Event::class.java.getDeclaredConstructor(Analytics::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, Header::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, Overrides::class.java, Int::class.javaObjectType,
        Share::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Venue::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so later reads skip the reflective lookup.
        this.constructorRef = it
    }
    // The masks tell the constructor to use Event's defaults for parameters whose bits are still
    // set, and the trailing null fills the marker parameter. A missing sportUID throws
    // missingProperty before the call. An exception thrown inside the constructor arrives wrapped
    // in InvocationTargetException.
    return localConstructor.newInstance(
        analytics,
        buttons,
        competitionUID,
        deepLinkURL,
        eventTv,
        gameDate,
        gameId,
        gameState,
        header,
        headline,
        leagueAbbreviation,
        leagueName,
        leagueSortOrder,
        leagueUID,
        overrides,
        priority,
        share,
        sportName,
        sportUID ?: throw Util.missingProperty("sportUID", "sportUID", reader),
        statusTextOne,
        teamOneAbbreviation,
        teamOneAction,
        teamOneColor,
        teamOneLogoURL,
        teamOneLogoURLDark,
        teamOneName,
        teamOneRank,
        teamOneScore,
        teamOneUID,
        teamTwoAbbreviation,
        teamTwoAction,
        teamTwoColor,
        teamTwoLogoURL,
        teamTwoLogoURLDark,
        teamTwoName,
        teamTwoScore,
        teamTwoUID,
        type,
        venue,
        webviewURL,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property under its JSON key, in the order of options, using the same adapters as
   * fromJson. Whether a null property's key appears depends on the writer's serializeNulls
   * setting. When all forty keys are written, reading them back takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: Event?) {
    // A null Event is rejected; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics")
    nullableAnalyticsAdapter.toJson(writer, value_.analytics)
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value_.buttons)
    writer.name("competitionUID")
    nullableStringAdapter.toJson(writer, value_.competitionUID)
    writer.name("deepLinkURL")
    nullableStringAdapter.toJson(writer, value_.deepLinkURL)
    writer.name("eventTv")
    nullableStringAdapter.toJson(writer, value_.eventTv)
    writer.name("gameDate")
    nullableStringAdapter.toJson(writer, value_.gameDate)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("gameState")
    nullableStringAdapter.toJson(writer, value_.gameState)
    writer.name("header")
    nullableHeaderAdapter.toJson(writer, value_.header)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("leagueAbbreviation")
    nullableStringAdapter.toJson(writer, value_.leagueAbbreviation)
    writer.name("leagueName")
    nullableStringAdapter.toJson(writer, value_.leagueName)
    writer.name("leagueSortOrder")
    nullableIntAdapter.toJson(writer, value_.leagueSortOrder)
    writer.name("leagueUID")
    nullableStringAdapter.toJson(writer, value_.leagueUID)
    writer.name("overrides")
    nullableOverridesAdapter.toJson(writer, value_.overrides)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("share")
    nullableShareAdapter.toJson(writer, value_.share)
    writer.name("sportName")
    nullableStringAdapter.toJson(writer, value_.sportName)
    writer.name("sportUID")
    // sportUID goes through the non-null adapter, matching the non-null check applied when
    // reading.
    stringAdapter.toJson(writer, value_.sportUID)
    writer.name("statusTextOne")
    nullableStringAdapter.toJson(writer, value_.statusTextOne)
    writer.name("teamOneAbbreviation")
    nullableStringAdapter.toJson(writer, value_.teamOneAbbreviation)
    writer.name("teamOneAction")
    nullableStringAdapter.toJson(writer, value_.teamOneAction)
    writer.name("teamOneColor")
    nullableStringAdapter.toJson(writer, value_.teamOneColor)
    writer.name("teamOneLogoURL")
    nullableStringAdapter.toJson(writer, value_.teamOneLogoURL)
    writer.name("teamOneLogoURLDark")
    nullableStringAdapter.toJson(writer, value_.teamOneLogoURLDark)
    writer.name("teamOneName")
    nullableStringAdapter.toJson(writer, value_.teamOneName)
    writer.name("teamOneRank")
    nullableStringAdapter.toJson(writer, value_.teamOneRank)
    writer.name("teamOneScore")
    nullableStringAdapter.toJson(writer, value_.teamOneScore)
    writer.name("teamOneUID")
    nullableStringAdapter.toJson(writer, value_.teamOneUID)
    writer.name("teamTwoAbbreviation")
    nullableStringAdapter.toJson(writer, value_.teamTwoAbbreviation)
    writer.name("teamTwoAction")
    nullableStringAdapter.toJson(writer, value_.teamTwoAction)
    writer.name("teamTwoColor")
    nullableStringAdapter.toJson(writer, value_.teamTwoColor)
    writer.name("teamTwoLogoURL")
    nullableStringAdapter.toJson(writer, value_.teamTwoLogoURL)
    writer.name("teamTwoLogoURLDark")
    nullableStringAdapter.toJson(writer, value_.teamTwoLogoURLDark)
    writer.name("teamTwoName")
    nullableStringAdapter.toJson(writer, value_.teamTwoName)
    writer.name("teamTwoScore")
    nullableStringAdapter.toJson(writer, value_.teamTwoScore)
    writer.name("teamTwoUID")
    nullableStringAdapter.toJson(writer, value_.teamTwoUID)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("venue")
    nullableVenueAdapter.toJson(writer, value_.venue)
    writer.name("webviewURL")
    nullableStringAdapter.toJson(writer, value_.webviewURL)
    writer.endObject()
  }
}

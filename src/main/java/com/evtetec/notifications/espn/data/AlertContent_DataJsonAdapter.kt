/*
 * Converts AlertContent.Data to and from JSON with Moshi. fromJson walks the object, matches each
 * key by its index in options, parses it with the delegate adapter for its type and clears that
 * key's bit in a mask; unknown keys are skipped. When all fourteen keys were present it calls the
 * primary constructor. Otherwise it passes the mask to Kotlin's synthetic defaults constructor,
 * looked up once by reflection and cached in constructorRef, so absent properties get their
 * declared defaults. toJson writes every property under its fixed name in declaration order.
 */
package com.evtetec.notifications.espn.data

import com.evtetec.notifications.espn.data.AlertContent.Data
import com.evtetec.notifications.espn.data.AlertContent.LeagueIdentifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertContent_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Index order here is both the case number in fromJson's when and the bit that case clears, so
   * reordering the names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sportId", "storyId", "videoId",
      "awayTeamId", "homeTeamId", "gameId", "teamId", "leagueId", "type", "deepLink",
      "sportAbbrev", "watchListingId", "league", "leagueUid")

  /**
   * Shared by all ten String properties; it yields null for JSON null, which those nullable
   * properties accept.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sportId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "awayTeamId")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "watchListingId")

  private val leagueIdentifierAdapter: JsonAdapter<LeagueIdentifier?> =
      moshi.adapter(LeagueIdentifier::class.java, emptySet(), "league")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  /**
   * 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AlertContent.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): Data {
    var localConstructorRef = constructorRef
    // Starts with all 32 bits set; bit i is cleared when options name i is read, so any bit still
    // set marks a property that was missing.
    var mask = -1
    var sportId: String? = null
    var storyId: String? = null
    var videoId: String? = null
    var awayTeamId: Int? = 0
    var homeTeamId: Int? = 0
    var gameId: String? = null
    var teamId: String? = null
    var leagueId: String? = null
    var type: String? = null
    var deepLink: String? = null
    var sportAbbrev: String? = null
    var watchListingId: Long? = 0L
    var league: LeagueIdentifier? = null
    var leagueUid: String? = null
    reader.beginObject()
    var internalMask = mask
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sportId = stringAdapter.fromJson(reader)
          // bit 0 inverse
          internalMask = internalMask and (1 shl 0).inv()
        }
        1 -> {
          storyId = stringAdapter.fromJson(reader)
          // bit 1 inverse
          internalMask = internalMask and (1 shl 1).inv()
        }
        2 -> {
          videoId = stringAdapter.fromJson(reader)
          // bit 2 inverse
          internalMask = internalMask and (1 shl 2).inv()
        }
        3 -> {
          // A JSON null for a non-null Int is rejected with the JsonDataException from
          // Util.unexpectedNull instead of defaulting to 0; only an absent key gets the default.
          awayTeamId = intAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("awayTeamId", "awayTeamId", reader)
          }
          // mask bit 3 inverse
          internalMask = internalMask and (1 shl 3).inv()
        }
        4 -> {
          homeTeamId = intAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("homeTeamId", "homeTeamId", reader)
          }
          // mask bit 4 inverse
          internalMask = internalMask and (1 shl 4).inv()
        }
        5 -> {
          gameId = stringAdapter.fromJson(reader)
          // bit 5 inverse
          internalMask = internalMask and (1 shl 5).inv()
        }
        6 -> {
          teamId = stringAdapter.fromJson(reader)
          // bit 6 inverse
          internalMask = internalMask and (1 shl 6).inv()
        }
        7 -> {
          leagueId = stringAdapter.fromJson(reader)
          // bit 7 inverse
          internalMask = internalMask and (1 shl 7).inv()
        }
        8 -> {
          type = stringAdapter.fromJson(reader)
          // bit 8 inverse
          internalMask = internalMask and (1 shl 8).inv()
        }
        9 -> {
          deepLink = stringAdapter.fromJson(reader)
          // bit 9 inverse
          internalMask = internalMask and (1 shl 9).inv()
        }
        10 -> {
          sportAbbrev = stringAdapter.fromJson(reader)
          // bit 10 inverse
          internalMask = internalMask and (1 shl 10).inv()
        }
        11 -> {
          watchListingId = longAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("watchListingId", "watchListingId", reader)
          }
          // mask bit 11 inverse
          internalMask = internalMask and (1 shl 11).inv()
        }
        12 -> {
          league = leagueIdentifierAdapter.fromJson(reader)
          // bit 12 inverse
          internalMask = internalMask and (1 shl 12).inv()
        }
        13 -> {
          leagueUid = stringAdapter.fromJson(reader)
          // bit 13 inverse
          internalMask = internalMask and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 0-13 clear and bits 14-31 set, which is exactly the mask after all
    // fourteen keys are read. For example, omitting only league leaves bit 12 set, giving
    // 0xffffd000, so the reflective path is taken.
    @Suppress("KotlinConstantConditions")
    return if (internalMask == 0xffffc000.toInt()) {
      // Every property was read, so the primary constructor is called directly.
      Data(
          sportId = sportId,
          storyId = storyId,
          videoId = videoId,
          awayTeamId = awayTeamId!!,
          homeTeamId = homeTeamId!!,
          gameId = gameId,
          teamId = teamId,
          leagueId = leagueId,
          type = type,
          deepLink = deepLink,
          sportAbbrev = sportAbbrev,
          watchListingId = watchListingId!!,
          league = league,
          leagueUid = leagueUid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The parameters are the fourteen property types, then the Int mask and the
        // DefaultConstructorMarker that Kotlin adds to constructors with default arguments.
        // Primitive types must match exactly, or the lookup throws NoSuchMethodException.
        localConstructorRef =
            Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                LeagueIdentifier::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // A set mask bit tells the constructor to ignore the passed value and use the default, so
      // placeholders left in locals for absent keys are replaced; the trailing null fills the
      // marker slot.
      localConstructorRef!!.newInstance(
          sportId,
          storyId,
          videoId,
          awayTeamId,
          homeTeamId,
          gameId,
          teamId,
          leagueId,
          type,
          deepLink,
          sportAbbrev,
          watchListingId,
          league,
          leagueUid,
          internalMask,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that want null output wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen names are written in declaration order whatever their values, and the two ints
    // and watchListingId always produce numbers.
    writer.beginObject()
    writer.name("sportId")
    stringAdapter.toJson(writer, value.sportId)
    writer.name("storyId")
    stringAdapter.toJson(writer, value.storyId)
    writer.name("videoId")
    stringAdapter.toJson(writer, value.videoId)
    writer.name("awayTeamId")
    intAdapter.toJson(writer, value.awayTeamId)
    writer.name("homeTeamId")
    intAdapter.toJson(writer, value.homeTeamId)
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("teamId")
    stringAdapter.toJson(writer, value.teamId)
    writer.name("leagueId")
    stringAdapter.toJson(writer, value.leagueId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
    writer.name("sportAbbrev")
    stringAdapter.toJson(writer, value.sportAbbrev)
    writer.name("watchListingId")
    longAdapter.toJson(writer, value.watchListingId)
    writer.name("league")
    leagueIdentifierAdapter.toJson(writer, value.league)
    writer.name("leagueUid")
    stringAdapter.toJson(writer, value.leagueUid)
    writer.endObject()
  }
}

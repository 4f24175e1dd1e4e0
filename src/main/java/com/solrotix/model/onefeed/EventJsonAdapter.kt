/*
 * Converts JSON objects to and from Event instances with Moshi, using the forty keys in options.
 * fromJson walks the object once: it matches each key to an index, decodes the value with one of
 * the typed delegate adapters built in the constructor, and clears that index's bit in one of two
 * masks. After the object closes, it calls Event's Kotlin default-argument constructor by
 * reflection and caches it in constructorRef, so any key that was absent takes Event's default.
 * toJson writes the same keys in the same order. Only sportUID must be present and non-null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches and mask bits are keyed to it. Inserting or reordering a name shifts every later
     * branch and bit, so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analytics",
        "buttons",
        "competitionUID",
        "deepLinkURL",
        "eventTv",
        "gameDate",
        "gameId",
        "gameState",
        "header",
        "headline",
        "leagueAbbreviation",
        "leagueName",
        "leagueSortOrder",
        "leagueUID",
        "overrides",
        "priority",
        "share",
        "sportName",
        "sportUID",
        "statusTextOne",
        "teamOneAbbreviation",
        "teamOneAction",
        "teamOneColor",
        "teamOneLogoURL",
        "teamOneLogoURLDark",
        "teamOneName",
        "teamOneRank",
        "teamOneScore",
        "teamOneUID",
        "teamTwoAbbreviation",
        "teamTwoAction",
        "teamTwoColor",
        "teamTwoLogoURL",
        "teamTwoLogoURLDark",
        "teamTwoName",
        "teamTwoScore",
        "teamTwoUID",
        "type",
        "venue",
        "webviewURL"
    )

    /**
     * Each delegate adapter is resolved once, when this adapter is constructed, and reused on
     * every call. The third argument names the field only for Moshi's lookup errors, and it has no
     * effect on decoding.
     */
    private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> =
        moshi.adapter(Analytics::class.java, emptySet(), "analytics")

    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
            "buttons")

    /**
     * This one String? adapter decodes and encodes every nullable string field, even though its
     * lookup is labelled with competitionUID. Likewise, nullableIntAdapter serves both
     * leagueSortOrder and priority.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "competitionUID")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")

    private val nullableHeaderAdapter: JsonAdapter<Header?> =
        moshi.adapter(Header::class.java, emptySet(), "header")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "leagueSortOrder")

    private val nullableOverridesAdapter: JsonAdapter<Overrides?> =
        moshi.adapter(Overrides::class.java, emptySet(), "overrides")

    private val nullableShareAdapter: JsonAdapter<Share?> =
        moshi.adapter(Share::class.java, emptySet(), "share")

    /**
     * Non-null String adapter, used only for sportUID. fromJson turns a null result into an
     * exception instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sportUID")

    private val nullableVenueAdapter: JsonAdapter<Venue?> =
        moshi.adapter(Venue::class.java, emptySet(), "venue")

    /**
     * Caches Event's synthetic default-argument constructor after the first fromJson call. Being
     * volatile, other threads see a published value, and two threads racing on the first call each
     * look up an equivalent Constructor and overwrite each other harmlessly.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    /**
     * The capacity of 27 matches the exact length of the built string, "GeneratedJsonAdapter("
     * (21) plus "Event" (5) plus ")" (1).
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    /**
     * Every field starts as null and changes only if its key appears, so an absent key and an
     * explicit JSON null both leave null in the local variable. They differ only in the mask bits,
     * which decide whether Event's default or the null is used.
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
        // Bit n of mask0 tracks option index n for 0 to 31, and bit n−32 of mask1 tracks 32 to 39.
        // Every bit starts set, and a set bit tells the constructor to use the default value for
        // that parameter. For example, JSON containing only "headline" (index 9) leaves mask0 as
        // -1 with 0x200 cleared, which is 0xfffffdff, and mask1 as -1, so all other parameters
        // take defaults.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which sends that name to the branch
            // that skips it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the decoded value is null, so an explicit JSON
                    // null overrides Event's default for that field. A repeated key simply
                    // overwrites the earlier value, and clearing an already cleared bit changes
                    // nothing.
                    analytics = nullableAnalyticsAdapter.fromJson(reader)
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
                    // Index 6 clears bit 6: 0xffffffbf is all ones except 0x40.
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
                18 -> {
                    // A JSON null for sportUID throws at once. This branch touches neither mask,
                    // and a missing key is caught later, when the constructor arguments are built.
                    sportUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportUID",
                            "sportUID", reader)
                }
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
                    // Index 31 is the sign bit. 0x7fffffff already fits in an Int, so no
                    // conversion is needed, and it clears only that top bit.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    teamTwoLogoURL = nullableStringAdapter.fromJson(reader)
                    // Indexes from 32 onward wrap around to mask1 starting at bit 0, so
                    // teamTwoLogoURL (32) clears bit 0 and webviewURL (39) clears bit 7.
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
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object for
        // whoever called this method.
        reader.endObject()
        // Looks up the synthetic constructor that Kotlin emits for default arguments. Its
        // parameters are the forty field types in option order, then two primitive int masks and a
        // DefaultConstructorMarker. Boxed Long and Int types match the nullable parameters. If the
        // parameter list here differs from Event's declaration, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<Event> = this.constructorRef ?:
                Event::class.java.getDeclaredConstructor(Analytics::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, Header::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Overrides::class.java, Int::class.javaObjectType, Share::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Venue::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments follow the same order as the lookup above. The masks go last, followed by null
        // for the marker. If sportUID is still null here, the key never appeared, and
        // missingProperty throws before the constructor is invoked.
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
     * Writes all forty keys in option order, so a round trip through fromJson sees the same names.
     * Whether null-valued keys appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: Event?) {
        // This adapter itself does not accept a null Event. Callers that need null must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analytics")
        nullableAnalyticsAdapter.toJson(writer, value.analytics)
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value.buttons)
        writer.name("competitionUID")
        nullableStringAdapter.toJson(writer, value.competitionUID)
        writer.name("deepLinkURL")
        nullableStringAdapter.toJson(writer, value.deepLinkURL)
        writer.name("eventTv")
        nullableStringAdapter.toJson(writer, value.eventTv)
        writer.name("gameDate")
        nullableStringAdapter.toJson(writer, value.gameDate)
        writer.name("gameId")
        nullableLongAdapter.toJson(writer, value.gameId)
        writer.name("gameState")
        nullableStringAdapter.toJson(writer, value.gameState)
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value.header)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("leagueAbbreviation")
        nullableStringAdapter.toJson(writer, value.leagueAbbreviation)
        writer.name("leagueName")
        nullableStringAdapter.toJson(writer, value.leagueName)
        writer.name("leagueSortOrder")
        nullableIntAdapter.toJson(writer, value.leagueSortOrder)
        writer.name("leagueUID")
        nullableStringAdapter.toJson(writer, value.leagueUID)
        writer.name("overrides")
        nullableOverridesAdapter.toJson(writer, value.overrides)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.name("share")
        nullableShareAdapter.toJson(writer, value.share)
        writer.name("sportName")
        nullableStringAdapter.toJson(writer, value.sportName)
        writer.name("sportUID")
        // sportUID goes through the non-null adapter, matching the read side, which rejects null.
        stringAdapter.toJson(writer, value.sportUID)
        writer.name("statusTextOne")
        nullableStringAdapter.toJson(writer, value.statusTextOne)
        writer.name("teamOneAbbreviation")
        nullableStringAdapter.toJson(writer, value.teamOneAbbreviation)
        writer.name("teamOneAction")
        nullableStringAdapter.toJson(writer, value.teamOneAction)
        writer.name("teamOneColor")
        nullableStringAdapter.toJson(writer, value.teamOneColor)
        writer.name("teamOneLogoURL")
        nullableStringAdapter.toJson(writer, value.teamOneLogoURL)
        writer.name("teamOneLogoURLDark")
        nullableStringAdapter.toJson(writer, value.teamOneLogoURLDark)
        writer.name("teamOneName")
        nullableStringAdapter.toJson(writer, value.teamOneName)
        writer.name("teamOneRank")
        nullableStringAdapter.toJson(writer, value.teamOneRank)
        writer.name("teamOneScore")
        nullableStringAdapter.toJson(writer, value.teamOneScore)
        writer.name("teamOneUID")
        nullableStringAdapter.toJson(writer, value.teamOneUID)
        writer.name("teamTwoAbbreviation")
        nullableStringAdapter.toJson(writer, value.teamTwoAbbreviation)
        writer.name("teamTwoAction")
        nullableStringAdapter.toJson(writer, value.teamTwoAction)
        writer.name("teamTwoColor")
        nullableStringAdapter.toJson(writer, value.teamTwoColor)
        writer.name("teamTwoLogoURL")
        nullableStringAdapter.toJson(writer, value.teamTwoLogoURL)
        writer.name("teamTwoLogoURLDark")
        nullableStringAdapter.toJson(writer, value.teamTwoLogoURLDark)
        writer.name("teamTwoName")
        nullableStringAdapter.toJson(writer, value.teamTwoName)
        writer.name("teamTwoScore")
        nullableStringAdapter.toJson(writer, value.teamTwoScore)
        writer.name("teamTwoUID")
        nullableStringAdapter.toJson(writer, value.teamTwoUID)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("venue")
        nullableVenueAdapter.toJson(writer, value.venue)
        writer.name("webviewURL")
        nullableStringAdapter.toJson(writer, value.webviewURL)
        writer.endObject()
    }
}

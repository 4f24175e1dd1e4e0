/*
 * Converts Session objects to and from JSON objects with Moshi. Each property is handed to a
 * nested adapter, which is fetched once from the Moshi instance when this adapter is built.
 * Reading matches keys against a fixed option list and collects values in local variables plus a
 * bit mask. It then builds the Session either directly or through a cached reflective defaults
 * constructor when experiments or partnerName was absent. Writing emits all fifteen properties in
 * one fixed order. Six properties must be present and non-null, experiments and partnerName may be
 * absent but not null, and the rest accept null.
 */
package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; "portabilityLocation" sits at index 12 and feeds the local named
     * portability.
     */
    private val options = JsonReader.Options.of("device", "entitlements", "inSupportedLocation",
        "isSubscriber", "location", "sessionId", "experiments", "account", "profile", "partnerName",
        "preferredMaturityRating", "homeLocation", "portabilityLocation", "sessionIdentity", "features")
    private val deviceAdapter = moshi.adapter<Device>(Device::class.java, emptySet(), "device")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "entitlements")
    /**
     * This boolean adapter serves both inSupportedLocation and isSubscriber, just as stringAdapter
     * serves both sessionId and partnerName, in reading and writing alike.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "inSupportedLocation")
    private val locationAdapter = moshi.adapter<Location>(Location::class.java, emptySet(), "location")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sessionId")
    private val listOfExperimentAdapter = moshi.adapter<List<Experiment>>(Types.newParameterizedType(List::class.java,
        Experiment::class.java), emptySet(), "experiments")
    /**
     * Results of these nullable adapters are stored without a null check, so a JSON null simply
     * leaves the property null.
     */
    private val nullableSessionAccountAdapter = moshi.adapter<SessionAccount>(SessionAccount::class.java, emptySet(), "account")
    private val nullableSessionProfileAdapter = moshi.adapter<SessionProfile>(SessionProfile::class.java, emptySet(), "profile")
    private val nullablePreferredMaturityRatingAdapter = moshi.adapter<PreferredMaturityRating>(PreferredMaturityRating::class.java, emptySet(), "preferredMaturityRating")
    private val nullableHomeLocationAdapter = moshi.adapter<HomeLocation>(HomeLocation::class.java, emptySet(), "homeLocation")
    private val nullablePortabilityAdapter = moshi.adapter<Portability>(Portability::class.java, emptySet(), "portabilityLocation")
    private val nullableSessionIdentityAdapter = moshi.adapter<SessionIdentity>(SessionIdentity::class.java, emptySet(), "sessionIdentity")
    private val nullableSessionFeaturesAdapter = moshi.adapter<SessionFeatures>(SessionFeatures::class.java, emptySet(), "features")

    @Volatile
    private var constructorRef: Constructor<Session>? = null

    override fun fromJson(reader: JsonReader): Session {
        var device: Device? = null
        var entitlements: List<String>? = null
        var inSupportedLocation: Boolean? = null
        var isSubscriber: Boolean? = null
        var location: Location? = null
        var sessionId: String? = null
        var experiments: List<Experiment>? = null
        var account: SessionAccount? = null
        var profile: SessionProfile? = null
        var partnerName: String? = null
        var preferredMaturityRating: PreferredMaturityRating? = null
        var homeLocation: HomeLocation? = null
        var portability: Portability? = null
        var sessionIdentity: SessionIdentity? = null
        var features: SessionFeatures? = null
        // Bits are cleared for defaulted parameters that were present in the JSON
        var mask0 = -1
        // All bits start set, so every defaulted parameter counts as absent until its key is
        // actually read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, since each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1 and are skipped with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required properties an explicit JSON null throws at once, while absence is
                // detected only after the whole object has been read.
                0 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                1 -> entitlements = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entitlements", "entitlements", reader)
                2 -> inSupportedLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inSupportedLocation", "inSupportedLocation", reader)
                3 -> isSubscriber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscriber", "isSubscriber", reader)
                4 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                5 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                6 -> {
                    experiments = listOfExperimentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experiments", "experiments", reader)
                    // Clears bit 6 (value 64), the position of experiments in the constructor
                    // parameter list, and only after a non-null list was assigned.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // From here only partnerName rejects null; account, profile and the remaining
                // nullable properties accept a JSON null or absence alike.
                7 -> account = nullableSessionAccountAdapter.fromJson(reader)
                8 -> profile = nullableSessionProfileAdapter.fromJson(reader)
                9 -> {
                    partnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerName", "partnerName", reader)
                    // Clears bit 9 (value 512), which is the position of partnerName among the
                    // constructor parameters.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> preferredMaturityRating = nullablePreferredMaturityRatingAdapter.fromJson(reader)
                11 -> homeLocation = nullableHomeLocationAdapter.fromJson(reader)
                12 -> portability = nullablePortabilityAdapter.fromJson(reader)
                13 -> sessionIdentity = nullableSessionIdentityAdapter.fromJson(reader)
                14 -> features = nullableSessionFeaturesAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // -577 equals -1 minus 64 minus 512, meaning both defaulted properties were read, so the
        // primary constructor is enough and experiments!! and partnerName!! cannot fail.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -577) {
            Session(
                device = device ?: throw Util.missingProperty("device", "device", reader),
                entitlements = entitlements ?: throw Util.missingProperty("entitlements", "entitlements", reader),
                inSupportedLocation = inSupportedLocation ?: throw Util.missingProperty("inSupportedLocation",
                    "inSupportedLocation", reader),
                isSubscriber = isSubscriber ?: throw Util.missingProperty("isSubscriber", "isSubscriber", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                experiments = experiments!!,
                account = account,
                profile = profile,
                partnerName = partnerName!!,
                preferredMaturityRating = preferredMaturityRating,
                homeLocation = homeLocation,
                portabilityLocation = portability,
                sessionIdentity = sessionIdentity,
                features = features
            )
        } else {
            // Otherwise the Kotlin defaults constructor is used, taking an extra Int mask and a
            // marker; a set bit tells it to use the declared default for that parameter. Example:
            // JSON with experiments but no partnerName gives mask -1 and not 64, which is -65, so
            // bit 9 stays set and partnerName gets its default.
            val localConstructor = constructorRef ?: Session::class.java.getDeclaredConstructor(Device::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Location::class.java, String::class.java, List::class.java, SessionAccount::class.java,
                SessionProfile::class.java, String::class.java, PreferredMaturityRating::class.java,
                HomeLocation::class.java, Portability::class.java, SessionIdentity::class.java,
                SessionFeatures::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Missing required properties still throw before the call. A null passed for an absent
            // experiments or partnerName is ignored because its bit is still set, and the final
            // null fills the marker parameter.
            localConstructor.newInstance(
                device ?: throw Util.missingProperty("device", "device", reader),
                entitlements ?: throw Util.missingProperty("entitlements", "entitlements", reader),
                inSupportedLocation ?: throw Util.missingProperty("inSupportedLocation", "inSupportedLocation", reader),
                isSubscriber ?: throw Util.missingProperty("isSubscriber", "isSubscriber", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                experiments,
                account,
                profile,
                partnerName,
                preferredMaturityRating,
                homeLocation,
                portability,
                sessionIdentity,
                features,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        // Rejects null instead of writing a JSON null, so callers that need nulls must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names fromJson accepts, so output read back yields an
        // equal Session; the property portabilityLocation goes out under "portabilityLocation".
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.name("entitlements")
        listOfStringAdapter.toJson(writer, value_.entitlements)
        writer.name("inSupportedLocation")
        booleanAdapter.toJson(writer, value_.inSupportedLocation)
        writer.name("isSubscriber")
        booleanAdapter.toJson(writer, value_.isSubscriber)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("experiments")
        listOfExperimentAdapter.toJson(writer, value_.experiments)
        writer.name("account")
        nullableSessionAccountAdapter.toJson(writer, value_.account)
        writer.name("profile")
        nullableSessionProfileAdapter.toJson(writer, value_.profile)
        writer.name("partnerName")
        stringAdapter.toJson(writer, value_.partnerName)
        writer.name("preferredMaturityRating")
        nullablePreferredMaturityRatingAdapter.toJson(writer, value_.preferredMaturityRating)
        writer.name("homeLocation")
        nullableHomeLocationAdapter.toJson(writer, value_.homeLocation)
        writer.name("portabilityLocation")
        nullablePortabilityAdapter.toJson(writer, value_.portabilityLocation)
        writer.name("sessionIdentity")
        nullableSessionIdentityAdapter.toJson(writer, value_.sessionIdentity)
        writer.name("features")
        nullableSessionFeaturesAdapter.toJson(writer, value_.features)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 29 is the exact length of "GeneratedJsonAdapter(Session)": 21 plus 7 plus 1.
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Session").append(')').toString()
    }
}

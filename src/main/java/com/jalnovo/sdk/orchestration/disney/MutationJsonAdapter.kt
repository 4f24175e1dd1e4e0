/*
 * Converts a Mutation to and from a single JSON object with twenty-five required keys, each
 * holding a nested value that a dedicated Moshi adapter reads or writes. The constructor looks up
 * all nested adapters from the supplied Moshi instance once, and both directions reuse them.
 * fromJson matches each incoming key against a prebuilt option table, stores the decoded value in
 * a local, and builds the Mutation only after the object closes, so every key must have appeared
 * by then. toJson writes the same keys in the same fixed order, delegating each value to its
 * adapter. Two adapters are each shared by a pair of keys whose values have the same type.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, so adapter lookups, and any failure to
 * build a nested adapter, happen when this adapter is created rather than on first use.
 */
class MutationJsonAdapter(moshi: Moshi) : JsonAdapter<Mutation>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on: "authenticate" is 0, "login" is 4 and "requestLicensePlate"
     * is 24. A new key must be appended here, and given a matching branch, local, constructor
     * argument and toJson write, or the indexes and keys will fall out of step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticate", "createProfile", "deleteProfile",
            "deleteProfilePin", "login", "register", "registerDevice", "requestOtp", "requestPreAuth",
            "switchProfile", "updateEmail", "updateEmailByOtp", "updatePassword", "updatePasswordByOtp",
            "updateProfile", "updateProfilePin", "updateProfileMaturityRating", "createMarketingPreferences",
            "updateTaxId", "authorizeThirdParty", "redeemOtp", "redeemPreAuth", "submitOrder",
            "logoutAllDevices", "requestLicensePlate")

    /**
     * Twenty-three adapter fields serve twenty-five keys, because updateEmailAdapter and
     * updatePasswordAdapter are each used for two keys.
     */
    private val authenticateResultAdapter: JsonAdapter<AuthenticateResult>

    private val createProfileAdapter: JsonAdapter<CreateProfile>

    private val deleteProfileAdapter: JsonAdapter<DeleteProfile>

    private val deleteProfilePinResultAdapter: JsonAdapter<DeleteProfilePinResult>

    private val loginResultAdapter: JsonAdapter<LoginResult>

    private val registrationResultAdapter: JsonAdapter<RegistrationResult>

    private val registerDeviceAdapter: JsonAdapter<RegisterDevice>

    private val requestOtpAdapter: JsonAdapter<RequestOtp>

    private val requestPreAuthResultAdapter: JsonAdapter<RequestPreAuthResult>

    private val switchProfileAdapter: JsonAdapter<SwitchProfile>

    /**
     * Serves both "updateEmail" and "updateEmailByOtp", since both keys hold an UpdateEmail.
     */
    private val updateEmailAdapter: JsonAdapter<UpdateEmail>

    /**
     * Serves both "updatePassword" and "updatePasswordByOtp", since both keys hold an
     * UpdatePassword.
     */
    private val updatePasswordAdapter: JsonAdapter<UpdatePassword>

    private val updateProfileAdapter: JsonAdapter<UpdateProfile>

    private val updateProfilePinResultAdapter: JsonAdapter<UpdateProfilePinResult>

    private val updateProfileMaturityRatingResultAdapter: JsonAdapter<UpdateProfileMaturityRatingResult>

    private val createMarketingPreferencesResultAdapter: JsonAdapter<CreateMarketingPreferencesResult>

    private val updateTaxIdResultAdapter: JsonAdapter<UpdateTaxIdResult>

    private val thirdPartyAuthorizationResultAdapter: JsonAdapter<ThirdPartyAuthorizationResult>

    private val redeemOtpAdapter: JsonAdapter<RedeemOtp>

    private val redeemPreAuthResultAdapter: JsonAdapter<RedeemPreAuthResult>

    private val submitOrderResultAdapter: JsonAdapter<SubmitOrderResult>

    private val logoutAllDevicesResultAdapter: JsonAdapter<LogoutAllDevicesResult>

    private val requestLicensePlateResultAdapter: JsonAdapter<RequestLicensePlateResult>

    /**
     * Each lookup passes an empty annotation set, so Moshi picks the plain adapter for the class.
     * The trailing string is the JSON key, which Moshi uses as the field name in its error
     * messages.
     */
    init {
        this.authenticateResultAdapter =
                moshi.adapter<AuthenticateResult>(AuthenticateResult::class.java, emptySet(),
                        "authenticate")
        this.createProfileAdapter =
                moshi.adapter<CreateProfile>(CreateProfile::class.java, emptySet(), "createProfile")
        this.deleteProfileAdapter =
                moshi.adapter<DeleteProfile>(DeleteProfile::class.java, emptySet(), "deleteProfile")
        this.deleteProfilePinResultAdapter =
                moshi.adapter<DeleteProfilePinResult>(DeleteProfilePinResult::class.java,
                        emptySet(), "deleteProfilePin")
        this.loginResultAdapter =
                moshi.adapter<LoginResult>(LoginResult::class.java, emptySet(), "login")
        this.registrationResultAdapter =
                moshi.adapter<RegistrationResult>(RegistrationResult::class.java, emptySet(),
                        "register")
        this.registerDeviceAdapter =
                moshi.adapter<RegisterDevice>(RegisterDevice::class.java, emptySet(), "registerDevice")
        this.requestOtpAdapter =
                moshi.adapter<RequestOtp>(RequestOtp::class.java, emptySet(), "requestOtp")
        this.requestPreAuthResultAdapter =
                moshi.adapter<RequestPreAuthResult>(RequestPreAuthResult::class.java, emptySet(),
                        "requestPreAuth")
        this.switchProfileAdapter =
                moshi.adapter<SwitchProfile>(SwitchProfile::class.java, emptySet(), "switchProfile")
        // Only one UpdateEmail adapter is built here, although two keys hold that type.
        this.updateEmailAdapter =
                moshi.adapter<UpdateEmail>(UpdateEmail::class.java, emptySet(), "updateEmail")
        // As with UpdateEmail, this one adapter is reused for the "ByOtp" key.
        this.updatePasswordAdapter =
                moshi.adapter<UpdatePassword>(UpdatePassword::class.java, emptySet(), "updatePassword")
        this.updateProfileAdapter =
                moshi.adapter<UpdateProfile>(UpdateProfile::class.java, emptySet(), "updateProfile")
        this.updateProfilePinResultAdapter =
                moshi.adapter<UpdateProfilePinResult>(UpdateProfilePinResult::class.java, emptySet(),
                        "updateProfilePin")
        this.updateProfileMaturityRatingResultAdapter =
                moshi.adapter<UpdateProfileMaturityRatingResult>(UpdateProfileMaturityRatingResult::class.java,
                        emptySet(), "updateProfileMaturityRating")
        this.createMarketingPreferencesResultAdapter =
                moshi.adapter<CreateMarketingPreferencesResult>(CreateMarketingPreferencesResult::class.java,
                        emptySet(), "createMarketingPreferences")
        this.updateTaxIdResultAdapter =
                moshi.adapter<UpdateTaxIdResult>(UpdateTaxIdResult::class.java, emptySet(), "updateTaxId")
        this.thirdPartyAuthorizationResultAdapter =
                moshi.adapter<ThirdPartyAuthorizationResult>(ThirdPartyAuthorizationResult::class.java,
                        emptySet(), "authorizeThirdParty")
        this.redeemOtpAdapter =
                moshi.adapter<RedeemOtp>(RedeemOtp::class.java, emptySet(), "redeemOtp")
        this.redeemPreAuthResultAdapter =
                moshi.adapter<RedeemPreAuthResult>(RedeemPreAuthResult::class.java, emptySet(),
                        "redeemPreAuth")
        this.submitOrderResultAdapter =
                moshi.adapter<SubmitOrderResult>(SubmitOrderResult::class.java, emptySet(),
                        "submitOrder")
        this.logoutAllDevicesResultAdapter =
                moshi.adapter<LogoutAllDevicesResult>(LogoutAllDevicesResult::class.java, emptySet(),
                        "logoutAllDevices")
        this.requestLicensePlateResultAdapter =
                moshi.adapter<RequestLicensePlateResult>(RequestLicensePlateResult::class.java, emptySet(),
                        "requestLicensePlate")
    }

    /**
     * Names the adapter and its target type when the adapter is printed or shows up in error
     * output.
     */
    override fun toString(): String {
        // The capacity of 30 is exactly the output length: "GeneratedJsonAdapter(" is 21
        // characters, "Mutation" is 8 and ")" is 1, so the builder never grows.
        val stringBuilder: StringBuilder = StringBuilder(30)
        stringBuilder.append("GeneratedJsonAdapter(").append("Mutation").append(')')
        return stringBuilder.toString()
    }

    /**
     * Reads one JSON object into a Mutation in a single pass. Values are held in locals until the
     * whole object is consumed, because the Mutation constructor needs all twenty-five at once.
     * Unknown keys are skipped. A JSON null for a known key, or an absent known key, ends the read
     * with a Moshi exception (JsonDataException) naming the key and the reader's path.
     */
    override fun fromJson(reader: JsonReader): Mutation {
        // Each local stays null until its key is seen. In this method null means only "not yet
        // read", because an explicit JSON null throws in the loop instead of being stored.
        var authenticate: AuthenticateResult? = null
        var createProfile: CreateProfile? = null
        var deleteProfile: DeleteProfile? = null
        var deleteProfilePin: DeleteProfilePinResult? = null
        var login: LoginResult? = null
        var register: RegistrationResult? = null
        var registerDevice: RegisterDevice? = null
        var requestOtp: RequestOtp? = null
        var requestPreAuth: RequestPreAuthResult? = null
        var switchProfile: SwitchProfile? = null
        var updateEmail: UpdateEmail? = null
        var updateEmailByOtp: UpdateEmail? = null
        var updatePassword: UpdatePassword? = null
        var updatePasswordByOtp: UpdatePassword? = null
        var updateProfile: UpdateProfile? = null
        var updateProfilePin: UpdateProfilePinResult? = null
        var updateProfileMaturityRating: UpdateProfileMaturityRatingResult? = null
        var createMarketingPreferences: CreateMarketingPreferencesResult? = null
        var updateTaxId: UpdateTaxIdResult? = null
        var authorizeThirdParty: ThirdPartyAuthorizationResult? = null
        var redeemOtp: RedeemOtp? = null
        var redeemPreAuth: RedeemPreAuthResult? = null
        var submitOrder: SubmitOrderResult? = null
        var logoutAllDevices: LogoutAllDevicesResult? = null
        var requestLicensePlate: RequestLicensePlateResult? = null
        // The reader must be at the start of an object. Any other token makes beginObject throw
        // before any key is examined.
        reader.beginObject()
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier one
        // in its local without error.
        while (reader.hasNext()) {
            // selectName compares the next key with the option table and returns its index, or -1
            // when the key is not in the table. The returned index must line up with the order of
            // names in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, are consumed. For example, in {"extra": {"a": 1}, ...} the
                    // "extra" entry is skipped and the loop continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A nested adapter returns null only when the value is JSON null. The elvis throw
                // turns that into an immediate unexpectedNull error, so a key that is present but
                // null is rejected rather than treated as absent.
                0 -> authenticate = authenticateResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authenticate", "authenticate", reader)
                1 -> createProfile = createProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createProfile", "createProfile", reader)
                2 -> deleteProfile = deleteProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteProfile", "deleteProfile", reader)
                3 -> deleteProfilePin = deleteProfilePinResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteProfilePin", "deleteProfilePin", reader)
                4 -> login = loginResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("login", "login", reader)
                5 -> register = registrationResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("register", "register", reader)
                6 -> registerDevice = registerDeviceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registerDevice", "registerDevice", reader)
                7 -> requestOtp = requestOtpAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestOtp", "requestOtp", reader)
                8 -> requestPreAuth = requestPreAuthResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestPreAuth", "requestPreAuth", reader)
                9 -> switchProfile = switchProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("switchProfile", "switchProfile", reader)
                10 -> updateEmail = updateEmailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateEmail", "updateEmail", reader)
                // The "updateEmailByOtp" key is decoded with the same adapter as "updateEmail" but
                // stored in its own local, so the two values stay independent.
                11 -> updateEmailByOtp = updateEmailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateEmailByOtp", "updateEmailByOtp", reader)
                12 -> updatePassword = updatePasswordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatePassword", "updatePassword", reader)
                // Like index 11, this reuses the UpdatePassword adapter for the second key of that
                // type.
                13 -> updatePasswordByOtp = updatePasswordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatePasswordByOtp", "updatePasswordByOtp", reader)
                14 -> updateProfile = updateProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateProfile", "updateProfile", reader)
                15 -> updateProfilePin = updateProfilePinResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateProfilePin", "updateProfilePin", reader)
                16 -> updateProfileMaturityRating =
                        updateProfileMaturityRatingResultAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("updateProfileMaturityRating",
                                        "updateProfileMaturityRating", reader)
                17 -> createMarketingPreferences =
                        createMarketingPreferencesResultAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("createMarketingPreferences",
                                        "createMarketingPreferences", reader)
                18 -> updateTaxId = updateTaxIdResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateTaxId", "updateTaxId", reader)
                19 -> authorizeThirdParty = thirdPartyAuthorizationResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorizeThirdParty", "authorizeThirdParty",
                                reader)
                20 -> redeemOtp = redeemOtpAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemOtp", "redeemOtp", reader)
                21 -> redeemPreAuth = redeemPreAuthResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redeemPreAuth", "redeemPreAuth", reader)
                22 -> submitOrder = submitOrderResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("submitOrder", "submitOrder", reader)
                23 -> logoutAllDevices = logoutAllDevicesResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logoutAllDevices", "logoutAllDevices", reader)
                24 -> requestLicensePlate = requestLicensePlateResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestLicensePlate", "requestLicensePlate", reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object, as a caller
        // reading an enclosing array or object expects.
        reader.endObject()
        // The required-key check happens only here, after the loop. Arguments are evaluated in
        // order, so the first absent key in this list is the one reported. For example, input
        // holding only {"login": {...}} fails on "authenticate", not "login", and a missing key is
        // found only after the whole object has been read.
        return Mutation(
                authenticate = authenticate
                        ?: throw Util.missingProperty("authenticate", "authenticate", reader),
                createProfile = createProfile
                        ?: throw Util.missingProperty("createProfile", "createProfile", reader),
                deleteProfile = deleteProfile
                        ?: throw Util.missingProperty("deleteProfile", "deleteProfile", reader),
                deleteProfilePin = deleteProfilePin
                        ?: throw Util.missingProperty("deleteProfilePin", "deleteProfilePin", reader),
                login = login ?: throw Util.missingProperty("login", "login", reader),
                register = register ?: throw Util.missingProperty("register", "register", reader),
                registerDevice = registerDevice
                        ?: throw Util.missingProperty("registerDevice", "registerDevice", reader),
                requestOtp = requestOtp ?: throw Util.missingProperty("requestOtp", "requestOtp",
                        reader),
                requestPreAuth = requestPreAuth
                        ?: throw Util.missingProperty("requestPreAuth", "requestPreAuth", reader),
                switchProfile = switchProfile
                        ?: throw Util.missingProperty("switchProfile", "switchProfile", reader),
                updateEmail = updateEmail
                        ?: throw Util.missingProperty("updateEmail", "updateEmail", reader),
                updateEmailByOtp = updateEmailByOtp
                        ?: throw Util.missingProperty("updateEmailByOtp", "updateEmailByOtp", reader),
                updatePassword = updatePassword
                        ?: throw Util.missingProperty("updatePassword", "updatePassword", reader),
                updatePasswordByOtp = updatePasswordByOtp
                        ?: throw Util.missingProperty("updatePasswordByOtp", "updatePasswordByOtp", reader),
                updateProfile = updateProfile
                        ?: throw Util.missingProperty("updateProfile", "updateProfile", reader),
                updateProfilePin = updateProfilePin
                        ?: throw Util.missingProperty("updateProfilePin", "updateProfilePin", reader),
                updateProfileMaturityRating = updateProfileMaturityRating
                        ?: throw Util.missingProperty("updateProfileMaturityRating",
                        "updateProfileMaturityRating", reader),
                createMarketingPreferences = createMarketingPreferences
                        ?: throw
                        Util.missingProperty("createMarketingPreferences", "createMarketingPreferences", reader),
                updateTaxId = updateTaxId
                        ?: throw Util.missingProperty("updateTaxId", "updateTaxId", reader),
                authorizeThirdParty = authorizeThirdParty
                        ?: throw Util.missingProperty("authorizeThirdParty", "authorizeThirdParty",
                                reader),
                redeemOtp = redeemOtp ?: throw Util.missingProperty("redeemOtp", "redeemOtp", reader),
                redeemPreAuth = redeemPreAuth
                        ?: throw Util.missingProperty("redeemPreAuth", "redeemPreAuth", reader),
                submitOrder = submitOrder
                        ?: throw Util.missingProperty("submitOrder", "submitOrder", reader),
                logoutAllDevices = logoutAllDevices
                        ?: throw Util.missingProperty("logoutAllDevices", "logoutAllDevices", reader),
                requestLicensePlate = requestLicensePlate
                        ?: throw Util.missingProperty("requestLicensePlate", "requestLicensePlate",
                                reader))
    }

    /**
     * Writes every Mutation property under its key as one JSON object. The keys follow the same
     * order as the option table, though fromJson accepts any order when reading.
     */
    override fun toJson(writer: JsonWriter, value_: Mutation?) {
        // A null Mutation is rejected before anything is written, so the writer is never left with
        // a half-open object. Callers that need to write JSON null should wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write from the matching adapter.
        // Otherwise the JsonWriter sees two names in a row, or a value with no name, and fails.
        writer.beginObject()
        // Every key is always written. There is no skipping of absent values here, matching
        // fromJson's rule that all twenty-five keys are required.
        writer.name("authenticate")
        authenticateResultAdapter.toJson(writer, value_.authenticate)
        writer.name("createProfile")
        createProfileAdapter.toJson(writer, value_.createProfile)
        writer.name("deleteProfile")
        deleteProfileAdapter.toJson(writer, value_.deleteProfile)
        writer.name("deleteProfilePin")
        deleteProfilePinResultAdapter.toJson(writer, value_.deleteProfilePin)
        writer.name("login")
        loginResultAdapter.toJson(writer, value_.login)
        writer.name("register")
        registrationResultAdapter.toJson(writer, value_.register)
        writer.name("registerDevice")
        registerDeviceAdapter.toJson(writer, value_.registerDevice)
        writer.name("requestOtp")
        requestOtpAdapter.toJson(writer, value_.requestOtp)
        writer.name("requestPreAuth")
        requestPreAuthResultAdapter.toJson(writer, value_.requestPreAuth)
        writer.name("switchProfile")
        switchProfileAdapter.toJson(writer, value_.switchProfile)
        writer.name("updateEmail")
        // Both email keys go through updateEmailAdapter, mirroring the shared adapter used at
        // indexes 10 and 11 in fromJson.
        updateEmailAdapter.toJson(writer, value_.updateEmail)
        writer.name("updateEmailByOtp")
        updateEmailAdapter.toJson(writer, value_.updateEmailByOtp)
        writer.name("updatePassword")
        // Both password keys share updatePasswordAdapter, mirroring the shared adapter used at
        // indexes 12 and 13 in fromJson.
        updatePasswordAdapter.toJson(writer, value_.updatePassword)
        writer.name("updatePasswordByOtp")
        updatePasswordAdapter.toJson(writer, value_.updatePasswordByOtp)
        writer.name("updateProfile")
        updateProfileAdapter.toJson(writer, value_.updateProfile)
        writer.name("updateProfilePin")
        updateProfilePinResultAdapter.toJson(writer, value_.updateProfilePin)
        writer.name("updateProfileMaturityRating")
        updateProfileMaturityRatingResultAdapter.toJson(writer, value_.updateProfileMaturityRating)
        writer.name("createMarketingPreferences")
        createMarketingPreferencesResultAdapter.toJson(writer, value_.createMarketingPreferences)
        writer.name("updateTaxId")
        updateTaxIdResultAdapter.toJson(writer, value_.updateTaxId)
        writer.name("authorizeThirdParty")
        thirdPartyAuthorizationResultAdapter.toJson(writer, value_.authorizeThirdParty)
        writer.name("redeemOtp")
        redeemOtpAdapter.toJson(writer, value_.redeemOtp)
        writer.name("redeemPreAuth")
        redeemPreAuthResultAdapter.toJson(writer, value_.redeemPreAuth)
        writer.name("submitOrder")
        submitOrderResultAdapter.toJson(writer, value_.submitOrder)
        writer.name("logoutAllDevices")
        logoutAllDevicesResultAdapter.toJson(writer, value_.logoutAllDevices)
        writer.name("requestLicensePlate")
        requestLicensePlateResultAdapter.toJson(writer, value_.requestLicensePlate)
        // Closes the object opened by beginObject. Output from this method can be read back by
        // fromJson, since it contains every required key.
        writer.endObject()
    }
}

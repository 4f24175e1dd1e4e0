package com.jalnovo.sdk.orchestration.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.error.Errors
import com.jalnovo.sdk.orchestration.internal.disney.OffDeviceRedemptionFlow
import com.jalnovo.sdk.orchestration.internal.disney.RedeemOffDeviceGrantResult
import com.jalnovo.sdk.plugin.PluginApi

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Type

/**
 * The Disney API
 */
interface DisneyApi : PluginApi {

    /**
     * Performs an authentication to retrieve a temporary action grant for use
     * in a subsequent affecting request.
     * @param authenticateInput Provides the means for session tracking and used to validate user credentials.
     * @return An object containing the temporary <code>actionGrant</code> on <code>success</code>.
     */
    @Errors(*arrayOf("accountBlocked", "invalidEmailSyntax", "invalidCredentials", "identityNotFound"))
    fun authenticateForActionGrant(authenticateInput: AuthenticateInput): Single<AuthenticateResult>

    /**
     * check the db if the email exists already
     */
    fun check(email: String): Single<Operations>

    /**
     * determine if the account has enabled profile creation protection
     *
     * @return an object indicating if the account has enabled profile creation protection
     */
    @Errors(*arrayOf("accountNotFound", "invalidToken"))
    fun checkIsProfileCreationProtected(): Maybe<Boolean>

    /**
     * Allows marketing email/sms preferences to be modified for a Disney identity.
     * @param createMarketingPreferencesInput Provides the means for session tracking, and marketing preferences.
     * @return an object indicating the email/sms marketing preferences were set
     */
    @Errors(*arrayOf("invalidEmailSyntax", "invalidCredentials", "identityNotFound"))
    fun createMarketingPreferences(createMarketingPreferencesInput: CreateMarketingPreferencesInput): Single<CreateMarketingPreferencesResult>

    /**
     * create a new profile with default values for required attributes to streamline profile creation
     *
     * @return an object indicating the success or failure of the operation
     */
    @Errors(*arrayOf("accountNotFound", "profileCreationProtected", "maximumProfilesReached"))
    fun createProfile(input: CreateProfileInput): Single<CreateProfileResult>

    /**
     * create a pin on the profile that is required to be able go through a profile actionable flow
     *
     * @return an object indicating the profile pin creation was successful
     */
    @Errors(
        *arrayOf(
            "accountBlocked", "accountNotFound",
            "userProfileNotFound", "profilePinInvalid", "profilePinNotEligible", "profileRetrievalError",
            "accountSecurityFlagged", "accountVerificationRequired"
        )
    )
    fun createProfilePin(input: CreateProfilePinInput): Single<CreateProfilePinResult>

    /**
     * create a new profile with default values for required attributes to streamline profile creation,
     * with a valid action grant
     *
     * @return an object indicating the success or failure of the operation
     */
    @Errors(*arrayOf("actionGrantRejected", "accountBlocked",
        "accountSecurityFlagged",
        "accountVerificationRequired", "accountNotFound", "userProfileNotFound", "profileRetrievalError",
        "maximumProfilesReached"))
    /**
     * actionGrantRejected is declared only on the *WithActionGrant calls. The grant comes from
     * authenticateForActionGrant and is temporary, so get it shortly before this call.
     */
    fun createProfileWithActionGrant(input: CreateProfileWithActionGrantInput): Single<CreateProfileResult>

    /**
     * delete an assigned pin for a profile
     *
     * @return an object indicating if the profile pin was successfully deleted
     */
    @Errors(
        *arrayOf("profilePinDeleteFailed", "accountNotFound",
        "accountSecurityFlagged", "userProfileNotFound", "profileRetrievalError"))
    /**
     * The email and password travel with each call instead of an action grant. Unlike pin updates,
     * deletion has no grant-based variant.
     */
    fun deleteProfilePin(profileId: String, email: String, password: String): Single<DeleteProfilePinResult>

    /**
     * disable kids mode on a profile
     *
     * @return an object indicating if kids mode was disabled
     */
    @Errors(
        *arrayOf(
            "accountBlocked",
            "accountSecurityFlagged",
            "accountVerificationRequired",
            "accountNotFound",
            "userProfileNotFound",
            "profileRetrievalError"
        )
    )
    /**
     * With DisableProfileKidsModeResultJsonAdapter, a response without accepted fails to parse
     * instead of defaulting to false.
     */
    fun disableProfileKidsMode(input: DisableProfileKidsModeInput): Single<DisableProfileKidsModeResult>

    /**
     * @param input EnableProfileAge21VerifiedWithActionGrantInput
     * @return EnableProfileAge21VerifiedWithActionGrantResult
     */
    @Errors(*arrayOf("actionGrantRejected", "accountBlocked", "accountNotFound", "userProfileNotFound", "accountSecurityFlagged", "accountVerificationRequired"))
    fun enableProfileAge21VerifiedWithActionGrant(input: EnableProfileAge21VerifiedWithActionGrantInput): Single<EnableProfileAge21VerifiedWithActionGrantResult>

    /**
     * enable kids mode on a profile
     *
     * @return an object indicating if kids mode was enabled
     */
    @Errors(
        *arrayOf(
            "accountBlocked",
            "accountSecurityFlagged",
            "accountVerificationRequired",
            "accountNotFound",
            "userProfileNotFound",
            "profileRetrievalError"
        )
    )
    fun enableProfileKidsMode(input: EnableProfileKidsModeInput): Single<EnableProfileKidsModeResult>

    /**
     * get the documents for the given language
     *
     * @return an object containing the documents
     */
    fun getDocuments(language: String): Maybe<Documents>

    /**
     * get the globalization data for the passed in language
     *
     * @param preferredUiLanguages the languages in priority order to retrieve data for
     * @param version the data type to retrieve
     * @return the globalization data for the passed in language
     */
    fun getGlobalization(preferredUiLanguages: List<String>, version: String? = null): Single<Globalization>

    /**
     * Retrieves the maturity rating for a user's profile
     *
     * @return an object containing the maturity rating for a profile
     */
    @Errors(*arrayOf(
        "accountNotFound",
        "userProfileNotFound",
        "profileRetrievalError",
        "attributeValidation"
    ))
    /**
     * Maybe: the call can complete with no rating, so subscribers need an onComplete path as well
     * as onSuccess.
     */
    fun getMaturityRating(): Maybe<MaturityRating>

    /**
     * get an object with data about the currently signed in identity based on the passed in query
     *
     * @param query The query to pass to get the data of the currently authed identity
     * @param resultClass The class to deserialize the data to
     * @param converter The converter to convert the passed in [query] to a string, defaults to using the inner converter
     * @return The account data
     */
    @Errors(*arrayOf(
        "accountNotFound",
        "accountSecurityFlagged",
        "userProfileNotFound",
        "unpriceableOrder",
        "profileRetrievalError",
        "attributeValidation",
        "documentsRetrievalFailed"
    ))
    /**
     * The compiler does not tie T to resultClass, so the caller must pass a Type that really
     * describes T. Overrides cannot redeclare the null default of converter, because Kotlin takes
     * defaults from this declaration.
     */
    fun <T> getMe(query: String, resultClass: Type, converter: Converter? = null): Single<GraphQlResponse<T>>

    /**
     * authenticate the identity
     *
     * @param loginInput input object for login containing the login credentials
     * @return result object containing the assertion and identity identifier
     */
    @Errors(
        *arrayOf(
            "accountBlocked",
            "accountSecurityFlagged",
            "accountVerificationRequired",
            "accountNotFound",
            "invalidEmailSyntax",
            "invalidCredentials",
            "unpriceableOrder",
            "attributeValidation",
            "identityNotFound"
        )
    )
    fun login(loginInput: LoginInput): Single<LoginResult>

    /**
     * No error names are declared for this call.
     */
    fun logoutAllDevicesWithCredentials(logoutAllDevices: LogoutAllDevicesInput): Single<LogoutAllDevicesResult>

    @Errors(*arrayOf(
        "accountNotFound"
    ))
    /**
     * Takes no arguments, and only accountNotFound is declared.
     */
    fun onboardAccountToStar(): Single<OnboardAccountToStarResult>

    @Errors(*arrayOf(
        "accountNotFound",
        "userProfileNotFound",
        "accountSecurityFlagged",
        "accountVerificationRequired",
        "userProfileUpdateFailed"
    ))
    /**
     * Also takes no arguments. Unlike the account call, it declares profile errors, including
     * userProfileUpdateFailed.
     */
    fun onboardProfileToStar(): Single<OnboardProfileToStarResult>

    /**
     * Redeems an off-device grant using the given action grant and redemption flow.
     */
    fun redeemOffDeviceGrant(offDeviceGrant: String,
                             actionGrant: String?,
                             offDeviceRedemptionFlow: OffDeviceRedemptionFlow?): Single<RedeemOffDeviceGrantResult>

    @Errors(*arrayOf(
        "invalidToken",
        "invalidEmailSyntax",
        "unpriceableOrder",
        "accountNotFound",
        "accountVerificationRequired",
        "userProfileNotFound",
        "profileRetrievalError",
        "invalidCredentials",
        "authenticationBlocked",
        "identityNotFound",
        "attributeValidation",
        "documentsRetrievalFailed",
        "invalidPreAuthToken"
    ))
    /**
     * Completable: success carries no value. invalidPreAuthToken is declared on no other call.
     */
    fun redeemPreAuth(email: String, token: String): Completable

    /**
     * register the identity
     *
     * @param input input object for register containing the registration credentials
     * @return result object containing the assertion and identity identifier
     */
    @Errors(
        *arrayOf(
            "accountNotFound",
            "accountVerificationRequired",
            "accountBlocked",
            "identityAlreadyUsed",
            "attributeValidation",
            "authenticationBlocked",
            "invalidCredentials"
        )
    )
    /**
     * identityAlreadyUsed is declared only here. login declares identityNotFound instead.
     */
    fun register(input: RegistrationInput): Single<RegisterResult>

    /**
     * Obtain a Registration License Plate before registration, which can then be redeemed to complete the registration process from within SDK.
     */
    fun requestLicensePlate(): Single<RequestLicensePlateResult>

    @Errors(*arrayOf(
        "invalidCredentials",
        "identityNotFound",
        "attributeValidation"
    ))
    /**
     * The declared errors concern the email only. No session errors such as accountNotFound are
     * listed.
     */
    fun requestPreAuth(email: String, reason: PreAuthReason): Single<RequestPreAuthResult>

    /**
     * retrieve a pin associated to a profile to help grant access to managing the settings associated to a profile
     *
     * @return an object indicating if the pin was found
     */
    @Errors(
        *arrayOf("profilePinRetrievalFailed",
        "userProfileNotFound")
    )
    /**
     * Maybe: completing empty, with no pin, is separate from failing, so subscribers must handle
     * both.
     */
    fun retrieveProfilePin(profileId: String, email: String, password: String): Maybe<String>

    /**
     * Allows marketing email/sms preferences to be modified for a Disney identity.
     * @param updateMarketingPreferencesInput Provides the means for session tracking, and marketing preferences to update.
     * @return an object indicating the email/sms marketing preferences were updated
     */
    @Errors(*arrayOf(
        "accountSecurityFlagged",
        "accountVerificationRequired",
        "invalidEmailSyntax",
        "unpriceableOrder",
        "accountBlocked",
        "accountNotFound",
        "userProfileNotFound",
        "profileRetrievalError",
        "invalidCredentials",
        "authenticationBlocked",
        "identityNotFound",
        "marketingPreferenceUpdateFailed",
        "attributeValidation"
    ))
    /**
     * Unlike createMarketingPreferences, this returns Completable, so success carries no result.
     * marketingPreferenceUpdateFailed is declared only here.
     */
    fun updateMarketingPreferences(updateMarketingPreferencesInput: UpdateMarketingPreferencesInput): Completable

    @Errors(
        *arrayOf("accountBlocked",
        "accountSecurityFlagged",
        "accountVerificationRequired",
        "accountNotFound",
        "userProfileNotFound",
        "profileRetrievalError"))
    /**
     * Kids proof the exit points contained in the kid proof exit input on the current
     * profile associated with the given access token.
     *
     * @param input Input object containing the kid proof exit request body with
     * the exit points to update
     * @return The mutation data result object containing the proof of kids mode with
     * the updated exit points
     * @see UpdateProfileKidProofExitInput
     * @see UpdateProfileKidProofExitResult
     */
    fun updateProfileKidProofExit(input: UpdateProfileKidProofExitInput): Single<UpdateProfileKidProofExitResult>

    /**
     * updates the maturity rating for the profile with [profileId]
     */
    @Errors(
        *arrayOf("accountBlocked",
        "accountSecurityFlagged",
        "accountVerificationRequired",
        "accountNotFound",
        "userProfileNotFound",
        "profileRetrievalError"))
    /**
     * The rating system and the rating travel as separate strings, along with the email and
     * password. The grant variant below returns the same result type.
     */
    fun updateProfileMaturityRating(
        profileId: String,
        email: String,
        password: String,
        ratingSystem: String,
        contentMaturityRating: String
    ): Single<UpdateProfileMaturityRatingResult>

    @Errors(*arrayOf("actionGrantRejected", "accountBlocked",
        "accountSecurityFlagged",
        "accountVerificationRequired", "accountNotFound", "userProfileNotFound", "profileRetrievalError"))
    /**
     * Same errors as the credential form, plus actionGrantRejected.
     */
    fun updateProfileMaturityRatingWithActionGrant(input: UpdateProfileMaturityRatingWithActionGrantInput): Single<UpdateProfileMaturityRatingResult>

    /**
     * update the pin that is required to be able go through a profile actionable flow
     *
     * @return an object indicating the profile pin update was successful
     */
    @Errors(
        *arrayOf(
            "profilePinInvalid", "profilePinUpdateFailed", "accountNotFound",
            "accountSecurityFlagged", "userProfileNotFound", "profileRetrievalError"
        )
    )
    /**
     * Same result type as updateProfilePinWithActionGrant. This form takes the email and password,
     * while the grant form sets a pin without verifying the current one.
     */
    fun updateProfilePin(profileId: String, email: String, password: String, newPin: String): Single<UpdateProfilePinResult>

    /**
     * update the pin that is required to be able go through a profile actionable flow, allows setting a pin without verifying the current pin
     *
     * @return an object indicating the profile pin update was successful
     */
    @Errors(
        *arrayOf(
            "profilePinInvalid", "profilePinUpdateFailed", "accountBlocked", "accountNotFound",
            "accountSecurityFlagged", "userProfileNotFound", "profileRetrievalError", "actionGrantRejected"
        )
    )
    fun updateProfilePinWithActionGrant(input: UpdateProfilePinWithActionGrantInput): Single<UpdateProfilePinResult>

    /**
     * update profile creation protection
     *
     * @return an object indicating the status of the profile creation protection
     */
    @Errors(
        *arrayOf("invalidCredentials",
        "accountBlocked", "accountNotFound", "accountSecurityFlagged", "accountVerificationRequired")
    )
    /**
     * Both protection updates return UpdateProtectProfileCreationResult. The credential form
     * declares invalidCredentials, and the grant form declares actionGrantRejected in its place.
     */
    fun updateProtectProfileCreation(input: UpdateProtectProfileCreationInput): Single<UpdateProtectProfileCreationResult>

    /**
     * update profile creation protection
     *
     * @return an object indicating the status of the profile creation protection
     */
    @Errors(
        *arrayOf("actionGrantRejected",
        "accountBlocked", "accountNotFound", "accountSecurityFlagged", "accountVerificationRequired")
    )
    fun updateProtectProfileCreationWithActionGrant(
        input: UpdateProtectProfileCreationWithActionGrantInput
    ): Single<UpdateProtectProfileCreationResult>

    /**
     * Update an account's Tax ID
     * @param taxId Account's Tax ID
     * @return result object containing the summary of transaction
     */
    @Errors(
        *arrayOf("authenticationRequired")
    )
    /**
     * Declares only authenticationRequired, none of the account or profile errors the other calls
     * list.
     */
    fun updateTaxId(taxId: String): Single<UpdateTaxIdResult>
}


/**
 * A [DisneyOperationName] describing the HTTP Endpoint for obtaining an action grant
 */
internal val BAMIDP_API_OBTAIN_ACTION_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:authenticate")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for BAM login
 */
internal val BAMIDP_API_LOGIN: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:orchestration:bam:login")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for BAM preauth
 */
internal val BAMIDP_API_REQUEST_PREAUTH: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:requestPreAuth")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for BAM preauth redemption
 */
internal val BAMIDP_API_REDEEM_PREAUTH: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:redeemPreAuth")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for logging out all devices with credentials
 */
internal val BAMIDP_API_LOGOUT_ALL_DEVICES_WITH_CREDENTIALS: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:logoutAllDevices")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for retrieving documents
 */
internal val BAMIDP_API_GET_DOCUMENTS: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:documents")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for BAM license plate requests
 */
internal val BAMIDP_API_REQUEST_LICENSEPLATE: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:requestLicensePlate")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for creating marketing preferences
 */
internal val BAMIDP_API_CREATE_MARKETING_PREFERENCES: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:createMarketingPreferences")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating marketing preferences
 */
internal val BAMIDP_API_UPDATE_MARKETING_PREFERENCES: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateMarketingPreferences")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating a user's TaxID
 */
internal val BAMIDP_API_UPDATE_TAX_ID: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateTaxId")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for getting a user's Globalization information
 */
internal val CONFIGURATION_API_GET_GLOBALIZATION: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:globalization")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for a user redeeming an off-device grant.
 */
internal val REDEEM_OFF_DEVICE_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:redeemOffDeviceGrant")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for checking if there is an account present
 */
internal val CHECK: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:check")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for registering an account
 */
internal val ACCOUNT_API_REGISTER: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:register")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for onboarding an account to star
 */
internal val ACCOUNT_API_ON_BOARD_TO_STAR: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:onBoardAccountToStar")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for getting me
 */
internal val ACCOUNT_API_GET_ME: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:me")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for getting the maturity rating
 * of the active profile
 */
internal val ACCOUNT_API_GET_ACTIVE_PROFILE_MATURITY_RATING: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:getMaturityRating")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for enabling a profile to be verified as 21+
 */
internal val PROFILE_AGE_21_VERIFIED: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:enableProfileAge21VerifiedWithActionGrant")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for creating a pin for a profile
 */
internal val PROFILE_API_CREATE_PROFILE_PIN: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:createProfilePin")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for creating a profile with an action grant
 */
internal val PROFILE_API_CREATE_PROFILE_WITH_ACTION_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:createProfileWithActionGrant")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for creating a GQL profile
 */
internal val PROFILE_API_CREATE_PROFILE_GQL: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:createProfile")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for deleting a pin for a profile
 */
internal val PROFILE_API_DELETE_PROFILE_PIN: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:deleteProfilePin")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for disabling kids mode for a profile
 */
internal val PROFILE_API_DISABLE_PROFILE_KIDS_MODE: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:disableProfileKidsMode")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for enabling kids mode for a profile
 */
internal val PROFILE_API_ENABLE_PROFILE_KIDS_MODE: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:enableProfileKidsMode")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for onboarding a profile to star
 */
internal val PROFILE_API_ONBOARD_TO_STAR: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:onBoardProfileToStar")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for retrieving a profile pin
 */
internal val PROFILE_API_RETRIEVE_PROFILE_PIN: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:retrieveProfilePin")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating the maturity rating for a profile
 */
internal val PROFILE_API_UPDATE_MATURITY_RATING: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProfileMaturityRating")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating the maturity rating for a profile with an action grant
 */
internal val PROFILE_API_UPDATE_MATURITY_RATING_WITH_ACTION_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProfileMaturityRatingWithActionGrant")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating the kidproof exit for a profile
 */
internal val PROFILE_API_UPDATE_PROFILE_KIDPROOF_EXIT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProfileKidProofExit")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating a pin for a profile
 */
internal val PROFILE_API_UPDATE_PROFILE_PIN: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProfilePin")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating a pin for a profile with an action grant
 */
internal val PROFILE_API_UPDATE_PROFILE_PIN_WITH_ACTION_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProfilePinWithActionGrant")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for checking if profile creation is protected
 */
internal val CHECK_IS_PROFILE_CREATION_PROTECTED: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:checkIsProfileCreationProtected")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating profile creation protection
 */
internal val UPDATE_PROTECT_PROFILE_CREATION: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProtectProfileCreation")

/**
 * A [DisneyOperationName] describing the HTTP Endpoint for updating profile creation protection with an action grant
 */
internal val UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT: DisneyOperationName = DisneyOperationName("urn:fentatia:dust:bamsdk:api:orchestration:updateProtectProfileCreationWithActionGrant")

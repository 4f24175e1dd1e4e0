/*
 * Defines the operation strings of the orchestration layer, each wrapped once in an
 * EndpointIdentifier and exposed as a constant on a single object. Callers pass these constants
 * instead of writing the strings by hand. The string is the only argument each identifier is built
 * from, and several constant names do not match their strings. Many operations come in pairs, a
 * plain form and a WithActionGrant form, and these are distinct identifiers with distinct strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.graphql.EndpointIdentifier

/**
 * As a Kotlin object, its vals are created once, when the object is first accessed, and every
 * reader shares those same instances.
 */
object DisneyOperationNames {
    /**
     * Editing a string here changes what every user of the constant gets, while the constant's
     * name stays the same.
     */
    val GLOBALIZATION:                               EndpointIdentifier = EndpointIdentifier("globalization")
    val SUBMIT_ORDER:                                EndpointIdentifier = EndpointIdentifier("submitOrder")
    val ORDER_STATUS:                                EndpointIdentifier = EndpointIdentifier("orderStatus")
    val RETRIEVE_PROFILE_PIN:                        EndpointIdentifier = EndpointIdentifier("retrieveProfilePin")
    val UPDATE_PROFILE_PIN:                          EndpointIdentifier = EndpointIdentifier("updateProfilePin")
    /**
     * The WithActionGrant variant is a separate identifier, not an option on UPDATE_PROFILE_PIN,
     * so choosing between them selects a different string.
     */
    val UPDATE_PROFILE_PIN_WITH_ACTION_GRANT:        EndpointIdentifier = EndpointIdentifier("updateProfilePinWithActionGrant")
    val DELETE_PROFILE_PIN:                          EndpointIdentifier = EndpointIdentifier("deleteProfilePin")
    /**
     * Only the WithActionGrant form of profile deletion is here; the plain deleteProfile string is
     * DELETE_PROFILE, further down.
     */
    val DELETE_PROFILE_WITH_ACTION_GRANT:            EndpointIdentifier = EndpointIdentifier("deleteProfileWithActionGrant")
    val DISABLE_PROFILE_GROUP_WATCH:                 EndpointIdentifier = EndpointIdentifier("disableProfileGroupWatch")
    val UPDATE_PROFILE_MATURITY_RATING:              EndpointIdentifier = EndpointIdentifier("updateProfileMaturityRating")
    val UPDATE_PROFILE_MATURITY_RATING_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updateProfileMaturityRatingWithActionGrant")
    val UPDATE_PROFILE_KID_PROOF_EXIT:               EndpointIdentifier = EndpointIdentifier("updateProfileKidProofExit")
    val ENABLE_PROFILE_KIDS_MODE:                    EndpointIdentifier = EndpointIdentifier("enableProfileKidsMode")
    val DISABLE_PROFILE_KIDS_MODE:                   EndpointIdentifier = EndpointIdentifier("disableProfileKidsMode")
    val CREATE_PROFILE_WITH_ACTION_GRANT:            EndpointIdentifier = EndpointIdentifier("createProfileWithActionGrant")
    /**
     * The constant is GET_ME, but its string is just me, with no get prefix.
     */
    val GET_ME: EndpointIdentifier = EndpointIdentifier("me")
    /**
     * Referencing this constant still compiles, but with a deprecation warning carrying the
     * message; GET_ME holds the me string the message points to.
     */
    @Deprecated("This operation no longer exists in the orchestration service. Use a me query to get the maturity rating.")
    val GET_MATURITY_RATING: EndpointIdentifier = EndpointIdentifier("getMaturityRating")
    val REGISTER: EndpointIdentifier = EndpointIdentifier("register")
    val UPDATE_PROTECT_PROFILE_CREATION: EndpointIdentifier = EndpointIdentifier("updateProtectProfileCreation")
    val UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updateProtectProfileCreationWithActionGrant")
    /**
     * UPDATE_PROTECT_PROFILE_CREATION and its WithActionGrant form, just above, are not
     * deprecated.
     */
    @Deprecated("This operation no longer exists in the orchestration service. Use a me query to get the isProfileCreationProtected value.")
    val CHECK_IS_PROFILE_CREATION_PROTECTED: EndpointIdentifier = EndpointIdentifier("checkIsProfileCreationProtected")
    /**
     * WITH_CREDENTIALS appears only in the constant name; the string is plain logoutAllDevices.
     */
    val LOGOUT_ALL_DEVICES_WITH_CREDENTIALS: EndpointIdentifier = EndpointIdentifier("logoutAllDevices")
    /**
     * FOR_ACTION_GRANT appears only in the name; the string is plain authenticate, distinct from
     * authenticateWithOtp below.
     */
    val AUTHENTICATE_FOR_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("authenticate")
    /**
     * The GET_ prefix is not in the string, which is documents.
     */
    val GET_DOCUMENTS: EndpointIdentifier = EndpointIdentifier("documents")
    val CREATE_MARKETING_PREFERENCES: EndpointIdentifier = EndpointIdentifier("createMarketingPreferences")
    val ONBOARD_ACCOUNT_TO_STAR: EndpointIdentifier = EndpointIdentifier("onboardAccountToStar")
    val ONBOARD_PROFILE_TO_STAR: EndpointIdentifier = EndpointIdentifier("onboardProfileToStar")
    val UPDATE_MARKETING_PREFERENCES: EndpointIdentifier = EndpointIdentifier("updateMarketingPreferences")
    val REQUEST_PRE_AUTH: EndpointIdentifier = EndpointIdentifier("requestPreAuth")
    val REDEEM_PRE_AUTH: EndpointIdentifier = EndpointIdentifier("redeemPreAuth")
    val UPDATE_TAX_ID: EndpointIdentifier = EndpointIdentifier("updateTaxId")
    /**
     * LINK appears only in the constant name; EXCHANGE_LICENSE_PLATE_FOR_OFF_DEVICE_GRANT below is
     * a separate string.
     */
    val REQUEST_LICENSE_PLATE_LINK: EndpointIdentifier = EndpointIdentifier("requestLicensePlate")
    val LOGIN: EndpointIdentifier = EndpointIdentifier("login")
    val UPDATE_PROFILE_NAME: EndpointIdentifier = EndpointIdentifier("updateProfileName")
    val UPDATE_PROFILE_AVATAR: EndpointIdentifier = EndpointIdentifier("updateProfileAvatar")
    val ENABLE_PROFILE_AGE_21_VERIFIED_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("enableProfileAge21VerifiedWithActionGrant")
    val UPDATE_PROFILE_APP_LANGUAGE: EndpointIdentifier = EndpointIdentifier("updateProfileAppLanguage")
    /**
     * The string writes Autoplay as one word with a lower-case p, unlike the AUTO_PLAY split in
     * the name.
     */
    val UPDATE_PROFILE_AUTO_PLAY: EndpointIdentifier = EndpointIdentifier("updateProfileAutoplay")
    val UPDATE_PROFILE_BACKGROUND_VIDEO: EndpointIdentifier = EndpointIdentifier("updateProfileBackgroundVideo")
    val UPDATE_PROFILE_REMASTERED_ASPECT_RATIO: EndpointIdentifier = EndpointIdentifier("updateProfileRemasteredAspectRatio")
    val UPDATE_PROFILE_IMAX_ENHANCED_VERSION: EndpointIdentifier = EndpointIdentifier("updateProfileImaxEnhancedVersion")
    val DELETE_PROFILE: EndpointIdentifier = EndpointIdentifier("deleteProfile")
    val SWITCH_PROFILE: EndpointIdentifier = EndpointIdentifier("switchProfile")
    val UPDATE_PASSWORD_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updatePasswordWithActionGrant")
    val UPDATE_EMAIL_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updateEmailWithActionGrant")
    /**
     * The string contains And, which the name omits; the disable form below has no WithActionGrant
     * counterpart in this object.
     */
    val ENABLE_PROFILE_LIVE_UNRATED_CONTENT_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("enableProfileLiveAndUnratedContentWithActionGrant")
    val DISABLE_PROFILE_LIVE_UNRATED_CONTENT: EndpointIdentifier = EndpointIdentifier("disableProfileLiveAndUnratedContent")
    val REQUEST_OTP: EndpointIdentifier = EndpointIdentifier("requestOtp")
    val AUTHENTICATE_WITH_OTP: EndpointIdentifier = EndpointIdentifier("authenticateWithOtp")
    val RETRIEVE_PROFILE_PIN_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("retrieveProfilePinWithActionGrant")
    val DELETE_PROFILE_PIN_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("deleteProfilePinWithActionGrant")
    val DISABLE_PROFILE_KIDS_MODE_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("disableProfileKidsModeWithActionGrant")
    val UPDATE_PROFILE_KID_PROOF_EXIT_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updateProfileKidProofExitWithActionGrant")
    val CREATE_PROFILE_PIN: EndpointIdentifier = EndpointIdentifier("createProfilePin")
    val REQUEST_CONNECTED_DEVICE_DETAILS: EndpointIdentifier = EndpointIdentifier("requestConnectedDeviceDetails")
    val ENABLE_PROFILE_GROUP_WATCH: EndpointIdentifier = EndpointIdentifier("enableProfileGroupWatch")
    val ENABLE_PROFILE_GROUP_WATCH_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("enableProfileGroupWatchWithActionGrant")
    /**
     * The string is logoutAllDevicesWithActionGrant, the action-grant counterpart of
     * logoutAllDevices above.
     */
    val LOGOUT_ALL_DEVICE_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("logoutAllDevicesWithActionGrant")
    val EXCHANGE_LICENSE_PLATE_FOR_OFF_DEVICE_GRANT: EndpointIdentifier = EndpointIdentifier("exchangeLicensePlateForOffDeviceGrant")
    val UPDATE_PROFILE_LANGUAGE_PREFERENCES: EndpointIdentifier = EndpointIdentifier("updateProfileLanguagePreferences")
    /**
     * This and REGISTER_WITH_ACTION_GRANT pair with LOGIN and REGISTER above; all four are
     * separate strings.
     */
    val LOGIN_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("loginWithActionGrant")
    val REGISTER_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("registerWithActionGrant")
    val UPDATE_MARKETING_PREFERENCES_WITH_ACTION_GRANT: EndpointIdentifier = EndpointIdentifier("updateMarketingPreferencesWithActionGrant")
    val DELETE_TAX_ID: EndpointIdentifier = EndpointIdentifier("deleteTaxId")
    val ONBOARD_MARKETING_PREFERENCES: EndpointIdentifier = EndpointIdentifier("onboardMarketingPreferences")
    val AUTHORIZE_THIRD_PARTY: EndpointIdentifier = EndpointIdentifier("authorizeThirdParty")
    /**
     * anonymous has no action-grant counterpart in this object.
     */
    val ANONYMOUS: EndpointIdentifier = EndpointIdentifier("anonymous")
}

package com.jalnovo.sdk.orchestration.disney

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

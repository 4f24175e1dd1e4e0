/*
 * Enumerates the purposes an authentication request can declare in its reasons list.
 */
package com.jalnovo.sdk.orchestration.disney

enum class AuthenticateReason {
    CreateProfile,
    EnableProfileAge21Verified,
    UpdateProfileMaturityRating,
    RetrieveProfilePin,
    UpdateProfilePin,
    DeleteProfilePin,
    UpdateMarketingPreferences,
    UpdateProtectProfileCreation
}

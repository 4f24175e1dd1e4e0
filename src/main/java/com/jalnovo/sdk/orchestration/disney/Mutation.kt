/*
 * Holds the parsed result of each account, profile, login, OTP, order and device mutation as one
 * object that Moshi reads from JSON. The email and password updates reuse one result type for both
 * their plain and OTP-based variants.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at build time. Every property is non-nullable,
 * so the generated adapter fails on a payload where any of these fields is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Mutation(
    val authenticate: AuthenticateResult,
    val createProfile: CreateProfile,
    val deleteProfile: DeleteProfile,
    val deleteProfilePin: DeleteProfilePinResult,
    val login: LoginResult,
    val register: RegistrationResult,
    val registerDevice: RegisterDevice,
    val requestOtp: RequestOtp,
    val requestPreAuth: RequestPreAuthResult,
    val switchProfile: SwitchProfile,
    val updateEmail: UpdateEmail,
    val updateEmailByOtp: UpdateEmail,
    val updatePassword: UpdatePassword,
    val updatePasswordByOtp: UpdatePassword,
    val updateProfile: UpdateProfile,
    val updateProfilePin: UpdateProfilePinResult,
    val updateProfileMaturityRating: UpdateProfileMaturityRatingResult,
    val createMarketingPreferences: CreateMarketingPreferencesResult,
    val updateTaxId: UpdateTaxIdResult,
    val authorizeThirdParty: ThirdPartyAuthorizationResult,
    val redeemOtp: RedeemOtp,
    val redeemPreAuth: RedeemPreAuthResult,
    val submitOrder: SubmitOrderResult,
    val logoutAllDevices: LogoutAllDevicesResult,
    val requestLicensePlate: RequestLicensePlateResult
)

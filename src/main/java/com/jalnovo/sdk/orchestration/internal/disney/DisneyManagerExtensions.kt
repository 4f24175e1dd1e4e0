/*
 * Defines Dust telemetry event URNs for orchestration calls as extension properties on
 * Dust.Events. All of them share one URN prefix and differ only in the final segment. An extension
 * property cannot hold a backing field, so each one uses a getter that returns a constant string.
 * The JvmName makes Java callers reach these getters as static methods of DisneyManagerKt.
 */
@file:JvmName("DisneyManagerKt")

package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.internal.telemetry.dust.Dust

/**
 * CHECK, REDEEM_OFF_DEVICE_GRANT and PROFILE_AGE_21_VERIFIED are internal and visible only inside
 * this module; the rest are public.
 */
internal val Dust.Events.CHECK: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:check"
val Dust.Events.BAM_LOGIN: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:login"
val Dust.Events.BAM_LOGOUT_ALL_DEVICES_WITH_CREDENTIALS: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:logoutAllDevices"
/**
 * The property name mentions an action grant, but its URN segment is authenticate, matching
 * authenticateForActionGrant.
 */
val Dust.Events.BAM_OBTAIN_ACTION_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:authenticate"
val Dust.Events.BAM_REDEEM_PREAUTH: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:redeemPreAuth"
internal val Dust.Events.REDEEM_OFF_DEVICE_GRANT: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:redeemOffDeviceGrant"
val Dust.Events.BAM_REQUEST_PREAUTH: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:requestPreAuth"
val Dust.Events.ACCOUNT_ON_BOARD_TO_STAR: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:onboardAccountToStar"
val Dust.Events.PROFILE_ONBOARD_TO_STAR: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:onboardProfileToStar"
val Dust.Events.PROFILE_CREATE_PIN: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:createProfilePin"
val Dust.Events.GET_GLOBALIZATION: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:globalization"
val Dust.Events.BAM_GET_DOCUMENTS: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:getDocuments"
val Dust.Events.BAM_CREATE_MARKETING_PREFERENCES: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:createMarketingPreferences"
val Dust.Events.BAM_UPDATE_MARKETING_PREFERENCES: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateMarketingPreferences"
val Dust.Events.BAM_REQUEST_LICENSEPLATE: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:requestLicensePlate"
val Dust.Events.BAM_UPDATE_TAX_ID: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:updateTaxId"
internal val Dust.Events.PROFILE_AGE_21_VERIFIED: String get() = "urn:fentatia:dust:bamsdk:service:orchestration:enableProfileAge21VerifiedWithActionGrant"

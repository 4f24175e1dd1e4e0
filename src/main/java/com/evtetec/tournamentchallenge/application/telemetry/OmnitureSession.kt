/*
 * Holds one immutable snapshot of user, device, connectivity and app attributes for a session.
 * Being a data class, it gives field-by-field equality, and copy() makes variants with changed
 * fields.
 */
package com.evtetec.tournamentchallenge.application.telemetry

/**
 * Callers must pass dssId, entitlements, hasEspnPlus and isDarkModeEnabled, since only those lack
 * defaults. Here entitlements is one String, unlike the Set<String> in the context classes. When
 * subscriberType is omitted, subscriberTypeName(null) runs anew at each construction.
 */
data class OmnitureSession(
  val loggedIn: Boolean = false,
  val premiumUser: Boolean = false,
  val swid: String = "",
  val hasFavorites: Boolean = false,
  val languageCode: String = "",
  val previewTimeRemainingPercentage: String = "",
  val deviceOrientation: Int = 0,
  val tablet: Boolean = false,
  val appName: String = "",
  val userAgent: String = "",
  val edition: String = "",
  val didUseSplitScreen: Boolean = false,
  val googleAdId: String = "",
  val authenticationStatus: String = "",
  val autoplaySetting: String = "",
  val dssId: String,
  val deviceName: String = "",
  val timeSinceLaunch: Long = 0L,
  val carrierName: String = "",
  val airplaneMode: Boolean = false,
  val wifiConnected: Boolean = false,
  val internetConnected: Boolean = false,
  val entitlements: String,
  val disneyPlusBundle: Boolean = false,
  val subscriberType: String = subscriberTypeName(null),
  val notificationsEnabled: Boolean = false,
  val activeProviders: Set<String> = emptySet(),
  val hasEspnPlus: Boolean,
  val isDarkModeEnabled: Boolean,
)

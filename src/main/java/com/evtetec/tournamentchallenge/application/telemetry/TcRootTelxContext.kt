/*
 * Holds a device- and app-level snapshot as one immutable data class: hardware, connectivity,
 * locale, build identifiers and account flags. No field has a default, so every value must be
 * supplied at construction.
 */
package com.evtetec.tournamentchallenge.application.telemetry

/**
 * systemAgent is the only nullable field. deviceOrientation is a bare Int whose meaning this class
 * does not define, and entitlements is a Set here but a String in OmnitureSession.
 */
data class TcRootTelxContext(
    val eventId: String,
    val deviceName: String,
    val tablet: Boolean,
    val airplaneMode: Boolean,
    val wifiConnected: Boolean,
    val internetConnected: Boolean,
    val carrierName: String,
    val hasEspnAppInstalled: Boolean,
    val deviceOrientation: Int,
    val systemAgent: String?,
    val languageCode: String,
    val deviceModel: String,
    val disneyPlusBundle: Boolean,
    val subscriberType: String,
    val entitlements: Set<String>,
    val rooted: Boolean,
    val googlePlayServicesAvailable: Boolean,
    val powerSaveMode: Boolean,
    val captivePortalCheck: Boolean,
    val applicationId: String,
    val applicationVersionName: String,
    val applicationVersionCode: Int,
    val hasEspnPlus: Boolean,
    val isDarkModeEnabled: Boolean,
)

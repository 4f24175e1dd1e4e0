/*
 * Holds lifecycle telemetry values, where every field defaults to false, zero or an empty string
 * except hasEspnPlus, which each caller must pass.
 */
package com.evtetec.tournamentchallenge.application.telemetry.omniture

data class OmnitureLifecycleEventData(
    val premiumUser: Boolean = false,
    val launchMechanism: String = "",
    val totalFavorites: Int = 0,
    val leagueFavoritesTotal: Int = 0,
    val teamFavoritesTotal: Int = 0,
    val locationServicesEnabled: Boolean = false,
    val podcastSubscriptionsTotal: Int = 0,
    val hasEspnPlus: Boolean
)

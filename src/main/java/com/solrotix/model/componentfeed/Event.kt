package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. sportUID is the only field with no default and a
 * non-null type, so an event without it, or with it set to null, fails to parse. Every other field
 * absent from the JSON becomes null.
 */
@JsonClass(generateAdapter = true)
data class Event(
    val analytics: Analytics? = null,
    val buttons: List<Button>? = null,
    val competitionUID: String? = null,
    val deepLinkURL: String? = null,
    val eventTv: String? = null,
    val gameDate: String? = null,
    val gameId: Long? = null,
    val gameState: String? = null,
    val header: Header? = null,
    val headline: String? = null,
    val leagueAbbreviation: String? = null,
    val leagueName: String? = null,
    val leagueSortOrder: Int? = null,
    val leagueUID: String? = null,
    val overrides: Overrides? = null,
    val priority: Int? = null,
    val share: Share? = null,
    val sportName: String? = null,
    val sportUID: String,
    val statusTextOne: String? = null,
    val teamOneAbbreviation: String? = null,
    val teamOneAction: String? = null,
    val teamOneColor: String? = null,
    val teamOneLogoURL: String? = null,
    val teamOneLogoURLDark: String? = null,
    val teamOneName: String? = null,
    val teamOneRank: String? = null,
    val teamOneScore: String? = null,
    val teamOneUID: String? = null,
    val teamTwoAbbreviation: String? = null,
    val teamTwoAction: String? = null,
    val teamTwoColor: String? = null,
    val teamTwoLogoURL: String? = null,
    val teamTwoLogoURLDark: String? = null,
    val teamTwoName: String? = null,
    val teamTwoScore: String? = null,
    val teamTwoUID: String? = null,
    val type: String? = null,
    val venue: Venue? = null,
    val webviewURL: String? = null
)

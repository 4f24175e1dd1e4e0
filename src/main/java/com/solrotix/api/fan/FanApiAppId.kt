/*
 * Maps each app constant to the numeric id string stored in id.
 */
package com.solrotix.api.fan

enum class FanApiAppId(val id : String) {
    ESPN_APP_ID("8"),
    FANTASY_APP_ID("90"),
    TOURNAMENT_CHALLENGE_APP_ID("14")
}

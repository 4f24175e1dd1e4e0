package com.solrotix.droid.tc.data.response

import com.solrotix.droid.tc.data.Team
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BpiDataResponse(private val data: Map<Int, Map<Int, Double>>) {

    // if a teamA vs teamB win prob is a 0.85, that is the probability that teamA wins over teamB
    fun predictWinner(team1: Team, team2: Team): Team {
        // Math.random is in [0, 1), so a coefficient of 0.85 picks team1 about 85% of the time.
        // Each call can differ.
        return if (Math.random() < matchCoefficient(team1, team2)) team1 else team2
    }

    // returns teamA/teamB win prob
    // if a teamA vs teamB win prob is a 0.85, that is the probability that teamA wins over teamB
    private fun matchCoefficient(team1: Team, team2: Team): Double {
        val team1Id = team1.sportsId
        val team2Id = team2.sportsId

        return if (data.containsKey(team1Id) && !data.containsKey(team2Id)) {
            // team1 is in our rankings, but team2 isn't, team1 is heavy favorite
            0.99
        } else if (!data.containsKey(team1Id) && data.containsKey(team2Id)) {
            // team2 is in our rankings, but team1 isn't, team2 is heavy favorite, or team1 is heavy underdog
            0.01
        } else {
            // Only data[team1][team2] is read, never the reverse pair. A missing pair gives an
            // even 0.5.
            data[team1Id]?.get(team2Id) ?: 0.5
        }
    }
}

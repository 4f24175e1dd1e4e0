/*
 * Two constants, MENS and WOMENS, each constructed with a lowercase string.
 */
package com.solrotix.network.json.response

enum class TournamentType(name: String) {
    MENS("mens"), WOMENS("womens")
}

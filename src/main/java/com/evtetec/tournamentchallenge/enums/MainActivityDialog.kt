/*
 * Names two paywall error dialogs, one for location and one generic.
 */
package com.evtetec.tournamentchallenge.enums

enum class MainActivityDialog {
    PAYWALL_ERROR_LOCATION,
    PAYWALL_ERROR_GENERIC
}

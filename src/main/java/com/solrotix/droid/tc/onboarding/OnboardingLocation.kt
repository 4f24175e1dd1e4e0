/*
 * Names the places onboarding can start from, each with a lowercase string.
 */
package com.solrotix.droid.tc.onboarding

enum class OnboardingLocation(val locationName: String) {
    BRACKET("bracket"), START_SCREEN("start_screen"), SETTINGS("settings"),
}

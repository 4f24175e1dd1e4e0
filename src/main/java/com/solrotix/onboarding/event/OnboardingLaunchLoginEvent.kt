package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * A login launched from a screen outside onboarding; location names that screen.
 */
data class OnboardingLaunchLoginEvent(val location: String) : TelxEvent

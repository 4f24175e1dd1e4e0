package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event to kick off the registration flow.
 */
object LaunchRegistrationEvent: TelxEvent

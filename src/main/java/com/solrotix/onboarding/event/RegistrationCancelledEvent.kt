package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event that is emitted when the user closes or cancels out of the registration experience
 */
object RegistrationCancelledEvent : TelxEvent

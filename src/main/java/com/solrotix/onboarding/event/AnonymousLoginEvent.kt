package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

/**
 * Event signalling an anonymous login.
 */
object AnonymousLoginEvent : TelxEvent

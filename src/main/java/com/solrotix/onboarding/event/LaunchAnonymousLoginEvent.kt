/*
 * Singleton TelxEvent without payload that asks for the anonymous login flow to launch.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.TelxEvent

object LaunchAnonymousLoginEvent : TelxEvent

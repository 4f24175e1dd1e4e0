/*
 * Event2 data class carrying a single time value that decides equality.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.Event2

data class LaunchOneIdInitializationEvent(val time: Long) : Event2

/*
 * Singleton Event2 without data, so every use shares one instance.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.Event2

object RegistrationStartEvent : Event2

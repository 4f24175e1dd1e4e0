/*
 * Event2 data class recording whether an account was created; it is immutable.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.Event2

data class LoginEvent(val createdAccount: Boolean) : Event2

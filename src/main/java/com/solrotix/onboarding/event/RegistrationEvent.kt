/*
 * Event2 whose createdAccount flag defaults to false and can change later.
 */
package com.solrotix.onboarding.event

import com.evtetec.telx.Event2

data class RegistrationEvent(
    var createdAccount: Boolean = false,
) : Event2

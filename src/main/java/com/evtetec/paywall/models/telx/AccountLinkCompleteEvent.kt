/*
 * Event AccountLinkPresenter sends after linking succeeds, carrying startLinking's nudge flag.
 */
package com.evtetec.paywall.models.telx

import com.evtetec.telx.Event

data class AccountLinkCompleteEvent(
    val nudge: Boolean
) : Event

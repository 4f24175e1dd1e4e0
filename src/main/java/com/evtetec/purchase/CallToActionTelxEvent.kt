package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * A Telx event for a call to action.
 *
 * @param callToAction - the call to action.
 * @param success - true if this was a successful action.
 */
data class CallToActionTelxEvent(
    val callToAction: String,
    val success: Boolean = false) : Event2

/*
 * Tests an integer code, returning true only when it equals REQUEST_CODE_NUDGE.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.paywall.paywall.nudge.REQUEST_CODE_NUDGE

internal object AccountLinkCodePredicate : (Int) -> Boolean {
    override fun invoke(it: Int) = it == REQUEST_CODE_NUDGE
}

/*
 * Stateless analytics event submitted by AccountHoldAnalyticsService.trackDismissed.
 */
package com.evtetec.paywall.accounthold.event

import com.evtetec.telx.Event2

object AccountHoldDismissedEvent : Event2

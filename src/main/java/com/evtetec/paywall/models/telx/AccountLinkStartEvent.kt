/*
 * Stateless event AccountLinkPresenter sends through the courier when linking starts.
 */
package com.evtetec.paywall.models.telx

import com.evtetec.telx.Event

object AccountLinkStartEvent : Event

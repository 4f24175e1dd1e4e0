/*
 * Stateless event AccountLinkPresenter sends through the courier when linking fails.
 */
package com.evtetec.paywall.models.telx

import com.evtetec.telx.Event

object AccountLinkErrorEvent : Event

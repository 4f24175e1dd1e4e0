/*
 * Stateless event AccountLinkPresenter sends through the courier for "not now".
 */
package com.evtetec.paywall.models.telx

import com.evtetec.telx.Event

object AccountLinkNotNowEvent : Event

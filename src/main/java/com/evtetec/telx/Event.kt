package com.evtetec.telx

/**
 * The event type under its short name (paywall and article events): the same type as [Event2].
 */
typealias Event = Event2

package com.evtetec.telx

/**
 * The event type under its name in the chain-node couriers and Telx adapters: the same type as
 * [Event2], so an event declared as a TelxEvent can be sent through any courier.
 */
typealias TelxEvent = Event2

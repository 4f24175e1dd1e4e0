package com.evtetec.telx

/**
 * Base type of the events routed by [Telx].
 */
interface Event2

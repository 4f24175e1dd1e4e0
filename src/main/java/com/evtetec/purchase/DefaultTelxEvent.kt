package com.evtetec.purchase

import com.evtetec.telx.Event2

/**
 * A TELx event without data.
 */
object DefaultTelxEvent : Event2

/*
 * Data-class InfoEvent pairing a non-null message with its throwable.
 */
package com.evtetec.telx.event

import com.evtetec.telx.InfoEvent

data class FatalExceptionEvent(
    override val message: String,
    override val throwable: Throwable
) : InfoEvent

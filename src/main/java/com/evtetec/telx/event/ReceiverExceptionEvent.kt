/*
 * Data-class InfoEvent with a non-null message and throwable, compared by value.
 */
package com.evtetec.telx.event

import com.evtetec.telx.InfoEvent

data class ReceiverExceptionEvent(
    override val message: String,
    override val throwable: Throwable
) : InfoEvent

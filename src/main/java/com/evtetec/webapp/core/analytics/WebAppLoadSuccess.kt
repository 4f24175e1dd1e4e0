/*
 * Event2 holding only its epoch-millisecond construction time, unless one is given.
 */
package com.evtetec.webapp.core.analytics

import com.evtetec.telx.Event2
import org.joda.time.Instant

data class WebAppLoadSuccess(val time : Long = Instant.now().millis) : Event2

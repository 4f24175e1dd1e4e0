/*
 * Event2 with a nullable message and its epoch-millisecond construction time.
 */
package com.evtetec.webapp.core.analytics

import com.evtetec.telx.Event2
import org.joda.time.Instant

data class WebViewError(val message: String?, val time : Long = Instant.now().millis) : Event2

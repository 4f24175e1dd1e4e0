/*
 * Event2 for a load; to use the time default, pass modifiedUrl by name.
 */
package com.evtetec.webapp.core.analytics

import com.evtetec.telx.Event2
import org.joda.time.Instant

data class WebAppLoadEvent(val url : String, val webAppId : String, val time: Long = Instant.now().millis, val modifiedUrl : String?) : Event2

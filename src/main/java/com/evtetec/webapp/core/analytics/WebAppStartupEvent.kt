/*
 * Event2 with URL, navigation method and app id, but no timestamp.
 */
package com.evtetec.webapp.core.analytics

import com.evtetec.telx.Event2

data class WebAppStartupEvent(val url: String, val navMethod: String, val webAppId: String) : Event2

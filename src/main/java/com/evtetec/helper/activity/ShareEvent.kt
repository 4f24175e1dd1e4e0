/*
 * Event2 holding the optional analytics event name and content type for a share.
 */
package com.evtetec.helper.activity

import com.evtetec.telx.Event2

data class ShareEvent(val analyticsEventName: String? = null,
                      val analyticsContentType: String? = null) : Event2

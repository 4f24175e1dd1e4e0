package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

/**
 * Sent with the name of the page a flow starts from (e.g. "Settings" before the commerce container opens).
 */
data class PageEvent(val pageName: String) : TelxEvent

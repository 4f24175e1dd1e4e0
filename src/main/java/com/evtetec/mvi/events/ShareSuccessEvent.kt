/*
 * TelxEvent with the content id, type, title and method of a share.
 */
package com.evtetec.mvi.events

import com.evtetec.telx.TelxEvent

data class ShareSuccessEvent(
    val contentId: String,
    val contentType: String,
    val title: String,
    val method: String
) : TelxEvent

/*
 * Immutable TelxEvent holding the content type and title of a share attempt.
 */
package com.evtetec.mvi.events

import com.evtetec.telx.TelxEvent

data class ShareAttemptEvent(
    val contentType: String,
    val title: String
) : TelxEvent

/*
 * TelxEvent carrying the Throwable that explains why video creation failed.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

data class VideoCreationFailedEvent(
    val reason: Throwable
) : TelxEvent

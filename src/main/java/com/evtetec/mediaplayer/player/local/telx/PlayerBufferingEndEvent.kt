/*
 * Signals that buffering ended; one shared instance with no data.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Event2

object PlayerBufferingEndEvent: Event2

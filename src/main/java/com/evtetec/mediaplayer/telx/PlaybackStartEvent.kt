/*
 * Stateless Event2 singleton, so all uses share one instance.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.telx.Event2

object PlaybackStartEvent: Event2

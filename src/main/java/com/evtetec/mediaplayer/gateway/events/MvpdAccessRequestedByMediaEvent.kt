package com.evtetec.mediaplayer.gateway.events

import com.evtetec.telx.Event2
import com.solrotix.watchespn.sdk.Airing

/**
 * Requests MVPD access for the given [airing].
 */
data class MvpdAccessRequestedByMediaEvent(
  val airing: Airing
) : Event2

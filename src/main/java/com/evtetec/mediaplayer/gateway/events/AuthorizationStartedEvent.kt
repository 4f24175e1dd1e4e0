package com.evtetec.mediaplayer.gateway.events

import com.solrotix.watchespn.sdk.Airing
import com.evtetec.telx.TelxEvent

/**
 * Playback authorization of an airing (ESPN+ entitlement) started.
 */
data class AuthorizationStartedEvent(val airing: Airing) : TelxEvent

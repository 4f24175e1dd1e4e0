package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.telx.Event2

/**
 * Marker event submitted before a logout attempt.
 */
object LogoutRequested : Event2

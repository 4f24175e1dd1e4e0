package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.telx.Event2

/**
 * Submitted when logging out of the identity provider fails, carrying the error.
 */
data class LogoutFailure(val throwable: Throwable) : Event2

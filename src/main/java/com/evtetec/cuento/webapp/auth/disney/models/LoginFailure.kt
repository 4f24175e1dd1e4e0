package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.telx.Event2

/**
 * Submitted when the login chain fails, carrying the error.
 */
data class LoginFailure(val throwable: Throwable) : Event2

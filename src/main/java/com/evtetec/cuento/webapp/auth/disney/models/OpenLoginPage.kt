package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.telx.Event2

/**
 * Submitted before the login flow opens; location is where the web app asked for the login.
 */
data class OpenLoginPage(val location: String) : Event2

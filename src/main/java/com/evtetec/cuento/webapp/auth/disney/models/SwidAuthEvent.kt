/*
 * Declares a stateless singleton event marker of type Event2.
 */
package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.telx.Event2

object SwidAuthEvent : Event2

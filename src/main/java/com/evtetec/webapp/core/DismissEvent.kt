/*
 * Data-free MviEvent singleton; every use refers to the same instance.
 */
package com.evtetec.webapp.core

import com.evtetec.mvi.MviEvent

object DismissEvent : MviEvent

/*
 * Data-free MviEvent singleton that differs from DismissEvent only by type.
 */
package com.evtetec.webapp.core

import com.evtetec.mvi.MviEvent

object RefreshEvent : MviEvent

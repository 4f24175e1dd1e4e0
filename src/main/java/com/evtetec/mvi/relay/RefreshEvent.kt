/*
 * Data-less singleton event that observers can match by its class alone.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent

object RefreshEvent : MviEvent

/*
 * Data-less singleton event, so every emission is the same instance.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.MviEvent

object BackEvent : MviEvent

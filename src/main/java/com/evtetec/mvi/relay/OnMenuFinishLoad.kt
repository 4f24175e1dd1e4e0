/*
 * Data-free SystemEvent; as an object, every emission is one instance.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.SystemEvent

object OnMenuFinishLoad : SystemEvent

/*
 * SystemEvent relay whose calls all delegate to its own DefaultEventRelay instance.
 */
package com.evtetec.mvi.relay

import com.evtetec.mvi.SystemEvent

class SystemEventRelay : MviEventRelay<SystemEvent> by DefaultEventRelay()

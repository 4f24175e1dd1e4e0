package com.evtetec.mvi

/**
 * Marker type for the events the system sends into a cycle (back, new intent, configuration
 * change …) through the screen's EventRelay.
 */
interface SystemEvent : MviEvent

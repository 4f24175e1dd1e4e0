package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

/**
 * The TV-provider sign-in flow started from the media gateway ended (completed or dropped).
 */
object TveAuthFlowEndedEvent : Event2

/*
 * Sealed app states, where Foreground defaults to a COLD boot type.
 */
package com.evtetec.mvi.relay

sealed class AppLifecycleEvent {
    data class Foreground(val bootType: BootType = BootType.COLD) : AppLifecycleEvent()
    object Background: AppLifecycleEvent()
}

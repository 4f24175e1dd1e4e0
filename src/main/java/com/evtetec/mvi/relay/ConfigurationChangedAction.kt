package com.evtetec.mvi.relay

/**
 * The name callers use for [ConfigurationChanged]: the new Configuration sent into the cycle as a
 * system event.
 */
typealias ConfigurationChangedAction = ConfigurationChanged

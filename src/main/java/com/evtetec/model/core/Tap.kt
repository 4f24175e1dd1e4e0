package com.evtetec.model.core

/**
 * What a tap on a card does: the action to run.
 */
data class Tap(val action: String?)

package com.evtetec.mvi

/**
 * Marker type that MviActionFactory makes from an intent and MviResultFactory consumes.
 */
interface MviAction

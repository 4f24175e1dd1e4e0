/*
 * Marker interface with no members, which any class can implement.
 */
package com.evtetec.mvi

interface MviEvent

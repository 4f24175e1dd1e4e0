/*
 * Marker type for the values that processors emit and reducers consume.
 */
package com.evtetec.mvi

interface MviResult

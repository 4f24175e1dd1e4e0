/*
 * Declares a private float constant of one hundred, scoped to this file.
 */
package com.evtetec.mediaplayer.player.local

private const val ONE_HUNDRED_FLOAT = 100.0f

package com.evtetec.player.data

/**
 * A media item the player can be started with: authenticated, unauthenticated or prestitial.
 */
interface MediaSource : MediaParcelable

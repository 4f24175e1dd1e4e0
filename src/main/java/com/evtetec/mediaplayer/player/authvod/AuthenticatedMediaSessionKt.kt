/*
 * Error tags sent to the playback session on authorization or authentication failure.
 */
@file:JvmName("AuthenticatedMediaSessionKt")

package com.evtetec.mediaplayer.player.authvod

internal const val AUTHORIZATION_FAILURE = "onAuthorizedFailure"
internal const val AUTHENTICATION_FAILURE = "onAuthenticationFailure"

package com.evtetec.mediaplayer.playlist.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Create a scope for the media playlist.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaPlaylistScope

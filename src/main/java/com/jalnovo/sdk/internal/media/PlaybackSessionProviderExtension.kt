/*
 * Wraps a PlaybackSessionProvider in a type that implements the Extension interface.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.PlaybackSessionProvider
import com.jalnovo.sdk.plugin.Extension

class PlaybackSessionProviderExtension(private val instance: PlaybackSessionProvider) : Extension

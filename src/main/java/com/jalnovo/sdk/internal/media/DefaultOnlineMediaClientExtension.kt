package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.plugin.Extension

/**
 * [Extension] for [DefaultOnlineMediaClient]
 */
class DefaultOnlineMediaClientExtension(
    private val instance: DefaultOnlineMediaClient
) : Extension

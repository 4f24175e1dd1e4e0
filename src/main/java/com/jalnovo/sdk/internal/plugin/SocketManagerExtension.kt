package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.sockets.SocketManager
import com.jalnovo.sdk.plugin.Extension

/**
 * Extension holding the session's one [SocketManager], so plugins share its connection.
 */
internal class SocketManagerExtension(val instance: SocketManager) : Extension

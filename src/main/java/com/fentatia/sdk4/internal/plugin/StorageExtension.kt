package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.internal.core.Storage
import com.jalnovo.sdk.plugin.Extension

/**
 * Extend the [Storage] instance.
 */
class StorageExtension(val instance: Storage) : Extension

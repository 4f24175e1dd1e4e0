package com.fentatia.sdk4.internal.plugin

import com.fentatia.sdk4.internal.core.Storage
import com.fentatia.sdk4.plugin.Extension

/**
 * Extend the [Storage] instance.
 */
class StorageExtension(val instance: Storage) : Extension

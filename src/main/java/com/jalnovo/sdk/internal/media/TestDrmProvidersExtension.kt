/*
 * Plugin Extension wrapping a fixed array of DrmProvider objects, held privately with no members
 * of its own.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.drm.DrmProvider
import com.jalnovo.sdk.plugin.Extension

class TestDrmProvidersExtension(
        private val instance: Array<DrmProvider>
) : Extension

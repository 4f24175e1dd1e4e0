package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.media.drm.DrmProvider
import javax.inject.Inject

/**
 * The PlayReady DRM provider: its provisioning and licence calls ([ProvisionPlayReadyFunction])
 * read their answers with [converters].
 */
internal class DefaultPlayReadyDrmProvider @Inject constructor(
    internal val converters: ConverterProvider
) : DrmProvider

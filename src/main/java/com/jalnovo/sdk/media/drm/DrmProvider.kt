package com.jalnovo.sdk.media.drm

/** The provider of one DRM system's calls (provisioning, licences), such as PlayReady's. */
interface DrmProvider

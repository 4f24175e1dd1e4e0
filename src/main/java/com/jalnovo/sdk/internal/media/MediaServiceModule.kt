package com.jalnovo.sdk.internal.media

import com.fentatia.shadow.dagger.Module

/**
 * Included by MediaModule. No file names a binding of it: the media clients are built by the
 * Bootstrapper (DefaultOnlineMediaClientBlocking).
 */
@Module
internal interface MediaServiceModule

package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.plugin.PluginRegistry

/**
 * Provides the session's [SessionApi], which the session registers as an extension.
 */
@Module
class SessionApiExtensionModule {
    @Provides
    fun sessionApi(registry: PluginRegistry): SessionApi = registry.getExtension(SessionApi::class.java)
}

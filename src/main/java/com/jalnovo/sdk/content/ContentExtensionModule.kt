package com.jalnovo.sdk.content

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.plugin.PluginRegistry

/**
 * The content extension another plugin registered.
 */
@Module
class ContentExtensionModule {
    @Provides
    fun contentExtension(registry: PluginRegistry): ContentExtension {
        return registry.getExtension(ContentExtension::class.java)
    }
}

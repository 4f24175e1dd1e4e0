/*
 * Dagger module that provides SessionInfoExtension by asking the PluginRegistry for it on each
 * injection.
 */
package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.plugin.PluginRegistry

@Module
class SessionInfoExtensionModule {
    @Provides
    fun sessionInfoManager(registry: PluginRegistry): SessionInfoExtension {
        return registry.getExtension(SessionInfoExtension::class.java)
    }
}

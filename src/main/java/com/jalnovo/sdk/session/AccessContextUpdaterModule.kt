package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.token.AccessContextUpdater
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.plugin.PluginRegistry

/**
 * The session's access context updater (it renews the access token), for a plugin component.
 */
@Module
class AccessContextUpdaterModule {
    @Provides
    @PluginScope
    fun accessContextUpdater(registry: PluginRegistry): AccessContextUpdater = registry.getExtension(DefaultAccessTokenProvider::class.java)
}

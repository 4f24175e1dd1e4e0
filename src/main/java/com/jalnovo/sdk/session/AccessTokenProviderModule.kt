package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.plugin.PluginRegistry

/**
 * The session's access tokens, for a plugin component.
 */
@Module
class AccessTokenProviderModule {
    @Provides
    @PluginScope
    fun accessTokenProvider(registry: PluginRegistry): AccessTokenProvider = registry.getExtension(DefaultAccessTokenProvider::class.java)
}

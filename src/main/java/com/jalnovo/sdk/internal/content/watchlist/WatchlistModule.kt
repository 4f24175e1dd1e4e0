/*
 * Dagger module that binds DefaultWatchlistApi as the WatchlistApi, scoped so that injections
 * within one plugin scope share it.
 */
package com.jalnovo.sdk.internal.content.watchlist

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.content.watchlist.DefaultWatchlistApi
import com.jalnovo.sdk.content.watchlist.WatchlistApi
import com.jalnovo.sdk.internal.annotations.PluginScope

@Module
internal interface WatchlistModule {

    @Binds @PluginScope
    fun api(service: DefaultWatchlistApi): WatchlistApi

}

/*
 * Dagger module that binds the default search-suggest client, API and manager to their interfaces,
 * each kept as one instance per plugin scope.
 */
package com.jalnovo.sdk.internal.content.suggest

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.content.suggest.DefaultSearchSuggestApi
import com.jalnovo.sdk.content.suggest.SearchSuggestApi
import com.jalnovo.sdk.internal.annotations.PluginScope

@Module
internal interface SearchSuggestModule {

    @Binds @PluginScope fun client(client: DefaultSearchSuggestClient): SearchSuggestClient

    @Binds @PluginScope fun api(service: DefaultSearchSuggestApi): SearchSuggestApi

    @Binds @PluginScope fun manager(service: DefaultSearchSuggestManager): SearchSuggestManager
}

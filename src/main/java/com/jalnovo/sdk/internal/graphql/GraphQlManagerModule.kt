package com.jalnovo.sdk.internal.graphql

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module

/**
 * Binds the GraphQL manager chain: DefaultGraphQlManager over DefaultGraphQlManagerBlocking over
 * DefaultGraphQlClient.
 */
@Module
internal interface GraphQlManagerModule {
    @Binds
    fun graphQlManager(manager: DefaultGraphQlManager): GraphQlManager

    @Binds
    fun graphQlManagerBlocking(manager: DefaultGraphQlManagerBlocking): GraphQlManagerBlocking

    @Binds
    fun graphQlClient(client: DefaultGraphQlClient): GraphQlClient
}

/*
 * Assembles the plugin-scoped graph for the Disney API by including the manager binding, the
 * GraphQL converter, the GraphQL manager, the access-context updater and the session API extension
 * modules.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.graphql.GraphQlManagerModule
import com.jalnovo.sdk.orchestration.disney.DefaultDisneyApi
import com.jalnovo.sdk.orchestration.disney.DisneyApi
import com.jalnovo.sdk.session.AccessContextUpdaterModule
import com.jalnovo.sdk.session.SessionApiExtensionModule

@Module(
	includes = [
		ManagerModule::class,
		AccessContextUpdaterModule::class,
		GraphQlManagerModule::class,
		DisneyConverterModule::class,
		SessionApiExtensionModule::class
	]
)
internal interface DisneyModule {
	/**
	 * PluginScope keeps one DefaultDisneyApi per component for every DisneyApi request.
	 */
	@Binds
	@PluginScope
	fun api(service: DefaultDisneyApi): DisneyApi
}

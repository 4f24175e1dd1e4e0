/*
 * Defines the PluginScope component that injects DisneyPlugin from DisneyModule and
 * SessionExtensionModule, seeded through its builder with a Converter and a PluginRegistry.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.converters.Converter
import com.fentatia.shadow.dagger.BindsInstance
import com.fentatia.shadow.dagger.Component
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.orchestration.disney.DisneyPlugin
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.session.SessionExtensionModule

@PluginScope
@Component(
	modules = [
		DisneyModule::class,
		SessionExtensionModule::class
	]
)
internal interface DisneyPluginComponent {
	fun inject(disneyPlugin: DisneyPlugin)

	@Component.Builder
	interface Builder {

		// This Converter is bound without a qualifier, so it does not clash with the
		// GraphQlConverter-qualified one; build fails with IllegalStateException if either
		// instance is left unset.
		@BindsInstance
		fun converter(converter: Converter): Builder

		@BindsInstance
		fun registry(pluginRegistry: PluginRegistry): Builder

		fun build(): DisneyPluginComponent
	}
}

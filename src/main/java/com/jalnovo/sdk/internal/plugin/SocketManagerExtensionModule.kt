/*
 * Supplies the plugin-scoped SocketManager by taking the instance held by the
 * SocketManagerExtension registered in the PluginRegistry.
 */
package com.jalnovo.sdk.internal.plugin

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.sockets.SocketManager
import com.jalnovo.sdk.plugin.PluginRegistry

@Module
internal class SocketManagerExtensionModule {

	@Provides
	@PluginScope
	fun socketManager(registry: PluginRegistry): SocketManager {
		return registry.getExtension(SocketManagerExtension::class.java).instance
	}
}

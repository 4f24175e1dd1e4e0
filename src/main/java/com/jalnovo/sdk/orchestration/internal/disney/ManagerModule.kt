/*
 * Binds DefaultDisneyManager as the DisneyManager, one instance per PluginScope component.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.annotations.PluginScope

@Module
internal interface ManagerModule {
	@Binds
	@PluginScope
	fun manager(service: DefaultDisneyManager): DisneyManager
}

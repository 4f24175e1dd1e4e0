package com.jalnovo.sdk.internal.purchase.dss

import com.fentatia.shadow.dagger.BindsInstance
import com.fentatia.shadow.dagger.Component
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.purchase.dss.DssPurchasePlugin

@PluginScope
@Component(modules = [DssPurchaseModule::class])
internal interface DssPurchaseComponent {
    fun inject(plugin: DssPurchasePlugin)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun registry(registry: PluginRegistry): Builder

        fun build(): DssPurchaseComponent
    }
}

package com.jalnovo.sdk.internal.subscription

import com.fentatia.shadow.dagger.BindsInstance
import com.fentatia.shadow.dagger.Component
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.subscription.SubscriptionPlugin

@PluginScope
@Component(modules = [SubscriptionModule::class])
internal interface SubscriptionComponent {
    fun inject(plugin: SubscriptionPlugin)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun registry(registry: PluginRegistry): Builder

        fun build(): SubscriptionComponent
    }
}

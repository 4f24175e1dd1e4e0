package com.jalnovo.sdk.internal.subscription

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule
import com.jalnovo.sdk.session.AccessTokenProviderModule
import com.jalnovo.sdk.subscription.SubscriptionApi

@Module(includes = [DefaultExtensionModule::class, AccessTokenProviderModule::class, SubscriptionConverterModule::class])
internal interface SubscriptionModule {
    @Binds
    fun client(client: DefaultSubscriptionClient): SubscriptionClient

    @Binds
    fun manager(manager: DefaultSubscriptionManager): SubscriptionManager

    @Binds
    fun deviceManager(manager: DefaultSubscriptionManager): DeviceSubscriptionManager

    @Binds
    @PluginScope
    fun api(api: DefaultSubscriptionApi): SubscriptionApi
}

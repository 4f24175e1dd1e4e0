package com.jalnovo.sdk.internal.purchase.dss

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule
import com.jalnovo.sdk.internal.purchase.DefaultPurchaseClient
import com.jalnovo.sdk.internal.purchase.PurchaseClient
import com.jalnovo.sdk.purchase.DefaultPurchaseExtension
import com.jalnovo.sdk.purchase.PurchaseExtension
import com.jalnovo.sdk.purchase.dss.DefaultDssPurchaseApi
import com.jalnovo.sdk.purchase.dss.DssPurchaseApi
import com.jalnovo.sdk.session.AccessContextUpdaterModule
import com.jalnovo.sdk.session.AccessTokenProviderModule

@Module(includes = [DefaultExtensionModule::class, AccessTokenProviderModule::class, AccessContextUpdaterModule::class])
internal interface DssPurchaseModule {
    @Binds
    fun client(client: DefaultPurchaseClient): PurchaseClient

    @Binds
    fun extension(extension: DefaultPurchaseExtension): PurchaseExtension

    @Binds
    @PluginScope
    fun api(api: DefaultDssPurchaseApi): DssPurchaseApi
}

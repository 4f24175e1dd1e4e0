/*
 * Dagger module that binds each activation interface to its default class, all under PluginScope.
 * A component built with it shares a single client, a single manager and a single extension across
 * everything it injects. It also includes the default extension module and the access token
 * provider module.
 */
package com.jalnovo.sdk.internal.activation

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.activation.DefaultExternalActivationExtension
import com.jalnovo.sdk.activation.ExternalActivationExtension
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule
import com.jalnovo.sdk.session.AccessTokenProviderModule

@Module(includes = [DefaultExtensionModule::class, AccessTokenProviderModule::class])
internal interface ExternalActivationModule {
    @Binds
    @PluginScope
    fun client(service: DefaultExternalActivationClient): ExternalActivationClient

    @Binds
    @PluginScope
    fun manager(service: DefaultExternalActivationManager): ExternalActivationManager

    @Binds
    @PluginScope
    fun extension(extension: DefaultExternalActivationExtension): ExternalActivationExtension
}

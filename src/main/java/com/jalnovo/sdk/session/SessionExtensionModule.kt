package com.jalnovo.sdk.session

import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule

/**
 * The session's extensions a plugin component reaches (transaction, configuration, converters,
 * access tokens …), through the registry.
 */
@Module(includes = [DefaultExtensionModule::class, AccessTokenProviderModule::class])
class SessionExtensionModule

/*
 * Looks up extensions in the injected PluginRegistry and returns null, without calling
 * getExtension, when hasExtension is false.
 */
package com.jalnovo.sdk.plugin

import javax.inject.Inject

class DefaultExtensionInstanceProvider @Inject constructor(
        private val registry: PluginRegistry
) : ExtensionInstanceProvider {

    override fun <T : Extension> get(type: Class<T>): T? =
            if (registry.hasExtension(type)) {
                registry.getExtension(type)
            } else {
                null
            }
}

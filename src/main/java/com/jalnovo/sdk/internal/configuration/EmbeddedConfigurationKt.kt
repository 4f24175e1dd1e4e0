@file:JvmName("EmbeddedConfigurationKt")

package com.jalnovo.sdk.internal.configuration

/**
 * Builds an [EmbeddedConfiguration] with the given initializer.
 */
@Suppress("unused")
fun embeddedConfiguration(init: EmbeddedConfiguration.EmbeddedConfigurationBuilder.() -> Unit): EmbeddedConfiguration {
    // The builder takes init, and build() returns the finished configuration.
    return EmbeddedConfiguration.EmbeddedConfigurationBuilder(init).build()
}

package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.configuration.Environment
import com.squareup.moshi.JsonClass

/**
 * The configuration shipped with the app: who the client is and which configuration host it reads
 * its configuration from, before anything is fetched.
 */
@JsonClass(generateAdapter = true)
data class EmbeddedConfiguration(
    val client: Client,
    val defaultConfigHostName: ConfigurationHostName
) {
    /**
     * Where the configuration document of [environment] is read:
     * `<host>/<client id>/android/<sdk version>/<environment>.json`.
     */
    fun configurationUrl(environment: Environment, sdkVersion: String, hostName: ConfigurationHostName = defaultConfigHostName): String =
        "${hostName.baseUrl}/${client.id}/android/$sdkVersion/${environment.name.lowercase()}.json"

    class EmbeddedConfigurationBuilder(private val init: EmbeddedConfigurationBuilder.() -> Unit) {
        var clientId: String? = null
        var apiKey: String? = null
        var defaultConfigHostName: ConfigurationHostName = ConfigurationHostName.PROD

        fun build(): EmbeddedConfiguration {
            init()
            return EmbeddedConfiguration(
                Client(
                    clientId ?: throw IllegalArgumentException("clientId is required"),
                    apiKey ?: throw IllegalArgumentException("apiKey is required")
                ),
                defaultConfigHostName
            )
        }
    }
}

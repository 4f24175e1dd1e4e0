package com.jalnovo.sdk.internal.configuration

/**
 * The configuration host the SDK reads its configuration from. The address of each host is a
 * setting: the system property `jalnovo.sdk.configHost.<name>` (prod, staging, dev), else
 * `jalnovo.sdk.configHost`, each a base URL such as `http://127.0.0.1:8080`.
 */
enum class ConfigurationHostName(private val settingName: String) {
    PROD("prod"),
    STAGING("staging"),
    DEV("dev");

    /** The base URL of the host, without a trailing slash. */
    val baseUrl: String
        get() = (System.getProperty("$SETTING.$settingName")
            ?: System.getProperty(SETTING)
            ?: "https://$settingName.$UNSET_HOST").trimEnd('/')

    companion object {
        const val SETTING = "jalnovo.sdk.configHost"

        /** Used when no setting names the host; it resolves nowhere. */
        private const val UNSET_HOST = "config.jalnovo.example"
    }
}

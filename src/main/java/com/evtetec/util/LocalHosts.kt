package com.evtetec.util

/**
 * The one setting that points the fixed remote hosts the code names at servers on this machine: the system property
 * `app.hosts`, a comma-separated list of `host=base URL` (such as `tc-live.example=http://localhost:8080`). A URL on a
 * host the setting names is read at that base (its scheme, host and port replaced); other URLs, and all of them
 * without the setting, stay as the code names them.
 */
object LocalHosts {
    const val SETTING = "app.hosts"

    @JvmStatic
    fun local(url: String): String {
        val origin = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/:?#]+)(:\\d+)?").find(url) ?: return url
        val base = System.getProperty(SETTING).orEmpty().split(',')
            .map { it.trim().split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0].equals(origin.groupValues[1], ignoreCase = true) }
            ?.get(1) ?: return url
        return base.trimEnd('/') + url.substring(origin.range.last + 1)
    }
}

// Stand-in for the OneID sign-in SDK's configuration (com.evtetec.id.android.Config), not served: what OneID.initialize is given.
package com.evtetec.id.android

import java.net.URL

class Config @JvmOverloads constructor(
    val environment: OneID.Environment,
    val clientId: String,
    val lang: String,
    val styleURL: URL? = null,
    val logLevel: OneID.LogLevel = OneID.LogLevel.WARN
) {
    val cssOverrideUrl: URL?
        get() = styleURL
}

// Stand-in for the OneID sign-in SDK's HTTP use (com.evtetec.id.android), not served: a plain GET for the controllers below.
package com.evtetec.id.android

import java.net.HttpURLConnection
import java.net.URL

internal fun httpGet(url: String): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        val code = connection.responseCode
        if (code !in 200..299) throw java.io.IOException("HTTP $code for $url")
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}

package com.jalnovo.sdk.ktx

import okhttp3.HttpUrl

/** The URL's origin as QoS server requests report its domain: scheme and host, with a port that isn't the scheme's default. */
val HttpUrl.hostWithScheme: String
    get() = "$scheme://$host" + if (port != HttpUrl.defaultPort(scheme)) ":$port" else ""

/** The URL's path with its query, as QoS server requests report it. */
val HttpUrl.pathWithQueryParams: String
    get() = encodedPath + (encodedQuery?.let { "?$it" } ?: "")

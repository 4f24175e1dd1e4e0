/*
 * Enumerates network failure kinds: DNS, timeout, no connection, prohibited, unknown.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep

@Keep
enum class NetworkError {
    dns,
    timeout,
    notConnected,
    prohibited,
    unknown,
}

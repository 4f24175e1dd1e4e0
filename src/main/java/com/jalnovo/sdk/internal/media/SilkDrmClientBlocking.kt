/*
 * Synchronously returns media key bytes for a URL, a transaction and a token map.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction

internal interface SilkDrmClientBlocking {
    fun getMediaKey(transaction: ServiceTransaction, tokenMap: Map<String, String>, url: String): ByteArray
}

@file:JvmName("ResponseRetries")

package com.evtetec.networking

import okhttp3.Response

/**
 * How many times this request has been sent: 1 plus the responses before this one.
 */
fun Response.retryCount(): Int {
    var count = 1
    var prior = priorResponse
    while (prior != null) {
        count++
        prior = prior.priorResponse
    }
    return count
}

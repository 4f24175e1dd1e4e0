/*
 * Single-method callback that receives a response as a string.
 */
package com.evtetec.webapp.core.analytics

interface WebAppResponseCallback {
    fun onResponse(response : String)
}

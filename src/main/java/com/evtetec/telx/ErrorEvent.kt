/*
 * Event carrying an optional message and throwable that Telx.logEvent reports.
 */
package com.evtetec.telx

interface ErrorEvent : Event2 {
    val message: String?
    val throwable: Throwable?
}

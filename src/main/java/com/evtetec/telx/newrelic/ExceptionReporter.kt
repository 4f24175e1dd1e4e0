/*
 * Contract for reporting a caught throwable together with key-value attributes.
 */
package com.evtetec.telx.newrelic

interface ExceptionReporter {
    fun handleException(throwableToHandle: Throwable, attributes: Map<String, Any>)
}

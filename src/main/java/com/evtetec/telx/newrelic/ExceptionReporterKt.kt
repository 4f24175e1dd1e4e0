package com.evtetec.telx.newrelic

/**
 * Reports a throwable with no extra attributes (the web edition's fatal-exception adapter).
 */
fun ExceptionReporter.reportException(throwable: Throwable) {
    handleException(throwable, emptyMap())
}

/*
 * Sends handled throwables to New Relic, keeping breadcrumb signposts through BaseBreadcrumber.
 */
package com.evtetec.telx.newrelic

import com.evtetec.breadcrumb.BaseBreadcrumber
import com.newrelic.agent.android.NewRelic
import java.util.concurrent.ConcurrentHashMap

class NewRelicExceptionRecorder(
    currentSignposts: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
) : BaseBreadcrumber(currentSignposts), ExceptionReporter {

    override fun handleException(throwableToHandle: Throwable, attributes: Map<String, Any>) {
        // Throwables that are not Exceptions, such as Errors, are wrapped in a new Exception
        // before recording.
        NewRelic.recordHandledException(throwableToHandle as? Exception ?: Exception(throwableToHandle), attributes)
    }
}

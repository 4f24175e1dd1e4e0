/*
 * Wraps one NewRelicExceptionRecorder for both breadcrumbs and exception reporting. Breadcrumbs go
 * through a ReceiverActionQueue whose lazy fromAction Completable starts New Relic with the given
 * context and token. Exceptions go straight to the recorder.
 */
package com.evtetec.telx.newrelic

import com.evtetec.telx.ReceiverActionQueue
import com.evtetec.telx.breadcrumb.BreadcrumbRecorder
import io.reactivex.Completable

class QueuedNewRelicExceptionRecorder(
    initializer: NewRelicInitializationDataProvider,
    internal val newRelicDelegate: NewRelicExceptionRecorder = NewRelicExceptionRecorder(),
    queueExceptionHandler: (Throwable) -> Unit)
: BreadcrumbRecorder(newRelicDelegate, ReceiverActionQueue(Completable.fromAction { startNewRelic(initializer.context, initializer.newRelicToken) }, queueExceptionHandler)
), ExceptionReporter by newRelicDelegate

package com.evtetec.telx.insights.receiver

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.telx.Receiver
import com.evtetec.telx.ReceiverActionQueue
import com.evtetec.telx.insights.SignpostManager
import com.evtetec.telx.insights.SignpostStarter
import com.evtetec.telx.newrelic.startNewRelic
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap

/**
 * implementation of receiver to for the purpose of collecting the analytics data from your app and propagating to a NewRelic
 */
class InsightsReceiver(
    initializer: InsightsReceiverInitializeDataProvider,
    private val delegate: SignpostManager,
    queueExceptionHandler: (Throwable) -> Unit
) : Receiver, SignpostStarter {

    /**
     * Built once per receiver. The initializer is captured only by this start action, so its
     * context and token are read when the action runs, not stored as fields.
     */
    private val actionQueue = ReceiverActionQueue(
        Completable.fromAction {
            startNewRelic(
                applicationContext = initializer.applicationContext,
                token = initializer.newRelicToken
            )
        },
        queueExceptionHandler
    )

    /**
     * starts a signpost that collects the data about how long it took to complete specific task
     * @param id the id used to find the existing signpost
     * @param attributes dictionary of key-value that divide the amount of events per condition
     */
    override fun startSignpost(id: String, attributes: ConcurrentHashMap<String, Any>) {
        // Like every method here, this only enqueues the delegate call. Whether and when it runs
        // relative to start2 is decided by actionQueue.
        actionQueue.enqueue {
            delegate.startSignpost(id, attributes)
        }
    }

    /**
     * records specific checkpoint event to breadcrumb
     * @param signpostId id of existing signpost
     * @param eventId id of checkpoint event
     */
    fun recordBreadcrumb(signpostId: String, eventId: String, severity: Severity) {
        // Breadcrumbs are forwarded to the delegate as trail events under the same signpost id.
        actionQueue.enqueue {
            delegate.recordTrailEvent(signpostId, eventId, severity)
        }
    }

    fun endSignpost(id: String, result: Signpost.SignpostResult) {
        actionQueue.enqueue {
            delegate.endSignpost(id, result)
        }
    }

    /**
     * Maps are handed to the delegate as given, with no check here for empty maps or blank keys.
     */
    fun putAttributesToSignpost(signpostId: String, attributes: Map<String, Any>) {
        actionQueue.enqueue {
            delegate.addAttributes(
                signpostId,
                attributes
            )
        }
    }

    fun recordEvent(name: String, attributes: Map<String, Any>, severity: Severity) {
        actionQueue.enqueue {
            delegate.sendEvent(
                name,
                attributes,
                severity
            )
        }
    }

    fun removeAttributeOfSignpost(signpostId: String, attribute: String) {
        actionQueue.enqueue {
            delegate.removeAttribute(
                signpostId,
                attribute
            )
        }
    }

    fun setAttributeToSignpost(signpostId: String, attribute: String, value: Any) {
        actionQueue.enqueue {
            delegate.setAttribute(
                signpostId,
                attribute,
                value
            )
        }
    }

}

package com.evtetec.insights.plugin.newrelic

import com.evtetec.insights.core.recorder.Event2
import com.evtetec.insights.core.recorder.EventQueue
import com.evtetec.insights.core.recorder.EventRecorder
import com.evtetec.insights.core.recorder.ExtendedRecorder
import com.evtetec.insights.core.recorder.SignpostRecorder
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.insights.plugin.newrelic.events.BreadcrumbEvent
import com.newrelic.agent.android.NewRelic

/**
 * A [SignpostRecorder] that dispatches signposts to New Relic.
 *
 * To enable breadcrumbs in New Relic, you can send breadcrumb events via this recorder.
 *
 * @param defaultAttributes Default attributes to add to all signpost events.
 */
class NewRelicRecorder(private val defaultAttributes: Map<String, String> = emptyMap()) : SignpostRecorder, EventRecorder, ExtendedRecorder {

    private val dispatcher = EventQueue()
    private val extraAttributes = hashMapOf<String, Any>()

    override fun onEvent(event: Event2) {
        // Only breadcrumbs are forwarded, and they are recorded directly rather than through the
        // queue. Other event types are ignored.
        if (event is BreadcrumbEvent) {
            NewRelic.recordBreadcrumb(event.name, event.attributes)
        }
    }

    override fun onSignpost(signpost: Signpost) {
        // Attributes are read when the queued block runs, not when the signpost arrives.
        dispatcher.post {
            NewRelic.recordCustomEvent(signpost.id.name, signpost.eventId.name, signpost.attributes)
        }
    }

    /**
     * Builds the attributes for the signpost.
     *
     * @return The attributes for the signpost events that dispatched to New Relic.
     */
    val Signpost.attributes: Map<String, Any>
        get() {
            // A fresh map is built on every read. Later putAll calls win on key clashes, so custom
            // attributes override extra ones, which override the defaults.
            return hashMapOf<String, Any>().also {
                it.putAll(defaultAttributes)
                it.putAll(extraAttributes)
                it.putAll(customAttributes)
            }
        }
}

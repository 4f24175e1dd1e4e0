package com.evtetec.telx.insights

import com.evtetec.insights.core.pipeline.Pipeline
import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.insights.core.signpost.SignpostEventId
import com.evtetec.insights.core.signpost.SignpostId
import com.evtetec.insights.plugin.newrelic.events.BreadcrumbEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps at most one open signpost per id; calls naming an unknown id do nothing.
 */
class SignpostManager(
    private val pipeline: Pipeline,
    private val currentSignposts: ConcurrentHashMap<String, Signpost> = ConcurrentHashMap()
) : SignpostStarter {

    /**
     * Starts a new Signpost and if a Signpost with that id already exists closes it and starts a new Signpost
     *
     * id: a unique identifying string for this Signpost
     * attributes: ConcurrentHashMap of attributes to include and send with the Signpost.
     */
    override fun startSignpost(
        id: String,
        attributes: ConcurrentHashMap<String, Any>
    ) {
        // A reused id closes the earlier signpost as Unexpected rather than dropping it while
        // still open.
        currentSignposts.put(id, Signpost(
            id = SignpostId(id),
            pipeline = pipeline,
            customAttributes = attributes
        ).open())?.close(Signpost.SignpostResult.Unexpected)
    }

    /**
     * Adds a new trail event to a Signpost with the given severity and updates with the event id
     *
     * signpostId: a unique identifying string for this Signpost
     * eventId: trail event id to update Signpost
     * severity: Severity to update Signpost
     */
    fun recordTrailEvent(
        signpostId: String,
        eventId: String,
        severity: Severity
    ) {
        currentSignposts[signpostId]?.let {
            // The trail is appended first, so updateEvent sees a trail that already ends with this
            // eventId.
            val signpost = SignpostTrail.addTrail(it, eventId) // add trail
            signpost.updateEvent(SignpostEventId(eventId), severity) // update with id and severity
        }
    }

    /**
     * Finishes a Signpost by closing and removing it from the signpost collection
     *
     * id: a unique identifying string for this Signpost
     * result: SignpostResult to close the Signpost with
     */
    fun endSignpost(
        id: String,
        result: Signpost.SignpostResult
    ) {
        //get and remove the signpost with the id from the map
        currentSignposts.remove(id)?.close(result)
    }

    /**
     * Adds new attributes to the given Signpost
     *
     * signpostId: a unique identifying string for this Signpost
     * attributes: key/value pairs of attributes to add to signpost
     */
    fun addAttributes(signpostId: String, attributes: Map<String, Any>) {
        //get the signpost and add the given attributes
        currentSignposts[signpostId]?.apply {
            // Existing keys are overwritten by the new values.
            this.customAttributes.putAll(attributes)
        }
    }

    /**
     * Sends a simple breadcrumb or event, does not tie any events to a signpost
     *
     * name: name of the event or breadcrumb
     * attributes: key/value pairs of attributes to add to the event
     */
    fun sendEvent(name: String, attributes: Map<String, Any>, severity: Severity) {
        // Goes straight to the pipeline and touches no open signpost.
        pipeline.dispatchEvent(BreadcrumbEvent(name, attributes, severity))
    }

    /**
     * Removes the given attribute from a given Signpost
     *
     * signpostId: a unique identifying string for this Signpost
     * attribute: name of the attribute to remove from the signpost
     */
    fun removeAttribute(signpostId: String, attribute: String) {
        currentSignposts[signpostId]?.apply {
            // Removing an attribute the signpost lacks changes nothing.
            this.customAttributes.remove(attribute)
        }
    }

    /**
     * Single-key form of addAttributes; replaces any existing value under that attribute.
     */
    fun setAttribute(signpostId: String, attribute: String, value: Any) {
        currentSignposts[signpostId]?.apply {
            this.customAttributes.put(attribute, value)
        }
    }

}

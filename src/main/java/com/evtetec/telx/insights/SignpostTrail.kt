package com.evtetec.telx.insights

import com.evtetec.insights.core.signpost.Signpost

object SignpostTrail {

    /**
     * Used to add an event to a signpost trail.
     * If a trail doesn't exist on the signpost,
     * it adds one and the eventId will be the first to be journaled
     *
     * @param signpost the signpost that you want to add a trail event to
     * @param eventId the trail event name
     *
     * @return Potentially updated signpost.
     */
    fun addTrail(signpost: Signpost, eventId: String): Signpost {
        return appendTrail(signpost, eventId)
    }

    private fun appendTrail(signpost: Signpost, eventId: String): Signpost {
        // The trail is one pipe-separated string, e.g. "a" then "b" gives "a|b".
        signpost.customAttributes["trail"]?.run {
            val journal = "$this|$eventId"
            signpost.customAttributes["trail"] = journal
        } ?: run {
            signpost.customAttributes["trail"] = eventId
        }

        // The passed signpost is changed in place and returned as the same instance.
        return signpost
    }
}

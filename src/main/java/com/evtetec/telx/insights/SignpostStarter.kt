package com.evtetec.telx.insights

import java.util.concurrent.ConcurrentHashMap

/**
 * Exposes only starting; SignpostManager implements it by replacing any signpost already under the
 * id.
 */
interface SignpostStarter {
    /**
     * Starts a new Signpost and if a Signpost with that id already exists closes it and starts a new Signpost
     *
     * id: a unique identifying string for this Signpost
     * attributes: ConcurrentHashMap of attributes to include and send with the Signpost.
     */
    fun startSignpost(id: String, attributes: ConcurrentHashMap<String, Any>)
}

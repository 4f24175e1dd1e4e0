package com.evtetec.telx.insights

import java.util.concurrent.ConcurrentHashMap

/**
 * Starts a signpost with no attributes yet; callers add them with setAttributeToSignpost.
 */
fun SignpostStarter.beginSignpost(id: String) {
    startSignpost(id, ConcurrentHashMap())
}

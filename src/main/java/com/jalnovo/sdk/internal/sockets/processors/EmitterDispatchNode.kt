/*
 * Chain node with no injected dependencies; it keeps a string-keyed map of its own.
 */
package com.jalnovo.sdk.internal.sockets.processors

import javax.inject.Inject

internal class EmitterDispatchNode @Inject constructor(
) : Chain() {

    private val emitters = mutableMapOf<String, Any>()

}

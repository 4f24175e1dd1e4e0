/*
 * Receives bridge commands from the web app, parses the payload of the share command into a
 * ShareResponse and passes it to ShareBrain; every other command is ignored.
 */
package com.evtetec.cuento.webapp.share

import com.evtetec.cuento.webapp.share.injection.WebAppShareModule.Companion.COMMAND
import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

internal class ShareCommandHandler(
    private val shareBrain: ShareBrain,
    private val jsonParser: PayloadParser
) : WebAppCallback {

    override fun handleCommand(command: String, payload: String) {
        if (command == COMMAND) {
            val commandReceived = jsonParser.parse(payload, ShareResponse::class.java)
            // A null parse result drops the command silently.
            commandReceived?.let { shareBrain.handleResponse(it) }
        }
    }
}

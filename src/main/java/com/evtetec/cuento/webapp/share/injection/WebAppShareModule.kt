/*
 * Wires the share feature: one ShareBrain built from the host's dependencies is exposed both as
 * itself and as a WebAppBrain, and the command handler parses payloads with the core engine. It
 * also declares support for the share command by name.
 */
package com.evtetec.cuento.webapp.share.injection

import com.evtetec.cuento.webapp.share.ShareBrain
import com.evtetec.cuento.webapp.share.ShareCommandHandler
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase

internal class WebAppShareModule {

    fun provideBrain(shareBrain: ShareBrain): WebAppBrain = shareBrain

    fun provideShareBrain(dependencies: WebAppShareDependencies)
            : ShareBrain = ShareBrain(dependencies.webAppShareHandler)

    fun provideShareCommandHandler(
            shareBrain: ShareBrain,
            webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback = ShareCommandHandler(shareBrain, webAppSubcomponent.webAppEngine)

    /**
     * Maps the share command name to 1 in a fixed supports table.
     */
    fun provideCommandSupport(): SupportsProvider
            = ConstantSupportsProvider(mapOf(COMMAND to 1))

    companion object {
        internal const val COMMAND = "openShareSheet"
    }
}

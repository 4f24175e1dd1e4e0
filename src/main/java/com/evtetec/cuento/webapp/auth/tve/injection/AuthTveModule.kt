/*
 * Wires the TVE auth feature. It builds the brain from the dependencies' handler, exposes that
 * brain as the engine's WebAppBrain, and wraps it in the command callback. It also declares the
 * supported commands. Passing the same AuthTveBrain to both provide methods is what links incoming
 * commands to the engine brain.
 */
package com.evtetec.cuento.webapp.auth.tve.injection

import com.evtetec.cuento.webapp.auth.tve.AuthTveBrain
import com.evtetec.cuento.webapp.auth.tve.AuthTveCommandCallback
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider

class AuthTveModule() {

    fun provideEngineBrain(authTveBrain: AuthTveBrain): WebAppBrain {
        return authTveBrain
    }

    fun provideAuthTveBrain(dependencies: WebAppAuthTveDependencies): AuthTveBrain {
        return AuthTveBrain(dependencies.webAppAuthTveHandler)
    }

    fun provideCallback(authTveBrain: AuthTveBrain): WebAppCallback {
        return AuthTveCommandCallback(authTveBrain)
    }

    fun provideCommandSupports(): SupportsProvider {
        // Keys match the command strings handled in AuthTveCommandCallback, and each value 1 is
        // passed unchanged to ConstantSupportsProvider.
        val commandDelegateSupports: Map<String, Int> = mapOf(
            "openLoginTve" to 1,
            "openAccountInfoTve" to 1,
        )
        return ConstantSupportsProvider(commandDelegateSupports)
    }
}

/*
 * Builds the parts that connect Disney sign-in to the web app core. The brain takes its services
 * from WebAppAuthDisneyDependencies and the courier from the core component. The brain and the web
 * commands are each exposed both as their own type and as a core type. The command handler
 * forwards to the brain, and a fixed table declares which commands are supported.
 */
package com.evtetec.cuento.webapp.auth.disney.injection

import android.app.Activity
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyBrain
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyCommandHandler
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyWebCommands
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase

class AuthDisneyModule {

    /**
     * Returns the brain it receives unchanged, so the same instance can serve as both
     * AuthDisneyBrain and WebAppBrain.
     */
    fun provideBrain(authDisneyBrain: AuthDisneyBrain): WebAppBrain {
        return authDisneyBrain
    }

    fun provideAuthDisneyBrain(
        authDisneyCommands: AuthDisneyWebCommands,
        activity: Activity,
        dependencies: WebAppAuthDisneyDependencies,
        webAppSubcomponent: WebAppCoreComponentBase
    ): AuthDisneyBrain {
        return AuthDisneyBrain(
            authDisneyCommands,
            activity,
            dependencies.identityProvider,
            dependencies.authDisneyCookieRepository,
            dependencies.cookieService,
            dependencies.cookieDomainProvider,
            dependencies.userInfoProvider,
            webAppSubcomponent.courier
        )
    }

    fun provideCommandCallback(
        authDisneyBrain: AuthDisneyBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback {
        // The core engine serves as the PayloadParser that the handler uses to read login
        // payloads.
        return AuthDisneyCommandHandler(authDisneyBrain, webAppSubcomponent.webAppEngine)
    }

    fun provideWebAppCommands(authDisneyCommands: AuthDisneyWebCommands): WebAppCommands {
        return authDisneyCommands
    }

    fun provideAuthDisneyCommands(): AuthDisneyWebCommands {
        return AuthDisneyWebCommands()
    }

    /**
     * Lists the three command names that AuthDisneyCommandHandler acts on, each mapped to 1; keep
     * this table in step with handleCommand when commands change.
     */
    fun provideCommandSupport(): SupportsProvider {
        return ConstantSupportsProvider(
            mapOf(
                "openLoginDisney" to 1,
                "performLogoutDisney" to 1,
                "openAccountDeletionDisney" to 1,
            )
        )
    }
}

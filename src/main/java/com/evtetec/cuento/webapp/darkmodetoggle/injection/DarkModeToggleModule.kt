/*
 * Wires the dark-mode toggle feature for the web app engine. A settings repository is built over
 * the shared preferences, and a commands object over the activity helper. The brain combines both,
 * and the callback pairs that brain with the core component's engine. The same brain and commands
 * instances are also handed out under the engine's generic WebAppBrain and WebAppCommands types.
 * Each provider takes its inputs as parameters, so the repository and commands must be built
 * before the brain, and the brain before the callback.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection

import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeCommandCallback
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeSettingsRepository
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleBrain
import com.evtetec.cuento.webapp.darkmodetoggle.DarkModeToggleCommands
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import com.evtetec.webapp.core.engine.supports.EnvironmentSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase

class DarkModeToggleModule {

    // ----------------------------------
    // BRAIN
    // ----------------------------------
    fun provideSettingsRepository(dependencies: WebAppDarkModeToggleDependencies): DarkModeSettingsRepository {
        return DarkModeSettingsRepository(dependencies.sharedPreferences)
    }
    /**
     * Returns the very instance it receives, so the engine's generic brain and the dark-mode brain
     * are one object sharing the same repository and commands.
     */
    fun provideEngineBrain(darkModeToggleBrain: DarkModeToggleBrain): WebAppBrain {
        return darkModeToggleBrain
    }

    fun provideDarkModeToggleBrain(
        darkModeToggleCommands: DarkModeToggleCommands,
        darkModeSettingsRepository: DarkModeSettingsRepository
    ): DarkModeToggleBrain {
        return DarkModeToggleBrain(darkModeToggleCommands, darkModeSettingsRepository)
    }

    // ----------------------------------
    // ENGINE CALLBACKS
    // ----------------------------------

    fun provideCallbacks(
        darkModeToggleBrain: DarkModeToggleBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback {
        return DarkModeCommandCallback(darkModeToggleBrain, webAppSubcomponent.webAppEngine)
    }

    // ----------------------------------
    // ENGINE COMMANDS
    // ----------------------------------

    fun provideWebAppCommands(darkModeToggleCommands: DarkModeToggleCommands): WebAppCommands {
        return darkModeToggleCommands
    }

    fun provideToggleCommands(dependencies: WebAppDarkModeToggleDependencies): DarkModeToggleCommands {
        return DarkModeToggleCommands(dependencies.activityHelper)
    }

    // ----------------------------------
    // ENGINE SUPPORTS
    // ----------------------------------

    fun provideSupports(): SupportsProvider {
        // Advertises setTheme with the value 1 through an environment supports provider, whereas
        // the external web view module uses a constant provider.
        return EnvironmentSupportsProvider(
            constantSupports = mapOf("setTheme" to 1)
        )
    }
}

/*
 * Dagger module that wires the haptic feedback feature. One HapticFeedbackBrain per
 * PerHapticFeedback scope is shared by the handler and also exposed as the generic WebAppBrain.
 * The handler parses payloads with the core component's web app engine. The feature advertises
 * support for the "performHapticFeedback" command name.
 */
package com.evtetec.cuento.webapp.hapticfeedback.injection

import com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackBrain
import com.evtetec.cuento.webapp.hapticfeedback.HapticFeedbackHandler
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase
import dagger.Module
import dagger.Provides

@Module
internal class HapticFeedbackModule {

    @Provides
    @PerHapticFeedback
    fun provideBrain(hapticFeedbackBrain: HapticFeedbackBrain): WebAppBrain = hapticFeedbackBrain

    @Provides
    @PerHapticFeedback
    fun provideHapticFeedbackBrain(): HapticFeedbackBrain =
        HapticFeedbackBrain()

    @Provides
    @PerHapticFeedback
    fun provideHandler(
        hapticFeedbackBrain: HapticFeedbackBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback =
        HapticFeedbackHandler(hapticFeedbackBrain, webAppSubcomponent.webAppEngine)

    @Provides
    @PerHapticFeedback
    fun provideSupports(): SupportsProvider =
        ConstantSupportsProvider(mapOf("performHapticFeedback" to 1))
}

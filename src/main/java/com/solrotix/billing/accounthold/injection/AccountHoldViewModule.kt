/*
 * Provides the single AccountHoldView per component, built with the paywall translation manager
 * and the saved-state registry.
 */
package com.solrotix.billing.accounthold.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.dependencyinjection.MviExceptionHandler
import com.solrotix.billing.accounthold.view.AccountHoldView
import com.solrotix.billing.utils.PaywallTranslationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AccountHoldViewModule {

    @Provides
    @Singleton
    fun provideView(
        translationManager: PaywallTranslationManager,
        savedStateRegistry: SavedStateRegistry,
        @MviExceptionHandler("VIEW_EXCEPTION_HANDLER") exceptionHandler: (String, Throwable) -> Unit
    ): AccountHoldView = AccountHoldView(translationManager, savedStateRegistry) {
        // Errors raised by the view go to the view exception handler, labelled with
        // AccountHoldView's class name.
        exceptionHandler(AccountHoldView::class.java.name, it)
    }
}

/*
 * Builds the account-hold view from string resources and the saved-state registry, wrapping the
 * shared exception handler so view errors carry AccountHoldView's class name.
 */
package com.evtetec.paywall.accounthold.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.accounthold.view.AccountHoldView

class AccountHoldViewModule {

    fun provideView(
        savedStateRegistry: SavedStateRegistry,
        stringHelper: StringResources,
        exceptionHandler: (String, Throwable) -> Unit
    ): AccountHoldView {
        return AccountHoldView(stringHelper, savedStateRegistry,
            { throwable -> exceptionHandler(AccountHoldView::class.java.name, throwable) })
    }
}

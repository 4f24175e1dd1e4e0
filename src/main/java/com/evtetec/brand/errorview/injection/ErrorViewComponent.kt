/*
 * Declares the abstract injection component for the error screen, an MVI module over error intents
 * and state, whose builder takes the fragment module.
 */
package com.evtetec.brand.errorview.injection

import com.evtetec.brand.errorview.view.ErrorViewIntent
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.dependencyinjection.MviModuleBase

abstract class ErrorViewComponent : MviModuleBase<ErrorViewIntent, ErrorViewState>() {

    interface Builder {
        fun build(): ErrorViewComponent

        fun addModule(module: ErrorViewFragmentModule): Builder
    }
}

package com.evtetec.paywall.paywall.subscriptions.injection

import dagger.Subcomponent
import javax.inject.Singleton

/**
 * SupportCodeDialogDependencies is a subcomponent for dependency injection of the support code dialog.
 */
@Subcomponent(
        modules = [
            SupportCodeDialogContainerDependencies::class
        ]
)
@Singleton
abstract class SupportCodeDialogDependencies {

    @Subcomponent.Builder
    interface Builder {

        /**
         * Required before build(): the module takes constructor arguments, so Dagger cannot create
         * it.
         */
        fun supportCodeDialogDependencies(
                subscriptionSupportContainerDependencies: SupportCodeDialogContainerDependencies
        ): Builder

        fun build(): SupportCodeDialogDependencies
    }
}

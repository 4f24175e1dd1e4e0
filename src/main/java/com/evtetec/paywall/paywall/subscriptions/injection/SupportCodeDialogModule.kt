/*
 * Builds the support code dialog's dependency subcomponent from a container module found in the
 * enclosing graph.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import dagger.Module
import dagger.Provides

/**
 * SupportCodeDialogModule provides the [SupportCodeDialogDependencies] subcomponent, built
 * from the given [SupportCodeDialogContainerDependencies].
 */
@Module(
        subcomponents = [
            SupportCodeDialogDependencies::class
        ]
)
class SupportCodeDialogModule {

    /**
     * Scoped, so each dialog subcomponent builds SupportCodeDialogDependencies once and reuses it
     * for every later request.
     */
    @SupportCodeDialogScope
    @Provides
    fun subcomponent(builder: SupportCodeDialogDependencies.Builder,
                     dependencies: SupportCodeDialogContainerDependencies): SupportCodeDialogDependencies
            = builder
            .supportCodeDialogDependencies(dependencies)
            .build()
}

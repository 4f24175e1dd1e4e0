/*
 * Dagger component that builds the link language screen's MVI graph from five modules, typed by
 * ViewIntent and LinkLanguageState.
 */
package com.solrotix.linklanguage.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule
import com.solrotix.linklanguage.view.ViewIntent
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import dagger.Component

/**
 * LinkLanguageFragmentModule is in this list. Its instance is supplied to the component through
 * Builder.withModule.
 */
@Component(modules = [LinkLanguageMviModule::class, LinkLanguageViewModelModule::class, LinkLanguageViewModule::class, MviToolbarFragmentExtensionModule::class, LinkLanguageFragmentModule::class])
abstract class LinkLanguageComponent : MviModuleBase<ViewIntent, LinkLanguageState>() {
    @Component.Builder
    interface Builder {
        /**
         * Must be called before build, because Dagger cannot create this module without its
         * fragment; otherwise build throws IllegalStateException.
         */
        fun withModule(module: LinkLanguageFragmentModule): Builder
        fun build(): LinkLanguageComponent
    }
}

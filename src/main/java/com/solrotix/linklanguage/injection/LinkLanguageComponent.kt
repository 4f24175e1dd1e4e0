package com.solrotix.linklanguage.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.dependencyinjection.MviToolbarFragmentExtensionModule
import com.solrotix.linklanguage.view.ViewIntent
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import dagger.Component

/**
 * LinkLanguageFragmentModule is absent from this list. It reaches the component only through
 * Builder.withModule.
 */
@Component(modules = [LinkLanguageMviModule::class, LinkLanguageViewModelModule::class, LinkLanguageViewModule::class, MviToolbarFragmentExtensionModule::class])
abstract class LinkLanguageComponent : MviModuleBase<ViewIntent, LinkLanguageState>() {
    @Component.Builder
    interface Builder {
        fun withModule(module: LinkLanguageFragmentModule): Builder
        fun build(): LinkLanguageComponent
    }
}

/*
 * Declares the Dagger subcomponent that combines the view module and the view model module into an
 * MviModuleBase typed by ViewState and CommerceContainerViewState.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.commerce.container.view.ViewState
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState
import com.evtetec.dependencyinjection.MviModuleBase
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommerceContainerViewModule::class,
        CommerceContainerViewModelModule::class,
    ]
)
abstract class CommerceContainerComponent : MviModuleBase<ViewState, CommerceContainerViewState>()

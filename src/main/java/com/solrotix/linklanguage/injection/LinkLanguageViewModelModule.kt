/*
 * Dagger module that gets the screen's LinkLanguageViewModel from the fragment's AndroidX
 * ViewModel store, and provides fresh result, view-state and side-effect factories. The view model
 * receives the default state, the three factories, a tagged error handler and the breadcrumber
 * from LinkLanguageDependencies.
 */
package com.solrotix.linklanguage.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import com.solrotix.linklanguage.viewmodel.LinkLanguageViewModel
import com.solrotix.linklanguage.viewmodel.ResultFactory
import com.solrotix.linklanguage.viewmodel.SideEffectFactory
import com.solrotix.linklanguage.viewmodel.ViewStateFactory
import dagger.Module
import dagger.Provides

/**
 * The [LinkLanguageViewModelModule] is responsible for providing the [LinkLanguageViewModel] and utilities like
 * [ResultFactory], [ViewStateFactory], [SideEffectFactory], and [Throwable] handler
 */
@Module
class LinkLanguageViewModelModule {

    @Provides
    fun provideViewModel(
        fragment: Fragment,
        defaultViewState: LinkLanguageState,
        resultFactory: ResultFactory,
        viewStateFactory: ViewStateFactory,
        sideEffectFactory: SideEffectFactory,
        exceptionHandler: (String, Throwable) -> Unit,
        dependencies: LinkLanguageDependencies
    ): LinkLanguageViewModel {
        // Runs only when the fragment's store holds no LinkLanguageViewModel yet. After a
        // configuration change, the retained instance is returned and the arguments passed to this
        // call go unused. Errors are tagged with the view model's class name.
        val provider = {
            LinkLanguageViewModel(
                defaultViewState,
                resultFactory,
                viewStateFactory,
                sideEffectFactory,
                { throwable -> exceptionHandler(LinkLanguageViewModel::class.java.name, throwable) },
                dependencies.breadCrumber
            )
        }

        val factory = ViewModelFactoryBuilder()
            .put(LinkLanguageViewModel::class.java, provider)
            .build()

        // Keyed by class, so repeated calls for the same fragment return one instance until its
        // store is cleared.
        return ViewModelProvider(fragment, factory).get(LinkLanguageViewModel::class.java)
    }

    @Provides
    fun provideViewStateFactory() = ViewStateFactory()

    @Provides
    fun provideResultFactory() = ResultFactory()

    @Provides
    fun provideSideEffectFactory() = SideEffectFactory()
}

/*
 * Supplies the screen's view model and the three factories it is built from. provideViewModel
 * registers a creator with ViewModelFactoryBuilder and asks a ViewModelProvider scoped to the
 * fragment for the instance. The creator runs only when the fragment has no stored ScreenViewModel
 * yet; otherwise the stored one is returned. The result, view-state and side-effect factories get
 * the variant resolver, courier and context builder as their constructors need them.
 */
package com.evtetec.commerce.screen.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.commerce.screen.viewmodel.ScreenResultFactory
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffectFactory
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.commerce.screen.viewmodel.ScreenViewStateFactory
import com.evtetec.commerce.variant.ModuleVariantResolver
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.purchase.CommerceTelxContextBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ScreenViewModelModule {

    /**
     * Provides an instance of [ScreenViewModel].
     *
     * @return an instance of [ScreenViewModel].
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment,
        resultFactory: Provider<ScreenResultFactory>,
        viewStateFactory: Provider<ScreenViewStateFactory>,
        sideEffectFactory: Provider<ScreenSideEffectFactory>,
        defaultViewState: Provider<ScreenViewState>,
        exceptionHandler: ExceptionHandler,
        breadCrumber: Breadcrumber
    ): ScreenViewModel {
        // The Provider arguments are read only inside this creator, so the factories and default
        // state are built only when a new view model is actually made.
        val factory = ViewModelFactoryBuilder()
            .put(ScreenViewModel::class.java) {
                // Errors raised in the view model go to exceptionHandler, tagged with the
                // ScreenViewModel class name.
                ScreenViewModel(
                    resultFactory.get(),
                    viewStateFactory.get(),
                    sideEffectFactory.get(),
                    defaultViewState.get(),
                    { throwable -> exceptionHandler.invoke("${ScreenViewModel::class.java.name}", throwable) },
                    breadCrumber
                )
            }
            .build()

        // The lookup is keyed by class in the fragment's store, so repeated injections for the
        // same fragment return one shared instance.
        return ViewModelProvider(fragment, factory)[ScreenViewModel::class.java]
    }

    /**
     * Provides an instance of [ScreenResultFactory].
     *
     * @return an instance of [ScreenResultFactory].
     */
    @Provides
    fun provideResultFactory(variantResolver: ModuleVariantResolver, courier: BaseCourier, commerceContextBuilder: CommerceTelxContextBuilder): ScreenResultFactory =
            ScreenResultFactory(variantResolver, courier, commerceContextBuilder)

    /**
     * Provides the instance of [ScreenViewStateFactory].
     *
     * @return an instance of the new [ScreenViewStateFactory].
     */
    @Provides
    fun provideViewStateFactory(commerceContextBuilder: CommerceTelxContextBuilder, courier: BaseCourier): ScreenViewStateFactory {
        // The constructor takes the context builder and courier in that order.
        return ScreenViewStateFactory(commerceContextBuilder, courier)
    }

    /**
     * Provides an instance of [ScreenSideEffectFactory].
     *
     * @return an instance of [ScreenSideEffectFactory].
     */

    @Provides
    fun provideSideEffectFactory(): ScreenSideEffectFactory {
        // Needs no dependencies, so each request gets a fresh factory.
        return ScreenSideEffectFactory()
    }
}

/*
 * Supplies the error screen's view model through Dagger. It builds the mapper, reducer,
 * side-effect factory and view model, and it keeps the view model in the fragment's
 * ViewModelStore.
 */
package com.evtetec.brand.errorview.injection

import androidx.lifecycle.ViewModelProvider
import com.evtetec.brand.errorview.ErrorFragment
import com.evtetec.brand.errorview.viewmodel.ErrorViewIntentMapper
import com.evtetec.brand.errorview.viewmodel.ErrorViewModel
import com.evtetec.brand.errorview.viewmodel.ErrorViewReducer
import com.evtetec.brand.errorview.viewmodel.ErrorViewSideEffectFactory
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import dagger.Module
import dagger.Provides

@Module class ErrorViewModelModule {

	/**
	 * These providers have no scope annotation, so each request creates a new instance.
	 */
	@Provides fun provideSideEffectFactory(): ErrorViewSideEffectFactory = ErrorViewSideEffectFactory()

	@Provides
	fun provideViewModel(fragment: ErrorFragment,
						 resultFactory: ErrorViewIntentMapper,
						 viewStateFactory: ErrorViewReducer,
						 sideEffectFactory: ErrorViewSideEffectFactory,
						 defaultViewState: ErrorViewState,
						 exceptionHandler: (String, Throwable) -> Unit,
						 breadCrumber: Breadcrumber): ErrorViewModel {
		// The factory lambda runs only when the fragment holds no ErrorViewModel yet. Failures
		// reach the shared handler tagged with ErrorViewModel's class name.
		val factory = ViewModelFactoryBuilder()
			.put(ErrorViewModel::class.java) { ErrorViewModel(resultFactory, viewStateFactory, sideEffectFactory, defaultViewState, { throwable: Throwable -> exceptionHandler(ErrorViewModel::class.java.name, throwable) }, breadCrumber) }
			.build()
		// Scoping to the fragment means later requests return the already stored instance while
		// the fragment's store lives, so the dependencies passed in then go unused.
		return ViewModelProvider(fragment, factory).get(ErrorViewModel::class.java)
	}

	@Provides fun provideResultFactory(): ErrorViewIntentMapper = ErrorViewIntentMapper()

	@Provides fun provideViewStateFactory(): ErrorViewReducer = ErrorViewReducer()
}

/*
 * Supplies the ErrorView through Dagger. It passes the fragment configuration, the helpers and the
 * saved-state registry into its constructor, and it wraps the shared two-argument exception
 * handler.
 */
package com.evtetec.brand.errorview.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.brand.errorview.ErrorFragmentConfiguration
import com.evtetec.brand.errorview.view.ErrorView
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.PlayServicesHelper
import dagger.Module
import dagger.Provides

@Module class ErrorViewModule {

	@Provides fun provideView(fragmentConfiguration: ErrorFragmentConfiguration,
							  playServicesHelper: PlayServicesHelper,
							  colorHelper: ColorHelper,
							  activityHelper: ActivityHelper,
							  savedStateRegistry: SavedStateRegistry,
							  exceptionHandler: (String, Throwable) -> Unit): ErrorView {
		// The trailing lambda adapts the two-argument handler into a one-argument one by tagging
		// every error with ErrorView's class name.
		return ErrorView(fragmentConfiguration,
			playServicesHelper,
			colorHelper,
			activityHelper,
			savedStateRegistry) { throwable: Throwable -> exceptionHandler(ErrorView::class.java.name, throwable) }
	}
}

/*
 * Supplies ScreenView and what it renders with. It builds a ScreenAdapter that diffs items with
 * ComponentDiffCallback and a ScreenItemAnimator, and takes the screen style, component catalog,
 * courier, activity helper, background URL and saved-state registry from the graph. Every provider
 * here builds a new instance for each request.
 */
package com.evtetec.commerce.screen.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.commerce.screen.view.BackgroundImage
import com.evtetec.commerce.screen.view.ScreenAdapter
import com.evtetec.commerce.screen.view.ScreenItemAnimator
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.screen.view.ScreenView
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.pinwheel.ComponentDiffCallback
import com.evtetec.prism.card.ComponentCatalog
import dagger.Module
import dagger.Provides

/**
 * Module class whose responsibility is to provide instances of the ScreenView.
 *
 */
@Module
class ScreenViewModule {

    /**
     * Each adapter gets its own ComponentDiffCallback.
     */
    @Provides
    fun provideScreenAdapter(): ScreenAdapter = ScreenAdapter(ComponentDiffCallback())

    @Provides
    fun provideItemAnimator(): ScreenItemAnimator {
        return  ScreenItemAnimator()
    }

    /**
     * The constructor takes courier before activityHelper, the reverse of the parameter order
     * here. Errors raised in the view go to exceptionHandler, tagged with the ScreenView class
     * name.
     */
    @Provides
    fun provideView(
        screenStyle: ScreenStyle,
        componentCatalog: ComponentCatalog,
        screenAdapter: ScreenAdapter,
        screenItemAnimator: ScreenItemAnimator,
        activityHelper: ActivityHelper,
        courier: BaseCourier,
        screenBackgroundUrl: ScreenBackgroundUrl,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: ExceptionHandler
    ): ScreenView = ScreenView(
        screenStyle,
        componentCatalog,
        screenAdapter,
        screenItemAnimator,
        courier,
        activityHelper,
        screenBackgroundUrl,
        savedStateRegistry,
        { throwable -> exceptionHandler.invoke("${ScreenView::class.java.name}", throwable) }
    )
}

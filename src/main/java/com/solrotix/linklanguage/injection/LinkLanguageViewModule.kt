/*
 * Dagger module that builds LinkLanguageView from the saved-state registry, the JavaScript
 * callbacks, the toolbar helper, an up-navigation stream and parts of LinkLanguageDependencies.
 */
package com.solrotix.linklanguage.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks
import com.solrotix.linklanguage.view.LinkLanguageView
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

/**
 * The [LinkLanguageViewModule] is responsible for providing the rendering [LinkLanguageView] and utilities like
 * [ToolbarHelper], [RefreshEvent]s, and [Throwable] handlers
 */
@Module
class LinkLanguageViewModule {

    /**
     * Narrows the shared EventRelay to RefreshEvent emissions, and names the result so it can be
     * injected as the up-navigation stream.
     */
    @Provides @Named(UP_NAVIGATION_OBSERVABLE)
    fun provideUpNavigationRelay(relay: EventRelay) = relay.observeType(RefreshEvent::class.java)

    /**
     * Wraps the exception handler so each error is tagged with LinkLanguageView's class name. The
     * activity helper, courier and WebView configuration come from LinkLanguageDependencies, whose
     * WebViewConfiguration defaults to a new instance.
     */
    @Provides
    fun provideView(
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit,
        callbacks: LinkLanguageCallbacks,
        dependencies: LinkLanguageDependencies,
        toolbarHelper: ToolbarHelper,
        @Named(UP_NAVIGATION_OBSERVABLE) upNavigationRelay: Observable<RefreshEvent>
    ) = LinkLanguageView(
        savedStateRegistry,
        { throwable -> exceptionHandler(LinkLanguageView::class.java.name, throwable) },
        callbacks,
        dependencies.activityHelper,
        toolbarHelper,
        upNavigationRelay,
        dependencies.courier,
        dependencies.webViewConfiguration
    )
}

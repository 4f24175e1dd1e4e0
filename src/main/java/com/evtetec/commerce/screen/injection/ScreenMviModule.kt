package com.evtetec.commerce.screen.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.commerce.screen.router.ScreenRouter
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.screen.view.ScreenView
import com.evtetec.commerce.screen.viewmodel.ScreenSideEffect
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.commerce.variant.ModuleVariantResolver
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.IntentEvent
import com.evtetec.mvi.relay.ResetEvent
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Observable

/**
 * Module class whose responsibility is to provide the initial action, the default view state and the routing of the screen.
 */
@Module
internal class ScreenMviModule : AndroidMviModule<ScreenAction, ScreenViewState, ScreenView, ScreenViewModel>(),
    SingleIntentSource<ScreenAction>{

    /**
     * Provides the initial action for the module.
     *
     * @param initialScreen the [Screen] object used to display the default [ScreenComponent].
     *
     * @return a [ScreenAction.Initialize] wrapping the [initialScreen] object.
     */
    @Provides
    @IntoSet
    fun provideInitialAction(initialScreen: Screen): ScreenAction {
        // Joins the set of initial actions so the view model starts from the fragment's screen.
        return ScreenAction.Initialize(initialScreen)
    }

    /**
     * Provides the default view state for the module.
     *
     * @return a [ScreenViewState] object with two empty strings and an empty list.
     */
    @Provides
    fun provideDefaultViewState(): ScreenViewState {
        // State before Initialize is processed. Arguments are positional in the ScreenViewState
        // constructor.
        return ScreenViewState("", listOf(), "")
    }

    /**
     * Extract the screen argument from the specified bundle.
     *
     * @param arguments The bundle contains screen argument.
     * @return the argument containing a serialized [Screen] object.
     */
    @Provides
    fun getScreenArgument(arguments: Bundle): Screen {
        // API 33+ uses the typed lookup. A missing or null screen throws at graph creation instead
        // of failing later.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ARGUMENT_SCREEN", Screen::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Screen>("ARGUMENT_SCREEN")
        } ?: throw IllegalArgumentException("Missing required argument: ARGUMENT_SCREEN")
    }

    /**
     * Provides the screen style for the module.
     *
     * @param initialScreen the [Screen] object used to display the intial [ScreenComponent].
     * @return the style of the Screen (FULL_SCREEN or BOTTOM_SHEET)
     */
    @Provides
    fun getScreenStyle(initialScreen: Screen): ScreenStyle {
        // The style comes only from the fragment arguments. Screens from later intents never
        // change it.
        return initialScreen.style
    }

    /**
     * Provides an [Observable] that emits a [ScreenAction] each time a new intent carrying a screen is received.
     *
     * @param relay an [EventRelay] instance whose relay of [IntentEvent]s is subscribed to.
     * @return an [Observable] that emits a stream of [ScreenAction] objects.
     */
    @Provides
    fun provideOnNewIntentObservable(
        relay: EventRelay
    ): Observable<ScreenAction> {
        // flatMap lets each intent yield zero or one action.
        return relay
            .observeType(IntentEvent::class.java)
            .flatMap { event ->
                val screen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    event.intent.getParcelableExtra("ARGUMENT_SCREEN", Screen::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    event.intent.getParcelableExtra<Screen>("ARGUMENT_SCREEN")
                }
                // Intents without a screen extra are dropped silently.
                screen?.let {
                    Observable.just(ScreenAction.Update(it))
                } ?: Observable.empty()
            }
    }

    /**
     * Every ResetEvent becomes ScreenAction.Empty.
     */
    @Provides
    fun provideDismissRelayObservable(relay: EventRelay): Observable<ScreenAction> {
        return relay.observeType(ResetEvent::class.java)
            .map { ScreenAction.Empty }
    }

    /**
     * Provides a [MviSideEffectConsumer] to be used by [ScreenMviModule].
     *
     * @param router Instance of [ScreenRouter]
     * @return  a [MviSideEffectConsumer]
     */
    @Provides
    fun provideRouter(router: ScreenRouter): MviSideEffectConsumer = router

    /**
     * Combines every multibound source observable into one resolver.
     */
    @Provides
    fun provideVariantResolver(sourceSets: Set<@JvmSuppressWildcards Observable<Map<String, Any>>>): ModuleVariantResolver {
        return ModuleVariantResolver(sourceSets)
    }
}

/*
 * Supplies the error screen's MVI pieces: the first intent, the side-effect consumer, a view state
 * built from fragment arguments, and two relay streams turned into intents. The argument providers
 * read keys from the companion object out of the fragment Bundle. Apart from the Play Services
 * result, they throw when a value is absent, so the fragment must be created with all of them.
 * ErrorDependencies supplies everything the router needs, while the lifecycle and configuration
 * relays yield retry and configuration-change intents.
 */
package com.evtetec.brand.errorview.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.brand.errorview.ErrorDependencies
import com.evtetec.brand.errorview.ErrorFragmentConfiguration
import com.evtetec.brand.errorview.ErrorName
import com.evtetec.brand.errorview.router.ErrorViewRouter
import com.evtetec.brand.errorview.view.ErrorView
import com.evtetec.brand.errorview.view.ErrorViewIntent
import com.evtetec.brand.errorview.viewmodel.ErrorViewModel
import com.evtetec.brand.errorview.viewmodel.ErrorViewState
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.LifecycleEvent
import com.evtetec.mvi.relay.LifecycleEventRelay
import io.reactivex.Maybe
import io.reactivex.Observable

class ErrorViewMviModule :
    AndroidMviModule<ErrorViewIntent, ErrorViewState, ErrorView, ErrorViewModel>(),
    SingleIntentSource<ErrorViewIntent> {
    /**
     * Returns the same Initial object on every call, since Initial is a singleton object.
     */
    fun provideInitialIntent(): ErrorViewIntent {
        return ErrorViewIntent.Initial
    }

    /**
     * Copies the activity, connectivity service, navigator and courier out of ErrorDependencies
     * into a new ErrorViewRouter, which then handles the side effects passed to its consume
     * method.
     */
    fun provideMviSideEffectConsumer(dependencies: ErrorDependencies): MviSideEffectConsumer {
        val activity = dependencies.activity
        val connectivityService = dependencies.connectivityService
        val errorRouterHandler = dependencies.errorRouterHandler
        val courier = dependencies.courier
        return ErrorViewRouter(activity, connectivityService, errorRouterHandler, courier)
    }

    fun provideErrorName(arguments: Bundle): ErrorName {
        // Android 13 (TIRAMISU) and later use the class-typed getParcelable overload; older
        // versions fall back to the untyped generic overload.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARGUMENT_ERROR_TYPE, ErrorName::class.java)
        } else {
            arguments.getParcelable<ErrorName>(ARGUMENT_ERROR_TYPE)
        }
        // A missing error type throws IllegalArgumentException with a message naming the key.
        return requireNotNull(parcelable) { "Missing required argument $ARGUMENT_ERROR_TYPE" }
    }

    /**
     * Like the error code below, a missing description throws IllegalArgumentException rather than
     * defaulting to some other text.
     */
    fun provideErrorDescription(arguments: Bundle): String =
        requireNotNull(arguments.getString(ARGUMENT_ERROR_DESCRIPTION)) {
            "Missing required argument $ARGUMENT_ERROR_DESCRIPTION"
        }

    fun provideErrorCode(arguments: Bundle): String =
        requireNotNull(arguments.getString(ARGUMENT_ERROR_CODE)) {
            "Missing required argument $ARGUMENT_ERROR_CODE"
        }

    fun provideErrorConfiguration(arguments: Bundle): ErrorFragmentConfiguration {
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARGUMENT_ERROR_CONFIGURATION, ErrorFragmentConfiguration::class.java)
        } else {
            arguments.getParcelable<ErrorFragmentConfiguration>(ARGUMENT_ERROR_CONFIGURATION)
        }
        // With no message given, requireNotNull throws IllegalArgumentException reading "Required
        // value was null.", so the error does not name the missing configuration key.
        return requireNotNull(parcelable)
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so this never yields null even though
     * provideViewState accepts Int?; ErrorView only uses the value for the PLAY_SERVICES error.
     */
    fun providePlayServicesResult(arguments: Bundle): Int =
        arguments.getInt(ARGUMENT_ERROR_RESULT)

    /**
     * The error name is passed in as initializationError, the field ErrorView checks when deciding
     * whether to resolve a Play Services result.
     */
    fun provideViewState(
        errorDescription: String,
        initializationError: ErrorName,
        errorCode: String,
        playServicesResult: Int?
    ): ErrorViewState = ErrorViewState(errorDescription, initializationError, errorCode, playServicesResult)

    // Emits a single retry intent on the first resume event.
    fun provideLifecycleObservable(relay: LifecycleEventRelay): Observable<ErrorViewIntent> {
        // observeType narrows relay events to LifecycleEvent, and take(1) completes the stream
        // after the first Resume, so later resumes produce no further intents.
        return relay
            .observeType(LifecycleEvent::class.java)
            .filter { it == LifecycleEvent.Resume }
            .take(1)
            .flatMapMaybe {
                if (it === LifecycleEvent.Resume) {
                    Maybe.just(ErrorViewIntent.RetryClicked)
                } else {
                    Maybe.empty()
                }
            }
    }

    /**
     * Every ConfigurationChangedAction on the relay becomes a ConfigurationChanged intent carrying
     * its Configuration, with no filtering or deduplication.
     */
    fun provideConfigurationChangedObservable(relay: EventRelay): Observable<ErrorViewIntent> {
        return relay
            .observeType(ConfigurationChangedAction::class.java)
            .map { screenRotatedAction ->
                ErrorViewIntent.ConfigurationChanged(screenRotatedAction.configuration)
            }
    }

    /**
     * These are the Bundle keys shared by all argument providers; whatever builds the fragment's
     * arguments has to use the same strings.
     */
    private companion object {
        const val ARGUMENT_ERROR_TYPE = "ARGUMENT_ERROR_TYPE"
        const val ARGUMENT_ERROR_CONFIGURATION = "ARGUMENT_ERROR_CONFIGURATION"
        const val ARGUMENT_ERROR_DESCRIPTION = "ARGUMENT_ERROR_DESCRIPTION"
        const val ARGUMENT_ERROR_CODE = "ARGUMENT_ERROR_CODE"
        const val ARGUMENT_ERROR_RESULT = "ARGUMENT_ERROR_RESULT"
    }
}

package com.evtetec.paywall.paywall.subscriptions.injection

import android.app.Activity
import android.os.Bundle
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.ReconnectIntentSource
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.paywall.paywall.nudge.REQUEST_CODE_NUDGE
import com.evtetec.paywall.paywall.nudge.RESULT_CODE_FAILED_LINK
import com.evtetec.paywall.paywall.nudge.RESULT_CODE_LINKED
import com.evtetec.paywall.paywall.nudge.RESULT_CODE_UNLINKED
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity
import com.evtetec.paywall.paywall.subscriptions.router.SubscriptionsSideEffectHandler
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState
import dagger.Provides
import io.reactivex.Observable

/**
 * Wire up your required dependencies here. These include:
 *  - provideDefaultIntent: The default intent for your view.
 *  - provideRouter: The top level router for your MVI view
 */
internal class SubscriptionsMviModule : AndroidMviModule<
    SubscriptionsIntent,
    SubscriptionsViewState,
    SubscriptionsView,
    SubscriptionsViewModel>(), ReconnectIntentSource<SubscriptionsIntent> {

    @Provides
    fun provideRouter(
        dependencies: SubscriptionsContainerDependencies,
        activity: SubscriptionsActivity
    ): MviSideEffectConsumer = SubscriptionsSideEffectHandler(
        activity,
        dependencies.baseUserEntitlementManager,
        dependencies.courier
    )

    @Provides
    fun provideDefaultIntent(): SubscriptionsIntent = SubscriptionsIntent.Initialize

    /**
     * Each ActivityResult maps to zero or one intent through flatMap, so Observable.empty() simply
     * drops that result from the stream.
     */
    @Provides
    fun provideActivityResultObservable(
        relay: EventRelay
    ): Observable<SubscriptionsIntent> = relay.observeType(
        ActivityResult::class.java
    ).flatMap {
        // Results are routed by request code. Any request code other than 138 or REQUEST_CODE_NUDGE produces no
        // intent, so unrelated activity results are ignored.
        return@flatMap when (it.requestCode) {
            138 -> {
                // An account hold dismissal takes precedence over the result code
                val params = it.data?.getStringExtra("commerceDismissTag")
                // The String? equals extension returns false for a null extra, so a missing tag
                // falls through to the result-code mapping.
                if (params.equals("accountHold")) {
                    Observable.just(SubscriptionsIntent.Refresh)
                } else {
                    // Result codes not listed here emit nothing for this request. Request REQUEST_CODE_NUDGE
                    // instead falls back to Default.
                    // The built intents have no purchase failed/cancelled (100/101): those emit nothing; Default is Initialize.
                    when (it.resultCode) {
                        Activity.RESULT_OK -> Observable.just(SubscriptionsIntent.PurchaseSucceeded)
                        100 -> Observable.empty()
                        101 -> Observable.empty()
                        102 -> Observable.just(SubscriptionsIntent.Initialize)
                        else -> Observable.empty()
                    }
                }
            }
            REQUEST_CODE_NUDGE -> {
                // Every result code here yields an intent. Anything besides RESULT_CODE_LINKED and RESULT_CODE_UNLINKED, including
                // RESULT_OK, maps to Default.
                when (it.resultCode) {
                    RESULT_CODE_LINKED -> Observable.just(SubscriptionsIntent.AccountLinked)
                    RESULT_CODE_UNLINKED -> Observable.just(SubscriptionsIntent.AccountUnlinked)
                    RESULT_CODE_FAILED_LINK -> Observable.just(SubscriptionsIntent.Initialize)
                    else -> Observable.just(SubscriptionsIntent.Initialize)
                }
            }
            else -> Observable.empty()
        }
    }

    @Provides
    fun provideViewModelFactory(
        dependencies: SubscriptionsContainerDependencies
    ) = dependencies.breadCrumber

    /**
     * Observes configuration change events and maps them
     * to the SubscriptionsIntent.ConfigurationChanged intent.
     */
    @Provides
    fun provideConfigurationChangedObservable(
        relay: EventRelay
    ): Observable<SubscriptionsIntent> = relay.observeType(
        ConfigurationChangedAction::class.java
    ).map {
        SubscriptionsIntent.ConfigurationChanged(it.configuration)
    }

    /**
     * Determine if dark mode feature is enabled based off the key
     * in the given bundle.
     */
    @Provides
    fun isDarkModeFeatureEnabled(
        bundle: Bundle
    ) = bundle.getBoolean(
        "darkModeFeatureEnabled",
        false
    )

    @Provides
    fun initialIntent(): SubscriptionsIntent = SubscriptionsIntent.Initialize

    @Provides
    fun provideCourier(dependencies: SubscriptionsContainerDependencies) =
        dependencies.courier
}

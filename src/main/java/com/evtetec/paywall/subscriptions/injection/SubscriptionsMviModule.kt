/*
 * Dagger module that wires the subscriptions screen's MVI pieces and pulls in the view and
 * view-model modules. It supplies the screen's starting intent and turns activity results into
 * intents. Those results arrive as ActivityResult events on the SystemEventRelay, are filtered by
 * request code, and the resulting stream is added to a multibound set of intent observables. It
 * also re-exposes a named router.
 */
package com.evtetec.paywall.subscriptions.injection

import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.Router
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.SystemEventRelay
import com.evtetec.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.paywall.subscriptions.view.SubscriptionsView
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewModel
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewState
import com.solrotix.billing.nudge.shouldAcceptRequestCode
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Observable
import javax.inject.Singleton

@Module(includes = [SubscriptionsViewModule::class, SubscriptionsViewModelModule::class])
class SubscriptionsMviModule : AndroidMviModule<SubscriptionsIntent, SubscriptionsViewState, SubscriptionsView, SubscriptionsViewModel>() {

    @Provides
    fun provideInitialIntent(): SubscriptionsIntent = SubscriptionsIntent.Initialize

    /**
     * Results rejected by shouldAcceptRequestCode produce no intent at all, while any accepted
     * result with an unlisted result code still yields Reinitialize.
     */
    @Provides
    @IntoSet
    fun provideActivityResultObservable(relay: SystemEventRelay): Observable<SubscriptionsIntent> =
        relay.events(ActivityResult::class.java)
            .filter { shouldAcceptRequestCode(it.requestCode) }
            .map {
                // 100: account linked, 101: account unlinked, anything else reloads the screen
                when (it.resultCode) {
                    100 -> SubscriptionsIntent.AccountLinked
                    101 -> SubscriptionsIntent.AccountUnlinked
                    else -> SubscriptionsIntent.Reinitialize
                }
            }

    /**
     * Rebinds the router qualified by the subscriptions name as the plain MviRouter, so anything
     * injecting an unqualified MviRouter gets that one, cached once per component.
     */
    @Provides
    @Singleton
    fun provideRouter(@Router(name = "ROUTER_NAME_SUBSCRIPTIONS") router: MviRouter): MviRouter = router
}

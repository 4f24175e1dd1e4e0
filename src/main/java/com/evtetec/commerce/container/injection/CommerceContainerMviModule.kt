/*
 * Builds the parts of a commerce container screen's MVI cycle. Event relays and lifecycle relays
 * are turned into ViewState intents, and the module also supplies the collaborators behind them:
 * the decision engine, the decision event mapper, the router and the billing client. The
 * container, the commerce arguments and the decision context are read from the screen's Bundle by
 * fixed keys. They use the class-checked getParcelable on API 33 and up, and the deprecated
 * untyped call below it. The parsed container feeds both the initial intent and the decision
 * engine's decisions, while the arguments decide the mapper's eligibility check through
 * withBrandConfiguration.
 */
package com.evtetec.commerce.container.injection

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import com.android.billingclient.api.BillingClient
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.commerce.container.DecisionEventMapper
import com.evtetec.commerce.container.EntitlementChecker
import com.evtetec.commerce.container.REQUEST_CODE_COMMERCE
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.container.router.CommerceContainerRouter
import com.evtetec.commerce.container.view.CommerceContainerView
import com.evtetec.commerce.container.view.ViewState
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.courier.BaseCourier
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenProvider
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.createMviCycleConnectIntentSource
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.BackEvent
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.IntentEvent
import com.evtetec.mvi.relay.LifecycleEvent
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher
import io.reactivex.Observable

internal class CommerceContainerMviModule :
    AndroidMviModule<ViewState, CommerceContainerViewState, CommerceContainerView, CommerceContainerViewModel>() {

    fun provideInitializeObservable(
        viewModelStoreOwner: ViewModelStoreOwner,
        commerceContainer: CommerceContainer?,
        commerceArguments: CommerceArguments?
    ): Observable<ViewState> {
        // Initialize carries the container and arguments parsed from the Bundle. A reconnect to
        // the kept view model sends Idle, which reloads nothing and only clears pending products.
        return createMviCycleConnectIntentSource(
            viewModelStoreOwner,
            ViewState.Initialize(commerceContainer, commerceArguments),
            ViewState.Idle()
        )
    }

    /**
     * Each back event maps to Dismiss, whatever the event holds, so the view model gets no detail
     * about how back was triggered.
     */
    fun provideBackPressedObservable(relay: EventRelay): Observable<ViewState> {
        return relay
            .observeType(BackEvent::class.java)
            .map {
                ViewState.Dismiss
            }
    }

    /**
     * On each Resume, switchMap subscribes to observeStatus again and drops the previous
     * subscription, so only the latest resume's status stream is live. Only true values get past
     * the filter. For example, after one Resume, the statuses true, false, true emit Reset twice
     * and nothing for false.
     */
    fun provideAccountHoldRefresh(
        relay: LifecycleEventRelay,
        accountHoldRepository: EntitlementStatusSource
    ): Observable<ViewState> = relay.observeType(LifecycleEvent::class.java).filter { it == LifecycleEvent.Resume }.switchMap {
        accountHoldRepository.observeStatus()
    }.filter { accountOnHold ->
        accountOnHold
    }
        .map {
            ViewState.Reset
        }

    /**
     * Each Resume maps to Close, with no check of account state. A resume while the account is on
     * hold can therefore yield both this Close and a Reset from provideAccountHoldRefresh.
     */
    fun provideEnablePaywall(relay: LifecycleEventRelay): Observable<ViewState> =
        relay.observeType(LifecycleEvent::class.java)
            .filter {
                it == LifecycleEvent.Resume
            }
            .map {
                ViewState.Close
            }

    /**
     * Wires the mapper from injected collaborators. The only inputs reshaped here are the activity
     * result stream and the configuration. userEligibility may be null and is passed through
     * unchanged.
     */
    fun provideCommerceDecisionMapper(
        oneIdRepository: IdentityService<*>,
        decisionEngine: DecisionEngine,
        dtciEntitlementRepository: EntitlementRepository<*>,
        systemEventRelay: EventRelay,
        accountHoldRepository: EntitlementStatusSource,
        decisionEngineEntitlementUpdateAction: EntitlementChecker,
        configuration: CommerceContainerConfiguration,
        userEligibility: Observable<Boolean>?,
        introductoryOffer: Observable<Boolean>,
        commerceArguments: CommerceArguments?,
        billingClient: BillingClient,
        tokenRepository: TokenProvider,
    ): CommerceContainerContract {
        return DecisionEventMapper(
            engine = decisionEngine,
            identityProvider = oneIdRepository,
            entitlementRepository = dtciEntitlementRepository,
            // Only activity results carrying the commerce request code.
            activityResults = systemEventRelay.observeType(ActivityResult::class.java)
                .filter { it.requestCode == REQUEST_CODE_COMMERCE },
            accountHoldRepository = accountHoldRepository,
            decisionEngineEntitlementUpdateAction = decisionEngineEntitlementUpdateAction,
            configuration = configuration.withBrandConfiguration(commerceArguments),
            userEligibility = userEligibility,
            billingClient = billingClient,
            tokenRepository = tokenRepository,
            introductoryOffer = introductoryOffer
        )
    }

    /**
     * Returns null when the Bundle has no parcelable under ARGUMENT_CONTAINER. That null flows on
     * to Initialize and to the decision engine.
     */
    fun provideContainerArgument(arguments: Bundle): CommerceContainer? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ARGUMENT_CONTAINER", CommerceContainer::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("ARGUMENT_CONTAINER")
        }
    }

    /**
     * The key here is ARGUMENTS_COMMERCE, not ARGUMENT_ prefixed like the others, so the writer of
     * the Bundle must use this exact spelling. The result is null when the key is absent.
     */
    fun provideCommerceArguments(arguments: Bundle): CommerceArguments? {
        val commerceArguments: CommerceArguments?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            commerceArguments = arguments.getParcelable("ARGUMENTS_COMMERCE", CommerceArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            commerceArguments = arguments.getParcelable("ARGUMENTS_COMMERCE")
        }
        return commerceArguments
    }

    fun provideDialogHelper(fragmentManager: FragmentManager): MultipleChoiceDialogLauncher {
        return MultipleChoiceDialogLauncher(fragmentManager)
    }

    /**
     * New intents reuse the ARGUMENT_CONTAINER key, read from the intent extras instead of the
     * Bundle.
     */
    fun provideOnNewIntentObservable(relay: EventRelay): Observable<ViewState> {
        return relay
            .observeType(IntentEvent::class.java)
            .flatMap { event ->
                val commerceContainer: CommerceContainer?

                val intent = event.intent

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    commerceContainer = intent.getParcelableExtra("ARGUMENT_CONTAINER", CommerceContainer::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    commerceContainer = intent.getParcelableExtra("ARGUMENT_CONTAINER")
                }

                // flatMap with just or empty lets intents without a container emit nothing,
                // instead of pushing a null NewContainer into the cycle.
                if (commerceContainer != null) {
                    Observable.just(
                        ViewState.NewContainer(commerceContainer)
                    )
                } else {
                    Observable.empty()
                }
            }
    }

    fun provideDecisionEngine(
        commerceContainer: CommerceContainer?,
        localDecisionContext: LocalDecisionContext
    ): DecisionEngine {
        
        // A null container passes null decisions to the engine. What the engine does with null is
        // decided inside DecisionEngine.
        return DecisionEngine(commerceContainer?.decisions, localDecisionContext)
    }

    fun provideCommerceRouter(
        activityHelper: ActivityHelper,
        childViewModelProvider: TagMappedFragmentProvider<String>,
        commerceContainerView: CommerceContainerView,
        dialogHelper: DialogHelper,
        oneIdRepository: IdentityService<*>,
        activity: AppCompatActivity,
        stringHelper: StringResources,
        commerceNavigator: CommerceNavigator,
        courier: BaseCourier,
    ): CommerceContainerRouter {
        // The router receives the view's purchaseProvider, not the view itself, so the view must
        // exist before the router is built.
        return CommerceContainerRouter(
            activityHelper,
            childViewModelProvider,
            oneIdRepository,
            commerceContainerView.purchaseProvider,
            dialogHelper,
            activity,
            stringHelper,
            commerceNavigator,
            courier,
        )
    }

    fun provideDecisionContext(arguments: Bundle): LocalDecisionContext {
        val decisionContext: LocalDecisionContext? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ARGUMENT_DECISION_CONTEXT", LocalDecisionContext::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("ARGUMENT_DECISION_CONTEXT")
        }
        // A missing ARGUMENT_DECISION_CONTEXT falls back to a new, empty LocalDecisionContext, so
        // callers never get null.
        return decisionContext ?: LocalDecisionContext()
    }

    fun provideBillingClient(appContext: android.app.Application): BillingClient {
        
        // The listener ignores both the billing result and the purchase list, so purchase updates
        // sent to this client's listener reach nothing here.
        return BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener { _, _ -> /* no-op purchase listener */ }
            .build()
    }

    /**
     * Hands back the same router instance as the cycle's side-effect consumer, so the router both
     * is built and acts on side effects.
     */
    fun provideRouterBinding(commerceRouter: CommerceContainerRouter): MviSideEffectConsumer {
        return commerceRouter
    }

    /**
     * checkForEligibility becomes true only for BrandedOnboarding arguments whose brand is
     * TMOBILE. Null arguments, other paywall types and other brands all set it to false, which
     * overrides whatever value the configuration held before.
     */
    private fun CommerceContainerConfiguration.withBrandConfiguration(commerceArguments: CommerceArguments?): CommerceContainerConfiguration {
        // The safe cast yields null for any non-branded type, and the null-safe brand access then
        // compares null with TMOBILE, giving false.
        val onboardingArguments = commerceArguments?.type as? CommerceArguments.PaywallType.BrandedOnboarding
        return copy(
            checkForEligibility = onboardingArguments?.brand == PaywallContentAction.Brand.TMOBILE
        )
    }

    /**
     * Only an empty context is replaced, with one seeded with ten entries: empty sets for packages
     * and visited screens, empty strings for purchase and restore, and false for every flag. A
     * non-empty context is returned as is and is not merged. For example, a context holding only
     * $hasIdentity = true comes back without $purchase.
     */
    fun withDefaultDecisionEntries(localDecisionContext: LocalDecisionContext): LocalDecisionContext {
        return if (localDecisionContext.isEmpty()) {
            LocalDecisionContext(
                mutableMapOf(
                    "\$entitledPackages" to mutableSetOf<String>(),
                    "\$connectedAccount" to false,
                    "\$restoreSuccess" to false,
                    "\$hasIdentity" to false,
                    "\$screensVisited" to mutableSetOf<String>(),
                    "\$accountCreated" to false,
                    "\$purchase" to "",
                    "\$restore" to "",
                    "\$restoreWithoutAccount" to false,
                    "\$accountOnHold" to false
                )
            )
        } else {
            // Returned unchanged, so any missing default keys stay missing.
            localDecisionContext
        }
    }
}

/*
 * Keeps a DecisionEngine's named values in step with identity, entitlement, account-hold,
 * introductory-offer and billing signals, and exposes the engine's actions as navigation targets.
 * The constructor opens every subscription and collects it in one CompositeDisposable, which
 * cleanup disposes. When eligibility checking is configured, construction also connects to the
 * billing client, stores whether any purchases exist as $hasExpiredEntitlements, and then ends the
 * connection. A login can later overwrite that same value from the user eligibility stream.
 */
package com.evtetec.commerce.container

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.token.TokenProvider
import com.evtetec.log.LogRouter
import com.evtetec.mvi.relay.ActivityResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

class DecisionEventMapper(
        engine: DecisionEngine,
        identityProvider: IdentityService<*>,
        entitlementRepository: EntitlementRepository<*>,
        activityResults: Observable<ActivityResult>,
        accountHoldRepository: EntitlementStatusSource,
        decisionEngineEntitlementUpdateAction: EntitlementChecker,
        private val configuration: CommerceContainerConfiguration,
        private val userEligibility: Observable<Boolean>?,
        private val billingClient: BillingClient,
        private val tokenRepository: TokenProvider,
        introductoryOffer: Observable<Boolean>
) : CommerceContainerContract {

    private val decisionEngine: DecisionEngine = engine

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Engine value names start with '$', which is escaped so Kotlin does not read them as
        // string templates.
        identityProvider.observeState()
                .subscribe {
                    when (it.event) {
                        // These events resync $hasIdentity from the profile's loggedIn flag, so it
                        // can become either true or false.
                        IdentityEvent.INITIALIZED, IdentityEvent.ACCOUNT_UPDATED, IdentityEvent.ACCOUNT_DELETED,
                        IdentityEvent.REFRESH_SUCCESS, IdentityEvent.REFRESH_NEEDED -> {
                            decisionEngine.updateValues(mapOf("\$hasIdentity" to it.profile.loggedIn))
                        }
                        IdentityEvent.ACCOUNT_CREATED -> {
                            decisionEngine.updateValues(mapOf("\$accountCreated" to true, "\$hasIdentity" to true))
                        }
                        IdentityEvent.LOGIN -> {
                            decisionEngine.updateValue("\$hasIdentity", true)
                            // loggedInEligibilityCheck blocks this subscriber until the token
                            // stream and userEligibility each produce a value.
                            loggedInEligibilityCheck()
                        }
                        IdentityEvent.LOGOUT -> {
                            // Logout resets both identity values to false before calling emitEmpty
                            // on the engine.
                            decisionEngine.updateValues(mapOf("\$accountCreated" to false, "\$hasIdentity" to false))
                            decisionEngine.emitEmpty()
                        }
                        else -> {
                        }
                    }
                }.addTo(disposables)

        identityProvider.observeFailures()
                .subscribe {
                    // Only a user-cancelled login is recorded; other failure reasons leave the
                    // engine unchanged.
                    if (it.reason == FailureReason.USER_CANCELLED) {
                        decisionEngine.updateValue("\$userCancelLogin", true)
                    }
                }.addTo(disposables)

        // An entitlement value reaches the checker only when it differs from the previous one.
        entitlementRepository.observeEntitlements()
                .distinctUntilChanged()
                .subscribe {
                    decisionEngineEntitlementUpdateAction.hasEntitlement(it, decisionEngine)
                }.addTo(disposables)

        activityResults
                .subscribe {
                    // Any activity result re-enables the engine, whatever its content.
                    decisionEngine.enable()
                }.addTo(disposables)

        accountHoldRepository.observeStatus()
                .subscribe(
                        {
                            decisionEngine.updateValue("\$accountOnHold", it)
                        }) { LogRouter.firstChannel.logThrowable(it) }
                .addTo(disposables)

        // startWith(false) sets $introOffer to false right away, before the source emits anything.
        introductoryOffer.startWith(false).subscribe({
            decisionEngine.updateValues(mapOf("\$introOffer" to it))
        }) { LogRouter.firstChannel.logThrowable(it) }
                .addTo(disposables)

        startBillingConnection()
    }

    private fun startBillingConnection() {
        // Without eligibility checking, this class never sets $hasExpiredEntitlements.
        if (configuration.checkForEligibility) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // Only an OK setup queries purchases; any other response code leaves the value
                    // unset on this path.
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkPreviousPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Runs both queries and stores true if either product type has at least one purchase; for
     * example, no in-app purchases and one subscription give true.
     */
    private fun checkPreviousPurchases() {
        val inApp = hasPurchases(BillingClient.ProductType.INAPP)
        val subs = hasPurchases(BillingClient.ProductType.SUBS)

        // Record whether any purchases exist, then close the billing connection
        Single.zip(inApp, subs, BiFunction<Boolean, Boolean, Boolean> { inAppPurchases, subscriptions ->
            decisionEngine.updateValues(mapOf("\$hasExpiredEntitlements" to (inAppPurchases || subscriptions)))
        }).ignoreElement()
                .andThen(Completable.fromAction { billingClient.endConnection() })
                .onErrorComplete()
                .subscribe()
                .addTo(disposables)
    }

    private fun hasPurchases(type: String): Single<Boolean> {
        // Turns the callback-based query into a Single that emits true for a non-null, non-empty
        // purchase list; the disposal check skips emitting after unsubscription, and a thrown
        // exception becomes an error.
        return Single.create { emitter ->
            try {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(type)
                        .build()) { _, purchases ->
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(!purchases.isNullOrEmpty())
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Waits for the first token, then for the first eligibility value, and stores its inverse, so
     * an eligible user gets $hasExpiredEntitlements false.
     */
    private fun loggedInEligibilityCheck() {
        if (configuration.checkForEligibility && userEligibility != null) {
            val eligible = tokenRepository.observeToken()
                    .distinctUntilChanged()
                    .take(1)
                    .flatMap { userEligibility }
                    .blockingFirst()

            decisionEngine.updateValues(mapOf("\$hasExpiredEntitlements" to !eligible))
        }
    }

    /**
     * Navigation targets come straight from the engine's action stream; this class only feeds the
     * engine.
     */
    override fun observeState(): Observable<NavigationTarget> = decisionEngine.observeActions()

    /**
     * Stops every subscription opened in the constructor, including any pending purchase check.
     */
    override fun cleanup() {
        disposables.dispose()
    }
}

/*
 * Turns view intents into streams of container actions for a commerce container and keeps
 * per-container state between calls. Initialize, RetryArguments and NewContainer lead to
 * initializeContainer. It stores the container, starts a purchase summary, emits an Initialize
 * action and then feeds eventMapper's navigation targets through handleScreenEvent. Restores use
 * pendingSkus across calls: handleRestore fills it, and the restored-purchase, activation and
 * error handlers match against it or clear it. Whether the current container has an embedded
 * screen decides how routing, dismissal and the Close intent behave. Decision values change along
 * the way, and telemetry goes to courier.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceArguments.PaywallType
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.telemetry.NoOpTelemetry
import com.evtetec.commerce.container.view.ViewState
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.courier.BaseCourier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.extension.rx.just
import com.evtetec.identity.token.TokenProvider
import com.evtetec.log.LogRouter
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.purchase.CommerceSummaryBuilder
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseErrorEvent
import com.evtetec.purchase.PurchaseInitFailedEvent
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.purchase.PurchaseRestoreErrorEvent
import com.evtetec.telx.event.WrappedProblemEvent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Only the first value of introductoryOffer is ever read, through take(1), in availableProducts
 * and route; if it never emits, those intents produce no action.
 */
class CommerceContainerResultFactory(
    private val decisionEngine: DecisionEngine,
    private val entitlementRepository: EntitlementRepository<*>,
    private val eventMapper: CommerceContainerContract,
    private val paywallRepository: PaywallContentHandler,
    private val tokenRepository: TokenProvider,
    private val courier: BaseCourier,
    private val commerceContextBuilder: CommerceTelxContextBuilder,
    private val introductoryOffer: Observable<Boolean>
) : MviIntentProcessor<ViewState, CommerceContainerAction> {
    /**
     * Stays null until initializeContainer runs; every read compares with true, so null counts as
     * not embedded and as no entitlement refresh on dismissal.
     */
    private var currentContainer: CommerceContainer? = null
    /**
     * Created anew for each container and built and submitted when a dismissal succeeds; while
     * null, all the setter calls on it are skipped.
     */
    private var purchaseSession: CommerceSummaryBuilder? = null
    /**
     * Filled by handleRestore; read by collectPurchaseSkus and handleCommerceError; cleared on a
     * commerce error, on activation and when a restore matches nothing.
     */
    private val pendingSkus = mutableSetOf<String>()
    /**
     * Accumulates every purchase passed to activatedPurchasesAndRestores and is not cleared when a
     * new container is initialized.
     */
    private val activatedPurchases = mutableSetOf<PurchaseRecord>()
    /**
     * Holds the current container's event subscription and the activation token observer;
     * initializeContainer clears it, which disposes both.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept separately so a new activation can drop the previous token observer before subscribing
     * again.
     */
    private var activationTokenDisposable: Disposable? = null

    /**
     * Most branches return a short stream that completes at once, while container initialization
     * returns a long-lived stream that follows eventMapper.
     */
    override fun process(intent: ViewState): Observable<CommerceContainerAction> = when (intent) {
        is ViewState.Initialize -> handleShowIntent(intent)
        ViewState.Dismiss -> suppressWhenEmbedded(dismiss())
        ViewState.Back -> handleBackPressed()
        is ViewState.Route -> when (currentContainer?.hasEmbeddedScreen() == true) {
            true -> navigateBackToScreen(intent.screenId)
            false -> route(intent.screenId)
        }
        is ViewState.PurchaseSuccess -> handlePurchased(intent.purchases)
        is ViewState.AvailableProducts -> availableProducts(intent.availableProducts)
        is ViewState.RestoredPurchases -> handleRestoredPurchases(intent.purchases)
        is ViewState.ContextUpdate -> applyDecisionUpdates(intent.updates)
        is ViewState.Loading -> Observable.empty()
        is ViewState.Error -> handleCommerceError(intent)
        is ViewState.ActivationError -> handleActivationError(intent)
        is ViewState.ActivatedPurchases -> activatedPurchasesAndRestores(intent.purchases)
        is ViewState.Reset -> fetchAccessToken().flatMapObservable { Observable.empty<CommerceContainerAction>() }
        is ViewState.RetryArguments -> initializeArguments(intent.arguments)
        is ViewState.Close -> handleRefreshContainer()
        is ViewState.Empty -> Observable.just(CommerceContainerAction.Cancel)
        is ViewState.NewContainer -> initializeContainer(intent.commerceContainer)
        is ViewState.RedeemCodeForProduct -> just(
            CommerceContainerAction.RedeemCodeForProduct(intent.product)
        )
        is ViewState.Idle -> just(CommerceContainerAction.Close)
    }

    /**
     * When the container has an embedded screen, the given result is dropped, so an exit does not
     * close the host.
     */
    private fun suppressWhenEmbedded(result: Observable<CommerceContainerAction>): Observable<CommerceContainerAction> =
        if (currentContainer?.hasEmbeddedScreen() == true) {
            Observable.empty()
        } else {
            result
        }

    private fun handleShowIntent(
        intent: ViewState.Initialize
    ): Observable<CommerceContainerAction> {
        // Sent on every Initialize, before the path is chosen.
        courier.submit(NoOpTelemetry)
        // Arguments take priority over a ready container; when both are null, the intent is
        // treated as a dismissal.
        return when {
            intent.arguments != null -> initializeArguments(intent.arguments)
            intent.commerceContainer != null -> initializeContainer(
                intent.commerceContainer
            )
            else -> suppressWhenEmbedded(dismiss())
        }
    }

    private fun handleActivationError(action: ViewState.ActivationError): Observable<CommerceContainerAction> {
        // Without a throwable, one is made from the message so the problem event always has a
        // cause.
        val throwable = action.throwable ?: Throwable(action.message)
        courier.submit(WrappedProblemEvent("Activation Error: ${action.message}", throwable))
        courier.submit(PurchaseErrorEvent("Activation Error: ${action.message}"))

        // After an activation error is reported, the flow continues with Start.
        return Observable.just(CommerceContainerAction.Start)
    }

    private fun availableProducts(products: Set<Product2>): Observable<CommerceContainerAction> {
        // Records product ids in the session summary; for example, products p1 and p2 become the
        // set {p1, p2}.
        purchaseSession?.setProducts(products.map { it.productId }.toSet())

        return introductoryOffer
                .take(1)
                .map<CommerceContainerAction> { CommerceContainerAction.AvailableProducts(products, it) }
    }

    private fun applyDecisionUpdates(updates: Map<String, Any>): Observable<CommerceContainerAction> {
        // Values are pushed into the decision engine and no action follows.
        decisionEngine.updateValues(updates)
        return Observable.empty()
    }

    /**
     * If the container asks for it, a token refresh runs first, with up to two attempts because of
     * retry(1). Its value is discarded and any failure is swallowed, so the entitlement check and
     * Dismiss still happen.
     */
    private fun dismiss(tag: String? = null): Observable<CommerceContainerAction> =
            (if (currentContainer?.refreshEntitlementsOnDismissal == true) fetchAccessToken().retry(1).ignoreElement().onErrorComplete() else Completable.complete())
                    .andThen(entitlementRepository.isEntitled())
                    .map<CommerceContainerAction> {
                        // An empty tag counts as none; for example, a tag of "" yields
                        // Dismiss(entitled) without a tag.
                        if (!tag.isNullOrEmpty()) CommerceContainerAction.Dismiss(it, tag) else CommerceContainerAction.Dismiss(it)
                    }
                    .doOnSuccess {
                        // The summary is sent only after the entitlement check succeeds; an error
                        // skips it.
                        purchaseSession?.let {
                            courier.submit(it.build())
                        }
                    }
                    .toObservable()

    /**
     * A pending restore turns the error into a restore failure: pending SKUs are dropped and Skip
     * is emitted. Otherwise it is a purchase error and nothing is emitted.
     */
    private fun handleCommerceError(action: ViewState.Error): Observable<CommerceContainerAction> {
        val throwable = action.throwable ?: Throwable(action.message)
        courier.submit(WrappedProblemEvent("Commerce Error: ${action.message}", throwable))

        return if (pendingSkus.isNotEmpty()) {
            courier.submit(PurchaseRestoreErrorEvent(action.message))

            pendingSkus.clear()
            Observable.just(CommerceContainerAction.Skip)
        } else {
            courier.submit(PurchaseErrorEvent(action.message))

            Observable.empty()
        }
    }

    private fun openExternalUrl(url: String): Observable<CommerceContainerAction> {
        // The earlier decision context is restored before the external URL action is emitted.
        decisionEngine.restorePreviousContext()
        return Observable.just(CommerceContainerAction.ExternalUrl(url))
    }

    /**
     * onErrorReturn sits after flatMapObservable, so an error from the fetch or from the
     * container's later event stream is reported and turned into LoadError, which ends the stream.
     */
    private fun fetchPaywall(
        repositoryArguments: PaywallRepositoryArguments,
        arguments: CommerceArguments,
        fetcher: (PaywallRepositoryArguments) -> Single<CommerceContainer?>
    ): Observable<CommerceContainerAction> =
            fetcher(repositoryArguments)
                    .flatMapObservable { initializeContainer(it) }
                    .doOnError { courier.submit(WrappedProblemEvent(it)) }
                    .onErrorReturn { CommerceContainerAction.LoadError(arguments) }

    private fun initializeArguments(arguments: CommerceArguments): Observable<CommerceContainerAction> {
        // Each paywall type maps to its own content action; the two onboarding types call the
        // one-argument checkPaywall and do not pass repositoryArguments.
        val result = when (val paywall = arguments.type) {
            PaywallType.GuestPaywall -> onboarding(arguments, PaywallContentAction.Close)
            is PaywallType.BrandedOnboarding -> onboarding(
                    arguments,
                    PaywallContentAction.BrandedOnboarding(
                            paywall.brand
                    )
            )
            PaywallType.StandardPaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Dismiss, it) }
            PaywallType.PromoPaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Continue, it) }
            PaywallType.UpsellPaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Reset, it) }
            PaywallType.FamilyPaywall -> fetchPaywall(
                arguments.repositoryArguments,
                arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Subscribe, it) }
            PaywallType.PremiumPaywall -> fetchPaywall(
                arguments.repositoryArguments,
                arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Register, it) }
            PaywallType.FreePaywall -> fetchPaywall(
                arguments.repositoryArguments,
                arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Skip, it) }
            PaywallType.TrialPaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Login, it) }
            PaywallType.SalePaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Refresh, it) }
            PaywallType.KidsPaywall -> fetchPaywall(
                    arguments.repositoryArguments,
                    arguments
            ) { paywallRepository.checkPaywall(PaywallContentAction.Restore, it) }
            PaywallType.GiftPaywall -> fetchPaywall(arguments.repositoryArguments, arguments) {
                paywallRepository.checkPaywall(PaywallContentAction.Retry, it)
            }
            PaywallType.BundlePaywall -> fetchPaywall(arguments.repositoryArguments, arguments) {
                paywallRepository.checkPaywall(PaywallContentAction.Upgrade, it)
            }
        }

        // This runs while the stream is being built, before anyone subscribes to the result.
        commerceContextBuilder.setId(arguments.repositoryArguments.id)

        return result
    }

    private fun initializeContainer(container: CommerceContainer): Observable<CommerceContainerAction> {
        // Each container starts a fresh summary, taking its start location from the container's
        // analytics if present.
        purchaseSession = CommerceSummaryBuilder().setPreviousPage(container.analytics?.startLocation)
        // Clearing disposes the previous container's event subscription and the token observer, so
        // the old event stream stops before the new one starts.
        disposables.clear()
        currentContainer = container

        // Falls back to the first screen if no screen matches the default id; an empty screen list
        // makes first() throw inside this call.
        val screen = container.screens.find { it.id == container.defaultScreenId } ?: container.screens.first()
        // A screen with no table-of-contents entry starts at page 0.
        val page = container.tableOfContents[screen.id]

        // concatWith delays subscribing to eventMapper until the Initialize action has been
        // emitted.
        val onScreenChange = Observable.just<CommerceContainerAction>(
            CommerceContainerAction.Initialize(
                container,
                screen,
                page ?: 0,
                eventMapper
            )
        ).concatWith(
                eventMapper.observeState().flatMap {
                    LogRouter.logger().log("CommerceContainerResultFactory: screen action received from eventMapper - $it")
                    handleScreenEvent(it)
                }
                        .mergeWith(Completable.fromAction {
                            decisionEngine.setDecisions(container.decisions)
                            decisionEngine.updateValue("\$screensVisited", screen.id)
                        }).doOnSubscribe { disposables += it }
        )

        // eventMapper is cleaned up whenever the subscriber disposes this stream.
        return onScreenChange.doOnDispose { eventMapper.cleanup() }
    }

    /**
     * For example, with pending {a} and a restored sku b, there is no match, so pending is cleared
     * and an empty RestoredPurchases is emitted. With a match, nothing is emitted and pendingSkus
     * stays for a later ActivatedPurchases intent.
     */
    private fun handleRestoredPurchases(purchases: Set<PurchaseRecord>): Observable<CommerceContainerAction> {
        val skus = collectPurchaseSkus(purchases)
        return if (skus.isEmpty()) {
            pendingSkus.clear()
            Observable.just(CommerceContainerAction.RestoredPurchases(emptySet()))
        } else {
            Observable.empty()
        }
    }

    /**
     * Handles a Login target: restores the decision context, marks a login attempt in the summary
     * and emits Restart.
     */
    private fun handleCloseRequest(): Observable<CommerceContainerAction> {
        decisionEngine.restorePreviousContext()
        purchaseSession?.setAttemptedOneIdLogin()
        return Observable.just(CommerceContainerAction.Restart)
    }

    /**
     * Same error handling as fetchPaywall, with an additional PurchaseInitFailedEvent for failures
     * while loading an onboarding paywall.
     */
    private fun onboarding(
            arguments: CommerceArguments,
            paywallContentAction: PaywallContentAction
    ): Observable<CommerceContainerAction> =
            paywallRepository.checkPaywall(paywallContentAction)
                    .flatMapObservable { initializeContainer(it) }
                    .doOnError {
                        courier.submit(WrappedProblemEvent(it))
                        courier.submit(PurchaseInitFailedEvent(it))
                    }
                    .onErrorReturn {
                        CommerceContainerAction.LoadError(
                                arguments
                        )
                    }

    /**
     * The SKU and the purchase attempt go into the summary before Purchase is emitted.
     */
    private fun purchaseSku(sku: String): Observable<CommerceContainerAction> {
        decisionEngine.restorePreviousContext()
        purchaseSession?.let {
            it.setSku(sku)
            it.setAttemptedPurchase()
        }
        return Observable.just(CommerceContainerAction.Purchase(sku))
    }

    /**
     * Sets three decision values, one call each, before reporting the purchases.
     */
    private fun handlePurchased(purchases: Set<PurchaseRecord>): Observable<CommerceContainerAction> {
        decisionEngine.updateValues(mapOf(
                "\$purchasedSubscription" to true
        ))

        decisionEngine.updateValues(mapOf("\$isFormerSubscriber" to false))
        decisionEngine.updateValues(mapOf("\$introOffer" to false))

        return Observable.just(
            CommerceContainerAction.PurchaseSuccess(
                purchases
            )
        )
    }

    private fun handleSimpleAction(): Observable<CommerceContainerAction> {
        decisionEngine.restorePreviousContext()
        return just(CommerceContainerAction.Restore)
    }

    /**
     * Both dismiss and the Reset intent fetch the token through this call.
     */
    private fun fetchAccessToken(): Single<String> = tokenRepository.getToken()

    private fun handleReady(): Observable<CommerceContainerAction> {
        decisionEngine.restorePreviousContext()
        return Observable.just(CommerceContainerAction.Reset)
    }

    /**
     * Back triggers a decision evaluation and then Continue.
     */
    private fun handleBackPressed(): Observable<CommerceContainerAction> {
        decisionEngine.evaluateDecisions()
        return Observable.just(CommerceContainerAction.Continue)
    }

    /**
     * The local context is reset before decisions are evaluated again, so the evaluation starts
     * from a clean local context.
     */
    private fun handleRetry(): Observable<CommerceContainerAction> {
        decisionEngine.resetLocalContext()
        decisionEngine.evaluateDecisions()
        return Observable.just(CommerceContainerAction.Resume)
    }

    /**
     * Adding the SKUs first lets later restored or activated purchases match them in
     * collectPurchaseSkus.
     */
    private fun handleRestore(skus: Set<String>): Observable<CommerceContainerAction> {
        pendingSkus.addAll(skus)

        decisionEngine.restorePreviousContext()

        courier.submit(CallToActionTelxEvent("restore"))
        purchaseSession?.setAttemptedRestore()

        return Observable.just(CommerceContainerAction.Stop)
    }

    /**
     * Re-enables the main decision engine only for embedded containers, reversing the disable in
     * navigateBackToScreen.
     */
    private fun handleRefreshContainer(): Observable<CommerceContainerAction> {
        if (currentContainer?.hasEmbeddedScreen() == true) {
            decisionEngine.enable()
        }
        return Observable.empty()
    }

    // SKUs of the given purchases for which a restore is pending
    private fun collectPurchaseSkus(purchases: Set<PurchaseRecord>): Set<String> =
            purchases.map { it.sku }.intersect(pendingSkus)

    /**
     * updateValue returns a Boolean here. On true, a Route action is emitted with the first
     * introductory offer value; on false, nothing is emitted.
     */
    private fun route(screenId: String): Observable<CommerceContainerAction> = when (decisionEngine.updateValue(
            "\$screensVisited",
            screenId,
            false
    )) {
        true -> introductoryOffer
                .take(1)
                .map<CommerceContainerAction> { CommerceContainerAction.Route(screenId, it) }
        false -> Observable.empty()
    }

    /**
     * The visit is tried on a fork, so the main engine's values stay unchanged. On true, the main
     * engine restores its context and is disabled, and NewContainer carries the fork's local
     * context.
     */
    private fun navigateBackToScreen(screenId: String): Observable<CommerceContainerAction> {
        val branchedEngine = decisionEngine.fork()
        return when (branchedEngine.updateValue("\$screensVisited", screenId, false)) {
                true -> {
                    decisionEngine.restorePreviousContext()
                    decisionEngine.disable()

                    Observable.just(CommerceContainerAction.NewContainer(branchedEngine.localContext, screenId))
                }

                else -> Observable.empty()
            }
    }

    /**
     * Route targets split on an embedded screen just as the Route intent does; any target not
     * listed produces nothing.
     */
    private fun handleScreenEvent(event: NavigationTarget): Observable<CommerceContainerAction> =
            when (event) {
                is NavigationTarget.Purchase -> purchaseSku(event.sku)
                is NavigationTarget.Exit -> suppressWhenEmbedded(dismiss(event.tag))
                is NavigationTarget.Restore -> handleRestore(event.skus)
                is NavigationTarget.Route -> when (currentContainer?.hasEmbeddedScreen() == true) {
                    true -> navigateBackToScreen(event.screenId)
                    false -> route(event.screenId)
                }
                is NavigationTarget.Login -> handleCloseRequest()
                is NavigationTarget.Register -> handleReady()
                is NavigationTarget.ContextUpdate -> applyDecisionUpdates(event.updates)
                is NavigationTarget.ExternalUrl -> openExternalUrl(event.url)
                is NavigationTarget.Reset -> handleRetry()
                is NavigationTarget.RedeemCode -> handleSimpleAction()
                else -> Observable.empty()
            }

    /**
     * Every activation clears pendingSkus, whether or not a match was found, so a restore cannot
     * be matched twice.
     */
    private fun activatedPurchasesAndRestores(purchases: Set<PurchaseRecord>): Observable<CommerceContainerAction> {
        activatedPurchases.addAll(purchases)

        val skus = collectPurchaseSkus(purchases)
        pendingSkus.clear()

        // CompositeDisposable.remove also disposes the observer, so only one token observer is
        // active at a time.
        activationTokenDisposable?.let { disposables.remove(it) }
        activationTokenDisposable = tokenRepository.observeToken()
                .doOnNext {
                    // Each token emission sends an activated event; observer errors are reported
                    // instead of being rethrown.
                    courier.submit(CallToActionTelxEvent("activated", true))
                }
                .subscribeBy(onError = { courier.submit(WrappedProblemEvent(it)) }).addTo(disposables)

        // For example, with pending {a, b} and purchases with skus a and c, skus is {a}, and only
        // the purchase with sku a is emitted as restored.
        return if (skus.any()) {
            Observable.just<CommerceContainerAction>(CommerceContainerAction.RestoredPurchases(purchases.filter { it.sku in skus }.toSet()))
                    .doOnComplete {
                        courier.submit(CallToActionTelxEvent("restore", true))
                        decisionEngine.updateValue("\$restoreSuccess", true)
                    }
        } else {
            Observable.empty()
        }
    }
}

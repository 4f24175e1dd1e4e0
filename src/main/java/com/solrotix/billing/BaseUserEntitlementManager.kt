/*
 * Keeps an in-memory entitlement cache, also stored in SharedPreferences, and publishes changes to
 * it through RxJava subjects. A sync first runs fetchSessionEntitlements, then
 * fetchSubscriptionsWithFailFast, which resets the derived state and rebuilds it from the active
 * subscriptions. After that it either authorizes afresh, when the entitlements changed, or reuses
 * one shared cached authorization. An unauthorized failure logs out, reauthorizes and retries the
 * fetch once; other failures clear a non-empty cache and yield an empty list. Device subscriptions
 * are linked to the account when an active unbound one exists and the OneID session holds an S2
 * token.
 */
package com.solrotix.billing

import android.content.Context
import android.content.SharedPreferences

import com.evtetec.log.LogProvider
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.service.NotFoundException
import com.jalnovo.sdk.service.UnauthorizedException
import com.jalnovo.sdk.session.SessionState
import com.jalnovo.sdk.subscription.BundleStatus
import com.jalnovo.sdk.subscription.LinkSubscriptionPartialException
import com.jalnovo.sdk.subscription.Subscription
import com.jalnovo.sdk.subscription.SubscriptionApi
import com.jalnovo.sdk.subscription.SubscriptionProvider
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.accountHoldPackageData
import com.solrotix.billing.extensions.getProviderKey
import com.solrotix.billing.extensions.accountHoldType
import com.solrotix.billing.extensions.isOnHold
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.solrotix.watchespn.sdk.Airing
import com.google.common.base.Optional

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

/**
 * Manage the local entitlement cache for reacting to changes within the application.
 */
class BaseUserEntitlementManager(
    val dssSession: Session,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Resolved from the session on first access only, so constructing the manager does not touch
     * the plugin registry.
     */
    val subscriptionApi by lazy {
        dssSession.getPluginApi(SubscriptionApi::class.java)
    }

    /**
     * Lazy for the same reason; it is first needed by authorizeSession.
     */
    private val accountApi by lazy {
        dssSession.getPluginApi(AccountApi::class.java)
    }

    /**
     * The in-memory cache of entitlement names. Whole fetches replace it only through
     * updateEntitlements; loadEntitlementCache only fills it while it is empty.
     */
    private val entitlements = mutableSetOf<String>()

    /**
     * Holds the same names as entitlements minus the one plus entitlement literal, and is
     * persisted separately under its own key.
     */
    private val oomEntitlements = mutableSetOf<String>()

    /**
     * Reads the in-memory cache only, so it stays false until a fetch or loadEntitlementCache
     * fills it.
     */
    val hasEntitlements get() = entitlements.isNotEmpty()

    val joinedEntitlements get() = entitlements.joinToString(",")

    /**
     * For the cache {"A", "B"} this gives "A,B"; for an empty cache the join is empty, so the
     * fallback text is used.
     */
    val displayEntitlements get() = joinedEntitlements.takeIf { it.isNotEmpty() } ?: "no entitlements"

    /**
     * Set when any active subscription in the latest fetch has bundle status Bundle; resetState
     * clears it before each rebuild.
     */
    var isBundle = false
        private set

    /**
     * True if the session has entitlements or an active subscription was found.
     */
    var hasSessionEntitlements = false
        private set

    /**
     * Set from whether the fetched subscription list is non-empty, whatever the active state of
     * its items.
     */
    var hasActiveSubscriptions = false
        private set

    /**
     * Only login and logout states pass, mapped to a boolean so repeated states of the same kind
     * are dropped; each real change then fetches the session with the argument false.
     */
    val sessionInfo: Observable<com.jalnovo.sdk.orchestration.common.Session> get() =
        dssSession.watchSessionState()
            .filter { it is SessionState.LoggedIn || it is SessionState.LoggedOut }
            .map { it is SessionState.LoggedIn }
            .distinctUntilChanged()
            .flatMapSingle { dssSession.getSession(false) }

    /**
     * Emits entitlements whenever a change is detected.
     */
    private val entitlementsSubject = PublishSubject.create<Set<String>>()

    /**
     * Backed by a PublishSubject, so a subscriber sees only changes emitted after it subscribes.
     */
    fun getEntitlements(): Observable<Set<String>> = entitlementsSubject.share()

    /**
     * Emits when linking device subscriptions to the account completes or fails.
     */
    private val accountLinkedSubject = PublishSubject.create<Boolean>()

    /**
     * Hidden so callers cannot push values; like getEntitlements, it replays nothing to late
     * subscribers.
     */
    fun accountLinked(): Observable<Boolean> = accountLinkedSubject.hide().share()

    /**
     * Whether a subscription is bound to the account or the device subscriptions were linked to it.
     */
    private var accountLinked = false

    /**
     * Used to group multiple requests for authorization together.
     */
    private var authCompletable: Completable? = null

    /**
     * Subscription provider keys.
     */
    val providerNames = mutableSetOf<String>()

    /**
     * Subscriptions on hold, used for the account hold packages.
     */
    private val subscriptions = mutableListOf<Subscription>()

    /**
     * Subscription status.
     */
    var subscriptionStatus = "not subscribed"
        private set

    /**
     * Seeded at construction, when the on-hold list is still empty, so the first value is false;
     * new subscribers get the latest value at once.
     */
    private val hasSubscriptionsSubject = BehaviorSubject.createDefault(hasSubscriptions())

    /**
     * True if on-hold [Subscription]s were collected.
     */
    fun hasSubscriptions(): Boolean {
        // Counts only on-hold subscriptions collected by addSubscription, not active ones.
        return subscriptions.isNotEmpty()
    }

    fun observeHasSubscriptions(): Observable<Boolean> {
        // Emits false on every resetState and true on every addSubscription, so one fetch can emit
        // false and then true.
        return hasSubscriptionsSubject.hide().share()
    }

    /**
     * True if [Subscription]s contain [EntitlementService.supportedEntitlements].
     */
    val hasSupportedEntitlement get() = EntitlementService.supportedEntitlements.any(entitlements::contains)

    /**
     * True if the entitlement cache contains the "ESPN_PLUS" or "ESPN_EXEC" entitlement.
     */
    @get:JvmName("hasEspnPlus")
    val hasEspnPlus get() = "ESPN_PLUS" in entitlements || "ESPN_EXEC" in entitlements

    /**
     * Whether the provider for a set of subscriptions is Fentatia.
     */
    val isFentatiaProvider get() = subscriptionProvider is SubscriptionProvider.FENTATIA

    /**
     * Whether the provider for a set of subscriptions is Amazon.
     */
    val isAmazonProvider get() = subscriptionProvider is SubscriptionProvider.AMAZON

    /**
     * Whether the provider has not been set.
     */
    val isProviderUnset get() = subscriptionProvider == null

    /**
     * Whether a user without an S2 token has an active subscription.
     */
    fun isAnonymousPremiumUser(oneIdService: OneIdService, fullSync: Boolean = true): Single<Boolean> {
        // Both singles are subscribed together by zip below, so the subscription sync runs even
        // when the S2 token makes the answer false.
        val s2Single = oneIdService.session()
        // A full sync also links device subscriptions to the account when needed; the short path
        // only syncs.
        val subscriptionSingle = if (fullSync) {
            syncAfterPaywall(oneIdService)
        } else {
            syncSubscriptions(oneIdService)
        }
        // Example: with no S2 token and synced subscriptions [inactive, active], the result is
        // true; with an S2 token it is always false.
        return Single.zip(s2Single, subscriptionSingle,
            { s2, subscriptions ->
                return@zip if (s2.s2TokenPresent) {
                    false
                } else {
                    subscriptions.any { it.isActive }
                }
            }
        )
    }

    /**
     * True if the [airing] allows direct auth and one of its packages is entitled.
     */
    fun hasAiringPackage(airing: Airing?): Boolean =
        airing?.canDirectAuth()?.takeIf { it }?.let {
            // Reached only when airing is non-null and canDirectAuth is true; a null airing or
            // false gives false through the elvis fallback.
            airing.packages().any(entitlements::contains)
        } ?: false

    /**
     * Overwritten by each active subscription during a fetch, so it holds the provider of the last
     * active one iterated; resetState does not clear it.
     */
    private var subscriptionProvider: SubscriptionProvider? = null

    /**
     * Cleared by resetState, set while scanning products, and written to SharedPreferences by
     * persistTrackingEntitlement and updateEntitlements.
     */
    private var trackingEntitlement: String? = null

    /**
     * Cached country code of the session location.
     */
    private var userLocation: Single<Optional<String>>? = null

    /**
     * The first call builds and stores a cached Single, so getSession runs once and every later
     * call replays the same result, an error included.
     */
    fun retrieveUserLocation(): Single<Optional<String>> = userLocation ?: (dssSession.getSession()
        .map {
            val code = it.location.countryCode
            // A null or empty country code becomes absent, so the region check below reports
            // false.
            if (code.isNullOrEmpty()) Optional.absent<String>() else Optional.of(code)
        }
        .cache()
        .also { userLocation = it })

    /**
     * When region is unsupported or an error occurs, false is returned.
     */
    val isUserInSupportedRegionForEntitlements: Single<Boolean>
        get() = retrieveUserLocation()
            .flatMap { value -> Single.just(value.isPresent && Locale.US.country.equals(value.get(), true)) }
            .onErrorReturnItem(false)

    /**
     * Used by linkAccountIfNeeded and the fetch loop to decide between linking and counting
     * baseline entitlements.
     */
    fun isBoundToAccount(subscription: Subscription) = subscription.isBoundToAccount()

    /**
     * Returns the same list it was given in every branch; linking is a side effect that only
     * delays the emission.
     */
    fun linkAccountIfNeeded(
        oneIdService: OneIdService,
        subscriptions: List<Subscription>
    ): Single<List<Subscription>> {
        when {
            // When no subscription is both active and unbound, there is nothing to link and the
            // OneID session is not read.
            subscriptions.none { !isBoundToAccount(it) && it.isActive } -> return Single.just(subscriptions)
            else -> oneIdService.session().let {
                return@linkAccountIfNeeded it.flatMap { session ->
                    when {
                        // Linking waits for the shared authorization; the list is emitted once
                        // linking completes, and a linking error fails the Single.
                        session.s2TokenPresent -> linkSubscriptionsWithAccount(oneIdService)
                            .toSingleDefault(subscriptions)
                        else -> Single.just(subscriptions)
                    }
                }
            }
        }
    }

    /**
     * Merge subscriptions from device to account.
     */
    fun linkSubscriptionsWithAccount(oneIdService: OneIdService): Completable =
        getSharedAuthCompletable(oneIdService).andThen(
            subscriptionApi.linkSubscriptionsFromDeviceToAccount()
                .onErrorResumeNext { error ->
                    when (error) {
                        is LinkSubscriptionPartialException -> Completable.complete()
                        else -> Completable.error(error)
                    }
                }.doOnComplete {
                    // Set only on completion; a partial link is turned into completion above, so
                    // it also counts as linked.
                    accountLinked = true
                    // The subject emits on both completion and failure so listeners learn that the
                    // attempt ended; a failure still propagates as an error.
                    accountLinkedSubject.onNext(true)
                }.doOnError {
                    accountLinkedSubject.onNext(true)
                }
        )

    /**
     * Uses only the first collected on-hold subscription and its first product; returns null when
     * either is missing.
     */
    fun getAccountHoldPackages(context: Context, airing: Airing? = null): AccountHoldItem? {
        return subscriptions.firstOrNull()?.let { subscription ->
            subscription.products.firstOrNull()?.let {
                // May be null when no package in the data matches the subscription's hold type;
                // the item is still built with that null.
                val packageToUpdate = accountHoldPackageData(context).firstOrNull { type ->
                    type.type == subscription.accountHoldType
                }
                return@let AccountHoldItem(
                    accountHoldPackageData = packageToUpdate,
                    sku = it.sku,
                    programData = airing?.id
                )
            }
        }
    }

    /**
     * Called from the fetch loop for on-hold inactive subscriptions; each call emits true even if
     * the list already held items.
     */
    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
        hasSubscriptionsSubject.onNext(true)
    }

    /**
     * Authorize the session again when the OneID session has an S2 token.
     */
    fun attemptOneIDReauthorization(oneIdService: OneIdService): Completable {
        // Without an S2 token there is nothing to authorize with, so the Completable finishes at
        // once.
        return oneIdService.session()
            .flatMapCompletable {
                if (it.s2TokenPresent) authorizeSession(oneIdService) else Completable.complete()
            }
    }

    /**
     * Log out of [dssSession].
     */
    fun logoutSession(): Completable {
        // Logging happens on call, before anyone subscribes to the returned logout Completable.
        LogProvider.info().logMessage("Logging out dssSession")
        // Dropping the cached authorization makes the next getSharedAuthCompletable authorize
        // afresh for the new session.
        authCompletable = null
        accountLinked = false
        return dssSession.logout()
    }

    /**
     * Without an S2 token no sync is needed. Otherwise unlinked entitlements are subtracted unless
     * assumed linked; for example, 3 cached, baseline 1, assume false, and 1 counted in the
     * session gives 2 > 1, so true.
     */
    fun needsEntitlementSync(oneIdSession: OneIdSession, assumeLinkedEntitlements: Boolean): Boolean {
        return when {
            !oneIdSession.s2TokenPresent -> false
            else -> entitlements.size - (if (assumeLinkedEntitlements) 0 else baselineEntitlementCount) >
                oneIdSession.countEspnPlusEntitlements()
        }
    }

    /**
     * The id token is turned into an identity token and authorized. Some not-found errors fall
     * back to account creation, and any final error drops the shared authorization.
     */
    fun authorizeSession(oneIdService: OneIdService): Completable {
        return getIdToken(oneIdService)
            .switchIfEmpty(Single.error<String>(IllegalStateException("Empty idToken")))
            .let { stringSingle ->
                stringSingle.flatMapCompletable { idToken ->
                    LogProvider.info().logMessage("authorizing dssSession")
                    // The same identity token is reused for createAccount, so both calls see one
                    // token.
                    val identityToken = createIdentityToken(idToken)
                    // Built here but not run until the returned Completable is subscribed.
                    val authorize = accountApi.authorize(identityToken)
                    authorize.onErrorResumeNext { error ->
                        LogProvider.error().logThrowableWithMessage(
                            error, "Failed to authorize. Checking error and retrying."
                        )
                        // Only a NotFoundException with one of the two reason codes, matched after
                        // trimming and ignoring case, leads to account creation.
                        error.takeIf { it is NotFoundException }?.let {
                            if ((error as NotFoundException).errors.any { reason ->
                                    reason.code.trim { it <= ' ' }.let { code ->
                                        code.equals(
                                            "account.not.found",
                                            true
                                        ) || code.equals("access.token.account.bamSession.expected", true)
                                    }
                                }) {
                                // The account is created with the same identity token instead of
                                // retrying authorize.
                                accountApi.createAccount(identityToken)
                            } else {
                                // A not-found error with other reason codes fails, keeping the
                                // token expiration in the message and the cause.
                                Completable.error(
                                    IllegalStateException(
                                        "Invalid idToken, expiration: ${identityToken.expiration}", error
                                    )
                                )
                            }
                        }
                    }.doOnError { exception ->
                        LogProvider.error().logThrowableWithMessage(
                            exception, "Failed to authorize account, will reset shared completable"
                        )
                        // Clearing the field lets the next getSharedAuthCompletable build a new
                        // authorization instead of replaying this failure.
                        authCompletable = null
                    }
                }
            }
    }

    /**
     * Runs the full sync and drops the list, so only completion or error reaches the caller.
     */
    fun syncSubscriptionsSilently(service: OneIdService): Completable =
        syncSubscriptions(service).ignoreElement()

    /**
     * Sync subscriptions, then link device subscriptions to the account when needed.
     */
    fun syncAfterPaywall(oneIdService: OneIdService): Single<List<Subscription>> =
        syncSubscriptions(oneIdService).flatMap { linkAccountIfNeeded(oneIdService, it) }

    fun syncSubscriptions(oneIdService: OneIdService): Single<List<Subscription>> {
        // The Boolean from fetchSubscriptions tells whether the session entitlements changed and
        // so picks the authorization path.
        return fetchSubscriptions(oneIdService).flatMap { (subscriptions, entitlementsChanged) ->
            oneIdService.session().flatMap { oneIdSession ->
                when {
                    // With no S2 token, no authorization is attempted and the list is returned as
                    // is.
                    !oneIdSession.s2TokenPresent -> Single.just(subscriptions)
                    // Changed entitlements force a new authorization instead of replaying the
                    // shared cached one.
                    entitlementsChanged -> authorizeSession(oneIdService).toSingleDefault(subscriptions)
                    else -> getSharedAuthCompletable(oneIdService).toSingleDefault(subscriptions)
                }
            }
        }
    }

    /**
     * Synchronized so concurrent callers all get one cached Completable; cache makes authorization
     * run once and replay its result to later subscribers.
     */
    @Synchronized
    fun getSharedAuthCompletable(oneIdService: OneIdService): Completable =
        authCompletable ?: authorizeSession(oneIdService).cache()
            .also { LogProvider.debug().logMessage("Returning new auth completable"); authCompletable = it }

    fun fetchSubscriptions(oneIdService: OneIdService): Single<Pair<List<Subscription>, Boolean>> {
        // A failed fetch is handled here so callers see either a list or the error of the retry.
        return fetchEntitlementsAndSubscriptionsWithFailFast().onErrorResumeNext { error ->
            if (entitlements.isNotEmpty() && error !is UnauthorizedException) clearEntitlements()
            when (error) {
                is UnauthorizedException -> {
                    LogProvider.error().logThrowableWithMessage(error, "unauthorized exception failed")
                    // Logout, reauthorization and one more fetch run in order; logout also drops
                    // the shared authorization so reauthorization starts fresh.
                    logoutSession().andThen(attemptOneIDReauthorization(oneIdService))
                        .andThen(fetchEntitlementsAndSubscriptionsWithFailFast())
                        .doOnError { clearEntitlements() }
                }
                else -> {
                    LogProvider.error().logThrowableWithMessage(error, "fetchEntitlementsAndSubscriptionsWithFailFast() failed")
                    // Other errors become an empty list with no change, so syncSubscriptions goes
                    // on to the shared authorization path.
                    Single.just(emptyList<Subscription>() to false)
                }
            }
        }
    }

    /**
     * Fetches subscriptions and rebuilds the entitlement cache from the active ones.
     */
    fun fetchSubscriptionsWithFailFast(): Single<List<Subscription>> {
        // A failed subscription request drops the shared authorization so the next sync authorizes
        // again.
        return subscriptionApi.getSubscriptions().doOnError { authCompletable = null }
            .map { subscriptions ->
                return@map subscriptions.sortedByDescending { it.isActive }.run {
                    // Runs inside map, so state is reset only once the request succeeds; a failed
                    // request leaves the previous values in place.
                    resetState()
                    LogProvider.debug().logMessage("filtering active subscriptions...")
                    val provisionalActiveSubscriptions = mutableListOf<Subscription>()
                    val newEntitlements = mutableSetOf<String>()
                    val newOomEntitlements = mutableSetOf<String>()
                    // Set on the whole list before filtering, so any fetched subscription, active
                    // or not, makes it true.
                    hasActiveSubscriptions = isNotEmpty()
                    // Restarted at zero for each successful fetch and raised below only by active
                    // subscriptions not bound to the account.
                    baselineEntitlementCount = 0
                    forEach { subscription ->
                        LogProvider.debug().logMessage("subscription active: ${subscription.isActive}")
                        LogProvider.debug().logMessage("subscription account: ${subscription.isBoundToAccount()} & device: ${subscription.isBoundToDevice}")
                        when {
                            // Active subscriptions are always kept; inactive ones are kept only
                            // when the checks in the else branch allow it.
                            subscription.isActive -> {
                                hasSessionEntitlements = true
                                subscriptionStatus = "active"
                                provisionalActiveSubscriptions += subscription
                                // check for bundle within the user's list of subscriptions
                                if (subscription.bundleStatus == BundleStatus.Bundle) {
                                    isBundle = true
                                }

                                // Each active subscription adds its provider key and overwrites
                                // the stored provider.
                                val provider = subscription.source.provider
                                providerNames += getProviderKey(provider)
                                subscriptionProvider = provider

                                // Collect the entitlements of every product.
                                subscription.products.forEach { product ->
                                    product.entitlements?.forEach {
                                        // Entitlements without a name are skipped; named ones go
                                        // into newEntitlements, and all but the plus literal also
                                        // into the oom set.
                                        it.name?.apply {
                                            newEntitlements += this
                                            // For the plus entitlement, a product whose name
                                            // contains "Monthly" selects the monthly tracking
                                            // text; any other or null name selects annual.
                                            if ("ESPN_PLUS" != this) {
                                                newOomEntitlements += this
                                            } else {
                                                // Set monthly/annual in tracking entitlement
                                                trackingEntitlement = "espn+ ${if (product.name?.contains("Monthly") ?: false) {
                                                    "monthly"
                                                } else {
                                                    "annual"
                                                }}"
                                                LogProvider.debug().logMessage(
                                                    String.format(Locale.getDefault(), "Setting tracking entitlement to %s", trackingEntitlement)
                                                )
                                            }
                                        }
                                    }
                                }

                                LogProvider.info().logMessage(
                                    String.format(Locale.getDefault(), "Examining subscription with account to detect dtc link")
                                )
                                // A bound subscription marks the account as linked; an unbound one
                                // adds its entitlement count, for example two products with 2 and
                                // 1 entitlements add 3.
                                when(isBoundToAccount(subscription)) {
                                    true -> accountLinked = true
                                    false -> baselineEntitlementCount += subscription.products.fold(0) {
                                            total, product -> total + (product.entitlements?.size ?: 0)
                                    }
                                }
                            }
                            else -> {
                                // On-hold subscriptions are kept separately for
                                // getAccountHoldPackages even though they grant no entitlements.
                                if (subscription.isOnHold()) {
                                    addSubscription(subscription)
                                }
                                LogProvider.info().logMessage(
                                    String.format(Locale.getDefault(), "Ignoring inactive subscription %s", subscription)
                                )
                                // Only lowers the status from the initial value, so one active
                                // subscription anywhere keeps "active".
                                if (subscriptionStatus != "active") subscriptionStatus = "inactive"
                                // An inactive subscription is kept when its products do not
                                // overlap those already kept; otherwise it is kept only if it is a
                                // bundle.
                                if (canAddSubscription(subscription, provisionalActiveSubscriptions)) {
                                    provisionalActiveSubscriptions += subscription
                                }
                                else if (subscription.bundleStatus == BundleStatus.Bundle) {
                                    provisionalActiveSubscriptions += subscription
                                }
                            }
                        }
                    }
                    // This check runs once after the loop, so listeners receive the complete set
                    // of one fetch. With no subscriptions at all, the check is skipped and the
                    // entitlements from the session stay as they are.
                    if (isNotEmpty() && entitlements != newEntitlements) {
                        updateEntitlements(newEntitlements, newOomEntitlements)
                        LogProvider.debug().logMessage("alerting application of entitlement change")
                        entitlementsSubject.onNext(newEntitlements)
                    }

                    // Written even when the entitlements did not change, so the stored tracking
                    // text follows the latest fetch.
                    persistTrackingEntitlement()
                    // The list holds the active subscriptions plus the admitted inactive ones, in
                    // sorted order.
                    provisionalActiveSubscriptions
                }
            }
    }

    // a subscription can only be added if it has products and none of the products of the provisional active
    // subscriptions is among them
    fun canAddSubscription(
        subscriptionToAdd: Subscription, listOfProvisionalActiveSubscriptions: List<Subscription>
    ): Boolean {
        // Although named entitlements, this holds the subscription's products, and all comparisons
        // below are between product objects.
        val entitlementsOfSubscriptionToAdd = subscriptionToAdd.products
        return when {
            // A subscription with no products is never added.
            entitlementsOfSubscriptionToAdd.isEmpty() -> false
            else -> {
                // get the products of the current provisional active subscriptions
                val entitlementsForCurrentProvisionalActiveSubscriptions = listOfProvisionalActiveSubscriptions.map {
                    it.products
                }.flatten().toList()

                return when {
                    // With nothing provisional yet, any subscription with products is added.
                    entitlementsForCurrentProvisionalActiveSubscriptions.isEmpty() -> true
                    else -> {
                        // Membership uses the products' equality; one shared product blocks the
                        // whole subscription.
                        entitlementsForCurrentProvisionalActiveSubscriptions.none { product ->
                            entitlementsOfSubscriptionToAdd.contains(product)
                        }
                    }
                }
            }
        }
    }

    /**
     * Session entitlements are fetched first; if they fail, subscriptions are not fetched and the
     * error passes on to fetchSubscriptions.
     */
    fun fetchEntitlementsAndSubscriptionsWithFailFast(): Single<Pair<List<Subscription>, Boolean>> =
        fetchSessionEntitlements()
            .doOnError { LogProvider.error().logThrowableWithMessage(it, "fetchSessionEntitlements() failed") }
            .flatMap { changed -> fetchSubscriptionsWithFailFast().map { subscriptions -> subscriptions to changed } }

    /**
     * Fetch the entitlements of the current session; emits whether they changed.
     */
    fun fetchSessionEntitlements(): Single<Boolean> {
        // Maps the session's entitlements into new sets and replaces the cache only when the sets
        // differ.
        return dssSession.getSession().doOnError {
            LogProvider.error().logThrowableWithMessage(
                it, "getSession().getSession() failed"
            )
        }.map {
            val newEntitlements = mutableSetOf<String>()
            val newOomEntitlements = mutableSetOf<String>()
            it.entitlements.let { entitlements ->
                hasSessionEntitlements = entitlements.isNotEmpty()
                when {
                    // An empty session leaves both new sets empty, so a non-empty cache is cleared
                    // below and reported as changed.
                    entitlements.isEmpty() -> {
                        LogProvider.debug().logMessage("fetchSessionEntitlements() empty entitlements")
                        return@let
                    }
                    else -> entitlements.forEach { sdkEntitlement ->
                        newEntitlements += sdkEntitlement
                        // The plus entitlement is kept out of the oom set, the same rule used in
                        // the subscription loop.
                        if ("ESPN_PLUS" != sdkEntitlement) {
                            newOomEntitlements += sdkEntitlement
                        }
                    }
                }
            }

            when {
                // Set comparison ignores order; for example, a cache {"A"} against {"A", "B"}
                // differs, so the cache is replaced and listeners are told.
                entitlements != newEntitlements -> {
                    updateEntitlements(newEntitlements, newOomEntitlements)
                    entitlementsSubject.onNext(newEntitlements)
                    // True makes syncSubscriptions authorize afresh instead of reusing the shared
                    // authorization.
                    true
                }
                // if there are no new entitlements, don't ask for reauth
                else -> false
            }
        }
    }

    /**
     * Empty when OneID has no token; authorizeSession turns that into an error.
     */
    fun getIdToken(
        oneIdService: OneIdService
    ): Maybe<String> = oneIdService.idToken()

    /**
     * Wraps the raw id token for accountApi.authorize and createAccount.
     */
    fun createIdentityToken(disneyId: String) =
        IdentityToken.Default.create(disneyId)

    /**
     * Replaces the in-memory sets first, then writes both joined sets and the current tracking
     * text in one asynchronous apply.
     */
    fun updateEntitlements(newEntitlements: Set<String>, newOomEntitlements: Set<String>) {
        entitlements.clear()
        oomEntitlements.clear()
        oomEntitlements.addAll(newOomEntitlements)
        entitlements.addAll(newEntitlements)
        // Writes are synchronized on the manager, the same lock used by persistTrackingEntitlement
        // and loadEntitlementCache.
        synchronized(this) {
            sharedPreferences.edit()
                .putString("entitlementTrackingString", trackingEntitlement)
                .putString("oomEntitlementString", oomEntitlements.joinToString(","))
                .putString("entitlementCache", entitlements.joinToString(","))
                .apply()
        }
    }

    /**
     * Also lowers both flags, which updateEntitlements alone does not touch; no emission is sent
     * to entitlement listeners.
     */
    fun clearEntitlements() {
        hasSessionEntitlements = false
        hasActiveSubscriptions = false
        updateEntitlements(emptySet(), emptySet())
    }

    /**
     * Writes only the tracking key, leaving the cached entitlement strings as they are.
     */
    fun persistTrackingEntitlement() {
        synchronized(this) {
            sharedPreferences.edit()
                .putString("entitlementTrackingString", trackingEntitlement)
                .apply()
        }
    }

    /**
     * Called at the start of each successful subscription rebuild; it neither touches the
     * entitlement sets nor clears subscriptionProvider.
     */
    fun resetState() {
        trackingEntitlement = null
        providerNames.clear()
        hasActiveSubscriptions = false
        hasSessionEntitlements = false
        subscriptions.clear()
        hasSubscriptionsSubject.onNext(false)
        subscriptionStatus = "not subscribed"
        isBundle = false
        accountLinked = false
    }

    /**
     * Starts at -1 until the first successful subscription fetch sets it to 0;
     * needsEntitlementSync subtracts it.
     */
    private var baselineEntitlementCount = -1

    /**
     * Read contents of the "entitlementCache" shared preference.
     */
    fun loadEntitlementCache(): Set<String> {
        // Only an empty cache is filled from storage, so a fetched cache is never overwritten by
        // the stored copy.
        if (entitlements.isEmpty()) {
            synchronized(this) {
                sharedPreferences.getString(
                    "entitlementCache", ""
                )?.let { entitlementString ->
                    when {
                        // A stored value such as "A,B" is split into "A" and "B"; a blank or
                        // missing value leaves the cache empty.
                        entitlementString.isNotBlank() ->
                            entitlementString.split(",").toList().let(entitlements::addAll)
                        else -> Unit
                    }
                }
            }
        }
        // Returns the live mutable set itself, so later updates show through this reference.
        return entitlements
    }
}

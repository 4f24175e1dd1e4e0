/*
 * Keeps a user's subscription entitlements for one session. It authorizes the account through a
 * single cached Completable, fetches subscriptions from SubscriptionApi, and turns them into
 * in-memory sets, flags and a SharedPreferences cache. Syncs run through
 * getSubscriptionsCompletable, which authorizes only when the identity session has an S2 token and
 * accountApi exists. fetchSubscriptionsWithFailFast then rebuilds the entitlements, the OOM set,
 * the tracking string, the subscriber type and the on-hold list. Queries such as isDtcEntitled and
 * hasESPNPlus read that state together with any AccessStatus passed to grantAccess. A changed
 * entitlement set is pushed to subscribers of subscribeToEntitlementChanges.
 */
package com.solrotix.billing.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalnovo.sdk.Session;
import com.jalnovo.sdk.account.AccountApi;
import com.jalnovo.sdk.identity.IdentityToken;
import com.jalnovo.sdk.purchase.AccessStatus;
import com.jalnovo.sdk.purchase.ActivationStatus;
import com.jalnovo.sdk.purchase.PurchaseActivation;
import com.jalnovo.sdk.service.ErrorReason;
import com.jalnovo.sdk.service.NotFoundException;
import com.jalnovo.sdk.subscription.BundleStatus;
import com.jalnovo.sdk.subscription.LinkSubscriptionPartialException;
import com.jalnovo.sdk.subscription.Product;
import com.jalnovo.sdk.subscription.ProductEntitlement;
import com.jalnovo.sdk.subscription.Subscription;
import com.jalnovo.sdk.subscription.SubscriptionApi;
import com.jalnovo.sdk.subscription.SubscriptionProvider;
import com.jalnovo.sdk.subscription.SubscriptionSource;
import com.solrotix.billing.extensions.SubscriptionExtensionsKt;
import com.solrotix.billing.utils.BaseBamSdkUtils;
import com.solrotix.billing.utils.PaywallClientInterfaceContract;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSession;
import com.solrotix.utilities.LogHelper;
import com.solrotix.watchespn.sdk.Airing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class BaseUserEntitlementManager {
    /**
     * EPLUS_PRODUCT_NAME and ESPN_EXEC are the names hasESPNPlus accepts. EPLUS_PRODUCT_NAME is
     * also the only name kept out of oomEntitlements, and the only one that sets
     * trackingEntitlement.
     */
    public static final String EPLUS_PRODUCT_NAME = "ESPN_PLUS";
    public static final String ESPN_EXEC = "ESPN_EXEC";
    /**
     * MONTHLY and ANNUAL are appended to EPLUS_ENTITLEMENT_ANALYTIC to build trackingEntitlement.
     */
    public static final String MONTHLY = "monthly";
    public static final String ANNUAL = "annual";
    /**
     * Every fetch writes all four preference keys together. Only ENTITLEMENT_CACHE_KEY and
     * ENTITLEMENT_EXPIRATION_CACHE_KEY are read back in this class.
     */
    public static final String ENTITLEMENT_TRACKING_STRING_KEY = "entitlementTrackingString";
    public static final String OOM_ENTITLEMENT_STRING_KEY = "oomEntitlementString";
    /**
     * isSubscriptionLinked treats this account id like an empty one, comparing it without regard
     * to case.
     */
    protected static final String MISSING_ACCOUNT = "MISSING";
    public static final String ENTITLEMENT_CACHE_KEY = "entitlementCache";
    public static final String ENTITLEMENT_EXPIRATION_CACHE_KEY = "entitlementExpirationCache";
    /**
     * These are the three values subscriberType can take. A fetch starts from
     * VARIABLE_VALUE_NOT_SUBSCRIBED, and VARIABLE_VALUE_INACTIVE_SUBSCRIPTION never replaces
     * VARIABLE_VALUE_ACTIVE_SUBSCRIPTIONS.
     */
    public static final String VARIABLE_VALUE_ACTIVE_SUBSCRIPTIONS = "active";
    public static final String VARIABLE_VALUE_NOT_SUBSCRIBED = "not subscribed";
    public static final String VARIABLE_VALUE_INACTIVE_SUBSCRIPTION = "inactive";
    /**
     * getEntitlementsForAnalytics returns this when the live entitlement set is empty.
     */
    public static final String VARIABLE_VALUE_NO_ENTITLEMENTS = "no entitlements";
    private static final String TAG = BaseUserEntitlementManager.class.getName();
    private static final String EPLUS_ENTITLEMENT_ANALYTIC = "espn+ ";
    /**
     * The product name is searched for this text, case-sensitively, to choose MONTHLY over ANNUAL.
     */
    private static final String MONTHLY_PRODUCT_PREFIX = "Monthly";
    /**
     * When authorization fails with a NotFoundException carrying either code, authorizeSession
     * creates the account instead of failing.
     */
    static final String ERROR_MESSAGE_NOT_FOUND = "account.not.found";
    static final String ERROR_MESSAGE_SESSION_EXPECTED = "access.token.account.bamSession.expected";
    /**
     * Cleared and refilled on every successful fetch. getOOMEntitlements hands out this same live
     * set, so callers see later changes.
     */
    protected final Set<String> oomEntitlements = new HashSet<>();
    protected SubscriptionApi subscriptionApi;
    protected AccountApi accountApi;
    /**
     * Set true by a successful link or by any active subscription that has a linked account id.
     * Only logoutBamSession sets it back to false; a fetch never resets it.
     */
    protected boolean isDtcLinked;
    private final Session session;
    /**
     * Being a PublishSubject, it gives a subscriber only the changes emitted after it subscribes.
     */
    private final PublishSubject<Set<String>> entitlementChangeBroadcast;
    /**
     * Null until a fetch finds EPLUS_PRODUCT_NAME, and reset to null at the start of each fetch.
     */
    private String trackingEntitlement = null;
    private String subscriberType;
    private boolean hasActiveSubscriptions;
    private boolean hasSubscriptions;
    private boolean hasActiveBundle;
    /**
     * The live entitlement set. It is changed in place with clear and addAll, so held references
     * stay current. grantAccess adds to it, and a failed fetch through fetchSubscriptions empties
     * it.
     */
    private Set<String> entitlements = new HashSet<>();
    /**
     * Only ever added to and never cleared, so provider names accumulate across syncs.
     */
    private Set<String> activeProviders = new HashSet<>();
    /**
     * Provider of the last active subscription that had one, in sorted order. It is not reset when
     * a fetch finds none.
     */
    private SubscriptionProvider subscriberProvider;
    private final SharedPreferences sharedPreferences;
    /**
     * Replaced with a new list on every fetch.
     */
    private List<Subscription> subscriptionsOnHold = new ArrayList<>();

    /**
     * Shared authorization. It is set back to null on an authorization failure, on a
     * getSubscriptions error and on logout, so the next call builds a fresh attempt.
     */
    Completable authorizedCompletable = null;
    /**
     * Last status given to grantAccess. A fetch re-applies it, and hasTempAccess reads it.
     */
    private AccessStatus accessStatus;

    public BaseUserEntitlementManager(Session session,
                                      @Named("playbackPositionManagerPrefs") SharedPreferences sharedPreferences) {
        // With a null session both APIs stay null. The methods that need them then return error
        // Completables or empty lists instead of calling them.
        if (session != null) {
            subscriptionApi = session.getPluginApi(SubscriptionApi.class);
            accountApi = session.getPluginApi(AccountApi.class);
        } else {
            LogHelper.w(TAG, "sdkSession is null");
        }
        this.session = session;
        entitlementChangeBroadcast = PublishSubject.create();
        // Starts as not subscribed until a fetch runs.
        subscriberType = VARIABLE_VALUE_NOT_SUBSCRIBED;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Return entitlements that do not include EPLUS, which can be used for capping
     * out of market on ESPNPlus streams as the 'brands' they watch out of market.
     *
     * @return String with all entitlements delimited by a comma
     */
    public String getOOMEntitlementsString() {
        // An empty set gives an empty string.
        return TextUtils.join(",", oomEntitlements);
    }

    /**
     * Returns the OOM entitlements for dtc
     */
    public Set<String> getOOMEntitlements() {
        return oomEntitlements;
    }

    /**
     * Gets the entitlement string for tracking the type
     * of monthly or annual subscriber.
     *
     * @return the monthly/annual entitlement
     */
    public String getTrackingEntitlement(Context context) {
        // Not known yet: start a background refresh and return the current value
        if (trackingEntitlement == null) {
            // The refresh is not awaited, so the first call returns the current value, often null.
            // The value stays null after a refresh that finds no EPLUS_PRODUCT_NAME entitlement,
            // and then every call starts another refresh.
            refreshSubscriptions().subscribe();
        }
        return trackingEntitlement;
    }

    /**
     * Checks the known entitlements to see if the user is entitled for dtc, including temp access grants
     *
     * @return true if user is entitled, false otherwise
     */
    public boolean isDtcEntitled() {
        return isDtcEntitled(true);
    }

    /**
     * Checks the known entitlements to see if the user is entitled for dtc
     *
     * @param evaluateTempAccess true to include temp access grants
     * @return true if user is entitled, false otherwise
     */
    public boolean isDtcEntitled(boolean evaluateTempAccess) {
        // Reads only the live set, not the preference cache.
        boolean noEntitlements = entitlements.isEmpty();
        // Example: with no entitlements and a temporary AccessStatus, this gives true when
        // evaluateTempAccess is true and false otherwise.
        return evaluateTempAccess ? hasTempAccess() || !noEntitlements: !noEntitlements;
    }

    /**
     * Checks temp access and the known entitlements to see if the user is entitled for espn plus
     *
     * @return true if user is entitled, false otherwise
     */
    public boolean hasESPNPlus() {
        // Temporary access counts even when the live set is empty.
        return hasTempAccess() || entitlements.contains(EPLUS_PRODUCT_NAME) || entitlements.contains(ESPN_EXEC);
    }

    public boolean isDtcEntitledForAiring(Airing airing) {
        // Temporary access grants any airing. Otherwise the airing must allow direct auth and list
        // at least one package found in entitlements. A null airing or null package list gives
        // false. Example: packages [A, B] with entitlements {B} gives true.
        boolean entitled = hasTempAccess();
        if (!entitled) {
            if (airing != null && airing.canDirectAuth() && airing.packages() != null) {
                for (String packageName : airing.packages()) {
                    if (entitlements.contains(packageName)) {
                        entitled = true;
                        break;
                    }
                }
            }
        }

        return entitled;
    }

    /**
     * Syncs the subscriptions, ignoring the resulting list
     */
    public Completable refreshSubscriptions() {
        // When there is no S2 token or accountApi is null, the authorization step completes empty
        // and the fetch still runs.
        return syncSubscriptions().ignoreElement();
    }

    /**
     * This method gets the entitlements
     *
     * @return the unexpired cached entitlements if there are any, otherwise the current entitlements
     */
    public Set<String> getEntitlements() {
        // The cache wins over the live set whenever it holds an unexpired name. The live set is
        // used only when the cache is empty after expired names are removed. Example: cache "A,B"
        // with expiration "A:<past millis>" returns {B}.
        Set<String> entitlementsCache = getEntitlementsCache();
        return !entitlementsCache.isEmpty() ? entitlementsCache : entitlements;
    }

    private Set<String> getEntitlementsCache() {
        // A missing key reads as empty, which yields an empty result.
        String entitlementsString = sharedPreferences.getString(ENTITLEMENT_CACHE_KEY, "");
        Set<String> result = new HashSet<>();
        // Expired names are worked out first, and any name listed there is dropped from the cache
        // result.
        Set<String> expiredEntitlements = getExpiredEntitlements();
        if (!entitlementsString.isEmpty()) {
            // Names are stored comma-joined, so they are split back on commas.
            String[] entitlementList = entitlementsString.split(",");
            for (String s : entitlementList) {
                if (!expiredEntitlements.contains(s)) {
                    result.add(s);
                }
            }
        }

        return result;
    }

    private HashSet<String> getExpiredEntitlements() {
        // Entries have the form name:millis, comma-joined, as written by the fetch.
        String entitlementExpirationCache = sharedPreferences.getString(ENTITLEMENT_EXPIRATION_CACHE_KEY, "");
        HashSet<String> result = new HashSet<>();
        if (!entitlementExpirationCache.isEmpty()) {
            String[] entitlementsString = entitlementExpirationCache.split(",");
            for (String s : entitlementsString) {
                String[] expiration = s.split(":");
                // An entry that does not split into exactly two parts on a colon is ignored.
                if (expiration.length == 2) {
                    long time = Long.parseLong(expiration[1]);
                    // The comparison is strict. An entry whose time equals now is not yet expired,
                    // and one at now minus one millisecond is.
                    if (time < DateTime.now().getMillis()) {
                        result.add(expiration[0]);
                    }
                }
            }
        }
        return result;
    }

    /**
     * This method never returns an empty string
     *
     * @return "no entitlements" if there are no entitlements, otherwise the string formed from getEntitlementString()
     */
    public String getEntitlementsForAnalytics() {
        // The local variable shadows the field and holds the joined string, not the set.
        String entitlements = getEntitlementString();
        return entitlements.isEmpty() ? VARIABLE_VALUE_NO_ENTITLEMENTS : entitlements;
    }

    /**
     * This method gets entitlement string
     *
     * @return String
     */
    public String getEntitlementString() {
        // Joins the live set, not the cache. A HashSet's iteration order is unspecified, so the
        // order of names can vary.
        StringBuilder builder = new StringBuilder();
        for (String entitlement : entitlements) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(entitlement);
        }
        return builder.toString();
    }

    /**
     * This method will first authorize the user's subscription, then link the user's device subscription with the account.
     *
     * @return a Completable
     */
    public Completable linkSubscriptionsWithAccount() {
        // The start callback fires before the checks below. When an error Completable is returned,
        // neither the completion nor the error callback follows.
        PaywallClientInterfaceContract.AccountLinkListener accountLinkListener = PaywallInterface.INSTANCE.getAccountLinkListener();
        if (accountLinkListener != null) {
            accountLinkListener.onLinkSubscriptionsWithAccountStart();
        }
        if (accountApi != null) {
            if (BaseBamSdkUtils.INSTANCE.getApplication() != null) {
                // Authorization runs first, and linking only after it completes. Because the
                // authorization is cached, repeated links reuse one successful authorization.
                return getAuthorizedCompletable()
                        .andThen(subscriptionApi.linkSubscriptionsFromDeviceToAccount()
                                .doOnComplete(() -> {
                                    // Only full success marks the account as linked.
                                    isDtcLinked = true;
                                    if (accountLinkListener != null) {
                                        accountLinkListener.onLinkSubscriptionsComplete();
                                    }
                                })
                                .doOnError(error -> {
                                    if (accountLinkListener != null) {
                                        // A partial link is reported to the listener as complete,
                                        // but isDtcLinked stays unchanged and the error still
                                        // reaches the subscriber.
                                        if (error instanceof LinkSubscriptionPartialException) {
                                            accountLinkListener.onLinkSubscriptionsComplete();
                                        } else {
                                            accountLinkListener.onLinkSubscriptionsError(error);
                                        }
                                    }
                                }));
            }
            return Completable.error(new IllegalStateException("Not logged in, cannot link subscriptions"));
        }
        return Completable.error(new IllegalStateException("accountApi did not initialize properly"));
    }

    /**
     * Synchronized so that concurrent callers share one cached Completable. cache() runs
     * authorizeSession once and replays its outcome to later subscribers. A success is kept until
     * something sets the field back to null.
     */
    protected synchronized Completable getAuthorizedCompletable() {
        if (authorizedCompletable == null) {
            LogHelper.d(TAG, "Returning new auth completable");
            authorizedCompletable = authorizeSession()
                    .cache();
        }
        return authorizedCompletable;
    }

    public void grantAccess(Context context, AccessStatus accessStatus) {
        this.accessStatus = accessStatus;
        // A null status clears temporary access and adds nothing.
        if (accessStatus != null) {
            LogHelper.i(TAG,
                    String.format("Granted access, temporary=%s, invalid=%s", accessStatus.isTemporary(),
                            this.accessStatus.getInvalid()));
            // Products of each ACTIVE activation with a non-empty product list are added to the
            // live set. Nothing is removed here, so earlier grants remain until a fetch replaces
            // the set.
            if (this.accessStatus.getPurchases() != null && !this.accessStatus.getPurchases().isEmpty()) {
                for (PurchaseActivation activation : this.accessStatus.getPurchases()) {
                    if (activation.getStatus() == ActivationStatus.ACTIVE && !activation.getProducts().isEmpty()) {
                        entitlements.addAll(activation.getProducts());
                    }
                }
            }
        }

    }

    public boolean isDtcLinked() {
        return isDtcLinked;
    }

    public boolean isSubscriptionLinked(final Subscription subscription) {
        // Example: account id "" or "missing" gives false, and any other non-empty id gives true.
        return !TextUtils.isEmpty(subscription.getAccountId()) && !MISSING_ACCOUNT.equalsIgnoreCase(subscription.getAccountId());
    }

    public Single<List<Subscription>> syncSubscriptions() {
        // Authorization errors pass through, but fetchSubscriptions turns any fetch error into an
        // empty list and clears the live entitlements.
        return getSubscriptionsCompletable()
                .andThen(fetchSubscriptions());
    }

    public Single<List<Subscription>> syncSubscriptionsWithFailFast() {
        // Both authorization and fetch errors reach the subscriber.
        return getSubscriptionsCompletable()
                .andThen(fetchSubscriptionsWithFailFast());
    }

    private Completable getSubscriptionsCompletable() {
        // Completes without authorizing when the session lacks an S2 token or accountApi is null.
        return PaywallInterface.INSTANCE.getOneIdService().session()
                .filter(OneIdSession::getS2TokenPresent)
                .filter(val -> accountApi != null)
                .flatMapCompletable(session -> getAuthorizedCompletable());
    }

    private Completable authorizeSession() {
        if (accountApi == null) {
            return Completable.error(new IllegalStateException("Unable to authorize bamSession with null api"));
        }
        // The token is force-refreshed on every attempt. An empty Maybe becomes an error so the
        // chain cannot finish without authorizing.
        return fetchIdToken(true)
                .switchIfEmpty(Single.error(new IllegalStateException("Empty idToken")))
                .flatMapCompletable(idTokenString -> {
                    LogHelper.i(TAG, "authorizing bam bamSession");
                    final IdentityToken idToken = buildIdTokenWithDid(idTokenString);
                    return accountApi.authorize(idToken)
                            .onErrorResumeNext(error -> {
                                LogHelper.e(TAG, "Failed to authorize. Checking error and retrying.", error);
                                if (error instanceof NotFoundException) {
                                    // account.not.found will mean we create the account for the bamSession
                                    final NotFoundException exception = (NotFoundException) error;
                                    final List<ErrorReason> errorReasons = exception.getErrors();
                                    if (!errorReasons.isEmpty()) {
                                        for (ErrorReason errorReason : errorReasons) {
                                            final String code = errorReason.getCode().trim();
                                            if (ERROR_MESSAGE_NOT_FOUND.equalsIgnoreCase(code) ||
                                                    ERROR_MESSAGE_SESSION_EXPECTED.equalsIgnoreCase(code)) {
                                                return accountApi.createAccount(idToken);
                                            }
                                        }
                                    }
                                }
                                return Completable.error(new IllegalStateException("Invalid idToken, expiration: "
                                        + idToken.getExpiration(), error));
                            })
                            .doOnError(error -> {
                                LogHelper.e(TAG, "Failed to authorize account, will reset shared completable", error);
                                authorizedCompletable = null;
                            });
                });
    }

    private Maybe<String> fetchIdToken(Boolean forceRefresh) {
        OneIdService oneIdService = PaywallInterface.INSTANCE.getOneIdService();
        // Without the service this returns an error Maybe, which authorizeSession passes on as its
        // failure.
        if (oneIdService == null) {
            return Maybe.error(new Exception("OneIdService object not available at PaywallInterface instance."));
        }
        return oneIdService.idToken(forceRefresh);
    }

    private IdentityToken buildIdTokenWithDid(String idToken) {
        // Wraps the raw token string with no other processing.
        return IdentityToken.Default.create(idToken);
    }

    public Completable logoutBamSession() {
        LogHelper.i(TAG, "Logging out BAM bamSession");
        // The cached authorization and link flag are cleared before logging out, so a later sync
        // re-authorizes even if the logout fails. The entitlement sets stay as they are until the
        // next fetch.
        authorizedCompletable = null;
        isDtcLinked = false;
        return session != null ? session.logout() :
                Completable.error(new IllegalStateException("Unable to logout of empty bamSession."));
    }

    //should be used when access to the context is necessary
    public Single<List<Subscription>> fetchSubscriptions(final Context context) {
        // Fetch errors empty the live entitlements and resolve to an empty list, so subscribers
        // never see them. The preference cache is not touched, so getEntitlements can still return
        // cached names.
        return fetchSubscriptionsWithFailFast(context)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<Subscription>>>() {
                    @Override
                    public SingleSource<? extends List<Subscription>> apply(Throwable throwable) throws Exception {
                        entitlements.clear();
                        LogHelper.e(TAG, "authorizeAccountAndSyncSubscriptions() failed", throwable);
                        return Single.just(Collections.<Subscription>emptyList());
                    }
                });
    }

    public Single<List<Subscription>> fetchSubscriptions() {
        // Uses the application context from the client environment provider.
        return fetchSubscriptions(PaywallInterface.INSTANCE.getClientEnvironmentProvider().getApplication());
    }

    public Single<List<Subscription>> fetchSubscriptionsWithFailFast() {
        return fetchSubscriptionsWithFailFast(PaywallInterface.INSTANCE.getClientEnvironmentProvider().getApplication());
    }

    //should be used when access to the context is necessary
    public Single<List<Subscription>> fetchSubscriptionsWithFailFast(Context context) {
        // By default, inactive subscriptions may be added to the returned list.
        return fetchSubscriptionsWithFailFast(context, true);
    }

    public Single<List<Subscription>> fetchSubscriptionsWithFailFast(Context context, boolean useInactive) {

        if (subscriptionApi != null) {
            // A getSubscriptions error resets the shared authorization so the next sync authorizes
            // again.
            return subscriptionApi.getSubscriptions()
                    .doOnError(throwable -> authorizedCompletable = null)
                    .map(this::sortSubscriptions)
                    .map(new Function<List<Subscription>, List<Subscription>>() {
                        @Override
                        public List<Subscription> apply(List<Subscription> subscriptions) {
                            // Per-fetch state is reset here. isDtcLinked, activeProviders and
                            // subscriberProvider are not reset.
                            oomEntitlements.clear();
                            trackingEntitlement = null;
                            hasActiveSubscriptions = false;
                            hasActiveBundle = false;
                            subscriberType = VARIABLE_VALUE_NOT_SUBSCRIBED;
                            LogHelper.d(TAG, "filtering active subscriptions...");
                            List<Subscription> activeSubscriptions = new ArrayList<>();
                            // Built in locals so the live set is swapped only once, after the
                            // loop.
                            Set<String> newEntitlements = new HashSet<>();
                            Set<String> expirationEntitlements = new HashSet<>();
                            hasSubscriptions = !subscriptions.isEmpty();
                            subscriptionsOnHold = new ArrayList<>();
                            for (Subscription subscription : subscriptions) {
                                LogHelper.d(TAG, "subscription active:" + subscription.isActive());
                                LogHelper.d(TAG, "subscription IDs:" + subscription.getAccountId() + " & " + subscription.getDeviceId());
                                if (subscription.isActive()) {
                                    hasActiveSubscriptions = true;
                                    subscriberType = VARIABLE_VALUE_ACTIVE_SUBSCRIPTIONS;

                                    activeSubscriptions.add(subscription);
                                    if (subscription.getBundleStatus() == BundleStatus.Bundle) {
                                        hasActiveBundle = true;
                                    }
                                    SubscriptionSource subscriptionSource = subscription.getSource();
                                    // A missing source or provider is skipped rather than
                                    // recorded.
                                    SubscriptionProvider provider = subscriptionSource == null ? null : subscriptionSource.getProvider();
                                    if (provider != null) {
                                        activeProviders.add(SubscriptionExtensionsKt.retrieveSubscriptionProviderName(provider));
                                        subscriberProvider = provider;
                                    }
                                    if (subscription.getProducts() != null) {
                                        for (Product product : subscription.getProducts()) {
                                            if (product.getEntitlements() != null) {
                                                for (ProductEntitlement entitlement : product.getEntitlements()) {
                                                    newEntitlements.add(entitlement.getName());
                                                    // One name:millis entry is recorded per entitlement
                                                    // per subscription. A name from two subscriptions
                                                    // gets two entries, and getExpiredEntitlements
                                                    // treats the name as expired if any entry is past.
                                                    // Example: "A:100" and "A:900" at now 500 expire A.
                                                    DateTime expirationDate = subscription.getExpirationDate();
                                                    if (expirationDate != null) {
                                                        expirationEntitlements.add(entitlement.getName() + ":" + expirationDate.getMillis());
                                                    }

                                                    // Example: an entitlement named EPLUS_PRODUCT_NAME
                                                    // under product "Monthly Plan" sets
                                                    // EPLUS_ENTITLEMENT_ANALYTIC plus "monthly". A
                                                    // product name without "Monthly" gives "annual".
                                                    // With several such products, the last one seen
                                                    // wins.
                                                    if (!EPLUS_PRODUCT_NAME.equals(entitlement.getName())) {
                                                        oomEntitlements.add(entitlement.getName());
                                                    } else {
                                                        trackingEntitlement = EPLUS_ENTITLEMENT_ANALYTIC;
                                                        trackingEntitlement += (product.getName().contains(MONTHLY_PRODUCT_PREFIX)
                                                                ? MONTHLY : ANNUAL);
                                                        LogHelper.d(TAG, String.format("Setting tracking entitlement to %s", trackingEntitlement));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Check for DTC account linking
                                    LogHelper.i(TAG, String.format("Examining subscription with account %s to" +
                                            " detect dtc link", subscription.getAccountId()));
                                    // Can only set the flag to true; an unlinked subscription
                                    // leaves it as it was.
                                    if (isSubscriptionLinked(subscription)) {
                                        isDtcLinked = true;
                                    }
                                } else {

                                    // On-hold subscriptions are recorded even though they add no
                                    // entitlements.
                                    if (SubscriptionExtensionsKt.isOnHold(subscription)) {
                                        addSubscriptionOnHold(subscription);
                                    }

                                    LogHelper.i(TAG, String.format("Ignoring inactive subscription %s", subscription));
                                    // set inactive subscriber type, unless there are active subscriptions.
                                    if (!subscriberType.equals(VARIABLE_VALUE_ACTIVE_SUBSCRIPTIONS)) {
                                        subscriberType = VARIABLE_VALUE_INACTIVE_SUBSCRIPTION;
                                    }

                                    // An inactive subscription joins the returned list when
                                    // useInactive is set and it shares no product with the actives
                                    // so far, or else when it is a bundle. The returned list can
                                    // therefore hold inactive subscriptions, but their
                                    // entitlements are never added.
                                    if (useInactive && shouldAddInactiveSubscription(subscription, activeSubscriptions)) {
                                        activeSubscriptions.add(subscription);
                                    } else if (subscription.getBundleStatus() == BundleStatus.Bundle) {
                                        activeSubscriptions.add(subscription);
                                    }
                                }
                            }

                            LogHelper.i(TAG, "DTC Entitlements found: " + newEntitlements.size());
                            // Compared before the swap. The broadcast carries the local
                            // newEntitlements set, not the live set.
                            boolean shouldBroadcastUpdate = !entitlements.equals(newEntitlements);

                            // Updated in place so references handed out earlier see the new names.
                            entitlements.clear();
                            entitlements.addAll(newEntitlements);

                            // All values are written even when empty, so a fetch with no
                            // entitlements empties the cache, and getEntitlements then falls back
                            // to the empty live set. apply() writes in the background.
                            sharedPreferences.edit()
                                    .putString(ENTITLEMENT_TRACKING_STRING_KEY, trackingEntitlement)
                                    .putString(OOM_ENTITLEMENT_STRING_KEY, TextUtils.join(",", oomEntitlements))
                                    .putString(ENTITLEMENT_CACHE_KEY, TextUtils.join(",", entitlements))
                                    .putString(ENTITLEMENT_EXPIRATION_CACHE_KEY, TextUtils.join(",", expirationEntitlements))
                                    .apply();

                            if (shouldBroadcastUpdate) {
                                LogHelper.d(TAG, "alerting application of entitlement change");
                                entitlementChangeBroadcast.onNext(newEntitlements);
                            }

                            // Temporary-grant products are added again after the swap, so they
                            // survive a refresh.
                            if (accessStatus != null) {
                                grantAccess(context, accessStatus);
                            }

                            return activeSubscriptions;
                        }
                    });
        } else {
            // Without the API this returns an empty list and leaves all state unchanged.
            return Single.just(Collections.<Subscription>emptyList());
        }
    }

    private void addSubscriptionOnHold(Subscription subscription) {
        subscriptionsOnHold.add(subscription);
    }

    /**
     * Sort subscriptions
     *
     * @param subscriptions subscriptions
     * @return subscriptions sorted
     */
    private List<Subscription> sortSubscriptions(List<Subscription> subscriptions) {
        // Sorts a copy so the caller's list keeps its order.
        List<Subscription> sortedSubs = new ArrayList<>(subscriptions);

        // The comparator returns -1 whenever the first subscription is active, 0 when only the
        // second is active, and 1 when neither is.
        Collections.sort(sortedSubs, (subscription1, subscription2) -> {
            if (subscription1.isActive()) {
                return -1;
            } else if (subscription2.isActive()) {
                return 0;
            }
            return 1;
        });

        return sortedSubs;
    }

    /**
     * Determines if the inactive subscription should be added to the list
     *
     * @param inactive the inactive subscription otherwise known as the thing in question
     * @param active   the list of active subscriptions
     * @return true if and only if no products from the active subscription
     * are in the inactive subscription
     */
    private boolean shouldAddInactiveSubscription(Subscription inactive, List<Subscription> active) {
        List<Product> inactiveProducts = inactive.getProducts();
        // With no products, such a subscription is added only through the bundle branch.
        if (inactiveProducts.isEmpty()) {
            return false;
        }

        // Products are compared with equals. Example: with an active product P, inactive products
        // [P, Q] give false and [Q] gives true.
        for (Subscription activeSub : active) {
            for (Product activeProduct : activeSub.getProducts()) {
                if (inactiveProducts.contains(activeProduct)) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean hasTempAccess() {
        // True only when a status was granted and it is temporary.
        return accessStatus != null && accessStatus.isTemporary();
    }

    /**
     * Checks subscriptions retrieved
     *
     * @return true if any retrieved subscription is active
     */
    public boolean isHasActiveSubscriptions() {
        return hasActiveSubscriptions;
    }

    public boolean isHasSubscriptions() {
        return hasSubscriptions;
    }

    public boolean activeBundle() {
        return hasActiveBundle;
    }

    public Set<String> getActiveProviders() {
        // Returns the live, ever-growing set.
        return activeProviders;
    }

    public Observable<Set<String>> subscribeToEntitlementChanges() {
        // share() lets several subscribers use the single subject. Each receives only the sets
        // emitted after it subscribes.
        return entitlementChangeBroadcast.share();
    }

    public String getSubscriberType() {
        return subscriberType;
    }

    public SubscriptionProvider getSubscriptionProvider() {
        return subscriberProvider;
    }

    public boolean isFentatiaSubscriptionProvider() {
        // The provider checks test the subclass of the last recorded provider, so both are false
        // when no active subscription has supplied a provider.
        return subscriberProvider instanceof SubscriptionProvider.FENTATIA;
    }

    public boolean isAmazonSubscriptionProvider() {
        return subscriberProvider instanceof SubscriptionProvider.AMAZON;
    }

    public boolean isSubscriberNull() {
        return subscriberProvider == null;
    }

    public boolean hasPreRollAdFreeEntitlement(Context context) {
        // The entitlement names come from paywall configuration. Entries that are not strings are
        // skipped, and the first configured name found in the live set returns true.
        JsonArray entitlements = PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getPaywallManager()
                .getPreRollAdFreeEntitlements(context);
        if (entitlements == null) {
            return false;
        }

        for (JsonElement entitlement : entitlements) {
            if (entitlement.isJsonPrimitive()) {
                JsonPrimitive primitive = entitlement.getAsJsonPrimitive();
                if (primitive.isString()) {
                    String value = entitlement.getAsString();
                    // this.entitlements is needed because the local JsonArray shadows the field.
                    if (this.entitlements.contains(value)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public String getAccountHoldTypeForFirstSubscriptionOnHold() {
        // Call only after hasSubscriptionOnHold returns true. On an empty list, get(0) throws
        // IndexOutOfBoundsException.
        return SubscriptionExtensionsKt.getAccountHoldType(subscriptionsOnHold.get(0));
    }

    public boolean hasSubscriptionOnHold() {
        return !subscriptionsOnHold.isEmpty();
    }
}

/*
 * Presenter for the paywall screen. It takes the paywall library's callbacks (button clicks,
 * product lists, purchase and restore outcomes, errors) and turns each one into telemetry sent
 * through the courier, summary-builder updates, optional analytics-listener calls and view actions
 * such as dialogs, setResult and finish. After a redeemed or restored purchase it grants access,
 * syncs subscriptions, links accounts when needed and picks the result code. setView must run
 * before any callback that touches the view, and observeSubscriptionChanges must run before the
 * default config stream completes for the entitlement watcher to start. The view, the disposables,
 * the product SKUs, the stashed purchase and the last clicked price are shared across these
 * callbacks.
 */
package com.solrotix.billing.paywall;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.calvetra.iap.CalvetraIAPProduct;
import com.calvetra.iap.CalvetraIAPPurchase;
import com.calvetra.iap.CalvetraIAPResult;
import com.calvetra.iap.Market;
import com.fentatia.paywall.FentatiaPaywallListener;
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider;
import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.model.item.PaywallItem;
import com.jalnovo.sdk.purchase.AccessStatus;
import com.jalnovo.sdk.purchase.ActivationStatus;
import com.jalnovo.sdk.purchase.PurchaseActivation;
import com.jalnovo.sdk.subscription.Subscription;
import com.evtetec.courier.Courier;
import com.evtetec.telx.event.WarningEvent;
import com.solrotix.billing.models.telx.InAppPurchaseSummaryBuilder;
import com.solrotix.billing.models.telx.PaywallBuyAttemptEvent;
import com.solrotix.billing.models.telx.PaywallContextBuilder;
import com.solrotix.billing.models.telx.PaywallFullScreenStoryEvent;
import com.solrotix.billing.models.telx.PaywallInitializationFailedEvent;
import com.solrotix.billing.models.telx.PaywallInternalErrorEvent;
import com.solrotix.billing.models.telx.PaywallLoginAttemptEvent;
import com.solrotix.billing.models.telx.PaywallPurchaseConfirmEvent;
import com.solrotix.billing.models.telx.PaywallPurchaseErrorEvent;
import com.solrotix.billing.models.telx.PaywallPurchaseRedeemedEvent;
import com.solrotix.billing.models.telx.PaywallPurchaseSuccessEvent;
import com.solrotix.billing.models.telx.PaywallPurchasesRestoredEvent;
import com.solrotix.billing.models.telx.PaywallRestoreAttemptEvent;
import com.solrotix.billing.models.telx.PaywallRestoreErrorEvent;
import com.solrotix.billing.models.telx.PaywallSummaryBuilder;
import com.solrotix.billing.models.telx.PaywallUserCancelledEvent;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.utils.BamSdkLocationProvider;
import com.solrotix.billing.utils.PaywallClientInterfaceContract;
import com.solrotix.http.models.watch.Content;
import com.solrotix.http.models.watch.Stream;
import com.solrotix.onboarding.OneIdEvent;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSession;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.watchespn.sdk.Airing;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PaywallPresenter implements FentatiaPaywallListener, PaywallDialogFragment.PaywallDialogListener, ConfigurationJsonProvider {
    private static final String TAG = PaywallPresenter.class.getSimpleName();
    /**
     * Result codes come in pairs for purchase and restore. handleSubscriptions and
     * startPostPurchaseFlow pass one of each pair to view.setResult, depending on whether the DTC
     * account is linked.
     */
    public static final int RESULT_PURCHASE_CONNECTED = 10;
    public static final int RESULT_PURCHASE_NOT_CONNECTED = 11;
    public static final int RESULT_RESTORE_CONNECTED = 20;
    public static final int RESULT_RESTORE_NOT_CONNECTED = 21;
    /**
     * Intent keys under which the entitlement watcher returns the airing, and a one-element airing
     * list, to the caller.
     */
    public static final String INTENT_AIRING = "intentAiring";
    public static final String INTENT_ALL_AIRINGS = "intentAllAirings";
    public static final String EXTRA_AIRING = "extra_airing";

    /**
     * SharedPreferences file and key for the persistent count of paywall views reported in the
     * full-screen story event.
     */
    private static final String PAYWALL_PREFERENCES = "Paywall Preferences";
    private static final String PAYWALL_VIEW_COUNT = "Paywall View Count";

    public static final String PAGE_PURCHASE_SUCCESS = "Purchase - Success";

    /**
     * JSON receipt field that holds the order id. The first key is used when the market type is
     * GOOGLE, the second for every other market.
     */
    private static final String GOOGLE_ORDER_ID_KEY = "orderId";
    private static final String AMAZON_ORDER_ID_KEY = "receiptId";

    /**
     * Price of the last clicked purchase button. It is read later by onPurchaseSuccess and stays
     * empty if no button was clicked.
     */
    private String mostRecentPurchasePrice = "";

    private final BamSdkLocationProvider bamSdkLocationProvider;
    @Nullable
    Airing airing;
    @Nullable
    Content content;
    boolean isStandAloneActivity;
    protected PaywallActivityView view;
    protected BaseUserEntitlementManager entitlementManager;
    /**
     * Holds every Rx subscription the presenter owns. stop and startPostPurchaseFlow call clear
     * rather than dispose, so the container can take new subscriptions after a later start.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    private final String entitlementOverride;
    private PaywallClientInterfaceContract.PaywallPresenterAnalyticsListener paywallPresenterAnalyticsListener;
    private OneIdService oneIdService;
    private Courier courier;
    private PaywallContextBuilder paywallContextBuilder;
    private PaywallSummaryBuilder paywallSummaryBuilder;
    private InAppPurchaseSummaryBuilder inAppPurchaseSummaryBuilder;

    private Observable<Set<String>> subscriptionChangeObservable;
    /**
     * SKUs from the latest onProductsReceived. It is empty until then and is replaced, not merged,
     * on each call.
     */
    private Set<String> products = new HashSet<>();
    /**
     * Set by onPurchaseSuccess from the purchase's SKU and receipt order id. The SKU is also read
     * by confirmPurchaseSummary.
     */
    protected String stashedPurchaseSku;
    String stashedPurchaseId = null;

    public PaywallPresenter(
            BaseUserEntitlementManager entitlementManager,
            @Nullable Airing airing,
            @Nullable Content content,
            boolean isStandAloneActivity,
            @NonNull BamSdkLocationProvider bamSdkLocationProvider,
            @Nullable String entitlementOverride,
            @Nullable PaywallClientInterfaceContract.PaywallPresenterAnalyticsListener paywallPresenterAnalyticsListener,
            OneIdService oneIdService,
            Courier courier,
            PaywallContextBuilder paywallContextBuilder,
            PaywallSummaryBuilder paywallSummaryBuilder,
            InAppPurchaseSummaryBuilder inAppPurchaseSummaryBuilder
    ) {
        this.entitlementManager = entitlementManager;
        this.airing = airing;
        this.content = content;
        this.isStandAloneActivity = isStandAloneActivity;
        this.bamSdkLocationProvider = bamSdkLocationProvider;
        this.entitlementOverride = entitlementOverride;

        this.paywallPresenterAnalyticsListener = paywallPresenterAnalyticsListener;
        // The analytics session starts as soon as the presenter is built, before setView or start.
        if (paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.startAnalytics();
        }

        this.oneIdService = oneIdService;
        this.courier = courier;
        this.paywallContextBuilder = paywallContextBuilder;
        this.paywallSummaryBuilder = paywallSummaryBuilder;
        this.inAppPurchaseSummaryBuilder = inAppPurchaseSummaryBuilder;
    }

    /**
     * Only builds the cold stream; nothing subscribes until executeSubscriptionChangeObservable
     * runs. Entitlement lookups run on the computation scheduler, while the filters and consumer
     * run on the main thread after observeOn.
     */
    void observeSubscriptionChanges() {
        subscriptionChangeObservable = entitlementManager.subscribeToEntitlementChanges()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs when the default config stream completes. Without an earlier observeSubscriptionChanges
     * it returns at once and no watcher is set up.
     */
    void executeSubscriptionChangeObservable() {
        if (subscriptionChangeObservable == null) {
            return;
        }
        final PaywallPresenter presenter = this;
        disposables.add(subscriptionChangeObservable
                .filter(new Predicate<Set<String>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull Set<String> strings) throws Exception {
                        return strings != null &&
                                !strings.isEmpty();
                    }
                })
                .filter(new Predicate<Set<String>>() {
                    @Override
                    public boolean test(Set<String> entitlements) throws Exception {
                        // Passes only entitlement sets that share at least one code with the
                        // view's context.
                        return presenter.doesEntitlementMatchContext(entitlements);
                    }
                })
                .filter(new Predicate<Set<String>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull Set<String> strings) throws Exception {
                        // A view must be attached. When an airing exists, the user must also be
                        // DTC entitled to it; with no airing, any matching set passes.
                        return view != null && (airing == null || entitlementManager.isDtcEntitledForAiring(airing));
                    }
                })
                .subscribe(new Consumer<Set<String>>() {
                               @Override
                               public void accept(@io.reactivex.annotations.NonNull Set<String> strings) throws Exception {
                                   LogHelper.i(TAG, String.format("We have entitlements %s and airing %s",
                                           strings, airing));

                                   // return the airing to the caller
                                   Intent intent = new Intent();
                                   intent.putExtra(INTENT_AIRING, airing);
                                   // Arrays.asList keeps a null airing, so the caller gets a
                                   // one-element list containing null when no airing was given.
                                   ArrayList<Airing> airings = new ArrayList<>(Arrays.asList(airing));
                                   intent.putParcelableArrayListExtra(INTENT_ALL_AIRINGS, airings);
                                   // The result code is 0 here, not one of the RESULT_ constants.
                                   view.setResult(0, intent);
                                   view.finish();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                LogHelper.e(TAG, "Entitlement Change Broadcast Failed", throwable);
                }
            }));
    }

    /**
     * The view must also be a BasePaywallContextAdapter or the cast throws. The result is false
     * for null context codes. Example: context codes [a, b] and subscriptions {b} are not
     * disjoint, so the result is true.
     */
    private boolean doesEntitlementMatchContext(Set<String> subscriptions) {
        List<String> productCodes = ((BasePaywallContextAdapter)view).getEntitlementsForContext();
        if(productCodes == null) {
            return false;
        }
        return Collections.disjoint(productCodes, subscriptions) ? false : true;
    }

    @UiThread
    public void setView(PaywallActivityView paywallActivityView) {
        this.view = paywallActivityView;
    }

    public void resume(Context context) {

    }

    /**
     * Asks the location provider whether the user may buy the content's entitlements and, on the
     * main thread, shows the region error dialog with finishListener when the answer is false. A
     * failed Single delivers a null value, so errors also show that dialog.
     */
    public void performLocationCheck() {
        Set<String> entitlementsForAiring = getEntitlementsForContentOrAiring();
        disposables.add(bamSdkLocationProvider.isUserInSupportedRegionForEntitlements(view.getContext(), entitlementsForAiring)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean isUserInRegion, Throwable throwable) throws Exception {
                        if (isUserInRegion == null || !isUserInRegion) {
                            view.showDialog(PaywallAlertDialogView.State.PAYWALL_REGION_ERROR, finishListener);
                        }
                    }
                }));
    }

    public void start() {
        if (paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onStart();
        }

        // Closes the paywall as soon as a OneId login event arrives. Stream errors are only
        // reported as a warning event.
        disposables.add(oneIdService.events()
                .filter(oneIdEvent -> (oneIdEvent == OneIdEvent.Login.INSTANCE))
                .subscribe((login) -> {
                    view.finish();
                }, (error) -> courier.send(new WarningEvent("Error subscribing to OneIdEvents", error))));
    }

    public void stop() {
        if (paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onStop();
        }

        // Also drops the login watcher and any entitlement watcher, so a screen that restarts
        // needs start to subscribe again.
        disposables.clear();
    }

    @Override
    public Observable<String> getDefaultConfigurationJson() {
        // The entitlement watcher is started only after the default config has been fully emitted.
        return view.getDefaultConfigJson().doOnComplete(this::executeSubscriptionChangeObservable);
    }

    @Override
    public Observable<String> getMutationJson() {
        return view.getMutationJson();
    }

    public Set<String> getCurrencyWhitelist() {
        return view.getCurrencyWhiteList();
    }

    /**
     * Opens the MVPD login to start the auth action
     */
    @Override
    public void mvpdClicked(PaywallButton button) {
        view.gotoMvpdLogin();
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onMpvdClicked(button);
        }
    }

    @Override
    public void loginClicked(PaywallButton item) {
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onLoginClicked(item);
        }
        courier.send(PaywallLoginAttemptEvent.INSTANCE);
        paywallSummaryBuilder.attemptedOneIdLogin();
        view.gotoLogin();
    }

    @Override
    public void registerClicked(PaywallButton item) {

    }

    @Override
    public void dismissClicked(PaywallButton button) {
        view.finish();
    }

    @Override
    public void purchaseClicked(PaywallButton button) {
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onPurchaseClicked(button);
        }
        // Saves the button's local price before the purchase runs, so the later success event can
        // report it.
        mostRecentPurchasePrice = button.getLocalPrice();
        // A buy-attempt event and a purchase-confirm event are sent together for the same SKU on
        // each click.
        courier.send(new PaywallBuyAttemptEvent(button.getSku()));
        courier.send(new PaywallPurchaseConfirmEvent(button.getSku()));
        paywallSummaryBuilder.attemptedPurchase()
                .sku(button.getSku());
        purchaseClickSummary(button);
    }

    /**
     * Only records the restore attempt in analytics, telemetry and the summary.
     */
    @Override
    public void restoreClicked(PaywallItem item) {
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onRestoreClicked(item);
        }
        paywallSummaryBuilder.attemptedRestore();
        courier.send(PaywallRestoreAttemptEvent.INSTANCE);
    }

    @Override
    public void onProductsReceived(Map<String, CalvetraIAPProduct> products) {
        if(paywallPresenterAnalyticsListener != null) {
            // A null map reaches the listener as an empty map. toSkuSet below still receives the
            // map exactly as given.
            paywallPresenterAnalyticsListener.onProductsReceived(products == null ? Collections.emptyMap() : products);
        }

        this.products = toSkuSet(products);
        paywallSummaryBuilder.products(this.products);

        // Must follow the assignment above, because the story event sends the product set.
        sendPaywallFullScreenStory();
    }

    /**
     * Collects the non-null SKUs of the product values. Duplicate SKUs collapse into one entry.
     */
    private Set<String> toSkuSet(Map<String, CalvetraIAPProduct> products) {
        Set<String> skus = new HashSet<>();
        for (CalvetraIAPProduct product : products.values()) {
            if (product.getSku() != null) {
                skus.add(product.getSku());
            }
        }
        return skus;
    }

    /**
     * Stashes the sku and order id of the purchase and reports the success.
     *
     * @param purchase of success
     */
    @Override
    public void onPurchaseSuccess(CalvetraIAPPurchase purchase) {
        if (view != null) {
            view.trackABTestSuccess();
        }
        if (paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onPurchaseSuccess(purchase);
        }

        this.stashedPurchaseSku = purchase.getSku();
        // Reset before parsing. If the receipt is not valid JSON or lacks the key, the success
        // event carries an empty order id and the error goes to the crash log.
        this.stashedPurchaseId = "";
        String orderIdKey = Market.MarketType.GOOGLE == purchase.getMarketType() ? GOOGLE_ORDER_ID_KEY : AMAZON_ORDER_ID_KEY;
        try {
            JSONObject purchaseReceipt = new JSONObject(purchase.getOriginalJson());
            stashedPurchaseId = purchaseReceipt.getString(orderIdKey);
        } catch (JSONException e) {
            CrashlyticsHelper.log("Caught error " + e.getLocalizedMessage() + " while pulling the orderID from the receipt: " + purchase.getOriginalJson());
        }
        // Sends the price from the last purchaseClicked, which is empty if no click preceded this
        // success.
        courier.send(new PaywallPurchaseSuccessEvent(stashedPurchaseId, mostRecentPurchasePrice, stashedPurchaseSku));

        confirmPurchaseSummary();
    }

    @Override
    public void onPurchaseError(CalvetraIAPResult calvetraIAPResult) {
        courier.send(PaywallPurchaseErrorEvent.INSTANCE);
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onPurchaseError(calvetraIAPResult);
        }

        // Results that are not failures only send the error event above and show no dialog.
        if(calvetraIAPResult.isFailure()) {
            // 7: item already owned
            if(calvetraIAPResult.getResponse() != 7) {
                // Both dialogs use this presenter as listener, so dismissing finishes the screen
                // only when the dialog passes finish as true.
                view.showDialog(PaywallAlertDialogView.State.GENERIC_PURCHASE_ERROR, this);
            } else {
                view.showDialog(PaywallAlertDialogView.State.RESTORE_PROMPT, this);
            }
        }
    }

    @Override
    public void onPurchasesRedeemed(AccessStatus accessStatus) {
        courier.send(new PaywallPurchaseRedeemedEvent(accessStatusContainsActivePurchase(accessStatus)));
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onPurchasesRedeemed(accessStatus);
        }

        // Access is granted before the post-purchase sync, so the sync and the entitlement checks
        // after it see the new purchase.
        entitlementManager.grantAccess(view.getContext(), accessStatus);
        startPostPurchaseFlow(PaywallAlertDialogView.State.PURCHASE_SUCCESS, RESULT_PURCHASE_CONNECTED, RESULT_PURCHASE_NOT_CONNECTED);
    }

    @Override
    public void onRedemptionError(String purchase) {
        LogHelper.e("Redemption Error $1%s", purchase);
        view.showDialog(PaywallAlertDialogView.State.ALREADY_CONNECTED, this);
    }

    @Override
    public boolean onPurchasesRestored(AccessStatus accessStatus) {
        // Same order as a redeemed purchase but with the restore dialog state and restore result
        // codes. The restore summary is recorded after the flow starts.
        courier.send(new PaywallPurchasesRestoredEvent(accessStatusContainsActivePurchase(accessStatus)));
        entitlementManager.grantAccess(view.getContext(), accessStatus);
        startPostPurchaseFlow(PaywallAlertDialogView.State.RESTORE_SUCCESS, RESULT_RESTORE_CONNECTED, RESULT_RESTORE_NOT_CONNECTED);
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.onPurchasesRestored(accessStatus);
        }
        restorePurchaseSummary();
        return false;
    }

    @Override
    public void onRestoreError(String message) {
        courier.send(new PaywallRestoreErrorEvent(message));
        view.showDialog(PaywallAlertDialogView.State.GENERIC_RESTORE_ERROR, this);
    }

    @Override
    public void onPurchaseCanceled() {
        courier.send(PaywallUserCancelledEvent.INSTANCE);
        view.purchaseCancelled();
    }

    @Override
    public void onInternalError(String message) {
        courier.send(new PaywallInternalErrorEvent(message));
        LogHelper.e(TAG, "Paywall Library internal error: " + message);
    }

    /**
     * Listener for error dialogs that must end the screen: any dismiss finishes the view whatever
     * the finish flag says. The login and support actions do nothing here.
     */
    private PaywallDialogFragment.PaywallDialogListener finishListener = new PaywallDialogFragment.PaywallDialogListener() {
        @Override
        public void onDialogDismiss(boolean finish) {
            view.finish();
        }

        @Override
        public void onDialogLogin() {
        }

        @Override
        public void makePhoneCallToSupport() {

        }

        @Override
        public void makeTweetToSupport() {

        }
    };

    // PaywallDialogFragment.PaywallDialogListener Implementation
    @Override
    public void onDialogDismiss(boolean finish) {
        LogHelper.i(TAG, String.format("Dialog dismissed %s", finish));
        if(finish) {
            view.finish();
        }
    }


    @Override
    public void onDialogLogin() {
        view.gotoLogin();
    }

    @Override
    public void makePhoneCallToSupport() {
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.makePhoneCallToSupport();
        }
    }

    @Override
    public void makeTweetToSupport() {
        if(paywallPresenterAnalyticsListener != null) {
            paywallPresenterAnalyticsListener.makeTweetToSupport();
        }
    }

    /**
     * The presenter itself serves the config and mutation JSON to the paywall library.
     */
    public ConfigurationJsonProvider getJsonProvider() {
        return this;
    }


    @Override
    public void onPaywallInitializationError(Throwable throwable) {
        courier.send(new PaywallInitializationFailedEvent(throwable));
        // Initialization failures reuse the region error dialog and always close the screen on
        // dismiss.
        view.showDialog(PaywallAlertDialogView.State.PAYWALL_REGION_ERROR, finishListener);
    }


    /**
     * An empty subscription list sets the not-connected result and closes at once. Otherwise the
     * result follows DTC linking. For example, a restore while unlinked sets
     * RESULT_RESTORE_NOT_CONNECTED yet still shows the RESTORE_SUCCESS dialog.
     */
    protected void handleSubscriptions(boolean isEmpty, PaywallAlertDialogView.State connectedState, int connectedResult, int notConnectedResult) {
        LogHelper.d(TAG, "COMPLETING POST PURCHASE FLOW");
        if (!isEmpty) {
            boolean isDtcLinked = entitlementManager.isDtcLinked();

            view.setResult(!isDtcLinked ? notConnectedResult : connectedResult, null);

            if(paywallPresenterAnalyticsListener != null) {
                paywallPresenterAnalyticsListener.turnOnNotification(view);
            }

            // Every state other than PURCHASE_SUCCESS shows its dialog with this presenter as
            // listener. A purchase instead goes to account linking.
            if (connectedState != PaywallAlertDialogView.State.PURCHASE_SUCCESS) {
                view.showDialog(connectedState, this);
            } else {
                oneIdService.session()
                        .subscribe((OneIdSession session) -> {
                            // With an S2 token the link runs in place and the screen closes.
                            // Without one the user is sent to the account-link page named
                            // PAGE_PURCHASE_SUCCESS, and the screen stays open.
                            if(session.getS2TokenPresent()) {
                                view.doAccountLink();
                                view.finish();
                            } else {
                                view.goToAccountLink(PAGE_PURCHASE_SUCCESS, false);
                            }
                        });


                if(paywallPresenterAnalyticsListener != null) {
                    paywallPresenterAnalyticsListener.onHandleSubscriptionsSuccess(view);
                }
            }
        } else {
            view.setResult(notConnectedResult, null);
            view.finish();
        }
    }

    /**
     * Performs necessary actions after user successfully purchases or restores subscriptions. Refreshes entitlements
     * with the sync call then determines if user is entitled to DTC service.
     * If not entitled, the not-connected result is set.
     * If they are, issue the callbacks for the {@link android.app.Activity#setResult(int, Intent)}.
     */
    private void startPostPurchaseFlow(PaywallAlertDialogView.State connectedState, int connectedResult, int notConnectedResult) {
        LogHelper.d(TAG, "STARTING POST PURCHASE FLOW");
        // Disposes every earlier subscription, including the login and entitlement watchers, so
        // only the sync below stays active during the flow.
        disposables.clear();

        final PaywallPresenter paywallPresenter = this;

        disposables.add(entitlementManager.syncSubscriptions()
                .flatMap(subscriptions -> paywallPresenter.linkAccountIfNeeded(subscriptions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((subscription, error) -> {
                    if(paywallPresenterAnalyticsListener != null) {
                        paywallPresenterAnalyticsListener.trackPurchaseSuccess();
                    }

                    // Continues only when the sync produced a list and the user is now DTC
                    // entitled. Otherwise the not-connected result is set and the view is left
                    // open.
                    if (subscription != null && entitlementManager.isDtcEntitled()) {
                        LogHelper.d(TAG, "POST PURCHASE SYNC SUBSCRIPTIONS = " + subscription.size());
                        handleSubscriptions(subscription.isEmpty(), connectedState, connectedResult, notConnectedResult);
                        inAppPurchaseSummaryBuilder.purchaseSuccess();
                        if(paywallPresenterAnalyticsListener != null) {
                            paywallPresenterAnalyticsListener.onDtcEntitledPostPurchase();
                        }
                    } else {
                        LogHelper.w(TAG, "Error with subscriptions", error);
                        view.setResult(notConnectedResult, null);
                    }
                }));

    }

    /**
     * Gets subscriptions and determines whether subscription accounts need to be linked.
     */
    private Single<List<Subscription>> linkAccountIfNeeded(List<Subscription> subscriptions) {

        // Counts subscriptions that are both linked and active.
        int numberOfActiveAndLinkedSubscriptions = 0;
        for (Subscription subscription : subscriptions) {
            boolean activeSubscription = subscription.isActive();
            if (entitlementManager.isSubscriptionLinked(subscription)
                    && activeSubscription) {
                numberOfActiveAndLinkedSubscriptions++;
            }
        }

        if (shouldSkipAccountLink(numberOfActiveAndLinkedSubscriptions, subscriptions.size())) {
            return Single.just(subscriptions);
        }
        // Links the subscriptions, then emits the same list once the link completes. A link error
        // fails the Single and reaches the error branch of startPostPurchaseFlow.
        return entitlementManager.linkSubscriptionsWithAccount().toSingle(() -> subscriptions);
    }

    /**
     * Linking happens only for a partial mix on a DTC-linked account. Example: 3 subscriptions
     * with 1 active and linked is neither 0 nor 3, so linking is skipped only if isDtcLinked is
     * false.
     */
    boolean shouldSkipAccountLink(int numberOfActiveAndLinkedSubscriptions, int numberOfSubscriptions) {
        return ((numberOfActiveAndLinkedSubscriptions == 0) // no active and linked subscriptions
                || (numberOfActiveAndLinkedSubscriptions == numberOfSubscriptions) // all are active and linked
                || !entitlementManager.isDtcLinked()); // Not linked
    }

    /**
     * Figure out whether or not this is a live event or a content event and return the entitlements
     */
    Set<String> getEntitlementsForContentOrAiring() {
        Airing airing = this.airing;
        if(airing != null) {
            return airing.packages();
        }

        Content content = this.content;
        if(content != null) {
            List<Stream> streams = content.getStreams();
            // Content with a null stream list falls through to the override rather than returning
            // an empty set.
            if(streams != null) {
                Set<String> packages = new HashSet<>();
                for(Stream stream : streams) {
                    packages.addAll(stream.getPackages());
                }
                return packages;
            }
        }

        @Nullable
        String entitlementOverride = this.entitlementOverride;
        if(entitlementOverride == null) {
            return null;
        }

        return Collections.singleton(entitlementOverride);
    }

    /**
     * Checks whether the access status holds an active purchase.
     *
     * @param accessStatus from a callback
     * @return true when there is an active purchase; false otherwise
     */
    private boolean accessStatusContainsActivePurchase(AccessStatus accessStatus) {
        if(accessStatus != null && accessStatus.getPurchases() != null) {
            for(PurchaseActivation purchaseActivation : accessStatus.getPurchases()) {
                if(purchaseActivation.getStatus() != null
                        && purchaseActivation.getStatus() == ActivationStatus.ACTIVE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Screen contract the presenter drives. It supplies context, config JSON, currency list and
     * host intent, and takes navigation, dialog, result and finish calls.
     */
    public interface PaywallActivityView {
        Context getContext();
        String getString(int id);
        void turnOnNotification(String message);

        void gotoLogin();

        void gotoMvpdLogin();
        void redrawPaywall();
        Observable<String> getDefaultConfigJson();
        Observable<String> getMutationJson();
        Set<String> getCurrencyWhiteList();
        void purchaseCancelled();
        void finish();
        void doAccountLink();
        void setResult(int result, @Nullable Intent intent);
        void alertUserOfTempAccess();
        void showDialog(PaywallAlertDialogView.State state, PaywallDialogFragment.PaywallDialogListener listener);
        void showAccountLinkDialog(String paywall, boolean accountLoggedIn);
        void goToAccountLink(String paywall, boolean accountLoggedIn);
        Intent getHostIntent();
        void startActivity(Intent intent);
        void trackABTestSuccess();
        boolean isPromoEnabled();
    }

    /**
     * Records a restore and sets the product name to null, replacing any SKU left from an earlier
     * purchase click.
     */
    private void restorePurchaseSummary() {
        inAppPurchaseSummaryBuilder.restorePurchase();
        inAppPurchaseSummaryBuilder.productName(null);
    }

    private void confirmPurchaseSummary() {
        inAppPurchaseSummaryBuilder.confirmPurchase();
        // Uses the SKU stashed by onPurchaseSuccess, so it must run after that assignment.
        inAppPurchaseSummaryBuilder.productName(stashedPurchaseSku);
    }

    private void purchaseClickSummary(PaywallButton item) {
        inAppPurchaseSummaryBuilder.productName(item.getSku());
        inAppPurchaseSummaryBuilder.products(products);
    }

    /**
     * Nothing is counted or sent when the view has no host intent.
     */
    private void sendPaywallFullScreenStory() {
        Intent hostIntent = view.getHostIntent();
        if(hostIntent != null) {
            Airing airing = hostIntent.getParcelableExtra(EXTRA_AIRING);
            String airingString = "";
            if(airing != null) {
                // Builds "id:shortName", with a null part left empty. For example, id 123 with no
                // short name gives "123:".
                airingString = (airing.id == null ? "" : airing.id) + ":" + (airing.shortName == null ? "" : airing.shortName);
            }

            // The increment runs first so the event reports a count that includes this visit: a
            // stored 4 is written as 5, and 5 is sent.
            incrementPaywallVisit();
            courier.send(new PaywallFullScreenStoryEvent(
                    hostIntent.getStringExtra("extra_article_id"),
                    hostIntent.getStringExtra("extra_columnist"),
                    airingString,
                    paywallVisitCount(),
                    view.isPromoEnabled(),
                    products));
        }
    }

    /**
     * Returns 0 when the view has no context or the count was never stored.
     */
    private int paywallVisitCount() {
        Context context = view.getContext();
        int visitCount = 0;
        if(context != null) {
            visitCount = context.getSharedPreferences(PAYWALL_PREFERENCES, Context.MODE_PRIVATE).getInt(PAYWALL_VIEW_COUNT, 0);
        }
        return visitCount;
    }

    private void incrementPaywallVisit() {
        int visitCount = paywallVisitCount();
        Context context = view.getContext();
        if(context != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the following paywallVisitCount read already sees the new value.
            context.getSharedPreferences(PAYWALL_PREFERENCES, Context.MODE_PRIVATE).edit().putInt(PAYWALL_VIEW_COUNT, ++visitCount).apply();
        }
    }
}

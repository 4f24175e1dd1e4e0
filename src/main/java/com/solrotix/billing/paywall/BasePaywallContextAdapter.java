/*
 * Adapts an Android Context, normally the hosting activity, to the paywall presenter's view
 * interface, so that the presenter can fetch config and mutation JSON and drive navigation,
 * dialogs and results. The config JSON is chosen lazily in getDefaultConfigJson. An explicit
 * context override wins; otherwise a PaywallContext is derived from the airing or the content, by
 * checking their packages against the out-of-market package list and then counting their auth
 * types. The chosen context is kept in usedContext, which getEntitlementsForContext reads, so
 * entitlements come back null until that observable has been subscribed. Activity-only operations
 * are skipped, or fall back, when the context is not an Activity.
 */
package com.solrotix.billing.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solrotix.billing.nudge.AccountLinkActivity;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.user.PaywallUserManager;
import com.solrotix.billing.utils.PaywallClientInterfaceContract;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.billing.utils.PaywallManager;
import com.solrotix.http.models.watch.Content;
import com.solrotix.http.models.watch.Stream;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdSession;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.utils.ToastManager;
import com.solrotix.watchespn.sdk.Airing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BasePaywallContextAdapter implements PaywallPresenter.PaywallActivityView {

    /**
     * Log tag used when the account link dialog is suppressed.
     */
    private static final String TAG = BasePaywallContextAdapter.class.getName();

    /**
     * Package identifiers compared in shouldShowNhl; the NHL context is only chosen when the first
     * of these is absent.
     */
    private static final String ENTITLEMENT_EPLUS = "ESPN_PLUS";
    private static final String ENTITLEMENT_NHL = "ESPN_PLUS_NHL";
    private static final String TAG_ALERT_DIALOG = "alertDialog";
    private static final String AB_TEST_CONVERSION_EVENT  = "Successful purchase from paywall";

    private final Context activityContext;
    private final BaseUserEntitlementManager userEntitlementManager;
    private final PaywallManager paywallManager;
    private Content requestedContent;
    private Airing airing;
    private final PaywallContext paywallContextOverride;
    private PaywallClientInterfaceContract.AccountLinkActivityListener accountLinkListener;
    private final BasePaywallMutationHelper paywallMutationHelper;
    private PaywallDialogFragment alertDialog;
    /**
     * Null until the observable from getDefaultConfigJson runs; set on each subscription to the
     * context actually used, and read by getEntitlementsForContext.
     */
    private PaywallContext usedContext;
    private View paywallView;

    public BasePaywallContextAdapter(Context activityContext, Content requestedContent, Airing airing,
                                     BasePaywallMutationHelper paywallMutationHelper,
                                     PaywallContext paywallContextOverride,
                                     BaseUserEntitlementManager userEntitlementManager,
                                     PaywallManager paywallManager) {
        // The listener is read once here, so this adapter keeps whatever was registered at
        // construction; it may be null, which every caller below checks.
        accountLinkListener = PaywallInterface.INSTANCE.getAccountLinkActivityListener();
        this.activityContext = activityContext;
        this.requestedContent = requestedContent;
        this.airing = airing;
        this.paywallMutationHelper = paywallMutationHelper;
        this.paywallContextOverride = paywallContextOverride;
        this.userEntitlementManager = userEntitlementManager;
        this.paywallManager = paywallManager;
    }

    @Override
    public Observable<String> getDefaultConfigJson() {
        // defer postpones the context choice, the manager lookups and the usedContext write until
        // subscription, so each subscriber recomputes them from the current airing and content.
        return Observable.defer(() -> {
            PaywallContext context = paywallContextOverride;
            if (context == null) {
                if (airing != null) {
                    // When both are set, the airing wins over requestedContent; the out-of-market
                    // package list is fetched from the manager on every subscription.
                    context = chooseContext(airing,
                            paywallManager.getOomPackages(activityContext).getAsJsonArray());
                } else {
                    context = chooseContext(requestedContent,
                            paywallManager.getOomPackages(activityContext).getAsJsonArray());
                }
            }
            usedContext = context;
            return Observable.just(getPaywallConfig(context));
        });
    }

    @Override
    public Observable<String> getMutationJson() {
        return paywallMutationHelper.getMutationJson(requestedContent, airing);
    }

    @Override
    public Set<String> getCurrencyWhiteList() {
        return paywallManager.getCurrencyWhiteList();
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        // With a non-Activity context the result is silently dropped.
        if (activityContext instanceof Activity) {
            ((Activity)activityContext).setResult(resultCode, data);
        }
    }

    @Override
    public void finish() {
        // Only an AppCompatActivity is finished here, while purchaseCancelled finishes any
        // Activity.
        if (activityContext instanceof AppCompatActivity) {
            ((AppCompatActivity)activityContext).finish();
        }
    }

    @Override
    public void goToAccountLink(String dialogTitle, boolean shouldShowNudgeIfBelowApiLevel19) {
        // An Activity context uses the variant that takes the Activity; any other context falls
        // back to the Context-based start.
        if (activityContext instanceof Activity) {
            AccountLinkActivity.startActivityForNudgeResult((Activity) activityContext, dialogTitle, shouldShowNudgeIfBelowApiLevel19);
        } else {
            AccountLinkActivity.startActivity(activityContext, dialogTitle, shouldShowNudgeIfBelowApiLevel19);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        activityContext.startActivity(intent);
    }

    @Override
    public void doAccountLink() {
        // Sessions without the token present are filtered out, so linkSubscriptionsWithAccount
        // only runs when it is there; with no session emission nothing is linked.
        PaywallInterface.INSTANCE.getOneIdService()
                .session()
                .filter(OneIdSession::getS2TokenPresent)
                .flatMapCompletable(session -> userEntitlementManager.linkSubscriptionsWithAccount())
                .subscribe();
    }

    @Override
    public void showDialog(PaywallAlertDialogView.State state, PaywallDialogFragment.PaywallDialogListener listener) {
        // One dialog fragment is reused: the first call creates it and later calls only reset its
        // state, and the listener is replaced on every call.
        if (alertDialog == null) {
            alertDialog = PaywallDialogFragment.newInstance(state);
        } else {
            alertDialog.resetState(state);
        }
        alertDialog.setPaywallDialogListener(listener);

        if (activityContext instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity)activityContext;
            // The dialog is not added while the activity is finishing; commitNow adds it
            // synchronously and can throw IllegalStateException, for example after state has been
            // saved, which is reported rather than allowed to crash.
            if (!activity.isFinishing()) {
                try {
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(alertDialog, TAG_ALERT_DIALOG)
                            .commitNow();
                } catch (IllegalStateException ex) {
                    CrashlyticsHelper.logAndReportException(ex);
                }
            }
        }
    }

    @Override
    public void gotoLogin() {
        // Precondition: activityContext must be an Activity, because the cast throws
        // ClassCastException otherwise.
        PaywallUserManager.getInstance().initLoginForDtc(new OneIdRequestData((Activity) activityContext));
    }

    @Override
    public void gotoMvpdLogin() {
        if (accountLinkListener != null) {
            accountLinkListener.onGoToMvpdLogin();
        }
    }

    @Override
    public void turnOnNotification(String s) {
        // The string argument is not passed on; the listener is only told to turn notifications
        // on.
        if (accountLinkListener != null) {
            accountLinkListener.onTurnOnNotification();
        }
    }

    @Override
    public void alertUserOfTempAccess() {
        ToastManager.getInstance().showMessage(
                activityContext,
                "We seem to be having a problem processing your subscription. Please use the \"" +
                        "Restore\" function to try to fix the issue. If the problem persists, contact ESPN+ customer support.",
                Toast.LENGTH_LONG
        );
    }

    @Override
    public void purchaseCancelled() {
        if (activityContext instanceof Activity) {
            ((Activity) activityContext).finish();
        }
    }

    @Override
    public String getString(int stringId) {
        return null;
    }

    @Override
    public Intent getHostIntent() {
        // Returns null for non-Activity contexts, so callers must handle a missing host intent.
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            return activity.getIntent();
        }
        return null;
    }

    @Override
    public void trackABTestSuccess() {
        if (accountLinkListener != null) {
            accountLinkListener.onTrackABTestSuccess();
        }
    }

    /**
     * Maps a context to its config JSON. DEFAULT, any unlisted value and null all fall through to
     * the article paywall config; for example NHL_CONTENT returns getNhlContentSpecificContext.
     */
    protected String getPaywallConfig(PaywallContext paywallContext) {
        if (paywallContext != null) {
            switch (paywallContext) {
                case CONTENT:
                    return paywallManager.getContentSpecific(activityContext);
                case MIXED:
                    return paywallManager.getMixed(activityContext);
                case OOM:
                    return paywallManager.getOom(activityContext);
                case ARTICLE:
                    return paywallManager.getArticlePaywall(activityContext);
                case NHL_DEFAULT:
                    return paywallManager.getNhlDefaultContext(activityContext);
                case NHL_CONTENT:
                    return paywallManager.getNhlContentSpecificContext(activityContext);
                case DEFAULT:
                default:
                    break;
            }
        }
        return paywallManager.getArticlePaywall(activityContext);
    }

    /**
     * Precondition: the airing is non-null, which getDefaultConfigJson checks before calling. Its
     * auth types are copied into a set so that duplicates count once in decideByAuthType.
     */
    private PaywallContext chooseContext(Airing content, JsonArray oomPackages) {
        PaywallContext paywallContext;
        Set<String> authTypes = new HashSet<>();
        authTypes.addAll(content.authTypes);
        paywallContext = decideByPackage(content.packages(), oomPackages);
        return paywallContext == PaywallContext.DEFAULT ? decideByAuthType(authTypes) : paywallContext;
    }

    /**
     * Packages and auth types are merged across all streams. For example, streams with auth types
     * {A} and {A, B} give {A, B}, size 2, so MIXED. A null content or null stream list leaves both
     * sets empty and yields DEFAULT.
     */
    private PaywallContext chooseContext(Content content, JsonArray oomPackages) {
        Set<String> pkgs = new HashSet<>();
        Set<String> authTypes = new HashSet<>();
        if (content != null && content.getStreams() != null) {
            for (Stream stream : content.getStreams()) {
                pkgs.addAll(stream.getPackages());
                authTypes.addAll(stream.getAuthTypes());
            }
        }

        PaywallContext paywallContext = decideByPackage(pkgs, oomPackages);
        return paywallContext == PaywallContext.DEFAULT ? decideByAuthType(authTypes) : paywallContext;
    }

    @NonNull
    private PaywallContext decideByPackage(Set<String> pkgs, JsonArray oomPackages) {
        // The out-of-market check runs first, then NHL; DEFAULT here tells the caller to fall back
        // to auth types. NHL_DEFAULT is never produced by this path.
        return isOomVerticalOnly(pkgs, oomPackages) ? PaywallContext.OOM :
            shouldShowNhl(pkgs) ? PaywallContext.NHL_CONTENT :
            PaywallContext.DEFAULT;
    }

    private boolean shouldShowNhl(Set<String> pkgs) {
        // True only for the NHL package without the plus package; a set holding both yields false.
        return pkgs.contains(ENTITLEMENT_NHL) && !pkgs.contains(ENTITLEMENT_EPLUS);
    }

    @NonNull
    private PaywallContext decideByAuthType(Set<String> authTypes) {
        // No auth types gives DEFAULT, exactly one distinct type gives CONTENT, and two or more
        // give MIXED.
        return authTypes == null || authTypes.isEmpty() ? PaywallContext.DEFAULT :
            authTypes.size() == 1 ? PaywallContext.CONTENT :
            PaywallContext.MIXED;
    }

    private static boolean isOomVerticalOnly(Set<String> pkgs, JsonArray array) {
        // Only a single-package set can match. For example, {X} with X listed in the array returns
        // true, but {X, Y} returns false even if both are listed.
        if (pkgs != null && array != null && pkgs.size() == 1) {
            for (JsonElement el : array) {
                if (pkgs.contains(el.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void showAccountLinkDialog(String nudgeText, boolean shouldShowNudgeIfBelowApiLevel19) {
        // Do not show account link dialog if the user is temp entitled or not DTC entitled or
        // already DTC linked.
        if (userEntitlementManager.hasTempAccess()
                || !userEntitlementManager.isDtcEntitled()
                || userEntitlementManager.isDtcLinked()) {
            LogHelper.i(TAG, "Will not present account link dialog b/c temp access or not entitled.");
            return;
        }
        goToAccountLink(nudgeText, shouldShowNudgeIfBelowApiLevel19);
    }

    public void setPaywallView(View paywallView) {
        this.paywallView = paywallView;
    }

    @Override
    public void redrawPaywall() {
        if (paywallView != null && paywallView.getParent() instanceof ViewGroup) {
            // The DynaUi paywall loads its config when it is attached, so it is attached again.
            ViewGroup parent = (ViewGroup) paywallView.getParent();
            // The view is reinserted at its old index so that it keeps its position among its
            // siblings.
            int index = parent.indexOfChild(paywallView);
            parent.removeViewAt(index);
            parent.addView(paywallView, index);
        }
    }

    @Override
    public boolean isPromoEnabled() {
        return paywallManager.getPromoEnabled(activityContext);
    }

    @Override
    public Context getContext() {
        return activityContext;
    }


    public List<String> getEntitlementsForContext() {
        // Null before a context has been chosen. After that, the entitlement list is looked up
        // under the used context's JSON key, and the result is null when the manager has no
        // entitlements.
        PaywallContextEntitlements paywallContextEntitlements = usedContext == null ?
                null :
                paywallManager.getContextEntitlements(activityContext);

        return paywallContextEntitlements != null ?
            paywallContextEntitlements.getContextEntitlements().get(usedContext.getJsonKey()) :
            null;
    }

    /**
     * Activity, mutation helper and entitlement manager are required; content, airing and the
     * context override are optional and default to null.
     */
    public static class Builder {

        private final Activity activity;
        private final BasePaywallMutationHelper paywallMutationHelper;
        private final BaseUserEntitlementManager userEntitlementManager;

        private Content content;
        private Airing airing;
        private PaywallContext paywallContext;

        public Builder(Activity activity,
                       BasePaywallMutationHelper mutationHelper,
                       BaseUserEntitlementManager userEntitlementManager) {
            this.activity = activity;
            this.paywallMutationHelper = mutationHelper;
            this.userEntitlementManager = userEntitlementManager;
        }

        public Builder setContent(Content content) {
            this.content = content;
            return this;
        }

        public Builder setAiring(Airing airing) {
            this.airing = airing;
            return this;
        }

        public Builder setPaywallContext(PaywallContext paywallContext) {
            this.paywallContext = paywallContext;
            return this;
        }

        public BasePaywallContextAdapter build() {
            // The paywall manager is fetched from the PaywallInterface singleton when build is
            // called, not when the builder is created.
            return new BasePaywallContextAdapter(
                    activity,
                    content,
                    airing,
                    paywallMutationHelper,
                    paywallContext,
                    userEntitlementManager,
                    PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getPaywallManager());
        }
    }
}

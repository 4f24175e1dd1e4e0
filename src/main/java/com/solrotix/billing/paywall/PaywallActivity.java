/*
 * Turns the launch intent into a running paywall. onCreate first reads the intent's content,
 * airing, paywall type, package, entitlement and navigation flags. It builds a
 * BasePaywallContextAdapter and a PaywallPresenter from them, connects the provider to that
 * presenter, and puts the provider's view in the layout. The presenter and the two optional
 * PaywallInterface listeners then follow the activity's start, resume, stop and destroy calls. The
 * analytics builders shared by the activity and the presenter are filled during the session.
 */
package com.solrotix.billing.paywall;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.fentatia.paywall.FentatiaPaywallProvider;
import com.jalnovo.sdk.plugin.PluginInitializationException;
import com.evtetec.courier.Courier;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.activity.AbstractAppCompatActivity;
import com.solrotix.activity.ActivityLifecycleDelegate;
import com.solrotix.billing.R;
import com.solrotix.billing.models.telx.InAppPurchaseSummaryBuilder;
import com.solrotix.billing.nudge.AccountLinkActivity;
import com.solrotix.billing.models.telx.PaywallContextBuilder;
import com.solrotix.billing.models.telx.PaywallSummaryBuilder;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.utils.BaseBamSdkUtils;
import com.solrotix.billing.utils.PaywallClientInterfaceContract;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.http.models.watch.Content;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.watchespn.sdk.Airing;

import dagger.android.AndroidInjection;

import java.util.Map;

import javax.inject.Inject;

/**
 * Hosts the paywall view from FentatiaPaywallProvider and wires it to a PaywallPresenter. Analytics
 * summaries go to the courier each time the activity stops.
 */
public class PaywallActivity extends AbstractAppCompatActivity<ActivityLifecycleDelegate> {

    /**
     * Filled by AndroidInjection in onCreate through PaywallActivity_MembersInjector. It stays
     * null until then, and the presenter receives this same instance.
     */
    @Inject
    protected PaywallContextBuilder paywallContextBuilder;

    @CourierNode("COURIER_PAYWALL")
    @Inject
    protected Courier courier;

    /**
     * Intent extra keys. EXTRA_CONTENT (a Serializable Content), EXTRA_PACKAGES, EXTRA_AIRING (a
     * Parcelable Airing) and EXTRA_TYPE are read in onCreate.
     */
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_PACKAGES = "extra_packages";
    public static final String SECTION_CONFIG = "section_config";
    public static final String EXTRA_AIRING = "extra_airing";
    public static final String EXTRA_PAYWALL_SHOWN = "extra_paywall_shown";

    public static final String EXTRA_PREVIOUS_PAGE = "extra_previous_page";

    /**
     * Boolean extra that has two effects: it switches to the dark theme, and it makes getNavMethod
     * report NAV_METHOD_ALERT whatever EXTRA_NAV_METHOD holds.
     */
    public static final String LAUNCHED_FROM_NOTIFICATION = "Launched From Notification";
    public static final String EXTRA_NAV_METHOD = "extra_nav_method";
    private static final String NAV_METHOD_ALERT = "Alert";
    private static final String NAV_METHOD_DEEPLINK = "DeepLink";
    public static final String EXTRA_TYPE = "extra_type";

    private static final String TAG = PaywallActivity.class.getSimpleName();

    private PaywallClientInterfaceContract.PaywallActivityListener paywallActivityListener;
    private PaywallPresenter presenter;

    private FentatiaPaywallProvider paywallProvider;
    private View fentatiaPaywallView;

    private PaywallClientInterfaceContract.PaywallPresenterAnalyticsListener paywallPresenterAnalyticsListener;
    /**
     * Stays null unless the intent carries a non-empty EXTRA_TYPE. The adapter accepts it as null.
     */
    private PaywallContext paywallType;

    private PaywallSummaryBuilder paywallSummaryBuilder;
    private InAppPurchaseSummaryBuilder inAppPurchaseSummaryBuilder;

    {
        // Both listeners are read from the PaywallInterface singleton when the instance is
        // constructed, before onCreate. They may be null, which is why each use of
        // paywallActivityListener checks for it.
        paywallActivityListener = PaywallInterface.INSTANCE.getPaywallActivityListener();

        paywallPresenterAnalyticsListener = PaywallInterface.INSTANCE.getPaywallPresenterAnalyticsListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any use of courier or
        // paywallContextBuilder. Dagger Android expects this order for activities.
        AndroidInjection.inject(this);
        // The ViewModelProvider returns the same builder for this activity across configuration
        // changes, so summary data survives a rotation instead of starting over.
        paywallSummaryBuilder = ViewModelProviders.of(this).get(PaywallSummaryBuilder.class);
        inAppPurchaseSummaryBuilder = ViewModelProviders.of(this).get(InAppPurchaseSummaryBuilder.class);

        Bundle launchExtras = getIntent().getExtras();
        // A missing "is_tablet" extra, or a missing bundle, counts as phone, and the phone path
        // locks the screen to portrait.
        boolean tabletUi = (launchExtras != null && launchExtras.getBoolean("is_tablet"));

        if (!tabletUi) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        BaseUserEntitlementManager userEntitlementManager = BaseBamSdkUtils.INSTANCE.getBamComponent().getUserEntitlementManager();

        // Use a dark theme when the paywall was launched from a notification
        Intent intent = getIntent();
        // The theme is set before setContentView so the inflated layout picks it up; set after
        // inflation, it would not restyle the existing views.
        if (intent != null && intent.getBooleanExtra(LAUNCHED_FROM_NOTIFICATION, false)) {
            setTheme(R.style.AppTheme_WatchTabDark);
        }

        setContentView(R.layout.activity_paywall);

        Content content = null;

        if (intent != null && intent.hasExtra(EXTRA_CONTENT)) {
            content = (Content) getIntent().getSerializableExtra(EXTRA_CONTENT);
        }

        Bundle extras = intent != null ? intent.getExtras() : null;

        com.solrotix.watchespn.sdk.Airing airing = null;

        if(extras != null) {
            String paywallShown = extras.getString(EXTRA_TYPE);
            String packageId = extras.getString(EXTRA_PACKAGES);

            // The paywall type comes from EXTRA_TYPE together with EXTRA_PACKAGES, and packageId
            // may be null here. An absent or empty EXTRA_TYPE leaves paywallType null.
            if (!TextUtils.isEmpty(paywallShown)) {
                paywallType = PaywallContextKt.fromDeeplink(paywallShown, packageId);
            }
            airing = extras.getParcelable(EXTRA_AIRING);
        }

        // The mutation helper receives the whole extras bundle, possibly null, plus the
        // courier-backed mutation context. Content, airing and paywall context may each be null.
        BasePaywallContextAdapter paywallContextAdapter = new BasePaywallContextAdapter.Builder(this, new BasePaywallMutationHelper(extras,
                BasePaywallMutationContextProviderKt.getInstance(this, courier), getResources()),
                userEntitlementManager)
                .setContent(content)
                .setAiring(airing)
                .setPaywallContext(paywallType)
                .build();

        // Both values go into builders that are also passed to the presenter below, so they are
        // set before the presenter can report anything.
        paywallContextBuilder.navigationMethod(getNavMethod());
        paywallSummaryBuilder.previousPage(getPreviousPage());

        // The entitlement comes from the "extra_entitlement" string extra and is null when that
        // extra is absent.
        presenter = new PaywallPresenter(BaseBamSdkUtils.INSTANCE.getBamComponent().getUserEntitlementManager(),
                airing,
                content,
                true,
                BaseBamSdkUtils.INSTANCE.getBamComponent().getPaywallLocationProvider(),
                getIntent().getStringExtra("extra_entitlement"),
                paywallPresenterAnalyticsListener,
                PaywallInterface.INSTANCE.getOneIdService(),
                courier, paywallContextBuilder, paywallSummaryBuilder, inAppPurchaseSummaryBuilder);

        // The adapter is attached as the presenter's view before the location check and the
        // subscription observation start.
        presenter.setView(paywallContextAdapter);
        presenter.performLocationCheck();
        presenter.observeSubscriptionChanges();

        try {
            // PaywallStrings(null, null) resolves to the varargs constructor with an empty key
            // list, the only overload that takes two arguments. Its getString answers from the
            // translation manager whatever those arguments are.
            paywallProvider = new FentatiaPaywallProvider.Builder(BaseBamSdkUtils.INSTANCE.getBamSession())
                    .with(presenter)
                    .with(new PaywallStrings(null, null))
                    .connect(this);

        } catch (PluginInitializationException e) {
            // If the provider cannot connect, the failure is logged and reported, and the activity
            // finishes before any view is created. paywallProvider then stays null, which
            // onActivityResult checks.
            LogHelper.e(TAG, "Unable to initialize paywall provider", e);
            CrashlyticsHelper.logAndReportException(e);
            finish();
            return;
        }

        // The provider renders from the presenter's JSON provider. The same view is then given to
        // the adapter so that both refer to one instance.
        fentatiaPaywallView = paywallProvider.createView(presenter.getJsonProvider());
        ((ViewGroup) findViewById(R.id.paywallViewContainer)).addView(fentatiaPaywallView);
        paywallContextAdapter.setPaywallView(fentatiaPaywallView);

        if (paywallActivityListener != null) {
            paywallActivityListener.reportPaywallView();
        }
    }

    /**
     * Returns null when EXTRA_PREVIOUS_PAGE is absent.
     */
    private String getPreviousPage() {
        return getIntent().getStringExtra(EXTRA_PREVIOUS_PAGE);
    }

    /**
     * Returns "Alert" when launched from a notification. Otherwise it returns the EXTRA_NAV_METHOD
     * string, for example "Search", or "DeepLink" when that extra is missing or empty.
     */
    private String getNavMethod() {
        if(getIntent().getBooleanExtra(LAUNCHED_FROM_NOTIFICATION, false)) {
            return NAV_METHOD_ALERT;
        } else {
            final String navMethod = getIntent().getStringExtra(EXTRA_NAV_METHOD);
            if (TextUtils.isEmpty(navMethod)) {
                return NAV_METHOD_DEEPLINK;
            } else {
                return navMethod;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter receives the activity itself on every resume.
        presenter.resume(this);

        if (paywallActivityListener != null) {
            paywallActivityListener.onResume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // presenter is null-checked here, while onStart and onResume call it directly.
        if (presenter != null) {
            presenter.stop();
        }

        // Each stop builds and sends both summaries, so an activity stopped twice, for example
        // when backgrounded and then closed, sends them twice.
        courier.send(paywallSummaryBuilder.build());
        courier.send(inAppPurchaseSummaryBuilder.build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (paywallActivityListener != null) {
            paywallActivityListener.onDestroy();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code REQUEST_CODE_NUDGE passes its result code back to this activity's caller and closes the
        // paywall. Every other result goes to the paywall provider, when one was created.
        switch (requestCode) {
            case AccountLinkActivity.REQUEST_CODE_NUDGE:
                setResult(resultCode);
                finish();
                break;
            default:
                if (paywallProvider != null) {
                    paywallProvider.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public ActivityLifecycleDelegate getActivityLifecycleDelegate() {
        // A DefaultLifeCycleDelegate is supplied only when PaywallInterface has a client
        // environment provider; otherwise no delegate is returned.
        if (PaywallInterface.INSTANCE.getClientEnvironmentProvider() != null){
            return new DefaultLifeCycleDelegate();
        } else {
            return null;
        }
    }

    @Override
    public Map<String, String> getAnalyticsPageData() {
        // This activity supplies no analytics page data map.
        return null;
    }
}

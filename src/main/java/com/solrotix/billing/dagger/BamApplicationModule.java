/*
 * Provides application-wide objects: an SDK Session, an entitlement manager wired to that
 * session's state, Gson, preferences, an HTTP client sharing cookies with a CookieManager,
 * Context, Resources, preference-backed strings and managers fetched through PaywallInterface. The
 * constructor builds the cookie store and the client once, and their @Singleton providers return
 * those same instances. The entitlement manager needs the Session and the preferences, and it is
 * subscribed to session state before it is returned.
 */
package com.solrotix.billing.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.jalnovo.sdk.Session;
import com.jalnovo.sdk.account.AccountPlugin;
import com.jalnovo.sdk.android.SdkSession;
import com.jalnovo.sdk.configuration.Environment;
import com.fentatia.sdk4.purchase.calvetra.CalvetraPurchasePlugin;
import com.fentatia.sdk4.purchase.calvetra.CalvetraPurchasePluginExtra;
import com.jalnovo.sdk.subscription.SubscriptionPlugin;
import com.solrotix.billing.R;
import com.solrotix.billing.user.BaseUserEntitlementManager;
import com.solrotix.billing.user.PaywallUserManager;
import com.solrotix.billing.utils.BamSessionStateObserver;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.billing.utils.PaywallManager;
import com.solrotix.billing.utils.PaywallTranslationManager;
import com.google.gson.Gson;

import dagger.Provides;

import java.net.CookieManager;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

@dagger.Module
public class BamApplicationModule {
    public static final int BAM_SDK_ENV_PROD = 0;
    public static final int BAM_SDK_ENV_QA = 1;
    public static final String DSS_SHARED_PREFS_NAME = "playbackPositionManagerPrefs";
    public static final String ENTITLEMENT_CACHE_NAME = "entitlementsCache";
    public static final String OOM_ENTITLEMENT_STRING_NAME = "oomEntitlementsString";
    public static final String ENTITLEMENT_TRACKING_STRING_NAME = "entitlementTrackingString";

    Application application;
    /**
     * Handed out by providesCookieManager; the client's cookie jar wraps this same object, so
     * cookies stored from responses are readable through it.
     */
    private CookieManager cookieManager;
    private OkHttpClient client;

    public BamApplicationModule(Application application) {
        this.application = application;
        cookieManager = new CookieManager();
        client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .build();
    }

    @Provides
    @Singleton
    Session getBamSdkSession() {
        // the client environment is queried, but the session is always bootstrapped against production
        if (PaywallInterface.INSTANCE.getClientEnvironmentProvider() != null) {
            PaywallInterface.INSTANCE.getClientEnvironmentProvider().getBamSdkEnvironment();
        }
        // provideApplicationContext is called here as a plain method, not through the graph, and
        // returns application.getApplicationContext().
        String apiKey = provideApplicationContext().getString(R.string.api_key_prod);
        // The plugins decide which SDK features the session carries: accounts, subscriptions and
        // purchases, with the purchase plugin taking its extra from the application.
        return SdkSession.bootstrapper(application)
                .plugin(AccountPlugin.class)
                .plugin(SubscriptionPlugin.class)
                .plugin(CalvetraPurchasePlugin.class, new CalvetraPurchasePluginExtra
                        (application))
                .debugEnabled(false)
                .apiKey(apiKey)
                .environment(Environment.PROD)
                .bootstrap();
    }

    @Provides
    @Singleton
    BaseUserEntitlementManager getUserEntitlementManager(Session bamSdkSession,
                                                         @Named(DSS_SHARED_PREFS_NAME) SharedPreferences sp) {
        BaseUserEntitlementManager baseUserEntitlementManager = new BaseUserEntitlementManager(bamSdkSession, sp);
        // The observer is built around the manager, so the manager must exist first; it is
        // returned already listening to session state.
        setupSdkSessionObserver(bamSdkSession, baseUserEntitlementManager);
        return baseUserEntitlementManager;
    }

    /**
     * Protected so a subclass can change how session state reaches the manager.
     */
    protected void setupSdkSessionObserver(Session bamSdkSession, BaseUserEntitlementManager baseUserEntitlementManager) {
        bamSdkSession.watchSessionState()
                .subscribe(new BamSessionStateObserver(application, baseUserEntitlementManager));
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }

    @Provides
    @Named(DSS_SHARED_PREFS_NAME)
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // The qualifier only names this binding; the store returned is the application's default
        // preferences.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    CookieManager providesCookieManager() {
        return cookieManager;
    }

    @Provides
    @Singleton
    OkHttpClient providesHttpClient() {
        return client;
    }

    /**
     * Static and unscoped, so each injection calls getInstance() again.
     */
    @Provides
    static PaywallUserManager provideUserManager() {
        return PaywallUserManager.getInstance();
    }

    @Provides
    public PaywallManager providePaywallManager() {
        // Unscoped, so every injection reads through PaywallInterface again instead of reusing an
        // earlier result.
        return PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getPaywallManager();
    }

    @Provides
    static PaywallTranslationManager provideTranslationManager() {
        return PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getTranslationManager();
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    static Resources provideResources(Context context) {
        // Takes the Context binding, which is the application context.
        return context.getResources();
    }

    @Provides
    @Named(ENTITLEMENT_TRACKING_STRING_NAME)
    public String provideEntitlementTrackingString(@Named(DSS_SHARED_PREFS_NAME) SharedPreferences sp) {
        // Falls back to an empty string when the key is absent.
        return sp.getString(ENTITLEMENT_TRACKING_STRING_NAME,"");
    }

    @Provides
    @Named(OOM_ENTITLEMENT_STRING_NAME)
    public String provideOomEntitlementString(@Named(DSS_SHARED_PREFS_NAME) SharedPreferences sp) {
        // Looked up under the literal key shown, with an empty string when it is missing.
        return sp.getString("oomEntitlementString","");
    }

    @Provides
    @Named(ENTITLEMENT_CACHE_NAME)
    public String provideEntitlementsCache(@Named(DSS_SHARED_PREFS_NAME) SharedPreferences sp) {
        // Read again on every injection, because the binding is unscoped.
        return sp.getString("entitlementCache","");
    }
}

/*
 * Keeps per-user login state and starts login or registration through the OneID SDK, as a
 * process-wide singleton made by initialize or getInstance(Context). Reads prefer the live OneID
 * guest when a session is logged in, and fall back to values stored in EspnDataModule. signIn and
 * register choose login, registration or the identity flow from the onboarding helper's
 * useIdentityFlow. On success, the inner callback copies the guest profile into EspnDataModule,
 * refreshes cookies, notifies the helper for its action type and broadcasts a close action.
 * logoutAndClearData wipes stored credentials, web cookies and last-login preferences.
 */
package com.solrotix.droid.tc.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtetec.id.android.DisplayName;
import com.evtetec.id.android.Guest;
import com.evtetec.id.android.GuestCallbackData;
import com.evtetec.id.android.OneIDCallback;
import com.evtetec.id.android.OneIDError;
import com.evtetec.id.android.OptionalConfigs;
import com.evtetec.id.android.Profile;
import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.BamSdkUtil;

public class EspnUserManager {
    /**
     * These preference names are not final: initialize builds them from
     * EspnOnboarding.SHARED_PREFS_NAME, and they stay null until it has run at least once.
     */
    protected static String SHARED_PREFS;
    protected static String PREF_IS_FIRST_RUN;
    protected static String PREF_LAST_LOGIN_CREDS;
    protected static String PREF_PASSED_ONBOARDING;
    public static final String BROADCAST_ONBOARDING_CLOSED_EVENT = "com.solrotix.framework.ONBOARDING_CLOSED_EVENT";
    private static final String TAG = EspnUserManager.class.getName();
    private static final String KEY_DISNEY_ID_SESSION_SOURCE = "source";
    // Singleton Instance Object
    private static EspnUserManager sInstance;
    /**
     * The start of an authentication is reported here; the callbacks report success, cancellation
     * or error to the same listener.
     */
    private final AuthenticationObservabilityListener authenticationObservabilityListener = new DefaultAuthenticationObservabilityListener();
    /**
     * There is one callback per action, and the action stored in each decides which helper method
     * runs after a successful flow.
     */
    private final AuthenticatedGuestCallback loginCallback = new AuthenticatedGuestCallback(AuthenticationAction.LOGIN);
    private final AuthenticatedGuestCallback registerCallback = new AuthenticatedGuestCallback(AuthenticationAction.REGISTER);
    private final AuthenticatedGuestCallback identityFlowCallback = new AuthenticatedGuestCallback(AuthenticationAction.IDENTITY_FLOW);

    /**
     * The application context is held rather than the caller's, so the singleton never keeps an
     * Activity alive.
     */
    protected final Context mContext;

    protected EspnUserManager(Context context) {
        // Set Context
        mContext = context.getApplicationContext();
    }

    /**
     * Check if it's a first run.
     *
     * @return true if it is first time run; false otherwise
     */
    public boolean isFirstRun() {
        // The default is true when the key is absent, so a fresh install reports a first run. It
        // does so again after logoutAndClearData removes the key.
        return getSharedPreferences().getBoolean(PREF_IS_FIRST_RUN, true);
    }

    /**
     * Set that it is not the first run.
     */
    public void setFirstRun() {
        getSharedPreferences().edit().putBoolean(PREF_IS_FIRST_RUN, false).apply();
    }

    /**
     * Get the instance of EspnUserManager
     *
     * @return EspnUserManager object; null if is has not been initialized yet
     */
    public static EspnUserManager getInstance() {
        return sInstance;
    }

    /**
     * Get the instance of EspnUserManager
     * @param context the context for singleton of EspnUserManager.
     * @return EspnUserManager object
     */
    public static EspnUserManager getInstance(Context context) {
        // The instance is created on first use. The preference keys are derived only when this
        // creates it, or when initialize is called directly.
        if (sInstance == null) {
            initialize(context);
        }
        return sInstance;
    }

    public static void initialize(Context context) {
        // A second call keeps the existing instance but still recomputes the keys below.
        if (sInstance == null) {
            sInstance = new EspnUserManager(context);
        }

        // The keys are rebuilt on every call, so order matters. If getInstance(Context) runs
        // before EspnOnboarding.initialize, SHARED_PREFS_NAME is still empty and the file name is
        // ".USER_PREF". EspnOnboarding.initialize sets the name first and then calls this, so with
        // the name "app" the keys become "app.USER_PREF" and so on.
        SHARED_PREFS = EspnOnboarding.SHARED_PREFS_NAME + ".USER_PREF";
        PREF_IS_FIRST_RUN = EspnOnboarding.SHARED_PREFS_NAME + ".IS_FIRST_RUN";
        PREF_LAST_LOGIN_CREDS = EspnOnboarding.SHARED_PREFS_NAME + ".LOGIN_CREDENTIALS";
        PREF_PASSED_ONBOARDING = EspnOnboarding.SHARED_PREFS_NAME + ".PASSED_ONBOARDING";
    }

    /**
     * Did the user pass onboarding.
     *
     * @return true if user passed onboarding; otherwise false
     */
    public boolean didPassOnboarding() {
        // The default is false. logoutAndClearData does not remove this key, so a passed
        // onboarding survives logout.
        return getSharedPreferences().getBoolean(PREF_PASSED_ONBOARDING, false);
    }

    /**
     * Get swid.
     *
     * @return swid value, null if no swid found
     */
    public String getEspnCredentialSwid(){
        String swid = null;
        EspnOnboarding onboardingInstance = EspnOnboarding.getInstance();
        if (onboardingInstance != null) {
            onboardingInstance.getOneIdSession();
            // The live profile is used only while OneID reports a logged-in session with a guest
            // and profile.
            if (onboardingInstance.getOneIdSession().isLoggedIn()) {
                Guest guest = onboardingInstance.getOneIdSession().getGuest();
                if (guest != null && guest.getProfile() != null) {
                    swid = guest.getProfile().getSwid();
                }
            }
        }

        // Both a null and an empty live swid fall back to the swid stored at the last successful
        // authentication.
        if (TextUtils.isEmpty(swid)) {
            swid = EspnDataModule.getInstance().getSwid(mContext);
        }

        return swid;
    }

    /**
     * Get Espn Red Cookie.
     *
     * @return red cookie, null if no red cookie available
     */
    public String getEspnCredentialRed(){
        return EspnDataModule.getInstance().getRedCookie(mContext);
    }

    /**
     * Get blue cookie.
     *
     * @return blue cookie, null if no blue cookie available
     */
    public String getEspnCredentialBlue(){
        return EspnDataModule.getInstance().getBlueCookie(mContext);
    }

    /**
     * Get authorization token if any.
     *
     * @return authorization token; null if no cookie or auth token are available
     */
    public String getAuthToken(){
        // The live S2 from the OneID guest wins over the stored token. getS2Cookie is evaluated
        // twice, and each call queries the session again.
        if (getS2Cookie() != null) {
            return getS2Cookie();
        }

        return EspnDataModule.getInstance().getAuthToken(mContext);
    }

    /**
     * Get s2Cookie.
     *
     * @return s2Cookie
     */
    public String getS2Cookie() {
        String s2Cookie = null;
        EspnOnboarding onboardingInstance = EspnOnboarding.getInstance();
        if (onboardingInstance != null) {
            // Returns null unless EspnOnboarding is initialized, OneID is logged in, and the guest
            // carries an S2 value. There is no stored fallback here; that lives in getAuthToken.
            if (onboardingInstance.getOneIdSession().isLoggedIn()) {
                Guest guest = onboardingInstance.getOneIdSession().getGuest();
                if (guest != null && guest.getS2() != null) {
                    s2Cookie = guest.getS2();
                }
            }
        }

        return s2Cookie;
    }

    /**
     * Get Espn authorization.
     *
     * @return espn auth
     */
    public String getEspnAuthCredential() {
        return EspnDataModule.getInstance().getEspnAuth(mContext);
    }

    /**
     * Get user name.
     *
     * @return user name
     */
    public String getUsername() {
        String username = null;
        EspnOnboarding onboardingInstance = EspnOnboarding.getInstance();
        if (onboardingInstance != null) {
            if (onboardingInstance.getOneIdSession().isLoggedIn()) {
                Guest guest = onboardingInstance.getOneIdSession().getGuest();
                if (guest != null) {
                    if (guest.getProfile() != null) {
                        username = guest.getProfile().getUsername();
                    }

                    // A non-empty display name overrides the profile username. For example,
                    // username "fan1" with display name "Fan" returns "Fan"; with an empty display
                    // name it returns "fan1".
                    DisplayName displayName = guest.getDisplayName();
                    if (displayName != null && !TextUtils.isEmpty(displayName.getDisplayName())) {
                        username = displayName.getDisplayName();
                    }
                }
            }
        }

        return username;
    }

    /**
     * Check if user is logged in.
     *
     * @return true if logged in; false otherwise
     */
    public boolean isLoggedIn() {
        boolean isLoggedIn = false;
        boolean userLoggedIn = EspnDataModule.getInstance().isUserLoggedIn(mContext);
        boolean oneIDLoggedIn = false;
        if (EspnOnboarding.getInstance() != null) {
            oneIDLoggedIn = EspnOnboarding.getInstance().getOneIdSession().isLoggedIn();
        }
        // Either source is enough. A logged-in flag stored in EspnDataModule counts even when
        // OneID has no session, and this also gates EspnOnboarding.logout.
        if (userLoggedIn  || oneIDLoggedIn){
            isLoggedIn = true;
        }
        return isLoggedIn;
    }

    /**
     * Check if the subscriber has espnPlus.
     *
     * @return true if the subscriber has espnplus entitlements
     */
    public boolean hasEspnPlus() {
        return BamSdkUtil.INSTANCE.getBaseUserEntitlementManager().hasEspnPlus();
    }

    /**
     * Logout of espn account and clear all related data
     */
    public void logoutAndClearData() {
        // Clear Data
        EspnDataModule.getInstance().setRedCookie(mContext, null);
        // Each stored credential is set to null, so the getters above return null until the next
        // successful authentication writes them again.
        EspnDataModule.getInstance().setBlueCookie(mContext, null);
        EspnDataModule.getInstance().setAuthToken(mContext, null);
        EspnDataModule.getInstance().setEspnAuth(mContext, null);
        EspnDataModule.getInstance().setSwid(mContext, null);
        EspnDataModule.getInstance().setUsername(mContext, null);
        // Clear Cookies
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null) {
            // Every cookie in the shared WebView store is removed, not only those this class set.
            // The sync then forces the removal to be persisted.
            cookieManager.removeAllCookie();
            //Make sure cookies are cleared by force-syncing the CookieSyncManager
            CookieSyncManager.getInstance().sync();
        }
        // Clear Last Login Info
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Only the last-login and first-run keys are removed; the passed-onboarding flag is left
        // untouched.
        editor.remove(PREF_LAST_LOGIN_CREDS);
        editor.remove(PREF_IS_FIRST_RUN);
        editor.apply();
    }

    public void setPassOnboarding(boolean didPassOnboarding) {
        getSharedPreferences().edit().putBoolean(PREF_PASSED_ONBOARDING, didPassOnboarding).apply();
    }

    protected SharedPreferences getSharedPreferences() {
        // The file name comes from SHARED_PREFS, so initialize must have run for this to reach the
        // intended file. MODE_PRIVATE keeps it private to the app.
        return mContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Launches the login form.
     *
     * @param activity Calling activity
     */
    public void signIn(Context activity) {
        this.signIn(activity, null);
    }

    public void signIn(Context activity, String source) {
        OptionalConfigs optionalConfigs = null;
        // With a null source no OptionalConfigs is passed. Otherwise the source is attached as a
        // reporting value under the key "source".
        if (source != null) {
            optionalConfigs = new OptionalConfigs.OptionalConfigsBuilder()
                    .reportingValue(KEY_DISNEY_ID_SESSION_SOURCE, source)
                    .build();
        }
        oneIdSignIn(activity, optionalConfigs);
    }

    /**
     * Launches the registration form.
     *
     * @param activity Calling activity
     */
    public void register(Context activity) {
        // Only this one-argument overload reports a REGISTER start. Calling register(Context,
        // String) directly starts the flow without reporting it.
        authenticationObservabilityListener.onAuthenticationStarted(AuthenticationAction.REGISTER.name());
        this.register(activity, null);
    }

    public void register(Context activity, String source) {
        OptionalConfigs optionalConfigs = null;
        if (source != null) {
            optionalConfigs = new OptionalConfigs.OptionalConfigsBuilder()
                    .reportingValue(KEY_DISNEY_ID_SESSION_SOURCE, source)
                    .build();
        }
        oneIdRegister(activity, optionalConfigs);
    }

    /**
     * Does nothing when EspnOnboarding has not been initialized, because the broadcast needs its
     * application context.
     */
    private void sendLocalBroadcast(String action) {
        Intent intent = new Intent(action);
        if (EspnOnboarding.getInstance() != null) {
            LocalBroadcastManager.getInstance(EspnOnboarding.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * The enum name is the action string given to the observability listener, for example
     * "IDENTITY_FLOW".
     */
    private enum AuthenticationAction {
        LOGIN, REGISTER, IDENTITY_FLOW
    }

    /**
     * Launches the login form.
     */
    private void oneIdSignIn(Context context, OptionalConfigs optionalConfigs) {
        EspnOnboarding onboardingInstance = EspnOnboarding.getInstance();
        // Nothing is launched, and nothing reported, if EspnOnboarding has not been initialized.
        if (onboardingInstance != null) {
            // When the helper opts into the identity flow, both sign-in and registration open the
            // same flow and complete through identityFlowCallback.
            if (!onboardingInstance.getListener().useIdentityFlow()) {
                authenticationObservabilityListener.onAuthenticationStarted(AuthenticationAction.LOGIN.name());
                onboardingInstance.getOneIdSession().launchLogin(context, loginCallback, optionalConfigs);
            } else {
                authenticationObservabilityListener.onAuthenticationStarted(AuthenticationAction.IDENTITY_FLOW.name());
                onboardingInstance.getOneIdSession().launchIdentityFlow(context, null, identityFlowCallback, optionalConfigs);
            }
        }
    }

    /**
     * Launches the registration form.
     */
    private void oneIdRegister(Context context, OptionalConfigs optionalConfigs) {
        EspnOnboarding onboardingInstance = EspnOnboarding.getInstance();
        if (onboardingInstance != null) {
            if (!onboardingInstance.getListener().useIdentityFlow()) {
                // Unlike oneIdSignIn, neither branch here reports a start; register(Context)
                // reports it before delegating.
                onboardingInstance.getOneIdSession().launchRegistration(context, registerCallback, optionalConfigs);
            } else {
                onboardingInstance.getOneIdSession().launchIdentityFlow(context, null, identityFlowCallback, optionalConfigs);
            }
        }
    }

    /**
     * Receives Guest data after the end of a login/register calls.
     */
    private class AuthenticatedGuestCallback implements OneIDCallback<GuestCallbackData> {
        private final AuthenticationAction actionType;

        AuthenticatedGuestCallback(AuthenticationAction actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onSuccess(@NonNull GuestCallbackData data) {
            // Success is reported before any guest data is stored, and before the null checks
            // below.
            authenticationObservabilityListener.onAuthenticationSucceeded();

            EspnDataModule espnDataModule = EspnDataModule.getInstance();

            Guest guest = data.getGuest();
            EspnOnboarding instance = EspnOnboarding.getInstance();
            if (instance != null && guest != null) {
                Context applicationContext = instance.getApplicationContext();
                Profile profile = guest.getProfile();
                // Data is stored only when onboarding is initialized and the guest and its profile
                // are present. Without them, the helper is still notified and the close broadcast
                // is still sent.
                if (profile != null) {
                    String swid = profile.getSwid();
                    String s2 = guest.getS2();
                    espnDataModule.setSwid(applicationContext, swid);
                    // The guest's S2 is saved as the auth token, the getAuthToken fallback, and
                    // any stored blue cookie is cleared.
                    espnDataModule.setAuthToken(applicationContext, s2);
                    espnDataModule.setBlueCookie(applicationContext, null);
                    espnDataModule.setUserGenderByNumber(applicationContext, profile.getGender());
                    // The date of birth is handed over with the pattern yyyy-MM-dd, which tells
                    // EspnDataModule how to parse it.
                    espnDataModule.setUserAge(applicationContext, profile.getDateOfBirth(), "yyyy-MM-dd");
                    espnDataModule.setUsername(applicationContext, profile.getUsername());
                    espnDataModule.setUserEmailId(applicationContext, profile.getEmail());
                    // The DID cookies are refreshed only after all profile fields above have been
                    // written.
                    EspnCookieManager.updateDIDCookies(applicationContext);
                }
            }

            AbstractOnboardingHelper listener = EspnOnboarding.getInstance().getListener();
            if (listener != null) {
                // The action chosen at construction picks the hook. With the base helper, LOGIN
                // broadcasts LOGIN_SUCCESSFUL, REGISTER broadcasts REGISTER_SUCCESSFUL and
                // IDENTITY_FLOW broadcasts IDENTITY_FLOW_SUCCESSFUL. mContext here is the
                // application context.
                switch (actionType) {
                    case LOGIN:
                        listener.onSignInSuccessful(mContext);
                        break;
                    case REGISTER:
                        listener.onRegisterSuccess(mContext);
                        break;
                    case IDENTITY_FLOW:
                        listener.onIdentityFlowSuccess();
                        break;
                }
            }
            
            /* Close the activity. */
            sendLocalBroadcast(AbstractOnboardingHelper.CLOSE_ONBOARDING_ACTION);
        }

        @Override
        public void onFailure(@NonNull GuestCallbackData data) {
            OneIDError error = data.getError();
            // A failure with no error or no error code is ignored: nothing is reported and no
            // broadcast is sent.
            if (error != null && error.getCode() != null) {
                switch (error.getCode()) {
                    case "USER_CANCELLED":
                        authenticationObservabilityListener.onAuthenticationCancelled();
                        // A cancel sends BROADCAST_ONBOARDING_CLOSED_EVENT, not
                        // CLOSE_ONBOARDING_ACTION, so receivers can tell a user close from a
                        // completed flow.
                        sendLocalBroadcast(BROADCAST_ONBOARDING_CLOSED_EVENT);
                        break;
                    default:
                        // Any other code is reported with the message, code and action joined by
                        // spaces. For example, message "Bad password" with code "INVALID" during
                        // login gives "Bad password INVALID LOGIN".
                        authenticationObservabilityListener.onAuthenticationError(error.getMessage() + " " + error.getCode() + " " + actionType.toString());
                        CrashlyticsHelper.log(error.getMessage() + " " + error.getCode() + " " +actionType.toString());
                        String errorMessage = "Authentication error" + error.getCode();
                        LogHelper.d(TAG, errorMessage, error.getThrowable());
                        break;
                }
            }
        }
    }
}

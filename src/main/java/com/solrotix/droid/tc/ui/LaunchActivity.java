/*
 * Entry activity that decides where the app opens. It warns when there is no network, then tries
 * to route a deep link. Otherwise it checks login and opens either the main screen or onboarding.
 * Deep links come from a VIEW intent's data URI, possibly wrapped in a "redirect" query parameter,
 * or from a "deep_link" string extra. The activity finishes itself once a link is handled or once
 * the login check answers.
 */
package com.solrotix.droid.tc.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.deeplink.DeeplinkHelper;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.util.Reachability;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public class LaunchActivity extends DaggerAppCompatActivity {

    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    private final String TAG = LaunchActivity.class.getSimpleName();
    private static final String TCW_URL_PATH = "tournament-challenge-bracket-women";
    @Inject
    OnboardingHelper onboardingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The missing connection is only reported, and launching continues regardless.
        checkConnection();
        if (!checkHandleDeepLink()) {
            startActivity();
        } else {
            finish();
        }
    }

    private void checkConnection() {
        if (!Reachability.reachability.isReachable) {
            UserErrorReporter.reportError(getApplicationContext(), false, R.string.no_internet_connection);
        }
    }

    /**
     * Returns true once a link is handed to DeeplinkHelper. For a VIEW intent that is not itself a
     * TC link, a non-empty redirect target is tried instead. Its women flag comes from whether the
     * outer URL contains TCW_URL_PATH, not from the target.
     */
    private boolean checkHandleDeepLink() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && !TextUtils.isEmpty(intent.getDataString())) {
            Uri deepLinkUri = Uri.parse(intent.getDataString());
            if (Utils.isTCDeeplink(deepLinkUri)) {
                DeeplinkHelper.getInstance().setWomen(Utils.isWomensDeeplink(deepLinkUri));
                DeeplinkHelper.getInstance().handleDeepLink(this, deepLinkUri);
                return true;
            } else {
                String redirectUrl = deepLinkUri.getQueryParameter("redirect");
                if (!TextUtils.isEmpty(redirectUrl)) {
                    boolean isWomenURL = deepLinkUri.toString().contains(TCW_URL_PATH);
                    deepLinkUri = Uri.parse(redirectUrl);
                    if (Utils.isTCDeeplink(deepLinkUri)) {
                        DeeplinkHelper.getInstance().setWomen(isWomenURL);
                        DeeplinkHelper.getInstance().handleDeepLink(this, deepLinkUri);
                        return true;
                    }
                }
            }
        } else {
            String deeplink = intent.getStringExtra("deep_link");
            if (!TextUtils.isEmpty(deeplink)) {
                if (!deeplink.contains("x-callback-url")) {
                    deeplink = "tcmen://x-callback-url/" + deeplink;
                }
                Uri deepLinkUri = Uri.parse(deeplink);
                DeeplinkHelper.getInstance().setWomen(Utils.isWomensDeeplink(deepLinkUri));
                DeeplinkHelper.getInstance().handleDeepLink(this, deepLinkUri);
                return true;
            }
        }
        return false;
    }

    private void startActivity() {
        Controller leaderboardController = Controller.getInstance();
        leaderboardController.performUpdateCheck();
        // The login answer arrives through this callback, so finish() is deferred until a
        // destination is started. Null is returned because the callback's type requires a return
        // value.
        onboardingHelper.isUserLoggedIn(TAG, (isLoggedIn) -> {
            if (isLoggedIn) {
                // After a forced logout, execution still falls through to launching MainActivity.
                if (shouldForceLogout()) {
                    Controller.getInstance().logOut(this, OnboardingLocation.START_SCREEN);
                }
                final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // SINGLE_TOP combined with CLEAR_TOP reuses an existing MainActivity and clears
                // anything above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("extra_tc_direct_nav", true);
                intent.putExtra("is_alert", getIntent().getBooleanExtra("is_alert", false));
                NavigationUtil.startActivityWithDefaultAnimation(this, intent);
            } else {
                OnboardingHelper.launchOnboardingActivity(this, null, true, OnboardingLocation.START_SCREEN);
            }
            finish();
            return null;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Forces logout only for a logged-in user whose S2 token is empty or cannot be read, since any
     * exception counts. A non-empty token or a logged-out user gives false.
     */
    private boolean shouldForceLogout(){
        if (OnboardingHelper.Companion.isLoggedIn()) {
            try {
                if (!OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token().isEmpty()) {
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
            return true;
        }
        return false;
    }
}

/*
 * Builds the settings screen from several parts: a log-in or log-out button driven by the account
 * session stream, one switch row per alert option, a subscription entry with a throttled
 * support-code dialog, link rows read from the local database for the device language, and
 * developer toggles in debug builds. onCreate wires these up in order and registers a controller
 * listener. onDestroy unregisters that listener and disposes the two Rx subscriptions. Logging out
 * through the button unchecks every alert switch that createAlertOptions recorded. Changing the
 * developer data source wipes the database and cache and relaunches the app.
 */
package com.solrotix.droid.tc.ui.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.evtetec.courier.Courier;
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.paywall.subscriptions.support.SupportCodeDialogKt;
import com.evtetec.telx.dependencyinjection.CourierNode;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.database.model.DBSettingsItems;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.notifications.AlertOptionsData;
import com.solrotix.droid.tc.notifications.AlertsManager;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.ui.AbstractTCActivity;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.alerts.AlertSwitch;
import com.solrotix.droid.tc.ui.alerts.OnAlertOptionSwitchChanged;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.util.DebugUtilKt;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.jakewharton.rxbinding3.view.RxView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements HasAndroidInjector so that fragments shown by this activity can get their injector
 * from the dispatcher it returns.
 */
public class SettingsActivity extends AbstractTCActivity implements View.OnClickListener, HasAndroidInjector {

    /**
     * Filled by the members injector and returned from androidInjector().
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    /**
     * The courier node qualifier selects the Courier bound for that node, not an unqualified one.
     */
    @Inject
    @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
    Courier courier;

    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    /**
     * Source of the session stream behind the login button; it is also handed to each alert switch
     * listener.
     */
    @Inject
    OneIdService oneIdService;

    private final String TAG = SettingsActivity.class.getSimpleName();

    private LayoutInflater mLayoutInflater;
    /**
     * Holds every alert switch row built by createAlertOptions. It stays null when no option list
     * is available, and the log-out handler checks for that.
     */
    private List<AlertSwitch> mAlertSwitches;
    private LinearLayout mAlertOptionGroup;
    private EspnFontableButton mLoginButton;
    private LinearLayout mLinearOther;

    /**
     * Holds only the listener of the last row built, because each row gets its own instance.
     */
    private OnAlertOptionSwitchChanged mOptionChangedListener;

    private ControllerListener mControllerListener;

    /**
     * Subscription to support-link clicks; disposed in onDestroy.
     */
    private Disposable disposable;

    /**
     * Session subscription from setupLogin; disposed in onDestroy.
     */
    private Disposable sessionDisposable;

    /**
     * Fragment manager tag under which the support code dialog is shown.
     */
    private static String SUBSCRIPTIONS_SUPPORT_TAG = "subscription_support_tag";


    @Override
    public void onCreate(final Bundle saveInst) {
        // Injection runs before super.onCreate, so oneIdService is already set when setupLogin and
        // createAlertOptions use it.
        AndroidInjection.inject(this);
        super.onCreate(saveInst);

        // Must be set before createAlertOptions, which inflates every alert row with it.
        mLayoutInflater = LayoutInflater.from(this);

        setContentView(R.layout.tc_settings);
        setupToolbar(com.evtetec.ads.R.string.settings);

        // Registered here and removed in onDestroy; after a successful sign-in the listener closes
        // this screen.
        mControllerListener = new ControllerListener();
        Controller.getInstance().addControllerListener(mControllerListener);

        int visibility = View.VISIBLE;
        // Kindle devices hide the whole alerts section, but the alert rows below are still built.
        if (Utils.isDeviceTypeKindle()) {
            visibility = View.GONE;
        }
        findViewById(R.id.settings_alerts_and_scores).setVisibility(visibility);

        mLoginButton = ((EspnFontableButton)findViewById(R.id.settings_login));
        setupLogin();

        mAlertOptionGroup = ((LinearLayout)findViewById(R.id.settings_alert_options));

        // Options for this fixed uid only; a null result leaves the alert section empty.
        final List<AlertOptionsData> alertOptionsList = AlertsManager.getInstance().getAlertOptionsByUid("s:tc_brackets");
        createAlertOptions(alertOptionsList);

        final LinearLayout espnPlusLayout = (LinearLayout) findViewById(R.id.espn_plus_layout);
        // Must be assigned before checkLocaleSettings, which adds link rows into this container.
        mLinearOther = (LinearLayout) findViewById(R.id.my_view_linearother);
        if (Config.INSTANCE.isDebugBuild()) {
            initDevSettings();
        }
        checkESPNPlusSettings();
        checkLocaleSettings();

        setVersionInfo();

        // Records settings as the navigation method in the shared analytics data.
        Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_SETTINGS);
    }


    /**
     * Shows versionName and versionCode in the build label. If the package lookup fails, the label
     * keeps its layout text and only a stack trace is printed.
     */
    private void setVersionInfo() {
        TextView view = (TextView) findViewById(R.id.build_version);
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            view.setText(getString(R.string.version_info, pInfo.versionName, String.valueOf(pInfo.versionCode)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one switch row per option into the alert group and records each switch for the
     * log-out handler. A null list returns early and leaves mAlertSwitches null.
     */
    private void createAlertOptions(final List<AlertOptionsData> alertOptionsList) {
        if (alertOptionsList == null) {
            return;
        }
        mAlertSwitches = new ArrayList<>();
        for (final AlertOptionsData alertOption : alertOptionsList) {
            final View alertRow = mLayoutInflater.inflate(R.layout.tc_setting_option_switch, mAlertOptionGroup, false);
            final AlertSwitch alertSwitch = (AlertSwitch)alertRow.findViewById(R.id.tc_setting_option_switch);
            // A new listener per row binds that row's own option.
            mOptionChangedListener = new OnAlertOptionSwitchChanged(SettingsActivity.this, alertOption, oneIdService);
            final TextView title = (TextView)alertRow.findViewById(R.id.tc_setting_option_switch_label);
            String strValue = alertOption.getNotificationPreference().getDescription();
            title.setText(strValue);

            // The recipient id derived from the option, with a null second argument, decides
            // whether the option is already a favorite.
            final boolean selected = AlertsManager.getInstance().isAlertOptionFavorite(AlertsManager.getInstance().getRecipientId(alertOption, null));

            // The switch shows on only when the user is logged in and the option is a favorite.
            // For example, a favorite option seen while logged out shows off.
            alertSwitch.setChecked(OnboardingHelper.Companion.isLoggedIn() && selected ? true : false);

            // Register switch listener
            alertSwitch.setOptionChangedListener(mOptionChangedListener);

            // Keeping track of created switches to use when logging out
            mAlertSwitches.add(alertSwitch);

            mAlertOptionGroup.addView(alertRow);
        }
    }

    /**
     * Returns the injected dispatcher, so fragments injected through Dagger Android resolve their
     * injectors from this activity's subcomponent.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }


    /**
     * Unregisters from the singleton controller and disposes both subscriptions, so no later
     * callback touches this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Controller.getInstance().removeControllerListener(mControllerListener);

        if(disposable!=null) {
            disposable.dispose();
        }

        if (sessionDisposable != null) {
            sessionDisposable.dispose();
        }
    }

    /**
     * Each session emission relabels the login button from getS2TokenPresent. Stream errors are
     * only logged at debug level.
     */
    private void setupLogin() {
        sessionDisposable = oneIdService.getSession().subscribe(
                oneIdSession -> refreshLoginButton(oneIdSession.getS2TokenPresent()),
                throwable ->  LogHelper.d(TAG, throwable.getMessage())
        );
    }

    /**
     * Builds the log-in listener first, so the log-out handler can put it back after logging out.
     */
    private void refreshLoginButton(final boolean isUserLoggedIn) {
        // Opens onboarding marked as launched from settings.
        final View.OnClickListener loginBtnClickedListener = view -> OnboardingHelper.launchOnboardingActivity(SettingsActivity.this, null, true, OnboardingLocation.SETTINGS);

        // Setup new button listener (Log out)
        if (isUserLoggedIn) {

            // Change text to "Log Out" and set new onClickListener
            mLoginButton.setText(getResources().getString(R.string.log_out));

            // Log-out handler: the controller logs the user out, and then the button is reset at
            // once to the log-in text and the default background.
            mLoginButton.setOnClickListener(view -> {
                    // Log out through controller
                    Controller.getInstance().logOut(SettingsActivity.this, OnboardingLocation.SETTINGS);

                // Set button color and text back to normal
                mLoginButton.setText(getResources().getString(com.evtetec.ads.R.string.log_in));
                mLoginButton.setBackgroundResource(R.drawable.tc_button);

                // Unselect/unfavorite already selected alerts

                if (mAlertSwitches != null) {
                    for (AlertSwitch alertSwitch : mAlertSwitches) {
                        // Unchecks the switches without firing their listeners, so only the
                        // display changes and no alert-option change handler runs.
                        alertSwitch.setCheckedWithoutFiringListener(false);
                    }
                }

                // Reset on click button listener to default
                mLoginButton.setOnClickListener(loginBtnClickedListener);
            });
        } else {

            // Change text to "Login" and set new onClickListener
            mLoginButton.setText(getResources().getString(com.evtetec.ads.R.string.log_in));
            mLoginButton.setOnClickListener(loginBtnClickedListener);
        }



    }




    /**
     * Wires up the ESPN+ subscription entry and the throttled support code dialog.
     */
    private void checkESPNPlusSettings() {

        // Tracks a page view for the subscription screen, then opens it with a slide-up animation.
        findViewById(R.id.espn_accounts).setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionsActivity.class);
            AnalyticsHelper.trackPage((AnalyticsUtils.getMapWithPageName("ESPN+ Subscription")));
            NavigationUtil.startActivityWithSlideUpAnimation(this, intent);

        });


        View supportTextView = findViewById(R.id.espn_accounts_support);

        // throttleFirst keeps the first click and drops any further clicks within the next 300 ms,
        // so a quick double tap opens one dialog. Errors in the click stream are only logged.
        disposable = RxView.clicks(supportTextView).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(unit -> SupportCodeDialogKt.createSupportCodeDialog(false).show(this.getSupportFragmentManager(), SUBSCRIPTIONS_SUPPORT_TAG),
                throwable -> LogHelper.e(TAG, throwable.getLocalizedMessage()));
    }



    /**
     * Display the Locale related settings. This settings are based on the selected language in
     * the device.
     */
    private void checkLocaleSettings() {
        try {
            List<DBSettingsItems> data;
            // Any language other than Spanish falls back to English; for example, a device set to
            // French shows the English rows.
            if (Locale.getDefault().getLanguage().contentEquals("es")) {
                data = getHelper().getSettingsItemsDao().querySettingsLocale(SupportedLocalization.SPANISH.language);
            } else {
                data = getHelper().getSettingsItemsDao().querySettingsLocale(SupportedLocalization.ENGLISH.language);
            }
            // Adds one row per stored item. The label also becomes the view tag, which the click
            // listener uses to look the item up again.
            for (int i = 0; i < data.size(); i++) {
                final View settingsItem = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.tc_settings_item, mLinearOther, false);
                ((TextView) settingsItem.findViewById(R.id.settings_item_text)).setText(data.get(i).getLabel());
                CombinerNetworkImageView image = (CombinerNetworkImageView)settingsItem.findViewById(R.id.settings_item_image);
                final String imageUrl = data.get(i).getImage();
                // Rows without an image URL hide the image view instead of showing an empty one.
                if (!TextUtils.isEmpty(imageUrl)) {
                    image.setImageUrl(imageUrl, EspnImageCacheManager.getInstance().getImageLoader());
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                }
                settingsItem.setOnClickListener(mOtherClickListener);
                settingsItem.setTag(data.get(i).getLabel());
                mLinearOther.addView(settingsItem);
            }
        } catch (Exception e) {
            LogHelper.e(getClass().getName(), e.getMessage());
            CrashlyticsHelper.logException(e);
        }
    }

    /**
     * Updates the login button and closes the screen once sign-in succeeds.
     */
    private class ControllerListener extends ControllerListenerAdapter {

        @Override
        public void signInSuccess(final Controller controller) {
            // The view changes are posted through runOnUiThread so they run on the main thread
            // whichever thread the controller calls from; then the screen finishes.
            runOnUiThread(() -> {
                mLoginButton.setBackgroundResource(R.color.sign_out_button_bkg);
                mLoginButton.setText(SettingsActivity.this.getResources().getString(R.string.log_out));
                SettingsActivity.this.finish();
            });
        }
    }

    /**
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View view) {
    }

    /**
     * Handles options menu items behavior.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // finish the activity to send the use back to the previous activity
                finish();
                return true;
            default:
                // if we don't process the menu option then we need to allow other processors
                // (such as other menu options listeners or activity
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shown only in debug builds; each control writes straight to app-wide state.
     */
    private void initDevSettings() {
        findViewById(R.id.developer_settings).setVisibility(View.VISIBLE);

        final ServerState state = Controller.getInstance().getServerState();
        final RadioGroup radiogroup = (RadioGroup) findViewById(R.id.developer_settings_state_group);
        // Any state other than the three named ones, including EOL, selects the EOL button.
        if (state == ServerState.PRE_LAUNCH) {
            radiogroup.check(R.id.developer_settings_state_pre_launch);
        } else if (state == ServerState.PRE_LOCK) {
            radiogroup.check(R.id.developer_settings_state_pre_lock);
        } else if (state == ServerState.POST_LOCK) {
            radiogroup.check(R.id.developer_settings_state_post_lock);
        } else {
            radiogroup.check(R.id.developer_settings_state_eol);
        }
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int id) {
                // The changed-from-settings flag is set on every selection, before the new state
                // is applied.
                Controller.getInstance().setGameStateChangedFromSettings(true);
                if (id == R.id.developer_settings_state_pre_launch) {
                    Controller.getInstance().setServerState(ServerState.PRE_LAUNCH);
                } else if (id == R.id.developer_settings_state_pre_lock) {
                    Controller.getInstance().setServerState(ServerState.PRE_LOCK);
                } else if (id == R.id.developer_settings_state_post_lock) {
                    Controller.getInstance().setServerState(ServerState.POST_LOCK);
                } else {
                    Controller.getInstance().setServerState(ServerState.EOL);
                }
            }
        });

        final RadioGroup dataSrcGroup = (RadioGroup) findViewById(R.id.developer_data_src);
        if(Config.INSTANCE.isQa()) {
            dataSrcGroup.check(R.id.developer_settings_data_src_qa);
        } else {
            dataSrcGroup.check(R.id.developer_settings_data_src_prod);
        }
        dataSrcGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any selection other than production counts as QA. The change then wipes local data
            // and restarts the process.
            UserManager.getInstance().setDataSrcIsQa(checkedId != R.id.developer_settings_data_src_prod);
            resetAppDataAndRestart();
        });


        final Switch yearSelector = (Switch) findViewById(R.id.settings_select_year);
        // Reads and writes the last-year flag of the shared config directly.
        yearSelector.setChecked(Config.INSTANCE.isLastYear());
        yearSelector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                Config.INSTANCE.setLastYear(isChecked);
            }
        });

        final Switch removeAdsSelector = (Switch) findViewById(R.id.settings_remove_ads);
        removeAdsSelector.setChecked(DebugUtilKt.isRemoveAds(getApplicationContext()));
        // Stores the remove-ads debug flag through the application context.
        removeAdsSelector.setOnCheckedChangeListener((buttonView, isChecked) -> DebugUtilKt.setRemoveAds(getApplicationContext(), isChecked));
    }

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return AnalyticsUtils.getMapWithPageName("Settings");
    }

    /**
     * Looks the clicked row up again by its label tag and the user's localization language. It
     * fills the version, build and platform placeholders in the row's URL and opens the result in
     * the in-app browser.
     */
    public View.OnClickListener mOtherClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            // Stays empty if the lookup throws before the URL is read, and the browser is still
            // opened with it.
            String url = "";
            try {
                final String language = UserManager.getLocalization().language;
                DBSettingsItems dbData = getHelper().getSettingsItemsDao().querySettingsLocaleLabel((String) v.getTag(), language);
                url= dbData.getUrl();
                // Example: a stored URL with version=%@&platform=%@ becomes version= plus
                // APP_VERSION_NAME and platform=android. The rewritten URL is saved back, so later
                // clicks find no placeholder and skip this step.
                if (url.contains("version=%@") || url.contains("build=%@") || url.contains("platform=%@")) {
                    url = url.replaceAll("version=%@", "version=" + TournamentChallengeApplication.APP_VERSION_NAME);
                    url = url.replaceAll("build=%@", "build=" + TournamentChallengeApplication.APP_VERSION_CODE);
                    url = url.replaceAll("platform=%@", "platform=android");
                    dbData.setUrl(url);
                    dbData.save();
                }
            } catch (Exception e) {
                LogHelper.e(getClass().getName(), e.getMessage());
                CrashlyticsHelper.logException(e);
            }
            final Intent i = new Intent(SettingsActivity.this, WebBrowserActivity.class);
            i.putExtra("browser_url", url);
            NavigationUtil.startActivityWithDefaultAnimation(SettingsActivity.this, i);

        }
    };

    /**
     * Clears the database and cache, schedules the launcher intent 100 ms ahead, then ends the
     * process. The alarm must be set before System.exit, because exit stops everything at once and
     * only the alarm can relaunch the app.
     */
    private void resetAppDataAndRestart() {
        DbManager.clearDatabase(this);

        clearCache();
        // FLAG_CANCEL_CURRENT replaces any pending intent still held under the same request code.
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 987654, getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName()), PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

        System.exit(0);
    }

    /**
     * Any exception while deleting is swallowed, so a partly cleared cache does not stop the
     * restart.
     */
    private void clearCache() {
        try {
            File dir = getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Deletes depth first and returns false at the first child that cannot be deleted; otherwise
     * it ends by deleting dir itself. For example, cache/a/b.txt removes b.txt, then a, then
     * cache. A plain file is simply deleted.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


}

/*
 * Sets up the Android application object for the whole process. onCreate first runs Dagger
 * injection and publishes the instance through a static singleton, then initializes user state,
 * crash reporting, telemetry, the database, networking, alerts, the image cache, analytics,
 * routing and in-app messaging in a fixed order. Several steps register AppSessionManager
 * observers or activity lifecycle callbacks, so later work runs each time an app session starts or
 * ends rather than once at creation. That later work includes the favorites refresh, the bootstrap
 * fetch, the advertising id lookup, launch tracking and session summaries. The class is also the
 * EspnNetListener for the bootstrap request: onNetworkResponse parses the JSON, persists it and
 * applies tab and bracket-render settings. Static fields hold device and app metadata that other
 * code reads after onCreate.
 */
package com.solrotix.droid.tc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.request.target.ViewTarget;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.crittercism.app.Crittercism;
import com.evtetec.id.android.Config;
import com.evtetec.mvi.relay.AppLifecycleEvent;
import com.evtetec.mvi.relay.ApplicationLifecycleEventRelay;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.evtetec.telx.AdapterManager;
import com.evtetec.telx.ReceiverManager;
import com.evtetec.telx.TelxReceiver;
import com.evtetec.telx.kochava.KochavaReceiver;
import com.evtetec.util.LocalHosts;
import com.jalnovo.sdk.Session;
import com.solrotix.analytics.EspnAnalytics;
import com.solrotix.analytics.EspnAnalyticsTrackingType;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.data.EspnDataModule;
import com.solrotix.database.BatchResult;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ads.AdUtils;
import com.solrotix.droid.tc.analytics.AnalyticsDataProvider;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.BamSDKSessionInfoHelper;
import com.solrotix.droid.tc.analytics.OmnitureConfigurationKt;
import com.solrotix.droid.tc.analytics.summary.SessionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.SessionTrackingSummaryUtil;
import com.solrotix.droid.tc.app.AbstractActivityLifecycleCallbacks;
import com.solrotix.droid.tc.broadcastreceiver.TimeZoneChangedBroadcastReceiver;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.BootstrapManager;
import com.solrotix.droid.tc.data.DatabaseCacheCleaner;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.TCDatabaseInitializer;
import com.solrotix.droid.tc.data.ThirdPartyLibraryConfig;
import com.solrotix.droid.tc.data.tasks.DatabaseBackgroundTask;
import com.solrotix.droid.tc.data.tasks.DatabaseExecutor;
import com.solrotix.droid.tc.injection.DaggerTournamentChallengeApplicationComponent;
import com.solrotix.droid.tc.injection.ServiceSubcomponent;
import com.solrotix.droid.tc.injection.TournamentChallengeApplicationModule;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.navigation.Router;
import com.solrotix.droid.tc.navigation.camps.InternalLinkCamp;
import com.solrotix.droid.tc.notifications.AlertFileManagerImpl;
import com.solrotix.droid.tc.notifications.AlertsManager;
import com.solrotix.droid.tc.notifications.TCAlertApiInitDataProvider;
import com.solrotix.droid.tc.notifications.TCApiCallbackHandler;
import com.solrotix.droid.tc.notifications.TCNotificationBuilder;
import com.solrotix.droid.tc.onboarding.EspnCookieManager;
import com.solrotix.droid.tc.onboarding.EspnOnboarding;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.telemetry.KochavaConfigurationKt;
import com.solrotix.droid.tc.ui.articleviewer.EverscrollDataProvider;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.user.UserSharedPreferences;
import com.solrotix.droid.tc.user.UserSharedPreferencesKt;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppSessionManager;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.everscroll.EverscrollDataProviderInterface;
import com.solrotix.everscroll.EverscrollManager;
import com.solrotix.everscroll.web.WebPreloadManager;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.inappmessaging.EspnInAppMessaging;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.EspnNetListener;
import com.solrotix.network.EspnNetRequest;
import com.solrotix.network.EspnNetworkManager;
import com.solrotix.network.json.response.BootstrapResponse;
import com.solrotix.network.json.response.Tabs;
import com.solrotix.network.json.response.TournamentType;
import com.solrotix.network.util.Reachability;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.NotificationManagerOptions;
import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSession;
import com.solrotix.utilities.volley.EspnRequestManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.MessageDigest;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Use this singleton intentionally. Do not use unless you have to.
 */
public class TournamentChallengeApplication extends MultiDexApplication implements EspnNetListener, HasAndroidInjector {

	private static final boolean DB_EXPLAIN_QUERY_PLAN = false;
	private static final boolean DEBUG_ONLY_RESET_DATABASE = false;
	private static final String TAG = TournamentChallengeApplication.class.getName();

	/**
	 * The activity between its onResume and onPause, kept by the in-app messaging callbacks. It is
	 * null while no activity is resumed and is read by inAppMessageSettingUpdate.
	 */
	private Activity mResumedActivity;
	public static String PREVIOUS_PAGE = "PreviousPage";
	public static String DEVICE_LOCALE;
	public static String DEVICE_LANGUAGE;
	public static String OS_VERSION;
	public static String DEVICE_NAME;
	/**
	 * These three stay null if the package lookup in initAppMetadata throws, because the exception
	 * is only logged.
	 */
	public static String APP_VERSION_NAME;
	public static String APP_VERSION_CODE;
	public static String APP_DISPLAY_NAME;
	/**
	 * Holds Settings.Secure.ANDROID_ID, set in initAppMetadata, and becomes the viAppId cookie
	 * value in initCookieManager.
	 */
	public static String VISITOR_ID;
	/**
	 * Set in onCreate from WebSettings.getDefaultUserAgent; null until then.
	 */
	public static String USER_AGENT_ANDROID;

	/**
	 * Assigned in onCreate only after inject(), so anyone reading it through getSingleton sees the
	 * injected fields already filled.
	 */
	private static TournamentChallengeApplication sSingleton;

	private int dtcLocalVersion;
	public static String DTC_CONFIG;
	public final String DTC_KEY = "dtc";
	public final String DTC_TRIGGER = "currentTrigger";

	private EverscrollDataProviderInterface everscrollDataProviderInterface;
	/**
	 * True from initInAppMessaging until in-app messaging has been handled once. While it stays
	 * true, each MainActivity resume tries again, for example when the messaging flag is off.
	 */
	private boolean mInvokeAppMesg = false;
	/**
	 * Written on a background thread by updateAdvertiserId and read through
	 * getGoogleAdvertisingID. It is null before the first lookup and whenever limit-ad-tracking is
	 * on.
	 */
	private String mGoogleAdId = null;

	@Inject @Named("playbackPositionManagerPrefs") public SharedPreferences sharedPreferences;
	@Inject public BaseUserEntitlementManager baseUserEntitlementManager;
	@Inject public ApplicationLifecycleEventRelay appLifecycleRelay;
	@Inject public Config oneIdConfig;
	@Inject public OneIdService oneIdService;
	@Inject public AdapterManager adapterManager;
	@Inject public ReceiverManager receiverManager;
	@Inject public Set<TelxReceiver> telemetryReceivers;
	@Inject public Session bamSession;
	@Inject public OmnitureInitializationDataProvider omnitureInitDataProvider;
	@Inject public ServiceSubcomponent serviceSubcomponent;

	/**
	 * Created and started at the end of onCreate, after the rest of initialization.
	 */
	public BamSDKSessionInfoHelper bamSDKSessionInfoHelper = null;

	/**
	 * Returns null until onCreate has reached the singleton assignment.
	 */
	public static TournamentChallengeApplication getSingleton() {
		return TournamentChallengeApplication.sSingleton;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Installed before anything else so that RxJava errors raised by later initialization
		// steps pass through this handler.
		setupGlobalErrorHandler();

		// Per documentation this should be called once per process.
		// Documentation states this is only used for devices running P+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// On Android P and later, WebView data cannot be shared between processes. Each
			// secondary process gets its own directory suffix, and the main process, whose name
			// equals the package name, keeps the default.
			if (!getPackageName().equals(getProcessName())) {
				WebView.setDataDirectorySuffix(getProcessName());
			}
		}

		// Dependency Injection
		inject();

		TournamentChallengeApplication.sSingleton = this;

		// The relay is registered as activity lifecycle callbacks; its events() stream drives the
		// foreground and background calls set up in initAnalytics.
		registerActivityLifecycleCallbacks(appLifecycleRelay);

		// Create and initialize singleton classes
		UserManager.initialize(this);

		UserSharedPreferences.Companion.initialize(this, false);

		// The onboarding SDK (EspnUserManager, the bracket predictor's sign-in) starts OneID on the injected config. Its
		// listener hands OneID's callbacks on to the session repository's (as the older app module, VideoServiceModule,
		// wired them): the repository finds OneID started and does not start it with its own listener.
		DelegateOnboardingListener onboardingListener = new DelegateOnboardingListener();
		// The delegate is set before EspnOnboarding.initialize so that callbacks raised during
		// initialization already reach the session repository.
		onboardingListener.setDelegate(serviceSubcomponent.getOneIdSessionRepository().getOneIdListener());
		EspnOnboarding.initialize(this, oneIdConfig, UserSharedPreferencesKt.SHARED_PREFS_NAME, false, onboardingListener);

		USER_AGENT_ANDROID = WebSettings.getDefaultUserAgent(this);

		final UserManager userManager = UserManager.getInstance();

		// Starts from the stored women data-source choice; the bootstrap response can later change
		// it in updateDefaultTabAndBracketRenderType.
		ActiveAppSectionManager.getInstance().initializeSelectedTournament(userManager.isDataSrcWomen());

		// If this is the first time running the APK for the build, DataSrc should default to "Prod", and not Qa
		if (userManager.isFirstRun()) {
			// DataSrc
			userManager.setDataSrcIsQa(false);

			// If this is the first time running the APK for the build,
			// turn off the first run check to prevent this block of code from running again
			userManager.setFirstRun();
		}

		// Once the sDataSrc has been loaded from preferences the first time after clean install
		// setDataSrc() will set the dataSrc table to the appropriate values. These values should only
		// be changed once the user toggles the data source. Setting it here ensures the correct values
		// are used at first launch.
		userManager.setDataSrc();

		initializeGlideTag();

		// Crittercism and Crashlytics
		ThirdPartyLibraryConfig.init(this);

		// ThirdPartyLibraryConfig.init must run before any getInstance call. Its flags gate
		// Crittercism here, and Comscore, Kochava and in-app messaging later.
		if (ThirdPartyLibraryConfig.getInstance().isCrittercismOn()) {
			Crittercism.initialize(this, getString(R.string.crittercism_app_key));
		}

		CrashlyticsHelper.start();

		//Add any third party telemetry receivers e.g. Comscore, Facebook, etc.
		addTelemetryReceivers(receiverManager, telemetryReceivers);
		// Runs after the receivers are added to receiverManager, so the adapters initialized here
		// can find them.
		initializeTelemetry(adapterManager);

		// Rebake database
		boolean rebakeDatabase = com.solrotix.droid.tc.app.Config.INSTANCE.getDebugOnlyRebakeDatabase();
		com.solrotix.droid.tc.app.Config.INSTANCE.isDebugBuild();
		// In the rebake case the database is built, the process kills itself and onCreate returns.
		// Nothing after this point runs, and the app must be started again.
		if (rebakeDatabase) {
			new TCDatabaseInitializer().initializeDatabase(getApplicationContext());
			android.os.Process.killProcess(android.os.Process.myPid());
			return;
		}

		// The signing-key hashes are logged only in debug builds.
		if (com.solrotix.droid.tc.app.Config.INSTANCE.isDebugBuild()) {
			logHashForFacebook();
		}

		// Initialize DbManager and create database if required
		if (DbManager.ifUpgradeRequired(this)) {
			// An outdated database is wiped before DbManager.initialize below recreates it.
			DbManager.clearDatabase(this);
		}

		// Must come before initCookieManager, which builds its cookie from VISITOR_ID.
		initAppMetadata();

		// Ensure database is created
		DbManager.initialize(getApplicationContext(), true);

		// DbManager must be initialized first; initAnalytics and the in-app messaging retriever
		// later call DbManager.helper().
		ApiManager.initialize(getApplicationContext());

		initializeAlerts();

		initImageCache();

		initInAppMessaging();

		initAnalytics();

		initCookieManager();

		initRouter();

		initEverScrollManager();

		Controller.init(this, baseUserEntitlementManager, oneIdService);

		BamSdkUtil.INSTANCE.initBamSdkUtil(baseUserEntitlementManager);

		Reachability.registerReachability(getApplicationContext());

		TimeZoneChangedBroadcastReceiver timeZoneChangedBroadcastReceiver = new TimeZoneChangedBroadcastReceiver();
		// Registered on the application, so the receiver stays registered for the life of the
		// process.
		registerReceiver(timeZoneChangedBroadcastReceiver, timeZoneChangedBroadcastReceiver.getIntentFilter());
		AdUtils.syncAdConfig(null);

		// The cleanup is handed to DatabaseExecutor instead of running inline in onCreate.
		DatabaseExecutor.execDatabaseTask(new DatabaseCleanupTask());

		AppSessionManager.registerAppSessionObserver(new AppSessionManager.AppSessionObserver() {

			@Override
			public void onSessionStarted(final AppSessionManager.AppSession session, final Activity startingActivity) {

				// On each session start this observer refreshes favorites and the startup endpoint
				// and re-sends the bootstrap request. It fetches alert preferences only for a
				// logged-in user, then loads regions and refreshes the advertising id.
				ApiManager.networkFacade().requestFavoritesAndUpdateDB(false, null);

				ApiManager.manager().processStartupEndpoint();
				initBootstrap();

				//Fetch latest alert preferences on resume when the user is logged in
				if (OnboardingHelper.Companion.isLoggedIn()) {
					AlertsManager.getInstance().initAlertsAndUpdatePreferences();
				}

				Controller.getInstance().loadRegions();
				TournamentChallengeApplication.this.updateAdvertiserId();
			}

			@Override
			public void onSessionEnded(final AppSessionManager.AppSession session) {
			}
		});

		// Forces the light theme for the whole app, whatever the system night setting is.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

		bamSDKSessionInfoHelper = new BamSDKSessionInfoHelper(baseUserEntitlementManager);
		bamSDKSessionInfoHelper.start();

		// The string "0" is the default bucket stored when no unid has been saved yet.
		updateUnid("0", this);
	}

	private void updateUnid(String defaultBucket, Context mApplicationContext) {
		// Only OneID sessions that carry an S2 token pass the filter. For each one, the stored
		// unid is first seeded with defaultBucket if empty, then overwritten by the session's unid
		// when that is non-empty. Example: nothing stored and session unid "" gives "0"; session
		// unid "7" gives "7". Errors are only logged.
		oneIdService.getSession().filter(OneIdSession::getS2TokenPresent).subscribe(oneIdSession -> {
			String sessionOneIdSubCodeDTC = oneIdSession.getUnid();
			String unidDTC = EspnDataModule.getInstance().getUnid(mApplicationContext);
			//if default unid is not stored yet, store it
			if (TextUtils.isEmpty(unidDTC)){
				EspnDataModule.getInstance().setUnid(mApplicationContext, defaultBucket);
			}
			//if user is logged in & different bucket is returned, then use it
			if (!sessionOneIdSubCodeDTC.isEmpty()){
				EspnDataModule.getInstance().setUnid(mApplicationContext, sessionOneIdSubCodeDTC);
			}
		}, err -> {
			LogHelper.d(TAG, err.getMessage());
		});
	}

	private void setupGlobalErrorHandler() {
		RxJavaPlugins.setErrorHandler(throwable -> {
			// UndeliverableException comes from an error that RxJava could not deliver because the
			// downstream was already disposed, so it is only logged. Any other throwable goes to
			// the current thread's uncaught-exception handler.
			if (throwable instanceof UndeliverableException) {
				LogHelper.d(TAG, throwable.getMessage());
			} else {
				Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
			}
		});
	}

	private void initializeGlideTag() {
		// Setting a tag id makes Glide keep its request under this key instead of the view's plain
		// tag. The step is skipped when Build.FINGERPRINT is "robolectric", as under Robolectric
		// tests.
		final int tagId = com.evtetec.ads.R.id.glide_tag;

		if (!"robolectric".equals(Build.FINGERPRINT)) {
			ViewTarget.setTagId(tagId);
		}
	}

	private void initBootstrap() {
		String bootstrapUrl = LocalHosts.local("https://api.example/apis/app/v1/bootstrap?lang=en&region=US&platform=android&appName=tcmen&version=57");

		// This object is both context and listener, so the reply arrives in onNetworkResponse.
		// Dialogs are turned off so a failed bootstrap shows no UI.
		EspnNetRequest bootstrapRequest = new EspnNetRequest(this, this, bootstrapUrl, 0);
		bootstrapRequest.mAllowDialogs = false;
		EspnNetworkManager.getInstance().makeRequest(this, bootstrapRequest);
	}

	private void initEverScrollManager() {
		// The provider object is kept in a field and also handed to EverscrollManager.
		everscrollDataProviderInterface =  new EverscrollDataProvider(baseUserEntitlementManager);
		EverscrollManager.getInstance().setDataProvider(everscrollDataProviderInterface);
		WebPreloadManager.initialize(null, null, null);
	}

	private void updateAdvertiserId() {
		// AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
		// it is moved to AsyncTask's executor.
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				try {
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());

					if (adInfo != null) {
						// The id is reset before the check, so turning on limit-ad-tracking clears
						// an id stored earlier. If any of the caught exceptions occurs, the
						// previous value is kept.
						mGoogleAdId = null;
						if (!adInfo.isLimitAdTrackingEnabled()) {
							mGoogleAdId = adInfo.getId();
						}
					}

					com.solrotix.utilities.LogHelper.d(TAG, "New google ad id is " + mGoogleAdId);
				} catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
					CrashlyticsHelper.logException(e);
				}
			}
		});
	}

	private void logHashForFacebook() {
		try {
			final PackageInfo info = getPackageManager().getPackageInfo(
					this.getPackageName(), PackageManager.GET_SIGNATURES);
			// Each signing certificate is hashed with SHA and Base64-encoded, and the result is
			// logged under FBKeyHash. Any failure is only printed.
			for (Signature signature : info.signatures) {
				MessageDigest md;
				md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
				LogHelper.d("FBKeyHash", hash);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initAppMetadata() {

		// Example: for a default locale of en_US, DEVICE_LOCALE is "en_US" and DEVICE_LANGUAGE is
		// "en". OS and device names are lowercased using the configuration locale.
		DEVICE_LOCALE = Locale.getDefault().toString();
		DEVICE_LANGUAGE = Locale.getDefault().getLanguage();
		OS_VERSION = Build.VERSION.RELEASE.toLowerCase(getResources().getConfiguration().locale);
		DEVICE_NAME = Build.DEVICE.toLowerCase(getResources().getConfiguration().locale);

		PackageManager pm = getPackageManager();
		PackageInfo pInfo;

		try {
			pInfo = pm.getPackageInfo(getPackageName(), 0);
			APP_VERSION_NAME = pInfo.versionName;
			APP_VERSION_CODE = String.valueOf(pInfo.versionCode);
			APP_DISPLAY_NAME = getResources().getString(pInfo.applicationInfo.labelRes);
		} catch (Exception ex) {
			CrashlyticsHelper.logException(ex);
		}

		// Set outside the try block, so VISITOR_ID is filled even when the package lookup fails.
		VISITOR_ID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	private void initializeAlerts() {
		NotificationManagerOptions notificationManagerOptions = EspnNotificationManager.getDefaultOptions();
		notificationManagerOptions.setSeparateTabletAlertsEnabled(false);
		notificationManagerOptions.setAutoServerCallbackEnabled(false);
		notificationManagerOptions.setManningIdEnabled(false);
		// The staging flag follows the QA data source. The logged-in state is read once, at this
		// moment.
		notificationManagerOptions.setIsStagingEnvironment(com.solrotix.droid.tc.app.Config.INSTANCE.isQa());
		notificationManagerOptions.setIsLoggedIn(OnboardingHelper.Companion.isLoggedIn());
		EspnNotificationManager.initWithProvider(getApplicationContext(), notificationManagerOptions, new TCAlertApiInitDataProvider());
		EspnNotificationManager.setAlertApiRequestHandler(new TCApiCallbackHandler());
		EspnNotificationManager.setNotificationBuilder(new TCNotificationBuilder());
		DataStoreUtil.setAlertFileManager(new AlertFileManagerImpl());
	}

	private void initImageCache() {
		EspnRequestManager.init(this);
		EspnImageCacheManager.getInstance().init(this);
	}

	/**
	 * Initialize webkit cookie settings.
	 */
	public void initCookieManager() {
		try {
			// DID cookies are updated only for a logged-in user; the visitor cookie is written
			// either way as "viAppId=" plus VISITOR_ID.
			if (OnboardingHelper.Companion.isLoggedIn()) {
				EspnCookieManager.updateDIDCookies(getApplicationContext());
			}
			String visitorId = "viAppId=" + VISITOR_ID;
			EspnCookieManager.updateEspnCookies(getApplicationContext(), false, visitorId);
			LogHelper.d(TAG, "cookies initialized");
		} catch (Exception ex) {
			// Fail silently
		}
	}

	private void initAnalytics() {
		// Comscore starts only when its ThirdPartyLibraryConfig flag is on. The analytics setup
		// below runs regardless.
		if (ThirdPartyLibraryConfig.getInstance().isComscoreOn()) {
			HashMap<String, String> labelValues = new HashMap<>();
			labelValues.put("cs_ucfr", "");

			PublisherConfiguration pc = new PublisherConfiguration.Builder()
					.publisherId("YOUR_COMSCORE_PUBLISHER_ID")
					.persistentLabels(labelValues)
					.build();
			Analytics.getConfiguration().addClient(pc);
			Analytics.start(this);
		}

		EspnAnalytics.initializeAnalytics(this, AnalyticsDataProvider.INSTANCE, omnitureInitDataProvider);

		try {
			// Whenever rows in the analytics config table change, the current provider data is
			// pushed to EspnAnalytics again. A failure to get the DAO is logged and analytics
			// continues without the observer.
			DbManager.helper().getConfigAnalyticsDao().registerObserver(new ObservableDao.Observer<Integer>() {
				@Override
				public void onChange(final BatchResult<Integer> results) {
					EspnAnalytics.updateData(TournamentChallengeApplication.this, AnalyticsDataProvider.INSTANCE);
				}
			});
		} catch (final SQLException e) {
			e.printStackTrace();
			CrashlyticsHelper.logException(e);
		}

		appLifecycleRelay.events()
				.subscribe(appLifecycleEvent -> {
					EspnAnalyticsTrackingType[] trackingTypesArray = AnalyticsHelper.getActiveTrackingTypes();
					// Only the Background event counts as backgrounding; every other lifecycle
					// event is treated as foreground.
					if (appLifecycleEvent == AppLifecycleEvent.Background.INSTANCE) {
						EspnAnalytics.onBackground(TournamentChallengeApplication.this, trackingTypesArray);
					} else {
						EspnAnalytics.onForeground(TournamentChallengeApplication.this, trackingTypesArray);
					}
				}, throwable -> LogHelper.e(TAG, "Issue while listening to application lifecycle events", throwable));

		AppSessionManager.registerAppSessionObserver(new AppSessionManager.AppSessionObserver() {

			@Override
			public void onSessionStarted(final AppSessionManager.AppSession session, final Activity activity) {
				// Launch tracking needs a starting activity and an oneIdService. It waits up to 15
				// seconds for the BAM session refresh. On a timeout or error it logs and still
				// tracks the launch, on an io thread.
				if (activity != null) {
					if (oneIdService != null) {
						BamSdkUtil.INSTANCE
								.refreshBamSession(baseUserEntitlementManager, oneIdService)
								.timeout(15L, TimeUnit.SECONDS)
								.observeOn(Schedulers.io())
								.subscribeOn(AndroidSchedulers.mainThread())
								.subscribe((aBoolean, throwable) -> {
									if (throwable != null) {
										Log.e(TAG, "syncSubscriptions timeout", throwable);
									}
									Intent startingIntent = activity.getIntent();
									// Launch source example: an is_alert extra set to true gives
									// "Push Notification". Otherwise
									// FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY gives "Recents", and
									// anything else gives "Direct".
									if (startingIntent.getBooleanExtra("is_alert", false)) {
										AnalyticsHelper.trackAppLaunch("Push Notification");
									} else if ((startingIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
										AnalyticsHelper.trackAppLaunch("Recents");
									} else {
										AnalyticsHelper.trackAppLaunch("Direct");
									}
								});
						// The time-spent timer starts immediately and does not wait for the
						// session refresh above.
						SummaryHelper.startSessionSummary().startTimeSpentTimer();
					}
				}
			}

			@Override
			public void onSessionEnded(final AppSessionManager.AppSession session) {
				SummaryHelper.reportAllSummaries();

				// With no session summary, as after a session started without an activity, only
				// reportAllSummaries runs. Otherwise the timer stops and the summary is filled and
				// reported through DatabaseExecutor.
				final SessionTrackingSummary summary = SummaryHelper.getSessionSummary();
				if (summary != null) {
					summary.stopTimeSpentTimer();

					DatabaseExecutor.execDatabaseTask(new DatabaseBackgroundTask() {
						@Override
						public void onBackground() throws SQLException {
							SessionTrackingSummaryUtil.populateAppSummaryData(summary);
							SummaryHelper.reportSessionSummary();
						}
					});
				}
			}
		});

		registerActivityLifecycleCallbacks(new AbstractActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(final Activity activity) {
				// These callbacks report every activity resume and pause to AppSessionManager.
				AppSessionManager.onResume(activity);
			}

			@Override
			public void onActivityPaused(final Activity activity) {
				AppSessionManager.onPause();
			}
		});
	}


	private void initInAppMessaging() {
		// Arms the one-time in-app messaging check that the next MainActivity resume performs.
		mInvokeAppMesg =true;
		registerActivityLifecycleCallbacks(new AbstractActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(final Activity activity) {
				TournamentChallengeApplication.this.mResumedActivity = activity;
				// Only a MainActivity resume triggers the check, and only while the flag is still
				// set.
				if (mInvokeAppMesg && mResumedActivity instanceof MainActivity) {
					inAppMessageSettingUpdate();
				}
			}

			@Override
			public void onActivityPaused(final Activity activity) {
				TournamentChallengeApplication.this.mResumedActivity = null;
			}
		});
	}

	public void inAppMessageSettingUpdate() {
		boolean isInAppMessageEnabled = ThirdPartyLibraryConfig.getInstance().isInAppMessagingOn();
		boolean isRatingEnabled = ThirdPartyLibraryConfig.getInstance().isInAppRatingOn();
		// Runs only when in-app messaging is enabled and an activity is resumed. Clearing the flag
		// afterwards stops further resume-triggered runs in this process.
		if (isInAppMessageEnabled && mResumedActivity != null) {
			new EspnInAppMessaging(mResumedActivity).handleInAppMessaging(mEspnInAppRetriever);
			mInvokeAppMesg = false;
		}
	}

	private final EspnInAppMessaging.EspnInAppMessagingRetriever mEspnInAppRetriever = new EspnInAppMessaging.EspnInAppMessagingRetriever() {
		@Override public String getInAppMessageBaseUrl() {
			try {
				// The base URL comes from the endpoint table entry keyed TC_IN_APP_MESSAGING. A
				// SQLException is logged and null is returned.
				return DbManager.helper().getEndpointDao().queryEndpoint(EndpointUrlKey.TC_IN_APP_MESSAGING.key).getUrlFormat();
			} catch (SQLException e) {
				e.printStackTrace();
				LogHelper.e("TournamentChallengeApplication", e.getMessage());
				CrashlyticsHelper.logException(e);
			}
			return null;
		}

		@Override public String getInAppMesageAppKey() {
			return getString(R.string.in_app_message_key);
		}
	};

	@Override
	public void onNetworkResponse(EspnNetRequest espnNetResponse) {
		// A response counts only when mSuccess is true and the body is non-null. The raw JSON is
		// handed to BootstrapManager and written to file, and tab settings are applied only when
		// parsing produced an object.
		if (espnNetResponse.mSuccess && espnNetResponse.mResponse != null) {
			Gson gson = new Gson();
			final BootstrapResponse bootstrapResponse = gson.fromJson(espnNetResponse.mResponse, BootstrapResponse.class);

			BootstrapManager.INSTANCE.invoke(bootstrapResponse)
					.writeToFile(espnNetResponse.mResponse);

			if (bootstrapResponse != null) {
				//Set default tab with default flag as true
				updateDefaultTabAndBracketRenderType(bootstrapResponse);
			}
		} else {
			Log.w(TAG, "network request was unsuccessful (" + espnNetResponse.mUrl + ").");
		}
	}

	private void updateDefaultTabAndBracketRenderType(BootstrapResponse bootstrapResponse) {
		UserManager userManager = UserManager.getInstance();
		// A null tab list changes nothing. An empty list takes the multi-tab branch, finds no
		// women tab, hides the women tab and selects men.
		List<Tabs> tabsList = bootstrapResponse.getTabs();
		if (tabsList != null) {
			// With one tab, that tab alone decides visibility, selection and render type. Example:
			// a single women tab with render type "web" shows the women tab, selects women and
			// turns native TCW rendering off.
			if (tabsList.size() == 1) {
				// when there is only one tab, tab is default
				Tabs defaultTab = tabsList.get(0);
				boolean isWomenTab = TournamentType.WOMENS.name().equalsIgnoreCase(defaultTab.getType());
				userManager.setShowTCWTab(isWomenTab);
				ActiveAppSectionManager.getInstance().setSelectedTournament(isWomenTab);

				if (isWomenTab) {
					// Any render type other than "web", in any case and including null, means
					// native rendering.
					BracketNavigationUtil.setUseNativeBracketRenderForTCW(!"web"
							.equalsIgnoreCase(defaultTab.getBracketRenderType()));
				} else {
					BracketNavigationUtil.setUseNativeBracketRenderForTC(!"web"
							.equalsIgnoreCase(defaultTab.getBracketRenderType()));
				}
			} else {
				boolean womenTabPresent = false;
				for (Tabs tab : tabsList) {
					if (TournamentType.WOMENS.name().equalsIgnoreCase(tab.getType())) {
						womenTabPresent = true;
						userManager.setShowTCWTab(true);
						// isDefault is a string parsed with Boolean.parseBoolean, so only "true"
						// in any case counts. A default women tab is selected only if the user has
						// no stored women preference.
						if (Boolean.parseBoolean(tab.isDefault())) {
							// only set the w-tab as the default if not explicitly set by user
							if(!userManager.hasDataSrcWomenPref())
							ActiveAppSectionManager.getInstance().setSelectedTournament(true);
						}
						// If several tabs share a type, the last one in the list sets that type's
						// render mode.
						BracketNavigationUtil.setUseNativeBracketRenderForTCW(!"web"
								.equalsIgnoreCase(tab.getBracketRenderType()));
					} else {
						BracketNavigationUtil.setUseNativeBracketRenderForTC(!"web"
								.equalsIgnoreCase(tab.getBracketRenderType()));
					}
				}
				if (!womenTabPresent) {
					userManager.setShowTCWTab(false);
					ActiveAppSectionManager.getInstance().setSelectedTournament(false);
				}
			}
		}
	}

	@Inject
	public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
	@Override
	public AndroidInjector<Object> androidInjector() {
		return dispatchingAndroidInjector;
	}

	private void inject() {
		// Builds the component around a module wrapping this application and fills every @Inject
		// field on it.
		DaggerTournamentChallengeApplicationComponent
				.builder()
				.tournamentChallengeApplicationModule(new TournamentChallengeApplicationModule(this))
				.build()
				.inject(this);
	}

	private void initRouter() {
		// One camp instance is registered under both "tcmen" and "tcwomen", so both keys route the
		// same way.
		InternalLinkCamp badgeCamp = InternalLinkCamp.getCampWithDefaultGuides();
		Router.getInstance().registerCamp("tcmen", badgeCamp);
		Router.getInstance().registerCamp("tcwomen", badgeCamp);
	}

	private void addTelemetryReceivers(ReceiverManager receiverManager, Set<TelxReceiver> receivers) {
		for (TelxReceiver receiver : receivers) {
			// Every injected receiver joins the manager; Kochava receivers are also initialized
			// here.
			receiverManager.add(receiver);
			if (receiver instanceof KochavaReceiver) {
				((KochavaReceiver) receiver).initialize();
			}
		}
	}

	private void initializeTelemetry(final AdapterManager adapterManager) {
		//Initialize telemetry services
		OmnitureConfigurationKt.initializeOmniture(adapterManager);
		if (ThirdPartyLibraryConfig.getInstance().isKochavaOn()) {
			KochavaConfigurationKt.initializeKochava(adapterManager);
		}
	}

	private class DatabaseCleanupTask implements DatabaseBackgroundTask {

		@Override
		public void onBackground() throws SQLException {
			// Elapsed time is measured as wall-clock milliseconds around
			// DatabaseCacheCleaner.runProcess.
			long dtStart = new Date().getTime();
			LogHelper.i(TAG, "Beginning database cleanup.");

			DatabaseCacheCleaner databaseCacheCleaner = new DatabaseCacheCleaner();
			databaseCacheCleaner.runProcess();

			long dtEnd = new Date().getTime();
			long dtRunTime = dtEnd - dtStart;

			LogHelper.i(TAG, "Database cleanup complete. Run time was " + dtRunTime + "ms.");
		}
	}

	/**
	 * Returns the last value from updateAdvertiserId. It is null before the first session lookup
	 * finishes, when limit-ad-tracking is on, or if no lookup has succeeded.
	 */
	public String getGoogleAdvertisingID(){
		return mGoogleAdId;
	}
}

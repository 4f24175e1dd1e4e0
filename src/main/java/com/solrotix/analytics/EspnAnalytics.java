package com.solrotix.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.evtetec.omniture.OmnitureInitializationDataProvider;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.analytics.BamSDKSessionInfoHelper;
import com.solrotix.droid.tc.analytics.BamSDKSessionInfoHelperKt;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Ultimate analytics posting class.
 * Tracking calls are dispatched to the analytics modules on a single background thread.
 */
public class EspnAnalytics {
    private static final String LOG_TAG = EspnAnalytics.class.getSimpleName();

    /**
     * A single worker thread runs queued calls one at a time, in the order they were submitted. A
     * provider update from updateData therefore applies to every tracking call queued after it.
     */
    private static final ExecutorService sThreadPool = Executors.newSingleThreadExecutor();

    private static boolean sDebug = false;


    /*
     *  Sets the data provider for the analytics modules and starts the Adobe Mobile SDK
     *  with its registered extensions.
     */
    public static void initializeAnalytics(final Application application, final AnalyticsInitializationDataProvider dataProvider,
                OmnitureInitializationDataProvider omnitureProvider) {
        // Fails fast with a NullPointerException before any module or SDK state is touched.
        // omnitureProvider must also be non-null, since its config file is read below.
        Objects.requireNonNull(application, "Application cannot be null!");

        // This runs on the caller's thread, not on sThreadPool, so the provider is in place before
        // the SDK starts.
        AnalyticsModuleManager.getInstance().setDataProvider(application, dataProvider);
        MobileCore.setApplication(application);
        MobileCore.configureWithFileInAssets(omnitureProvider.getConfigFileInAssets());

        try {
            registerExtensions();
            // Debug logging is set here only if setDebug(true) ran before this method; setDebug
            // also sets it on its own later.
            if (sDebug) {
                MobileCore.setLogLevel(LoggingMode.DEBUG);
            }
            MobileCore.start(null);
        } catch (InvalidInitException exception) {
            LogHelper.w(LOG_TAG, "Omniture receiver initialize exception " + exception.getMessage(), exception);
        }
    }

    /**
     * Extensions must be registered before MobileCore.start. If one throws, the ones after it are
     * not registered and start is skipped.
     */
    private static void registerExtensions() throws  InvalidInitException {
        Analytics.registerExtension();
        UserProfile.registerExtension();
        Identity.registerExtension();
        Lifecycle.registerExtension();
        Signal.registerExtension();
        Media.registerExtension();
    }

    /**
     * Initialize allowed modules for further tracking.
     */
    public static void initializeAnalyticsModule(Context context, EspnAnalyticsTrackingType moduleType) {
        log("initializeAnalyticsModule(): " + moduleType);

        // The returned module is not used; the call is made only for its effect on the manager.
        // Unlike tracking calls, this runs on the caller's thread.
        AnalyticsModuleManager.getInstance().getAnalyticsModule(context, moduleType);
    }

    public static void reinitializeAnalyticsModules(Context context, EspnAnalyticsTrackingType... moduleType) {
        // This runs at once on the caller's thread, so it can take effect before tracking calls
        // that are already queued.
        AnalyticsModuleManager.getInstance().reinitializeAnalyticsModules(context, moduleType);
    }

    public static void removeAnalyticsModules(EspnAnalyticsTrackingType... moduleType) {
        // This runs at once on the caller's thread, so it can take effect before tracking calls
        // that are already queued.
        AnalyticsModuleManager.getInstance().removeAnalyticsModules(moduleType);
    }

    /**
     * Method for updating AnalyticsModuleManagers data provider.
     */
    public static void updateData(final Context context, final AnalyticsInitializationDataProvider dataProvider) {
        // Tracking calls queued before this one still run against the previous provider.
        sThreadPool.execute(() -> AnalyticsModuleManager.getInstance().setDataProvider(context, dataProvider));
    }

    /**
     *
     * Method for tracking page.
     *
     * @param context
     * @param parentName may be null
     * @param pageName
     * @param contextData may be null
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void trackPage(final Context context, final String parentName, final String pageName, final Map<String, String> contextData, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        // contextData is copied here, so changes the caller makes after this call are not sent.
        final Map<String, String> contextDataCopy = contextData == null ? null : new HashMap<>(contextData);
        sThreadPool.execute(() -> {
            // A null or empty type list makes the whole call a no-op, including the DSSID step.
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                // This writes into the copy, so the caller's map does not get the DSSID entry.
                addDssID(contextDataCopy);

                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                // Every module gets the same map instance, in the order the types were passed.
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).trackPage(context, parentName, pageName, contextDataCopy);
                }

                if(isDebug()) {
                    log("from: " + parentName + ", trackPage(): " + pageName + ", with context: " + contextDataCopy + ", and types: " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     *
     * Method for tracking events.
     *
     * @param context
     * @param eventName may be null
     * @param contextData may be null
     * @param amountIncreasedBy should be set to at least 1 for increase
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void trackEvent(final Context context, final String eventName, final Map<String, String> contextData, final int amountIncreasedBy, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        final Map<String, String> contextDataCopy = contextData == null ? null : new HashMap<>(contextData);
        sThreadPool.execute(() -> {
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                // This writes into the copy, the same as in trackPage. A null map gets no
                // DSSID.
                addDssID(contextDataCopy);

                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    // amountIncreasedBy is passed on unchecked, so values below 1 reach the
                    // modules as they are.
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).trackEvent(context, eventName, contextDataCopy, amountIncreasedBy);
                }

                if(isDebug()) {
                    log("trackEvent(): " + eventName + ", with context: " + contextDataCopy + ", customerValueIncreasesBy: " + String.valueOf(amountIncreasedBy) + ", and types: " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     * If we have a valid BamSdkSessionInfo, put the generated DSSID into contextData.
     * Otherwise contextData is left unchanged.
     * @param contextData
     */
    private static void addDssID(Map<String, String> contextData){
        BamSDKSessionInfoHelper sessionHelper = TournamentChallengeApplication.getSingleton().bamSDKSessionInfoHelper;
        // A null map, helper or session info leaves contextData unchanged.
        if (contextData != null && sessionHelper != null && sessionHelper.getBamSdkSessionInfo() != null) {
            // This overwrites any "DSSID" the caller set. Login state is read when the queued task
            // runs, not when the track call was made.
            contextData.put("DSSID", BamSDKSessionInfoHelperKt.dssId(sessionHelper.getBamSdkSessionInfo(), OnboardingHelper.Companion.isLoggedIn()));
        }
    }

    /**
     *
     * Method for tracking events.
     *
     * @param context
     * @param eventName may be null
     * @param contextData may be null
     * @param amountIncreasedBy should be set to at least 1 for increase
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void trackEvent(final Context context, final String eventName, final Map<String, String> contextData, final int amountIncreasedBy, final List<EspnAnalyticsTrackingType> espnAnalyticsTrackingType) {
        // A null list throws here, on the caller's thread, before anything is queued. An empty
        // list turns into a no-op.
        trackEvent(context, eventName, contextData, amountIncreasedBy, espnAnalyticsTrackingType.toArray(new EspnAnalyticsTrackingType[0]));
    }

    /**
     *
     * Method for tracking ON RESUME.
     *
     * @param context
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void onResume(final Context context, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        sThreadPool.execute(() -> {
            // Lifecycle calls carry no context data, so no DSSID is added.
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).onResume(context);
                }

                if(isDebug()) {
                    log("onResume(): " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     *
     * Method for tracking ON PAUSE.
     *
     * @param context
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void onPause(final Context context, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        sThreadPool.execute(() -> {
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).onPause(context);
                }

                if(isDebug()) {
                    log("onPause(): " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     *
     * Method for tracking ON FOREGROUND.
     *
     * @param context
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void onForeground(final Context context, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        sThreadPool.execute(() -> {
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).onForeground(context);
                }

                if(isDebug()) {
                    log("onForeground(): " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     *
     * Method for tracking ON BACKGROUND.
     *
     * @param context
     * @param espnAnalyticsTrackingType should be set to send out to the modules
     */
    public static void onBackground(final Context context, final EspnAnalyticsTrackingType... espnAnalyticsTrackingType) {
        sThreadPool.execute(() -> {
            if(espnAnalyticsTrackingType != null && espnAnalyticsTrackingType.length > 0) {
                AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
                for(EspnAnalyticsTrackingType analyticsTrackingType : espnAnalyticsTrackingType) {
                    analyticsModuleManager.getAnalyticsModule(context, analyticsTrackingType).onBackground(context);
                }

                if(isDebug()) {
                    log("onBackground(): " + Arrays.toString(espnAnalyticsTrackingType));
                }
            }
        });
    }

    /**
     *
     * Method for manual upload of data.
     *
     * @param context
     * @param espnAnalyticsTrackingType should be set to send out and flush data
     */
    public static void upload(final Context context, final EspnAnalyticsTrackingType espnAnalyticsTrackingType) {
        sThreadPool.execute(() -> {
            AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();

            // The single type is passed on without a null check.
            analyticsModuleManager.getAnalyticsModule(context, espnAnalyticsTrackingType).upload(context);

            if(isDebug()) {
                log("upload()");
            }
        });
    }

    /*
     * trackStatic : Track static contents using nielsen sdk
     * @description: The static content metadata is passed to the Nielsen static SDK as a JSON object.
     * @use-case: where a particular media is static ie a static image, or a pop-up etc.
     * @param assetId: Id of the asset
     * @param section: Section of the app from where the media is being accessed
     * @throws JSONException
     */
    public static void trackStatic(final Context context, String assetId, String section) throws JSONException {
        // This runs on the caller's thread, not on sThreadPool, so it can run ahead of queued
        // tracking calls. A JSONException from building the metadata reaches the caller.
        AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
        AnalyticsModule analyticsModule = analyticsModuleManager.getAnalyticsModule(context, EspnAnalyticsTrackingType.NIELSEN);
        // If the NIELSEN slot does not hold a NielsenAnalyticsModule, the call does nothing.
        if (analyticsModule instanceof NielsenAnalyticsModule) {
            ((NielsenAnalyticsModule) analyticsModule).trackStatic(assetId, section);
            if(isDebug()) {
                log("trackStatic()");
            }
        }
    }

    /*
     * setOptOut : Opt Out of nielsen data collection
     * @param optOut: passed to the Nielsen SDK as a String.
     * @return void.
     */
    public static void setNielsenOptOut(Context context, String optOut) {
        // This runs on the caller's thread and is not affected by toggleNielsen.
        AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
        AnalyticsModule analyticsModule = analyticsModuleManager.getAnalyticsModule(context, EspnAnalyticsTrackingType.NIELSEN);
        if (analyticsModule instanceof NielsenAnalyticsModule) {
            ((NielsenAnalyticsModule) analyticsModule).setOptOut(optOut);
            if(isDebug()) {
                log("setNielsenOptOut()");
            }
        }
    }

    /*
     * getOptOutUrl : Get OptOut Url for nielsen
     * @return : String indicating Nielsen opt-out URL is being returned.
     */
    public static String getNielsenOptOutUrl(final Context context) {
        AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
        NielsenAnalyticsModule analyticsModule = (NielsenAnalyticsModule) analyticsModuleManager.getAnalyticsModule(context, EspnAnalyticsTrackingType.NIELSEN);
        if (analyticsModule instanceof NielsenAnalyticsModule) {
            // The URL is cached inside the module once the SDK returns a non-empty one.
            return analyticsModule.getOptOutUrl();
        }
        return null;
    }

    public static void setDebug(final boolean active) {
        // Passing false only clears the flag. A DEBUG log level that was already set on MobileCore
        // stays.
        sDebug = active;
        if(active) {
            MobileCore.setLogLevel(LoggingMode.DEBUG);
        }
    }

    public static void toggleNielsen(final Context context, boolean toggle) {
        AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
        NielsenAnalyticsModule module = (NielsenAnalyticsModule)analyticsModuleManager.getAnalyticsModule(context, EspnAnalyticsTrackingType.NIELSEN);
        log("Nielsen triggered:: "+toggle);
        // true disables the module. Only the static SDK calls are gated: foreground, background
        // and trackStatic. Opt-out calls are not.
        module.setDisabled(toggle);
    }

    public static boolean isNielsenDisabled(final Context context) {
        AnalyticsModuleManager analyticsModuleManager = AnalyticsModuleManager.getInstance();
        NielsenAnalyticsModule module = (NielsenAnalyticsModule)analyticsModuleManager.getAnalyticsModule(context, EspnAnalyticsTrackingType.NIELSEN);
        return module.isDisabled();
    }

    public static boolean isDebug() {
        return sDebug;
    }

    private static void log(final String msg) {
        Log.d(LOG_TAG, msg);
    }
}

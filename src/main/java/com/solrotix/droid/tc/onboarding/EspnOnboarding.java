package com.solrotix.droid.tc.onboarding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.id.android.Config;
import com.evtetec.id.android.OneID;
import com.evtetec.id.android.OneIDListener;
import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 The SDK class for entry/exit into the onboarding SDK.
 */
public class EspnOnboarding {
    public static final int LOGIN_REQUEST_CODE = 1;
    public static final int REGISTER_REQUEST_CODE = 2;
    public static final int ACTION_SUCCESS = 1;
    private static final String UNID = "unid";
    private static Context mApplicationContext = null;
    /* Single shared instance. */
    private static volatile EspnOnboarding sOnboardingInstance = null;
    private static volatile ReentrantLock mLock;

    private static AbstractOnboardingHelper mOnboardingHelperListener = null;

    public static boolean IS_QA = false;
    public static String SHARED_PREFS_NAME = "";

    static {
        mLock = new ReentrantLock();
    }

    private EspnOnboarding(Context applicationContext,
                           Config oneIdConfig,
                           AbstractOnboardingHelper listener) {
        // The helper lives in a static field shared by all callers; logout and
        // startOnboardingActivity replace it.
        mOnboardingHelperListener = listener;
        // Only the application context is kept, so the static field holds no Activity.
        mApplicationContext = applicationContext.getApplicationContext();
        initializeOneId(oneIdConfig, listener);
    }

    /**
     Initialize the SDK.
     @param applicationContext the application context
     @param listener the helper class for performing actions overriding the screens.
     @param isQA if true, QA for certain operations will be used.
     @param oneIdConfig the config for the OneID SDK
     */
    public static void initialize(Context applicationContext,
                                  Config oneIdConfig,
                                  String sharedPreferenceName,
                                  boolean isQA,
                                  AbstractOnboardingHelper listener) {
        // If we don't have an instance and there's no other thread needing to create an instance.
        if (sOnboardingInstance == null) {
            // This is double-checked locking. The volatile instance is tested again under the lock
            // so concurrent callers create only one instance. Once it exists, later calls and
            // their arguments are ignored.
            mLock.lock();
            try {
                if (sOnboardingInstance == null) {
                    // IS_QA and SHARED_PREFS_NAME are set before EspnUserManager.initialize, which
                    // builds its preference key names from SHARED_PREFS_NAME. In the other order
                    // those keys would keep the old prefix.
                    IS_QA = isQA;
                    SHARED_PREFS_NAME = sharedPreferenceName;
                    EspnUserManager.initialize(applicationContext.getApplicationContext());
                    sOnboardingInstance = new EspnOnboarding(applicationContext, oneIdConfig, listener);
                }
            } finally {
                mLock.unlock();
            }
        }
    }

    /**
     Get the current instance of the SDK
     */
    public static EspnOnboarding getInstance() {
        return sOnboardingInstance;
    }

    /**
     Get the current AbstractOnboardingHelper.
     */
    @NonNull
    public AbstractOnboardingHelper getListener(){
        return mOnboardingHelperListener;
    }

    /**
     Sign out the user.
     */
    public void logout(Context context, AbstractOnboardingHelper listener) {
        mOnboardingHelperListener = listener;
        EspnUserManager userManager = EspnUserManager.getInstance(context);
        // Stored data and cookies are cleared before the session logout. Nothing happens when
        // neither store reports a login, but the listener is still replaced.
        if (userManager.isLoggedIn()) {
            userManager.logoutAndClearData();
            getOneIdSession().logout(null);
        }
    }

    /**
     Start the onboarding activity if the user is not logged in.
     @param context the context to start the onboarding activity.
     */
    public void startOnboardingActivity(@NonNull Context context, AbstractOnboardingHelper listener) {
        startOnboardingActivity(false, context, listener);
    }

    /**
     Start the onboarding activity if the user is not logged in.
     @param context the context to start the onboarding activity.
     @param lastScreen if true, it will skip to the last screen.
     */
    public void startOnboardingActivity(boolean lastScreen, @NonNull Context context, AbstractOnboardingHelper listener) {
        // A null context or listener makes this a no-op. A logged-in user is never shown
        // onboarding.
        if (context != null && listener != null) {
            EspnUserManager userManager = EspnUserManager.getInstance(context);
            if (userManager != null) {
                if (!userManager.isLoggedIn()) {
                    mOnboardingHelperListener = listener;

                    Intent onboardingIntent = new Intent(context, TCOnboardingActivity.class);
                    onboardingIntent.putExtra("go_to_last_screen", lastScreen);

                    context.startActivity(onboardingIntent);
                }
            }
        }
    }

    /**
     Get the application context.
     @return application context if the onboarding sdk was properly setup with it, else returns null.
     */
    @Nullable
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Initialize the OneID Instance.
     *
     * @param config             the config to initialize it with.
     * @param appListener        a listener for handling main application flows.
     */
    private void initializeOneId(@NonNull Config config, @NonNull OneIDListener appListener) {
        // This relies on mApplicationContext being assigned before this call, as the constructor
        // does.
        OneID.initialize(config, appListener, mApplicationContext);
    }

    /**
     * Get OneID Instance.
     */
    @NonNull
    public OneID getOneIdSession() {
        return OneID.shared();
    }

    /**
     Set a pending listener.
     @param pendingListener the listener passed on to the current helper
     */
    public void setPendingAction(OnboardingPendingListener pendingListener) {
        // Before any helper is set, the pending listener is dropped.
        if (mOnboardingHelperListener != null) {
            mOnboardingHelperListener.setPendingListener(pendingListener);
        }
    }

    /**
     Retrieve the unid token for the OneID instance.
     @param defaultUnidToken the unid to store if none is saved yet.
     @param listener the listener for when unid token has been retrieved.
     */
    public void updateUnid(@NonNull final String defaultUnidToken, @Nullable final UnidListener listener) {
        // The work runs on a new thread, so listener callbacks arrive off the calling thread.
        Thread unidThread = new Thread(new Runnable() {
            @Override
            public void run() {
                String newUnidToken = null;
                String unidKeyValue = EspnDataModule.getInstance().getUnid(mApplicationContext);
                // set a unid if there isn't any. So unknown/no id is the default.
                if (TextUtils.isEmpty(unidKeyValue) ) {
                    EspnDataModule.getInstance().setUnid(mApplicationContext, defaultUnidToken);
                }

                // Keys match "unid" in any case. Every non-empty match is stored and reported, so
                // several case variants mean several onUnidRetrieved calls, and the last one stays
                // stored.
                for (Map.Entry<String, String> entry : getOneIdSession().getUNID().entrySet()) {
                    if (UNID.equalsIgnoreCase(entry.getKey())) {
                        newUnidToken = entry.getValue();
                        if (!TextUtils.isEmpty(newUnidToken)) {
                            EspnDataModule.getInstance().setUnid(mApplicationContext, newUnidToken);
                            if (listener != null) {
                                listener.onUnidRetrieved(newUnidToken);
                            }
                        }
                    }
                }

                // newUnidToken holds the value of the last matching entry. If a non-empty match is
                // followed by an empty one, onUnidRetrieved is called and then onError.
                if (listener != null &&
                    TextUtils.isEmpty(newUnidToken)) {
                    listener.onError();
                }
            }
        });
        unidThread.start();
    }
}

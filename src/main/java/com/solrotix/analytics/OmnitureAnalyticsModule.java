/*
 * Reports app analytics through Adobe Mobile Core. initialize copies user, device and app
 * attributes from the data provider into a persistent map. onPause re-runs it so the snapshot
 * stays current. onResume starts a lifecycle session with its own set of fields. trackPage and
 * trackEvent send a state or an action whose data is the persistent map merged with the caller's
 * data. initialize must run before onResume or any tracking call, since those read the provider it
 * stores.
 */
package com.solrotix.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.NavigationAnalyticsHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class OmnitureAnalyticsModule
    implements AnalyticsModule
{
    /**
     * ConcurrentHashMap rejects null values, so every entry put here without String.valueOf needs
     * a non-null provider result, or put throws NullPointerException.
     */
    private final Map<String, String> mPersistentContextData = new ConcurrentHashMap<>();

    /**
     * Stays null until initialize stores the provider; onPause checks for null before using it,
     * but buildLifeCycleEventData does not.
     */
    private AnalyticsInitializationDataProvider mDataProvider;

    public OmnitureAnalyticsModule()
    {
    }

    @Override
    public void initialize(Context context, final AnalyticsInitializationDataProvider dataProvider)
    {
        mDataProvider = dataProvider;

        // Each put replaces the value under the same key, so a repeated initialize refreshes
        // entries in place; no key is ever removed.
        mPersistentContextData.put("Registration Status", dataProvider.isLoggedIn() ? "Logged In" : "Logged Out");
        // A premium user gives "insider:yes" and any other user gives "insider:no".
        mPersistentContextData.put("Insider Status", String.format("insider:%s", dataProvider.isPremiumUser() ? "Yes".toLowerCase() : "No".toLowerCase()));
        // String.valueOf turns a null result into the text "null", which both records the missing
        // value and keeps the map from throwing.
        mPersistentContextData.put("Registration Type", String.valueOf(dataProvider.getLoginType()));
        mPersistentContextData.put("SWID", String.valueOf(dataProvider.getSwid()));
        mPersistentContextData.put("Has Favorites", dataProvider.hasFavorites() ? "Yes" : "No");
        mPersistentContextData.put("Language Code", String.valueOf(dataProvider.getCurrentLocale()));
        mPersistentContextData.put("Preview Time Remaining", dataProvider.getTimeRemainingPercentage());
        mPersistentContextData.put("Orientation", MediaAnalyticsUtils.getCurrentOrientation(context));
        mPersistentContextData.put("AppNamePlatform", MediaAnalyticsUtils.getCurrentPlatform(context));
        mPersistentContextData.put("AppName", String.valueOf(dataProvider.getOmnitureChannel()));
        mPersistentContextData.put("User Agent", String.valueOf(MediaAnalyticsUtils.getUserAgentString(context)));
        mPersistentContextData.put("edition", dataProvider.getCurrentEdition()); //Edition
        mPersistentContextData.put("Did Use Split Screen", dataProvider.isInSplitScreen() ? "Yes" : "No");
        mPersistentContextData.put("adid", String.valueOf(dataProvider.getGoogleAdvertisingID()));
        mPersistentContextData.put("Authentication Status", dataProvider.getAuthenticationStatus());
        mPersistentContextData.put("Autoplay Setting", dataProvider.getAutoplaySetting());
        mPersistentContextData.put("Plays Fantasy", dataProvider.doesUserPlayFantasy() ? "Yes" : "No");
        mPersistentContextData.put("Fantasy App User", dataProvider.isFantasyAppUser() ? "Yes" : "No");
        mPersistentContextData.put("UNID", mDataProvider.getUnid());

        // An empty or null carrier name is reported as "Not Applicable"; otherwise the name is
        // fetched a second time and stored.
        if (TextUtils.isEmpty(MediaAnalyticsUtils.getCarrierName(context)))
        {
            mPersistentContextData.put("Carrier Name", "Not Applicable");
        }
        else
        {
            mPersistentContextData.put("Carrier Name", MediaAnalyticsUtils.getCarrierName(context));
        }

        mPersistentContextData.put("Network Connection", mDataProvider.getNetworkConnection(context));
    }

    /**
     * Built fresh on every resume, so these values reflect the provider's current state rather
     * than the snapshot; a plain HashMap also accepts nulls here.
     */
    private HashMap<String, String> buildLifeCycleEventData(final Context context)
    {
        final HashMap<String, String> lifecycleEvents = new HashMap<>();

        lifecycleEvents.put("Insider Status", String.format("insider:%s", mDataProvider.isPremiumUser() ? "Yes".toLowerCase() : "No".toLowerCase()));
        lifecycleEvents.put("Mechanism", mDataProvider.getLaunchMechanism(context));
        lifecycleEvents.put("ReferringApp", String.valueOf(mDataProvider.getOmnitureChannel()));
        lifecycleEvents.put("TotalFavorites", String.valueOf(mDataProvider.getTotalFavorites()));
        lifecycleEvents.put("LeagueFavorites", String.valueOf(mDataProvider.getFavoriteLeagueTotal()));
        lifecycleEvents.put("TeamFavorites", String.valueOf(mDataProvider.getFavoriteTeamTotal()));
        lifecycleEvents.put("LocationServicesEnabled", mDataProvider.isLocationServiceEnabled() ? "Yes" : "No");
        lifecycleEvents.put("NumberofPodcastSubscriptions", String.valueOf(mDataProvider.getFavoritePodcastTotal()));
        lifecycleEvents.put("UNID", mDataProvider.getUnid());

        return lifecycleEvents;
    }

    @Override
    public void onResume(Context context)
    {
        // Only an Application or an Activity yields an Application to register; for any other
        // Context, registration is skipped but lifecycleStart still runs.
        Application application = null;
        if (context instanceof Application)
        {
            application = (Application) context;
        }
        else if (context instanceof Activity)
        {
            application = ((Activity) context).getApplication();
        }

        if (application != null)
        {
            MobileCore.setApplication(application);
        }

        MobileCore.lifecycleStart(buildLifeCycleEventData(context));
    }


    @Override
    public void onPause(Context context)
    {
        if (mDataProvider != null)
        {
            // Refreshes the persistent snapshot at pause, so later tracking calls carry values
            // such as login state as they are now.
            initialize(context, mDataProvider);
        }

        MobileCore.lifecyclePause();
    }

    @Override
    public void onBackground(Context context)
    {
    }

    @Override
    public void onForeground(Context context)
    {
    }

    @Override
    public void trackPage(Context context, String previousPage, String page, Map<String, String> contextData)
    {
        // NavigationMethod is written into the caller's own map before merging, so a non-empty
        // contextData must be mutable.
        if (contextData != null && !contextData.isEmpty())
        {
            contextData.put("NavigationMethod", NavigationAnalyticsHelper.INSTANCE.getLastNavigationEvent().getValue());
            // Persistent entries are copied first and caller entries second, so a caller value
            // replaces a persistent one with the same key, for example a custom "Orientation".
            HashMap<String, String> contextDataAsArrayMap = new HashMap<>();
            for (Map.Entry<String, String> persistantContextDataEntry : mPersistentContextData.entrySet())
            {
                contextDataAsArrayMap.put(persistantContextDataEntry.getKey(), persistantContextDataEntry.getValue());
            }

            for (Map.Entry<String, String> providedContextDataEntry : contextData.entrySet())
            {
                contextDataAsArrayMap.put(providedContextDataEntry.getKey(), providedContextDataEntry.getValue());
            }

            if (previousPage != null)
            {
                // Set after the merge, so the previous page wins over any caller value under that
                // key.
                contextDataAsArrayMap.put(TournamentChallengeApplication.PREVIOUS_PAGE, previousPage);
            }

            MobileCore.trackState(String.valueOf(page), contextDataAsArrayMap);
        }
        else
        {
            // With no caller data, the persistent map itself is sent, without NavigationMethod or
            // a previous page.
            MobileCore.trackState(page, mPersistentContextData);
        }
    }

    @Override
    public void trackEvent(Context context, String event, Map<String, String> contextData, int customerValueIncrease)
    {
        if (contextData == null || contextData.isEmpty())
        {
            // As in trackPage, an empty or null contextData sends only the persistent map, with no
            // "event" or NavigationMethod entry.
            MobileCore.trackAction(event, mPersistentContextData);
        }
        else
        {
            // Unlike trackPage, the caller's map is only read here, never modified.
            HashMap<String, String> contextDataAsArrayMap = new HashMap<>();

            for (Map.Entry<String, String> persistantContextDataEntry : mPersistentContextData.entrySet())
            {
                contextDataAsArrayMap.put(persistantContextDataEntry.getKey(), persistantContextDataEntry.getValue());
            }

            for (Map.Entry<String, String> providedContextDataEntry : contextData.entrySet())
            {
                contextDataAsArrayMap.put(providedContextDataEntry.getKey(), providedContextDataEntry.getValue());
            }

            // "event" and NavigationMethod are written after both copies, so they override any
            // persistent or caller entry with the same key.
            contextDataAsArrayMap.put("event", event);

            contextDataAsArrayMap.put("NavigationMethod", NavigationAnalyticsHelper.INSTANCE.getLastNavigationEvent().getValue());

            MobileCore.trackAction(String.valueOf(event), contextDataAsArrayMap);
        }
    }
}

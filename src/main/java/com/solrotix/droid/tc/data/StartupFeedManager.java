/*
 * Runs the startup config request and applies its result. On completion it checks that the
 * response's startup URL belongs to the tournament Config currently selects (women's or not). It
 * then sets server state and championship info on the Controller, and refreshes every trigger
 * endpoint of that tournament whose row reports an old version. Last, it copies the third-party
 * library switches from the endpoint table into ThirdPartyLibraryConfig. Triggers are dispatched
 * through a key-to-class map filled in the constructor, and a fresh instance is created
 * reflectively for each update. Failures are logged and sent to CrashlyticsHelper rather than
 * thrown out of the network callback.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.database.model.DBEndpoint;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.network.trigger.ConfigAdTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigAlertOptionTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigAlertTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigAnalyticTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigGamesTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigGetStartedTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigOptInsTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigSettingTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.ConfigUrlFormatTriggerUpdate;
import com.solrotix.droid.tc.data.network.trigger.TriggerUpdate;
import com.solrotix.droid.tc.data.tasks.DatabaseBackgroundTask;
import com.solrotix.droid.tc.data.tasks.DatabaseExecutor;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.ThirdPartyTriggerUrlKey;
import com.solrotix.network.json.response.ConfigStartupResponse;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartupFeedManager {
    public static final String TAG = StartupFeedManager.class.getName();

    /**
     * Maps an endpoint key to the TriggerUpdate subclass that refreshes it; a trigger whose key is
     * absent here is logged and skipped by processTrigger. Each class needs an accessible
     * no-argument constructor, because processTrigger creates it with newInstance.
     */
    private final Map<EndpointUrlKey, Class<? extends TriggerUpdate>> mTriggerClassMap = new HashMap<EndpointUrlKey, Class<? extends TriggerUpdate>>();

    /**
     * Adding a trigger type means adding one put here pairing its EndpointUrlKey with its
     * TriggerUpdate class; protected, so only subclasses or code in this package can construct it.
     */
    protected StartupFeedManager() {
        mTriggerClassMap.put(EndpointUrlKey.C_URL_FORMATS, ConfigUrlFormatTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_ALERTS, ConfigAlertTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_ADS, ConfigAdTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_ANALYTICS, ConfigAnalyticTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_GET_STARTED, ConfigGetStartedTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_ALERT_OPTIONS, ConfigAlertOptionTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.C_SETTINGS, ConfigSettingTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.TC_OPT_INS, ConfigOptInsTriggerUpdate.class);
        mTriggerClassMap.put(EndpointUrlKey.TC_UPDATE_GAMES, ConfigGamesTriggerUpdate.class);
    }

    /**
     * This method only issues the request; all processing happens in the onComplete callback
     * handed to requestConfigStartup.
     */
    public void processStartupEndpoint() {
        ApiManager.networkFacade().requestConfigStartup(new NetworkRequestAdapter() {

            @Override
            public void onComplete(final RootResponse resultObject) {
                try {
                    // Debug builds log every trigger endpoint's versions before anything is
                    // updated; the listing runs as a database background task, so its lines can
                    // interleave with the steps below.
                    if (Config.INSTANCE.isDebugBuild()) {
                        debugLogAllTriggers();
                    }

                    // A response of another type makes this cast throw ClassCastException, which
                    // the catch below logs and reports.
                    ConfigStartupResponse response = (ConfigStartupResponse) resultObject;
                    String tournamentUrl = response.getStartupURL();

                    // the server responded without a startup URL; nothing to process.
                    if (tournamentUrl == null) {
                        // Returning here exits onComplete entirely, so
                        // processThirdPartyLibraryEnabledStates at the end is skipped as well.
                        return;
                    }

                    // the server responded for a tournament other than the one we thought we requested.
                    boolean isNowWomensTournament = Utils.inferIsWomenFromUrl(tournamentUrl);
                    // Example: Config says men's but inferIsWomenFromUrl returns true for the URL;
                    // the flags differ, so nothing is applied, including the third-party states.
                    if(isNowWomensTournament != Config.INSTANCE.isWomen()) {
                        LogHelper.i(TAG, "Abandoning startup response - tournament has changed");
                        return;
                    }

                    // Reached only after the tournament check, so the flag given to
                    // processTriggers equals Config.INSTANCE.isWomen() and selects that
                    // tournament's trigger rows. An exception in any of these three steps skips
                    // those after it.
                    processServerState(response.getServerState());
                    processChampionshipGameInfo(response.getChampionshipGameInfo());
                    processTriggers(isNowWomensTournament);
                } catch (Exception e) {
                    LogHelper.e(TAG, "Failed to complete startup process", e);
                    CrashlyticsHelper.logException(e);
                }

                processThirdPartyLibraryEnabledStates();
            }
        });
    }

    /**
     * Queries endpoint rows with isTrigger true and isWomen equal to the argument, then hands each
     * row whose isOldVersion() is true to processTrigger. Each trigger has its own try, so one
     * failing update is logged and reported while the loop goes on; only building or running the
     * query throws SQLException to the caller.
     */
    public void processTriggers(boolean isWomenResponse) throws SQLException {
        QueryBuilderV2<DBEndpoint, Integer> queryBuilder = DbManager.helper().getEndpointDao().queryBuilderV2();

        queryBuilder.where().eq("isTrigger", true)
                .and().eq("isWomen", isWomenResponse);

        List<DBEndpoint> triggers = queryBuilder.query();
        for (DBEndpoint triggerEndpoint : triggers) {
            if (triggerEndpoint.isOldVersion()) {
                try {
                    processTrigger(triggerEndpoint);
                } catch (Exception e) {
                    LogHelper.e(TAG, "Failed to process trigger: " + triggerEndpoint.getKey(), e);
                    CrashlyticsHelper.logException(e);
                }
            }
        }
    }

    /**
     * ServerState.fromString converts the raw string, and the result replaces the Controller's
     * server state on every call.
     */
    void processServerState(String serverState) {
        Controller.getInstance().setServerState(ServerState.fromString(serverState));
    }

    @SuppressWarnings("UnusedDeclaration")
    void processChampionshipGameInfo(String championshipGameId) {
        // A null id leaves the Controller's previous championship info in place.
        if( championshipGameId != null ) {
            Controller.getInstance().setmChampionshipGameInfo(championshipGameId);
        }
    }


    ///////////////////////////////////
    // Private Methods
    ///////////////////////////////////

    private void debugLogAllTriggers() {
        try {
            // The query is built here but run inside the background task. Unlike processTriggers
            // it does not filter on isWomen, so trigger rows of both tournaments are logged.
            final QueryBuilderV2 endpointQB = DbManager.helper().getEndpointDao().queryBuilderV2();

            endpointQB.where().eq("isTrigger", true);


            DatabaseExecutor.execDatabaseTask(new DatabaseBackgroundTask() {

                @Override
                public void onBackground() throws SQLException {
                    List<DBEndpoint> triggers = endpointQB.query();
                    for (DBEndpoint triggerEndpoint : triggers) {
                        logEndpoint(triggerEndpoint);
                    }
                }
            });
        }
        catch(Exception e) {
            e.printStackTrace();
            CrashlyticsHelper.logException(e);
        }
    }

    /**
     * Resolves the stored key string to an EndpointUrlKey, looks up its TriggerUpdate class,
     * creates an instance and passes the row to requestAndUpdateTrigger. A null row, an unmapped
     * key or a missing class is logged and returns without throwing. Reflection failures propagate
     * to processTriggers, which catches them per trigger.
     */
    private void processTrigger(final DBEndpoint trigger) throws IllegalAccessException,
            InstantiationException {
        if (trigger == null) {
            LogHelper.w(TAG, "trigger is NULL, why???");
            return;
        }

        final EndpointUrlKey key = EndpointUrlKey.toEndpointUrlKey(trigger.getKey());

        if (key == null) {
            LogHelper.e(TAG, "endpoint missing EndpointUrlKey mapping. abandoning processing trigger. " + trigger.getKey());
            return;
        }

        final Class<? extends TriggerUpdate> triggerClass = mTriggerClassMap.get(key);

        if (triggerClass == null) {
            LogHelper.e(TAG, "update trigger class missing! implement immediately! " + trigger.getKey());
            return;
        }

        // A new instance per call, so no instance state of a TriggerUpdate carries over between
        // triggers or startup runs.
        final TriggerUpdate update = triggerClass.newInstance();

        LogHelper.d(TAG, "Updating trigger: " + trigger.getKey());
        update.requestAndUpdateTrigger(trigger);
    }

    private void logEndpoint(final DBEndpoint endpoint) {
        // Example: server version 5, local 3 prints "(Server) 5 > (Local) 3 - Update? " followed
        // by isOldVersion()'s result; the ">" is fixed text, not a comparison made here.
        LogHelper.d(TAG, String.format("Endpoint update check[%s]: (Server) %d > (Local) %d - Update? %b", endpoint.getKey(), endpoint.getServerVersion(),
                endpoint.getLocalVersion(),
                endpoint.isOldVersion()));
    }

    /**
     * Reads each third-party switch from its endpoint row and sets the matching
     * ThirdPartyLibraryConfig flag to whether getActive() equals 1. Each switch has its own try
     * block, so an SQLException on one is reported and the remaining switches are still read. The
     * states are logged under the tag "thirdparty".
     */
    private static void processThirdPartyLibraryEnabledStates() {
        TournamentChallengeApplication.getSingleton();
        String thirdPartyLibraryStatesAsString = "";

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRASH_REPORTING.key);

            // Example: active 1 turns crash reporting on; active 0, or any value other than 1,
            // turns it off.
            ThirdPartyLibraryConfig.getInstance().setCrashlyticsOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isCrashlyticsOn()  ) {
                thirdPartyLibraryStatesAsString = "enabled - crash reporting";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - crash reporting";
            }
            LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
            LogHelper.d("thirdparty", "crashed");
        }

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_CRITTERCISM.key);

            ThirdPartyLibraryConfig.getInstance().setCrittercismOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isCrittercismOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - crittercism";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - crittercism";
            }
            LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
            LogHelper.d("thirdparty", "crashed");
        }

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_RATINGS.key);

            ThirdPartyLibraryConfig.getInstance().setInAppRatingOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isInAppRatingOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - In App Ratings";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - In App Ratings";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_OMNITURE.key);

            ThirdPartyLibraryConfig.getInstance().setOmnitureOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isOmnitureOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - Omniture";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - Omniture";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_KOCHAVA.key);

            ThirdPartyLibraryConfig.getInstance().setKochavaOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isKochavaOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - Kochava";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - Kochava";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_IN_APP_MESSAGING.key);

            ThirdPartyLibraryConfig.getInstance().setInAppMessagingOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isInAppMessagingOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - In App Messaging";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - In App Messaging";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_COM_SCORE.key);

            ThirdPartyLibraryConfig.getInstance().setComscoreOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isComscoreOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - comScore";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - comScore";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_ADS.key);

            ThirdPartyLibraryConfig.getInstance().setAdsOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isAdsOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - ads";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - ads";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);

        try {
            DBEndpoint dbEndpoint = DbManager.helper().getEndpointDao()
                    .queryEndpoint(ThirdPartyTriggerUrlKey.THIRD_PARTY_LIB_BRACKETCAST.key);

            ThirdPartyLibraryConfig.getInstance().setBracketcastOn(
                    dbEndpoint.getActive() == 1);

            if ( ThirdPartyLibraryConfig.getInstance().isBracketcastOn() ) {
                thirdPartyLibraryStatesAsString = "enabled - bracketcast";
            }
            else {
                thirdPartyLibraryStatesAsString = "disabled - bracketcast";
            }
        }
        catch (SQLException e) {
            CrashlyticsHelper.logException(e);
        }

        LogHelper.d("thirdparty", thirdPartyLibraryStatesAsString);
    }

}

/*
 * Fetches the startup configuration with a GET to the base URL plus "startup", parses it on the
 * background thread and reports the outcome to a Delegate. While parsing, the handler writes most
 * fields straight into the Controller singleton: polling interval, lock and lander dates,
 * championship info, current round and entry limit. It keeps the server state and the regions
 * trigger on the task and collects all triggers into a map. The triggers are digested and handed
 * to ApiManager only when the response has a startupURL whose inferIsWomenFromUrl result matches
 * the one computed for the request URL.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.digest.ConfigStartupTriggerDigester;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Requests the startup configuration (state, dates, triggers, limits) from the server.
 */
public class StartupTask extends ServerTask<StartupTask.Delegate> {

    private Context mContext;
    /**
     * Null until a "state" field is read; unrecognised strings become WAITING through
     * ServerState.fromString.
     */
    ServerState mServerState;
    /**
     * Stays 0 unless the triggers object has a "regions" key, matched ignoring case.
     */
    int regionsTrigger;
    private boolean isWomenRequest;

    public interface Delegate {
        void loadStartupTaskSuccess(StartupTask task);

        void loadStartupTaskFailure(StartupTask task);
    }

    public StartupTask(Context context) {
        super();
        mContext = context;
        regionsTrigger = 0;
    }

    public ServerState getServerState() {
        return mServerState;
    }

    public int getRegionsTrigger() {
        return regionsTrigger;
    }

    public boolean isWomenRequest() {
        return isWomenRequest;
    }

    @Override
    public boolean perform() {
        String startupUrl = Config.INSTANCE.getTcBaseUrl() + "startup";
        // Computed before the request so that handle can compare it with the startupURL in the
        // response.
        isWomenRequest = Utils.inferIsWomenFromUrl(startupUrl);
        return download(startupUrl, new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.loadStartupTaskSuccess(this);
            } else {
                mDelegate.loadStartupTaskFailure(this);
            }
        }
        super.onPostExecute(result);
    }

    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {
            Controller controller = Controller.getInstance();
            // Timestamps use a literal Z and are read as UTC. A value that doesn't match,
            // including the "" that nextString returns for null, is logged and leaves the
            // controller's date unchanged.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Map<String, Short> triggers = new HashMap<String, Short>();
            String name;
            reader.beginObject();
            Boolean startupIsWomen = null;
            while (reader.hasNext()) {
                name = reader.nextName();
                if (name.equals("state")) {
                    mServerState = ServerState.fromString(nextString(reader));
                } else if (name.equals("entryPollingInterval")) {
                    int pollingIntervalSeconds = nextInt(reader);
                    // Converts seconds to milliseconds, so 30 becomes 30000; -1 for a null, empty
                    // or unparsable value is passed through as -1.
                    controller.setEntryPollingIntervalMillis(pollingIntervalSeconds == -1 ? -1L
                            : pollingIntervalSeconds * 1000);
                } else if (name.equals("lockDate")) {
                    String lockDateString = nextString(reader);
                    try {
                        Date lockDate = dateFormatter.parse(lockDateString);
                        controller.setGameLockDate(lockDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (name.equals("championshipGameInfo")) {
                    controller.setmChampionshipGameInfo(nextString(reader));
                } else if (name.equals("landerDate")) {
                    String lockDateString = nextString(reader);
                    try {
                        Date lockDate = dateFormatter.parse(lockDateString);
                        controller.setGameLanderDate(lockDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (name.equals("triggers")) {
                    // Trigger values are read with the raw reader.nextInt, so a null or
                    // non-numeric value throws and fails the whole task. Values are narrowed to
                    // short for the map.
                    reader.beginObject();

                    int value;
                    while (reader.hasNext()) {
                        name = reader.nextName();
                        value = reader.nextInt();
                        triggers.put(name, (short) value);
                        if (name.equalsIgnoreCase("regions")) {
                            regionsTrigger = value;
                        }
                    }
                    reader.endObject();
                } else if (name.equals("currentRound")) {
                    controller.setCurrentRound(nextInt(reader));
                } else if (name.equals("maxEntries")) {
                    controller.setMaxUserEntries(nextInt(reader));
                } else if (name.equals("startupURL")) {
                    startupIsWomen = Utils.inferIsWomenFromUrl(nextString(reader));
                } else {
                    skipNext(reader);
                }
            }

            reader.endObject();
            // A missing startupURL, or one that disagrees with the request URL, skips trigger
            // processing, while the other fields are already stored.
            if (startupIsWomen != null && isWomenRequest == startupIsWomen.booleanValue()) {
                processTriggers(triggers, startupIsWomen.booleanValue());
            }
        }

        /**
         * An SQLException here is logged and reported but does not fail the task, because handle
         * still returns normally.
         */
        private void processTriggers(Map<String, Short> triggersMap, boolean isWomen) {
            try {
                ConfigStartupTriggerDigester digester = new ConfigStartupTriggerDigester();
                digester.digestTriggers(triggersMap, isWomen);
                ApiManager.manager().processStartupTriggers(isWomen);
            } catch (SQLException e) {
                LogHelper.w("StartupTask", "Unable to process startup triggers", e);
                CrashlyticsHelper.logException(e);
            }
        }
    }
}

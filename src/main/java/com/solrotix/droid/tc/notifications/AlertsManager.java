/*
 * Keeps the app's alert state: the alert options listing every sport, league and media alert the
 * user can pick, and the in-memory list of recipient list ids the user has selected. getInstance
 * creates one shared instance, and its constructor runs reInitialize. That clears the selection,
 * loads the options from stored data or the bundled app data file, and then refills the selection
 * from the stored preference response. Callers turn an option into a recipient id with
 * getRecipientId and then test, add or remove that id against the selection; loops over the
 * selection and changes to it lock on the list itself. initAlertsAndUpdatePreferences asks the
 * notification manager for fresh preferences, writes them to a session file, runs reInitialize
 * again and sends a local broadcast.
 */
package com.solrotix.droid.tc.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solrotix.data.JsonParser;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.filehandler.EspnFileManager;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.notifications.AlertsApiResponseHandler;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.AlertLeague;
import com.solrotix.notifications.data.AlertMedia;
import com.solrotix.notifications.data.AlertRecipientListItem;
import com.solrotix.notifications.data.AlertSport;
import com.solrotix.notifications.data.AlertsOptions;
import com.solrotix.notifications.data.AlertsPreferenceResponse;
import com.solrotix.notifications.data.LeagueNotifications;
import com.solrotix.notifications.data.MediaNotification;
import com.solrotix.notifications.data.NotificationPreference;
import com.solrotix.notifications.data.SportNotifications;
import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.notifications.utilities.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Class which manages the alert options and the in-memory list of recipient ids
 * the user has selected.
 */
public class AlertsManager {

    /**
     * Created lazily by getInstance and never replaced, so all callers share one selection list
     * and one set of options.
     */
    private static AlertsManager INSTANCE;
    private static final String TAG = AlertsManager.class.getSimpleName();

    /**
     * Sport uid that getAllAlertOptions skips entirely, leagues included.
     */
    public static final String GENERAL_UID = "s:0";
    public static final String GENERAL_TC_UID = "s:tc_brackets";

    /**
     * Object of model class
     */
    private AlertsPreferenceResponse mAlertsPreferenceResponse;
    /**
     * List storing the selected recipient ids
     */
    private List<AlertRecipientListItem> mUserAlertPreferences = new ArrayList<>();
    /**
     * Object of model class storing data retrieved from alert options api
     * call .
     */
    private AlertsOptions mAlertsOptions;


    /**
     * Type value that hasAlertPreferences(uid, true) leaves out; it is compared ignoring case.
     */
    private final String TEAM_NEWS_ALERT = "NEWS";

    /**
     * Singleton constructor
     */
    private AlertsManager() {
        // Loads options and selection at construction, so the first caller of getInstance can
        // query at once without a separate setup call.
        reInitialize();
    }

    /**
     * Singleton method for getting object of class
     *
     * @return INSTANCE
     */
    public static AlertsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AlertsManager();
        }
        return INSTANCE;
    }

    /**
     * Load files into memory and added items to alert preferences
     */
    public void updateAlertPreferences() {
        /**
         * Retrieve the stored recipient ids, trying the restore a second time if the first one fails.
         */
        mAlertsPreferenceResponse = AlertsPreferenceResponse.restore(TournamentChallengeApplication.getSingleton());
        if (mAlertsPreferenceResponse == null) {
            mAlertsPreferenceResponse = AlertsPreferenceResponse.restore(TournamentChallengeApplication.getSingleton());
        }
        // When both restores return null the list is left as it was; after reInitialize it has
        // just been cleared, so it stays empty.
        if (mAlertsPreferenceResponse != null) {
            /**
             * Build the items in a temporary list first and then copy them into the list under
             * the lock, so readers never see a partially filled list.
             */
            List<AlertRecipientListItem> tempAlertPrefs = new ArrayList<>();
            /**
             * Loop through the model and adding alert data to list
             */
            AlertRecipientListItem[] recipientListItems = mAlertsPreferenceResponse.getRecipientLists();
            if (recipientListItems != null) {
                for (int count = 0; count < recipientListItems.length; count++) {
                    // Null entries in the stored array are dropped rather than copied into the
                    // selection.
                    if (recipientListItems[count] != null) {
                        tempAlertPrefs.add(recipientListItems[count]);
                    }
                }
            }
            // Replaces the selection instead of appending to it, so ids added with
            // addAlertPreference since the last restore are dropped unless the stored response
            // also holds them.
            synchronized (mUserAlertPreferences) {
                mUserAlertPreferences.clear();
                mUserAlertPreferences.addAll(tempAlertPrefs);
            }
        }
    }


    /**
     * Order matters: reset first, so a stale selection is gone before the options and the stored
     * selection are reloaded. Runs from the constructor and again after each preferences response.
     */
    public void reInitialize() {
        resetPreferences();
        initOptions();
        updateAlertPreferences();
    }

    /**
     * this method is to reset the shared var and internal storage info.
     */
    public void resetPreferences() {
        // The field is set when declared and never reassigned, so this check only guards the lock.
        if (mUserAlertPreferences != null) {
            synchronized (mUserAlertPreferences) {
                mUserAlertPreferences.clear();
            }
        }
        // The stored preference response is dropped only for a logged-out user, and the stored
        // preference string is overwritten only when a response was held in memory. A logged-in
        // user keeps the response, so updateAlertPreferences can restore it again.
        if (!OnboardingHelper.Companion.isLoggedIn()) {
            if (mAlertsPreferenceResponse != null) {
                mAlertsPreferenceResponse = null;
                DataStoreUtil.storeAlertPrefsString(TournamentChallengeApplication.getSingleton(), "");
            }
        }

    }

    /**
     * Checks whether recipient id is already present in the file or object and
     * returns true or false accordingly.
     *
     * @param recipientListId not null
     * @return false if recipientListId is null
     */
    public boolean isAlertOptionFavorite(String recipientListId) {
        // Matching ignores case, so "S:1_NEWS" and "s:1_news" count as the same id; a null or
        // empty id returns false without touching the list.
        if (!TextUtils.isEmpty(recipientListId)) {
            final List<AlertRecipientListItem> alertRecipientListItems = mUserAlertPreferences;

            // Quick emptiness check before taking the lock; the full scan happens under the lock.
            if (alertRecipientListItems != null && !alertRecipientListItems.isEmpty()) {
                synchronized (mUserAlertPreferences) {
                    for (AlertRecipientListItem userPreference : mUserAlertPreferences) {
                        if (userPreference != null && recipientListId.equalsIgnoreCase(userPreference.getRecipientListId())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Initialize mAlertsOptions from the stored options, falling back to the internal config file.
     */
    public void initOptions() {
        // Stored options win, and the bundled app data file keyed by C_ALERT_OPTIONS is read only
        // when none are stored. If that file is empty or fails to parse, mAlertsOptions stays null
        // and later option lookups return null.
        mAlertsOptions = AlertsOptions.restore(TournamentChallengeApplication.getSingleton());
        if (mAlertsOptions == null) {
            String configAlerts = EspnFileManager.getInstance().getStringFromFile("appData", EndpointUrlKey.C_ALERT_OPTIONS.key);
            if (!TextUtils.isEmpty(configAlerts)) {
                try {
                    mAlertsOptions = (AlertsOptions) JsonUtil.jsonStringToObject(configAlerts, AlertsOptions.class);
                } catch (IOException e) {
                    LogHelper.d(TAG, "Exception during conversion of json to object :" + e.getMessage());
                }
            }
        }
    }

    /**
     * Get alert options data from object for passed uid
     *
     * @param uid
     * @return
     */
    public List<AlertOptionsData> getAlertOptionsByUid(String uid) {
        // The returned list gathers the options of the sport entries whose uid matches, ignoring
        // case. It is null when no options or sport array is loaded.
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        List<AlertOptionsData> optionsList = null;
        if (mAlertsOptions != null) {
            AlertSport[] sportAlerts = mAlertsOptions.getSportAlerts();
            if (sportAlerts != null) {
                // The list is created as soon as the sport array exists, so a uid that matches no
                // sport gives an empty list rather than null.
                optionsList = new ArrayList<>();
                for (AlertSport eachUid : sportAlerts) {
                    // More than one sport entry may carry the uid; the options of all of them are
                    // added in array order.
                    if (eachUid != null && uid.equalsIgnoreCase(eachUid.getUid())) {
                        SportNotifications notifications = eachUid.getNotifications();
                        if (notifications != null) {
                            optionsList.addAll(getAlertOptionList(notifications.getSportAlertPreferences(), notifications.getCategory()));
                        }
                    }
                }
            }
        }
        return optionsList;
    }

    /**
     * This retrieves all alert options, except those of the general uid ('s:0'), and returns them
     * in a list ordered by display order.
     *
     * @return All the alert preferences.
     */
    public List<AlertOptionsData> getAllAlertOptions() {
        if (mAlertsOptions != null) {
            AlertSport[] sportAlerts = mAlertsOptions.getSportAlerts();

            if (sportAlerts != null) {
                List<AlertOptionsData> optionsList = new ArrayList<>();

                // Keyed by display order, so options from all sports and leagues come out sorted
                // by that number. When two options share a display order, the one put last
                // replaces the earlier one. For example, a sport option and one of that sport's
                // league options both at order 5 leave only the league option, because leagues are
                // added after their sport's own options.
                TreeMap optionsTreeMap = new TreeMap<>();

                for (AlertSport eachUid : sportAlerts) {
                    // Entries with the general uid are skipped before their notifications or
                    // leagues are read.
                    if (eachUid != null && !GENERAL_UID.equalsIgnoreCase(eachUid.getUid())) {
                        SportNotifications notifications = eachUid.getNotifications();

                        if (notifications != null) {
                            List<AlertOptionsData> aAlertOptionsData = getAlertOptionList(notifications.getSportAlertPreferences(),
                                    notifications.getCategory());

                            if (aAlertOptionsData != null) {
                                for (AlertOptionsData eachAlertOptionsData : aAlertOptionsData) {
                                    // Options without a display order are left out, since they
                                    // have no key to be stored under.
                                    if (eachAlertOptionsData != null && eachAlertOptionsData.getNotificationPreference() != null &&
                                            eachAlertOptionsData.getNotificationPreference().getDisplayOrder() != null) {
                                        optionsTreeMap.put(eachAlertOptionsData.getNotificationPreference().getDisplayOrder(), eachAlertOptionsData);
                                    }
                                }
                            }
                        }

                        // League preferences are wrapped here directly instead of through
                        // getAlertOptionList. They take the league's own category and do not
                        // receive the options-wide suffix.
                        AlertLeague[] sportLeagues = eachUid.getLeagues();

                        if (sportLeagues != null) {
                            for (AlertLeague eachLeague : sportLeagues) {
                                if (eachLeague != null) {
                                    String leagueCategory = eachLeague.getCategory();
                                    LeagueNotifications leagueNotifications = eachLeague.getNotifications();

                                    if (leagueNotifications != null) {
                                        NotificationPreference[] leaguePreferences = leagueNotifications.getLeagueNotificationPreferences();

                                        if (leaguePreferences != null) {
                                            for (NotificationPreference eachPreference : leaguePreferences) {
                                                if (eachPreference != null && eachPreference.getDisplayOrder() != null) {
                                                    AlertOptionsData optionsData = new AlertOptionsData();
                                                    optionsData.setCategory(leagueCategory);
                                                    optionsData.setAlertsOptionList(eachPreference);

                                                    optionsTreeMap.put(eachPreference.getDisplayOrder(), optionsData);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The tree map yields the options sorted by display order
                optionsList.addAll(optionsTreeMap.values());

                return optionsList;
            }
        }

        return null;
    }

    /**
     * True when at least one recipient id is selected, whether or not that id matches any
     * currently loaded option.
     */
    public boolean hasAlertPreferences() {
        if (mUserAlertPreferences != null && mUserAlertPreferences.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Answers whether any option of the given uid is selected. It builds each option's recipient
     * id without a player and looks that id up in the selection, ignoring case. With skipTeamNews
     * set, options whose type is NEWS do not count.
     */
    public boolean hasAlertPreferences(String uid, boolean skipTeamNews) {
        if (!TextUtils.isEmpty(uid)) {
            final List<AlertRecipientListItem> alertRecipientListItems = mUserAlertPreferences;

            if (alertRecipientListItems != null && !alertRecipientListItems.isEmpty()) {
                // Null when no options are loaded, and empty when the uid matches no sport; either
                // way the result is false.
                List<AlertOptionsData> listAlertOptions = getAlertOptionsByUid(uid);

                if (listAlertOptions != null) {
                    for (AlertOptionsData options : listAlertOptions) {
                        if (options != null &&
                                (!skipTeamNews || !TEAM_NEWS_ALERT.equalsIgnoreCase(options.getNotificationPreference().getType()))) {

                            // With a null player, the fourth id part is the preference's own
                            // value.
                            String strRecipientId = getRecipientId(options, null);

                            if (!TextUtils.isEmpty(strRecipientId)) {
                                synchronized (mUserAlertPreferences) {
                                    for (AlertRecipientListItem userPreference : mUserAlertPreferences) {
                                        if (userPreference != null && strRecipientId.equalsIgnoreCase(userPreference.getRecipientListId())) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Get recipient id by the merging of following matrix elements sport alert hierarchy:
     * <uid>_PLAYER_<player>_<stat>
     * mediaAlert hierarchy:
     * <uid>_NEWS_STORIES
     * <uid>_SCORESTICKER
     *
     * @param options
     * @return
     */
    public String getRecipientId(AlertOptionsData options, String player) {
        // Five slots: category, type, name, then player or value, then suffix. For example,
        // category "c", type "PLAYER", name "p" and value "v" leave the suffix slot empty and join
        // to "c_PLAYER_p_v".
        String[] recipientParts = new String[5];
        recipientParts[0] = options.getCategory();

        NotificationPreference notificationPreference = options.getNotificationPreference();
        if (notificationPreference != null) {
            recipientParts[1] = notificationPreference.getType();

            recipientParts[2] = notificationPreference.getName();

            // With a name, the fourth slot holds the player when one is given and otherwise the
            // preference value; NEWS types also put the suffix in the fifth slot. Without a name,
            // a NEWS type puts the suffix straight into the fourth slot, so category "c", type
            // NEWS and suffix "STORIES" give "c_NEWS_STORIES".
            if (!TextUtils.isEmpty(recipientParts[2])) {
                if (!TextUtils.isEmpty(player)) {
                    recipientParts[3] = player;
                } else {
                    recipientParts[3] = notificationPreference.getValue();
                }
                if (!TextUtils.isEmpty(recipientParts[1]) &&
                        AlertOptionTypes.NEWS.toString().equalsIgnoreCase(recipientParts[1])) {

                    recipientParts[4] = notificationPreference.getSuffix();
                }
            } else if (!TextUtils.isEmpty(recipientParts[1]) &&
                    AlertOptionTypes.NEWS.toString().equalsIgnoreCase(recipientParts[1])) {

                recipientParts[3] = notificationPreference.getSuffix();
            }
        }

        return createRecipientId(recipientParts);
    }

    /**
     * Joins the non-empty parts with underscores and skips parts equal to "null" in any case. A
     * part that already starts with an underscore gets no extra one, so a suffix "_X" ends the id
     * with "_X", not "__X". Only slot zero is exempt from the prefix, so an empty category with
     * type "NEWS" and suffix "S" gives "_NEWS_S".
     */
    private String createRecipientId(String[] recipientParts) {
        if (recipientParts != null) {
            StringBuilder builder = new StringBuilder();
            for (int count = 0; count < recipientParts.length; count++) {
                if (!TextUtils.isEmpty(recipientParts[count]) &&
                        !recipientParts[count].equalsIgnoreCase("null")) {
                    if ((count != 0) && (!(recipientParts[count].startsWith("_")))) {
                        builder.append("_").append(recipientParts[count]);
                    } else {
                        builder.append(recipientParts[count]);
                    }
                }
            }
            return builder.toString();
        }
        // Reached only for a null array; getRecipientId always passes one.
        return null;
    }

    /**
     * Get data from passed notification preferences objects
     *
     * @param preferences
     * @param category
     * @return
     */
    private List<AlertOptionsData> getAlertOptionList(NotificationPreference[] preferences, String category) {
        // A null preference array yields an empty list, never null.
        List<AlertOptionsData> optionsList = new ArrayList<>();
        if (preferences != null) {
            for (NotificationPreference preference : preferences) {
                if (preference != null) {
                    AlertOptionsData optionsData = new AlertOptionsData();
                    optionsData.setCategory(category);
                    // The options-wide suffix is written onto the preference object itself, so it
                    // stays on the loaded options model and becomes the suffix that getRecipientId
                    // uses for NEWS options.
                    if (mAlertsOptions != null && !TextUtils.isEmpty(mAlertsOptions.getSuffix())) {
                        preference.setSuffix(mAlertsOptions.getSuffix());
                    }
                    optionsData.setAlertsOptionList(preference);
                    optionsList.add(optionsData);
                }
            }
        }
        return optionsList;
    }

    /**
     * Adds the value to the list
     *
     * @param recipientId
     */
    public void addAlertPreference(String recipientId) {
        // No duplicate check. Adding an id already selected stores it twice, and one
        // removeAlertPreference call then removes only one copy. This overload does not trim the
        // id.
        if (mUserAlertPreferences != null && !TextUtils.isEmpty(recipientId)) {
            synchronized (mUserAlertPreferences) {
                AlertRecipientListItem item = new AlertRecipientListItem();
                item.setRecipientListId(recipientId);
                mUserAlertPreferences.add(item);
            }
        }
    }

    /**
     * Adds the passed values to the list
     *
     * @param recipientIds
     */
    public void addAlertPreference(List<String> recipientIds) {
        // The whole batch is added under one lock, so readers see either none or all of it.
        if (mUserAlertPreferences != null && recipientIds != null) {
            synchronized (mUserAlertPreferences) {
                for (String recipientId : recipientIds) {
                    if (!TextUtils.isEmpty(recipientId)) {
                        AlertRecipientListItem item = new AlertRecipientListItem();
                        // Ids are trimmed here, unlike in the single-id overload, so " a " is
                        // stored as "a".
                        item.setRecipientListId(recipientId.trim());
                        mUserAlertPreferences.add(item);
                    }
                }
            }
        }
    }

    /**
     * Remove passed id from list
     *
     * @param recId
     */
    public void removeAlertPreference(String recId) {
        if (mUserAlertPreferences != null && !TextUtils.isEmpty(recId)) {
            synchronized (mUserAlertPreferences) {
                Iterator<AlertRecipientListItem> iterator = mUserAlertPreferences.iterator();
                while (iterator.hasNext()) {
                    AlertRecipientListItem userPreference = iterator.next();
                    // Removes only the first match, ignoring case, and then stops scanning.
                    if (userPreference != null && recId.equalsIgnoreCase(userPreference.getRecipientListId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Remove passed values from list
     *
     * @param recipientIds
     */
    public void removeAlertPreference(List<String> recipientIds) {
        if (mUserAlertPreferences != null && recipientIds != null) {
            for (String recipientId : recipientIds) {
                if (!TextUtils.isEmpty(recipientId)) {
                    // The lock is taken once per id, so other threads may change the list between
                    // ids; each id removes at most one entry.
                    synchronized (mUserAlertPreferences) {
                        Iterator<AlertRecipientListItem> iterator = mUserAlertPreferences.iterator();
                        while (iterator.hasNext()) {
                            AlertRecipientListItem userPreference = iterator.next();
                            if (userPreference != null && recipientId.equalsIgnoreCase(userPreference.getRecipientListId())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Is there any value set for filter
     *
     * @param mediaType news or scoreticker
     * @return false if filter values are not set
     */
    public boolean hasFilterValues(String mediaType) {
        // Returns the filter flag of the first media notification whose type matches mediaType,
        // ignoring case, scanning media alerts in array order. It returns false when nothing
        // matches or no media alerts are loaded.
        if (mAlertsOptions != null && mAlertsOptions.getMediaAlerts() != null && mAlertsOptions.getMediaAlerts().length > 0) {
            AlertMedia[] mediaalerts = mAlertsOptions.getMediaAlerts();
            for (AlertMedia alertMedia : mediaalerts) {
                if (alertMedia.getMediaNotifications() != null) {
                    MediaNotification[] mediaNotifications = alertMedia.getMediaNotifications();
                    for (MediaNotification notification : mediaNotifications) {
                        if (notification.getType().equalsIgnoreCase(mediaType)) {
                            return notification.hasFilterValues();
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns the enabled count of the alerts for a given UID.
     *
     * @param uid Valid API uid to query and count.
     * @return int count of enabled alerts.
     */
    public int enabledAlertCount(String uid) {
        // Counts the uid's options whose recipient id, built without a player, is in the
        // selection. It returns 0 when no options are loaded or the uid has none.
        int count = 0;

        AlertsManager alertsManager = AlertsManager.getInstance();
        List<AlertOptionsData> listAlertOptions = alertsManager.getAlertOptionsByUid(uid);
        if (listAlertOptions == null) {
            return count;
        }

        for (AlertOptionsData options : listAlertOptions) {
            // getInstance returns this same object, because the private constructor is only called
            // from there.
            if (AlertsManager.getInstance().isAlertOptionFavorite(AlertsManager.getInstance().getRecipientId(options, null))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Requests the user's alert preferences through the notification manager. On a response, the
     * preferences are serialised with the shared JSON mapper and written to the "alertPreferences"
     * file in session data, and then the state is reloaded and a broadcast sent. Any exception in
     * these steps goes to the crash log and skips the reload; a failed request does nothing.
     */
    public void initAlertsAndUpdatePreferences() {
        AlertsApiResponseHandler<AlertsPreferenceResponse> espnNotificationSubscriberListener = new AlertsApiResponseHandler<AlertsPreferenceResponse>() {
            @Override
            public void onAlertsApiResponse(Context context, AlertsPreferenceResponse alertsPreferenceResponse) {

                try {
                    JsonParser jsonParser = JsonParser.getInstance();

                    // Persist the response to local storage and then update our alert prefs
                    EspnFileManager.getInstance().bytesToFile("sessionData", jsonParser.getMapper().writeValueAsBytes(alertsPreferenceResponse), "alertPreferences");

                    // Reinit alert preferences and alert options and fire off the notification update.
                    reInitializeAndNotifyAlertsUpdate();
                } catch (Exception ex) {
                    CrashlyticsHelper.logException(ex);
                }
            }

            // Unused
            @Override
            public void onFailedRequest(Context mContext, String errorMsg) { }
        };

        EspnNotificationManager.updateAlertPreferencess(TournamentChallengeApplication.getSingleton(), espnNotificationSubscriberListener);
    }

    /**
     * Reloads options and selection before broadcasting, so receivers of the PREFS_DIGESTED action
     * already see the new state when they query this manager.
     */
    private void reInitializeAndNotifyAlertsUpdate() {
        // Reinit the alert prefs and notify any listeners
        reInitialize();

        Intent intent = new Intent();
        intent.setAction("com.solrotix.tc.PREFS_DIGESTED");
        LocalBroadcastManager.getInstance(TournamentChallengeApplication.getSingleton()).sendBroadcast(intent);
    }
}

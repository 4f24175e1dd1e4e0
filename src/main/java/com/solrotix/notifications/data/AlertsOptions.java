/*
 * Parsed alert options: sport, media, player and application alert lists plus a suffix, held in a
 * nested Preferences object next to the fields inherited from AlertsApiResponse. The outer getters
 * wrap that object. When the preferences block is missing, the list getters return empty arrays,
 * while the lookups and the suffix return null. restore() and save() move the whole object through
 * DataStoreUtil as a JSON string, and unreadable stored data is replaced by "".
 */
package com.solrotix.notifications.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.notifications.utilities.JsonUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

public class AlertsOptions extends AlertsApiResponse {

    static final String TAG = AlertsOptions.class.getSimpleName();

    /**
     * Filled only by JSON deserialization, since it has no setters. Each array getter returns the
     * held array itself, not a copy, when present, or a new empty array when absent.
     */
    private static class Preferences {

        private String suffix;
        private AlertSport[] sports;
        private AlertMedia[] media;
        private AlertPlayer[] players;
        private AlertApplication[] applications;

        public String getSuffix() {
            return suffix;
        }

        public AlertSport[] getSports() {
            if (sports != null) {
                return sports;
            }
            return new AlertSport[0];
        }

        public AlertMedia[] getMedia() {
            if (media != null) {
                return media;
            }
            return new AlertMedia[0];
        }

        public AlertPlayer[] getPlayer() {
            if (players != null) {
                return players;
            }
            return new AlertPlayer[0];
        }

        /**
         * Scans the sports in order and returns the first whose uid equals the argument. It
         * returns null if none matches or there are no sports.
         */
        public AlertSport getSportByUid(String uid) {
            if (sports == null) { return null; }
            for (AlertSport s : sports) {
                if (s.getUid().equals(uid)) {
                    return s;
                }
            }
            return null;
        }

        /**
         * Same scan by numeric id using ==. For example, id 5 matches a sport whose getId() is 5.
         */
        public AlertSport getSportById(long id) {
            if (sports == null) { return null; }
            for (AlertSport s : sports) {
                if (s.getId() == id) {
                    return s;
                }
            }
            return null;
        }

        public AlertApplication[] getApplications() {
            if (applications != null) {
                return applications;
            }
            return new AlertApplication[0];
        }
    }

    private Preferences preferences;

    public AlertsOptions() {}

    /**
     * Never null: with no preferences block this returns a zero-length array, so callers can loop
     * without a null check.
     */
    public AlertSport[] getSportAlerts() {
        if (preferences != null) {
            return preferences.getSports();
        }
        return new AlertSport[0];
    }

    public AlertMedia[] getMediaAlerts() {
        if (preferences != null) {
            return preferences.getMedia();
        }
        return new AlertMedia[0];
    }

    public AlertPlayer[] getPlayerAlerts() {
        if (preferences != null) {
            return preferences.getPlayer();
        }
        return new AlertPlayer[0];
    }

    public AlertSport getSportAlertsById(long id) {
        if (preferences != null) {
            return preferences.getSportById(id);
        }
        return null;
    }

    public AlertSport getSportAlertsByUid(String uid) {
        if (preferences != null) {
            return preferences.getSportByUid(uid);
        }
        return null;
    }

    public AlertApplication[] getApplicationAlerts() {
        if (preferences != null) {
            return preferences.getApplications();
        }
        return new AlertApplication[0];
    }

    /**
     * Unlike the list getters, this returns null rather than an empty value when there are no
     * preferences.
     */
    public String getSuffix() {
        if(preferences != null) {
            return preferences.getSuffix();
        }
        return null;
    }

    /**
     * <p> Restores alerts options data from the shared preferences in the app</p>
     * @param context - app context
     * @return - a restored alerts options object
     */
    public static AlertsOptions restore(Context context) {
        String data = DataStoreUtil.getAlertOptionsString(context);
        if (!TextUtils.isEmpty(data)) {
            try {
                return (AlertsOptions) JsonUtil.jsonStringToObject(data, AlertsOptions.class);
            } catch (JsonParseException | JsonMappingException e) {
                Log.w(TAG, "Clearing bad stored alert options data");
            } catch (IOException e) {
                Log.w(TAG, "Clearing bad stored alert options data");
            }
        }
        // Runs whenever no object is returned, including when the stored string was already empty.
        // So the stored entry is "" after any unsuccessful restore.
        DataStoreUtil.storeAlertOptionsString(context, "");
        return null;
    }

    /**
     * <p>Method will store then object data in the app
     * as a string that can be retrieved later </p>
     * @param context - app context
     */
    public void save(Context context) {
        String data = null;
        try {
            data = JsonUtil.objectToJsonString(this);
        } catch (IOException ignored) {}
        // Serialization failures are ignored, and only non-empty JSON overwrites the stored copy.
        if (!TextUtils.isEmpty(data)) {
            DataStoreUtil.storeAlertOptionsString(context, data);
        }
    }
}

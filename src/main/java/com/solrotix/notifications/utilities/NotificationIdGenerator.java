/*
 * Hands out sequential notification ids persisted in private SharedPreferences, so numbering
 * continues across process restarts.
 */
package com.solrotix.notifications.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationIdGenerator {

    private static final String NOTIFICATION_ID_STORE = "com.solrotix.notifications.NOTIFICATION_ID_SOTRE";
    private static final String NOTIFICATION_ID_GENERATOR_PRES = "com.solrotix.notifications.NOTIFICATION_ID_GENERATOR_PREFS";

    /**
     * Synchronized so two callers cannot read the same stored value and both return it.
     */
    public static synchronized int getNext(Context context) {
        SharedPreferences idGeneratorPrefs = context.getSharedPreferences(NOTIFICATION_ID_GENERATOR_PRES, Context.MODE_PRIVATE);
        int value = 0;
        // On first use nothing is stored, so 0 is saved and returned; later calls return 1, 2 and
        // so on.
        if (idGeneratorPrefs.contains(NOTIFICATION_ID_STORE)) {
            value = idGeneratorPrefs.getInt(NOTIFICATION_ID_STORE, 0);
            value++;
        }
        idGeneratorPrefs.edit().putInt(NOTIFICATION_ID_STORE, value).commit();
        return value;
    }
}

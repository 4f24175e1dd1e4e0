package com.solrotix.inappmessaging.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers (in shared preferences) which in-app messages were shown, so that each is shown once.
 */
public class RecentMessagesUtils {
    private static final String PREFERENCES_NAME = "com.solrotix.inappmessaging.recent_messages";
    private static final String KEY_SHOWN_UIDS = "shown_uids";

    /**
     * Records the message as shown.
     *
     * @return true when it had not been shown before (it is safe to display), false when it had
     */
    public static synchronized boolean addMessageToList(Context context, String uid) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Set<String> shown = new HashSet<>(preferences.getStringSet(KEY_SHOWN_UIDS, new HashSet<String>()));
        if (!shown.add(String.valueOf(uid))) {
            return false;
        }
        preferences.edit().putStringSet(KEY_SHOWN_UIDS, shown).apply();
        return true;
    }
}

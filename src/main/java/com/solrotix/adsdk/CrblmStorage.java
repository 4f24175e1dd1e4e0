package com.solrotix.adsdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the decoded CRBLM audience segments (segment, value) with their expiry time in shared preferences, so that
 * ad requests reuse them until the cookie's Max-Age runs out.
 */
final class CrblmStorage {
    private static final String PREFERENCES_NAME = "com.solrotix.adsdk.crblm";
    private static final String KEY_SEGMENTS = "segments";
    private static final String KEY_EXPIRATION = "expiration";

    private CrblmStorage() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    static boolean hasCrblm(Context context) {
        return preferences(context).contains(KEY_SEGMENTS);
    }

    static boolean isCrblmExpired(Context context) {
        return preferences(context).getLong(KEY_EXPIRATION, 0) <= System.currentTimeMillis();
    }

    static Map<String, String> getCrblmValue(Context context) {
        Map<String, String> segments = new HashMap<>();
        try {
            JSONObject json = new JSONObject(preferences(context).getString(KEY_SEGMENTS, "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                segments.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            segments.clear();
        }
        return segments;
    }

    static void storeCrblm(Context context, Map<String, String> segments, long expiration) {
        JSONObject json = new JSONObject();
        if (segments != null) {
            for (Map.Entry<String, String> segment : segments.entrySet()) {
                try {
                    json.put(segment.getKey(), segment.getValue());
                } catch (JSONException ignored) {
                    // a null key is not stored
                }
            }
        }
        preferences(context).edit()
                .putString(KEY_SEGMENTS, json.toString())
                .putLong(KEY_EXPIRATION, expiration)
                .apply();
    }
}

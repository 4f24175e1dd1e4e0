/*
 * Static helpers that read and write named SharedPreferences files. Each call reopens the file by
 * name in MODE_PRIVATE, and each write ends with commit(), which writes synchronously. Maps are
 * stored as JSON strings built with org.json and read back into a HashMap with Jackson, so a map
 * must be written and read through the map overloads. The constants are the file names callers
 * pass in.
 */
package com.solrotix.droid.tc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrotix.utilities.LogHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class SharedPreferenceHelper {

    /**
     * Names of preference files; callers pass one of these as sharedPrefsName so that reads and
     * writes hit the same file.
     */
    public static final String ENTRY_GROUP_STATE = "ENTRY_GROUP_STATE";
    public static final String sPromoModuleSharedPrefs = "PromoModuleSharedPrefs";
    public static final String sFavoritesOrderSharedPrefs = "FavoriteTeamSharedPrefs";
    public static final String sFavoriteSportOrderSharedPrefs = "FavoriteSportSharedPrefs";
    public static final String sFavoritePreferences = "FavoritePreferences";
    public static final String sConfigSharedPrefs = "ConfigSharedPrefs";
    public static final String debugSharedPrefs = "DebugSharedPrefs";

    /**
     * commit() blocks until the file is written; its success result is ignored here.
     */
    public static void putValueSharedPrefs(Context context, String sharedPrefsName, String key, boolean value){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        SharedPreferences.Editor editor = promoPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    // put int value
    public static void putValueSharedPrefs(Context context, String sharedPrefsName, String key, int value){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        SharedPreferences.Editor editor = promoPrefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putValueSharedPrefs(Context context, String sharedPrefsName, String key, String value){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        SharedPreferences.Editor editor = promoPrefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The map becomes a JSON object string under one key, so only the three-argument getter can
     * decode it.
     */
    public static void putValueSharedPrefs(Context context, String sharedPrefsName, String key, Map<String, Object> value){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        JSONObject jsonObject = new JSONObject(value);
        String jsonString = jsonObject.toString();

        SharedPreferences.Editor editor = promoPrefs.edit();
        editor.putString(key, jsonString);
        editor.commit();
    }

    // get boolean value
    public static boolean getValueSharedPrefs(Context context, String sharedPrefsName, String key, boolean defaultValue){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        // A missing key gives defaultValue; a key stored with a different type makes the Android
        // getter throw ClassCastException.
        return promoPrefs.getBoolean(key, defaultValue);
    }

    // get int value
    public static int getValueSharedPrefs(Context context, String sharedPrefsName, String key,int defaultValue){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        // A missing key gives defaultValue.
        return promoPrefs.getInt(key, defaultValue);
    }

    public static String getValueSharedPrefs(Context context, String sharedPrefsName, String key, String defaultValue){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        // A missing key gives defaultValue, which may be null.
        return promoPrefs.getString(key, defaultValue);
    }

    public static Map<String, Object> getValueSharedPrefs(Context context, String sharedPrefsName, String key){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName,
                context.MODE_PRIVATE);

        // Using "" as the default makes a missing key and an empty stored string both return a new
        // empty map.
        String json = promoPrefs.getString(key, "");

        if(StringUtils.isEmpty(json)){
            return new HashMap<>();
        }

        try {
            // Jackson's untyped read gives nested objects as maps, arrays as lists and numbers as
            // Integer, Long or Double.
            return new ObjectMapper().readValue(json, HashMap.class);
        } catch (IOException e) {
            LogHelper.e(SharedPreferenceHelper.class.getSimpleName(), "Exception while parsing json to hashmap", e);
        }

        // Unparseable JSON is logged and gives an empty map, the same result as a missing key.
        return new HashMap<>();

    }

    public static boolean containsKey(Context context, String sharedPrefsName, String key){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);

        return promoPrefs.contains(key);
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or
     * callbacks can stop.
     */
    public static void registerOnSharedPrefsChangedListener(Context context, String sharedPrefsName, SharedPreferences.OnSharedPreferenceChangeListener listener){
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName, context.MODE_PRIVATE);

        promoPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Removes every key in that one named file and commits at once.
     */
    public static void clearSharedPrefs(Context context, String sharedPrefsName) {
        SharedPreferences promoPrefs = context.getSharedPreferences(sharedPrefsName, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = promoPrefs.edit();
        editor.clear();
        editor.commit();
    }
}

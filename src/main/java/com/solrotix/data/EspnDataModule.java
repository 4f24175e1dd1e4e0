package com.solrotix.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;

/**
 * The classic edition's stored user data (SWID, auth cookies, user name, unid), kept in shared preferences, and the
 * JSON conversions its network callers use (through {@link JsonParser}).
 */
public class EspnDataModule {
    private static final String PREFS_NAME = "EspnDataModule";
    private static final String KEY_SWID = "swid";
    private static final String KEY_AUTH_TOKEN = "authToken";
    private static final String KEY_BLUE_COOKIE = "blueCookie";
    private static final String KEY_RED_COOKIE = "redCookie";
    private static final String KEY_ESPN_AUTH = "espnAuth";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_UNID = "unid";

    private static EspnDataModule sInstance;

    public static synchronized EspnDataModule getInstance() {
        if (sInstance == null) {
            sInstance = new EspnDataModule();
        }
        return sInstance;
    }

    private EspnDataModule() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    private void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public String getSwid(Context context) { return get(context, KEY_SWID); }
    public void setSwid(Context context, String swid) { set(context, KEY_SWID, swid); }

    public String getAuthToken(Context context) { return get(context, KEY_AUTH_TOKEN); }
    public void setAuthToken(Context context, String authToken) { set(context, KEY_AUTH_TOKEN, authToken); }

    public String getBlueCookie(Context context) { return get(context, KEY_BLUE_COOKIE); }
    public void setBlueCookie(Context context, String blueCookie) { set(context, KEY_BLUE_COOKIE, blueCookie); }

    public String getRedCookie(Context context) { return get(context, KEY_RED_COOKIE); }
    public void setRedCookie(Context context, String redCookie) { set(context, KEY_RED_COOKIE, redCookie); }

    public String getEspnAuth(Context context) { return get(context, KEY_ESPN_AUTH); }
    public void setEspnAuth(Context context, String espnAuth) { set(context, KEY_ESPN_AUTH, espnAuth); }

    public String getUsername(Context context) { return get(context, KEY_USERNAME); }
    public void setUsername(Context context, String username) { set(context, KEY_USERNAME, username); }

    /** Empty, never null, while no unid is stored (logged out): the analytics modules put it into maps that reject null. */
    public String getUnid(Context context) { return prefs(context).getString(KEY_UNID, ""); }
    public void setUnid(Context context, String unid) { set(context, KEY_UNID, unid); }
    public void setUserEmailId(Context context, String email) { set(context, "userEmailId", email); }
    public void setUserGenderByNumber(Context context, String gender) { set(context, "userGender", gender); }

    /** Stores the age in whole years from a date of birth written in {@code pattern}; an unreadable date stores none. */
    public void setUserAge(Context context, String dateOfBirth, String pattern) {
        String age = null;
        try {
            java.util.Calendar born = java.util.Calendar.getInstance();
            born.setTime(new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(dateOfBirth));
            java.util.Calendar now = java.util.Calendar.getInstance();
            int years = now.get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR);
            if (now.get(java.util.Calendar.MONTH) < born.get(java.util.Calendar.MONTH) || (now.get(java.util.Calendar.MONTH) == born.get(java.util.Calendar.MONTH) && now.get(java.util.Calendar.DAY_OF_MONTH) < born.get(java.util.Calendar.DAY_OF_MONTH))) years--;
            age = String.valueOf(years);
        } catch (java.text.ParseException | NullPointerException e) {
            // no age
        }
        set(context, "userAge", age);
    }

    /** A user is logged in while an auth token is stored (logging out clears the user name and the cookies). */
    public boolean isUserLoggedIn(Context context) {
        return !TextUtils.isEmpty(getAuthToken(context));
    }

    public Object jsonStringToObject(Context context, String json, Class<?> rootClass) throws IOException {
        return JsonParser.getInstance().jsonStringToObject(json, rootClass);
    }

    public String objectToJsonString(Context context, Object object) throws IOException {
        return JsonParser.getInstance().objectToJsonString(object);
    }
}

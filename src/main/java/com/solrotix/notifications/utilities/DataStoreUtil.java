/*
 * Stores and loads three kinds of alert data as strings through one static AlertFileManager,
 * picking the file by an AlertDataType value. setAlertFileManager must be called first; until
 * then, stores do nothing and loads return null. The Context parameters are accepted but not used.
 */
package com.solrotix.notifications.utilities;

import android.content.Context;

import com.solrotix.notifications.AlertFileManager;

public class DataStoreUtil {

    /**
     * Shared static state: whichever manager was set last serves all callers.
     */
    private static AlertFileManager mAlertFileManager;

    public static void storeAlertApiInitDataString(Context context, String alertInitDataString){
        writeToFile(AlertFileManager.AlertDataType.ALERT_INIT_DATA, alertInitDataString);
    }

    public static String getAlertApiInitDataString(Context context){
       return  readFromFile(AlertFileManager.AlertDataType.ALERT_INIT_DATA);
    }

    public static void storeAlertOptionsString(Context context, String alertOptionsString){
        writeToFile(AlertFileManager.AlertDataType.ALERT_OPTIONS, alertOptionsString);
    }

    public static String getAlertOptionsString(Context context){
        return readFromFile(AlertFileManager.AlertDataType.ALERT_OPTIONS);
    }

    public static void storeAlertPrefsString(Context context, String alertPreferencesString){
        writeToFile(AlertFileManager.AlertDataType.ALERT_PREFERENCES, alertPreferencesString);
    }

    public static String getAlertPrefsString(Context context){
        return readFromFile(AlertFileManager.AlertDataType.ALERT_PREFERENCES);
    }

    /**
     * Passing null turns every later store and load back into a no-op.
     */
    public static void setAlertFileManager(AlertFileManager alertFileManager){
        mAlertFileManager = alertFileManager;
    }

    private static void writeToFile(AlertFileManager.AlertDataType type, String data) {
        if(mAlertFileManager != null){
            mAlertFileManager.writeToFile(type, data);
        }
    }

    /**
     * Returns null both when no manager is set and whenever the manager itself returns null.
     */
    private static String readFromFile(AlertFileManager.AlertDataType type){
        String data = null;
        if(mAlertFileManager != null){
            data = mAlertFileManager.readFromFile(type);
        }
        return data;
    }

}

/*
 * Contract each analytics backend implements: lifecycle callbacks plus page and event tracking,
 * all taking an Android context, once initialize has been given a data provider.
 */
package com.solrotix.analytics;

import android.content.Context;

import java.util.Map;

interface AnalyticsModule {

    void initialize(final Context context, final AnalyticsInitializationDataProvider dataProvider);

    /**
     * Upload and clean default to doing nothing; the manager calls clean only on a NIELSEN module
     * before dropping it.
     */
    default void upload(final Context context) { }

    default void clean() { }

    void onResume(final Context context);

    void onPause(final Context context);

    void onForeground(final Context context);

    void onBackground(final Context context);

    void trackPage(final Context context, final String trackString, final String pageName, final Map<String, String> contextPagedata);

    void trackEvent(final Context context, final String trackString, final Map<String, String> contextData, final int customerValueIncrease);
}

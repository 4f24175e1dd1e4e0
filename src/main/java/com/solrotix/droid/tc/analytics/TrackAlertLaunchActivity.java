/*
 * Records a launch from a push notification and then closes at once without showing anything.
 * onCreate reads the alert and notification extras from the intent, posts a "Launch from Push
 * Notification" event to AnalyticsEventQueue, and finishes. The event's context data is built
 * later, when the queue's background thread calls populateContextData. That callback turns the
 * alert's IDs into key-value pairs and tags the matching story summaries with the "Alert"
 * navigation method. When a notification is also present, it sends a request to the configured
 * opened-alert URL through the shared Volley request queue.
 */
package com.solrotix.droid.tc.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue;
import com.solrotix.droid.tc.analytics.events.ContextualAnalyticsEvent;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.summary.TCStoryPageTrackingSummary;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.notifications.AlertsUrlManager;
import com.solrotix.network.json.JSAlert;
import com.solrotix.notifications.EspnFcmManager;
import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.EspnNotification;
import com.solrotix.notifications.utilities.NetUtil;
import com.solrotix.utilities.volley.EspnRequestManager;

import java.util.HashMap;
import java.util.Locale;

public class TrackAlertLaunchActivity extends Activity {
    private static final String TAG = "TrackAlertLaunchActivity";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read as plain Objects and type-checked inside the callback; a missing or
        // mistyped alert extra leaves the event with its name and an empty context map.
        final Object alertData = getIntent().getSerializableExtra("alert_content");
        final Object notificationData = getIntent().getSerializableExtra("espn_notifcation");

        // track launch notification
        AnalyticsEventQueue.getInstance().post(new ContextualAnalyticsEvent("Launch from Push Notification") {
            @Override
            protected void populateContextData(final HashMap<String, String> contextData) {
                // This runs on the queue's thread, after finish() below has already been called.
                // type is overwritten by each later match, so video wins over game and game wins
                // over story: an alert carrying both a story ID and a video ID is reported as
                // "Video Alert".
                String type = null;
                if (null != alertData && alertData instanceof AlertContent) {
                    AlertContent alertContent = (AlertContent) alertData;

                    contextData.put("TC Alert ID", String.valueOf(alertContent.getId()));

                    if (alertContent.hasData()) {
                        AlertContent.Data data = alertContent.getData();
                        if (data.getHomeTeamId() > 0) {
                            contextData.put("Home Team", String.valueOf(data.getHomeTeamId()));
                        }
                        if (data.getAwayTeamId() > 0) {
                            contextData.put("Away Team", String.valueOf(data.getAwayTeamId()));
                        }
                        // Story IDs must parse as a non-negative int, so "42" is recorded. A
                        // non-numeric value throws NumberFormatException, which the queue catches
                        // and logs, so the whole event is not tracked. The article summary is
                        // updated directly, while the story-page summary may be null and is
                        // checked first.
                        if (!TextUtils.isEmpty(data.getStoryId()) && Integer.parseInt(data.getStoryId()) >= 0) {
                            contextData.put("Story ID", data.getStoryId());
                            SummaryHelper.getArticleSummary(data.getStoryId()).setNavigationMethod("Alert");
                            TCStoryPageTrackingSummary tcStorySummary = SummaryHelper.getTCStoryPageSummary(data.getStoryId());
                            if (null != tcStorySummary) {
                                tcStorySummary.setNavMethod("Alert");
                            }
                            type = "Text Alert";
                        }
                        if (!TextUtils.isEmpty(data.getGameId())) {
                            contextData.put("Game ID", data.getGameId());
                            type = "Game Update";
                        }
                        if (!TextUtils.isEmpty(data.getVideoId())) {
                            contextData.put("Video ID", data.getVideoId());
                            type = "Video Alert";
                        }
                        // A sport abbreviation that is the text "null", in any letter case, is
                        // skipped just like an empty one.
                        if (!TextUtils.isEmpty(data.getSportAbbrev()) && !data.getSportAbbrev().equalsIgnoreCase("null")) {
                            contextData.put("Sport", data.getSportAbbrev());
                        }
                        // Type is added only when at least one of the story, game or video checks
                        // matched.
                        if (!TextUtils.isEmpty(type)) {
                            contextData.put("Type", type);
                        }
                    }

                    // The opened-alert request is sent only when the extras hold both an
                    // AlertContent and an EspnNotification and the configured URL is non-empty.
                    if (notificationData instanceof EspnNotification) {
                        final EspnNotification notification = (EspnNotification) notificationData;
                        final JSAlert alertConfig = AlertsUrlManager.getInstance().getAlertConfig();
                        final String openUrl = alertConfig.getUrls().getTrackOpenedAlert();

                        if (!TextUtils.isEmpty(openUrl)) {
                            // Example: a template ending "/%@/%@/%@/%@" becomes "/%s/%s/%s/%s".
                            // With broadcast ID 123, registration ID abc and app ID 7, it then
                            // formats to "/123/GCM/abc/7".
                            final String trackOpenedFormat = openUrl.replaceAll("%@", "%s"); // Have to convert the format string so we can
                            // use it with String.format()
                            final String broadcastId = String.valueOf(notification.getBroadcastId());
                            final String registrationId = EspnFcmManager.getRegistrationId(TrackAlertLaunchActivity.this);
                            final Boolean isTablet = NetUtil.isTablet(TrackAlertLaunchActivity.this);
                            // A null tablet result is treated as a phone, so the phone app ID is
                            // chosen.
                            final int appId = isTablet != null && isTablet ? alertConfig.getAppIdTablet() : alertConfig.getAppId();

                            // The four values fill the placeholders in order. A template with more
                            // placeholders than values throws from String.format, and the queue
                            // catches and logs that.
                            final String url = String.format(Locale.US, trackOpenedFormat, broadcastId, "GCM", registrationId, appId);

                            // The three-argument StringRequest issues a GET. The response body and
                            // any error are only logged, so the outcome does not change the
                            // tracked event.
                            final StringRequest trackOpenAlertRequest = new StringRequest(url,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(final String response) {
                                            LogHelper.i(TAG, "Alert open url response: " + response);
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(final VolleyError error) {
                                            LogHelper.e(TAG, "Volley error attempting to post to alert open url.", error);
                                        }
                                    }
                            );
                            EspnRequestManager.getRequestQueue().add(trackOpenAlertRequest);
                        }
                    }
                }
            }
        });

        // end now
        finish();
        // Passing 0 for both animations suppresses the transition, so this screen closes without
        // any visible animation.
        overridePendingTransition(0, 0);
    }
}

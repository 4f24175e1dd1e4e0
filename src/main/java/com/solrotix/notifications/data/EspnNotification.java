package com.solrotix.notifications.data;

import android.content.Intent;
import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Model class used to decode the info passed to the Intent or the FCM data, as well as extra data
 * about the notification.
 */
public class EspnNotification implements Serializable {

    private static String TAG = "EspnNotification";
    /**
     * Do not change or it will break the serialization
     */
    private static final long serialVersionUID = 489658909655430247L;

    /**
     * All fields keep their default of null or false when their key is absent. The
     * serialVersionUID is fixed, so Java serialization tolerates added or removed fields, but a
     * renamed field reads back as null. Field names also appear in toString output.
     */
    private String mNotificationId;
    private String mBroadcastId;
    private String mAlertId;
    private String mDeepLink;
    private String mFromSenderId;
    private String mAwayTeamId;
    private String mHomeTeamId;
    private String mStoryId;
    private String mGameId;
    private String mVideoId;
    private String mSportAbbrev;
    /**
     * Defaults to false. Only the text "true", in any letter case, sets it.
     */
    private boolean mShouldSkipCallback;
    private String mMessage;
    private String mCollapseKey;
    /**
     * Whether the status bar notification should be forced to a flat rendering.
     */
    private boolean mForceStatusBar;
    private String mType;
    private String mSportId;
    private String mLeagueId;
    private String mTeamId;
    private String title;
    private String videoThumbnailUrl;
    private String videoUrl;
    private String thumbnailUrl;
    private String bloomedImageUrl;

    /**
     * Method to parse a standardized EspnNotification object from an {@link Intent}.
     *
     * @param intent The intent to parse the EspnNotification object from
     * @return The standardized EspnNotification object
     */
    public static EspnNotification createFromIntent(Intent intent) {
        // The intent must not be null. Each field is copied only when its extra is present, so
        // absent keys keep their defaults. The result is never null, even for an intent with no
        // extras.
        final EspnNotification espnNotification = new EspnNotification();

        if (intent.hasExtra(FcmIntentExtraKeys.TITLE)) {
            espnNotification.title = intent.getStringExtra(FcmIntentExtraKeys.TITLE);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.VIDEO_THUMBNAIL_URL)) {
            espnNotification.videoThumbnailUrl = intent.getStringExtra(FcmIntentExtraKeys.VIDEO_THUMBNAIL_URL);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.VIDEO_URL)) {
            espnNotification.videoUrl = intent.getStringExtra(FcmIntentExtraKeys.VIDEO_URL);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.THUMBNAIL_URL)) {
            espnNotification.thumbnailUrl = intent.getStringExtra(FcmIntentExtraKeys.THUMBNAIL_URL);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.BLOOMED_IMAGE_URL)) {
            espnNotification.bloomedImageUrl = intent.getStringExtra(FcmIntentExtraKeys.BLOOMED_IMAGE_URL);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.MESSAGE)) {
            espnNotification.mMessage = intent.getStringExtra(FcmIntentExtraKeys.MESSAGE);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.NOTIFICATION_ID)) {
            espnNotification.mNotificationId = intent
                    .getStringExtra(FcmIntentExtraKeys.NOTIFICATION_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.BROADCAST_ID)) {
            espnNotification.mBroadcastId = intent
                    .getStringExtra(FcmIntentExtraKeys.BROADCAST_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.ALERT_ID)) {
            espnNotification.mAlertId = intent.getStringExtra(FcmIntentExtraKeys.ALERT_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.DEEPLINK)) {
            espnNotification.mDeepLink = intent.getStringExtra(FcmIntentExtraKeys.DEEPLINK);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.FROM_ID)) {
            espnNotification.mFromSenderId = intent.getStringExtra(FcmIntentExtraKeys.FROM_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.STORY_ID)) {
            espnNotification.mStoryId = intent.getStringExtra(FcmIntentExtraKeys.STORY_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.AWAY_TEAM_ID)) {
            espnNotification.mAwayTeamId = intent.getStringExtra(FcmIntentExtraKeys.AWAY_TEAM_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.HOME_TEAM_ID)) {
            espnNotification.mHomeTeamId = intent.getStringExtra(FcmIntentExtraKeys.HOME_TEAM_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.GAME_ID)) {
            espnNotification.mGameId = intent.getStringExtra(FcmIntentExtraKeys.GAME_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.VIDEO_ID)) {
            espnNotification.mVideoId = intent.getStringExtra(FcmIntentExtraKeys.VIDEO_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.SPORT_ABBREV)) {
            espnNotification.mSportAbbrev = intent.getStringExtra(FcmIntentExtraKeys
                    .SPORT_ABBREV);
        }

        // The extra is read as a String. "true" in any case gives true. Any other text, a missing
        // value, or a non-String extra (for which getStringExtra returns null) gives false.
        if (intent.hasExtra(FcmIntentExtraKeys.SHOULD_SKIP_CALLBACK)) {
            espnNotification.mShouldSkipCallback = Boolean.valueOf(intent
                    .getStringExtra(FcmIntentExtraKeys.SHOULD_SKIP_CALLBACK));
        }

        if (intent.hasExtra(FcmIntentExtraKeys.COLLAPSE_KEY)) {
            espnNotification.mCollapseKey = intent.getStringExtra(FcmIntentExtraKeys.COLLAPSE_KEY);
        }

        // This key is read as a boolean extra, so the sender must put a boolean. A String value
        // under this key yields the false default.
        if (intent.hasExtra(FcmIntentExtraKeys.FORCE_STATUS_BAR)) {
            espnNotification.mForceStatusBar = intent.getBooleanExtra(
                    FcmIntentExtraKeys.FORCE_STATUS_BAR, false);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.TYPE)) {
            espnNotification.mType = intent.getStringExtra(FcmIntentExtraKeys.TYPE);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.SPORT_ID)) {
            espnNotification.mSportId = intent.getStringExtra(FcmIntentExtraKeys.SPORT_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.LEAGUE_ID)) {
            espnNotification.mLeagueId = intent.getStringExtra(FcmIntentExtraKeys.LEAGUE_ID);
        }

        if (intent.hasExtra(FcmIntentExtraKeys.TEAM_ID)) {
            espnNotification.mTeamId = intent.getStringExtra(FcmIntentExtraKeys.TEAM_ID);
        }

        return espnNotification;
    }

    /**
     * Private class that handles the key lookups when parsing the Intent or the FCM data.
     */
    private static final class FcmIntentExtraKeys {
        /**
         * These names are matched exactly and case-sensitively against both Intent extra keys and
         * FCM data keys, so changing one value changes both parsers.
         */
        public static final String NOTIFICATION_ID = "notificationId";
        public static final String BROADCAST_ID = "umBroadcastId";
        public static final String ALERT_ID = "alertId";
        public static final String DEEPLINK = "deepLink";
        public static final String FROM_ID = "from";
        public static final String STORY_ID = "storyId";
        public static final String AWAY_TEAM_ID = "awayTeamId";
        public static final String HOME_TEAM_ID = "homeTeamId";
        public static final String GAME_ID = "gameId";
        public static final String VIDEO_ID = "videoId";
        public static final String SPORT_ABBREV = "sportAbbrev";
        public static final String SHOULD_SKIP_CALLBACK = "skipCallback";
        public static final String MESSAGE = "message";
        /**
         * Spellings differ by key: underscores here, hyphens in the URL keys, camelCase elsewhere.
         * Each must match the payload as sent.
         */
        public static final String COLLAPSE_KEY = "collapse_key";
        public static final String FORCE_STATUS_BAR = "force_status_bar";
        public static final String TYPE = "type";
        public static final String SPORT_ID = "sportId";
        public static final String LEAGUE_ID = "leagueId";
        public static final String TEAM_ID = "teamId";
        public static final String TITLE = "title";
        public static final String VIDEO_THUMBNAIL_URL = "video-thumbnail-url";
        public static final String VIDEO_URL = "video-url";
        public static final String THUMBNAIL_URL = "thumbnail-url";
        public static final String BLOOMED_IMAGE_URL = "bloomed-image-url";
    }

    /**
     * Get the notification identifier.
     *
     * @return The notification ID value, or -1 if it is missing or not a number
     */
    public long getNotificationId() {
        // Long.valueOf throws NumberFormatException for null, so a missing ID also returns -1. For
        // example, "42" gives 42, while "", " 42", "abc" and "9223372036854775808" (past
        // Long.MAX_VALUE) all give -1. A sent value of "-1" cannot be told apart from a failure.
        long notiId;
        try {
            notiId = Long.valueOf(mNotificationId);
        } catch (NumberFormatException e) {
            notiId = -1;
        }
        return notiId;
    }

    /**
     * Get the broadcast identifier.
     *
     * @return the broadcast ID, or -1 if it is missing or not a number
     */
    public long getBroadcastId() {
        // Same rule as getNotificationId: null, non-numeric or out-of-range text gives -1.
        long broadcastId;
        try {
            broadcastId = Long.valueOf(mBroadcastId);
        } catch (NumberFormatException e) {
            broadcastId = -1;
        }
        return broadcastId;
    }

    /**
     * Method to create a notification from the FCM remote message data.
     *
     * @param data The FCM remote message data bundle (key, value pairs) to create the  object from
     * @return A valid EspnNotification instance if successful or null if no data was present
     */
    public static EspnNotification createFromFcmData(Map<String, String> data) {
        // Unlike createFromIntent, a null map returns null. An empty map still returns an instance
        // with every field at its default.
        if (data == null) {
            Log.w(TAG, "Remote Message data is null and nothing more to do. Will return null.");
            return null;
        }

        final EspnNotification espnNotification = new EspnNotification();

        // A key that is present with a null value stores null, the same as an absent key.
        if (data.containsKey(FcmIntentExtraKeys.TITLE)) {
            espnNotification.title = data.get(FcmIntentExtraKeys.TITLE);
        }

        if (data.containsKey(FcmIntentExtraKeys.VIDEO_THUMBNAIL_URL)) {
            espnNotification.videoThumbnailUrl = data.get(FcmIntentExtraKeys.VIDEO_THUMBNAIL_URL);
        }

        if (data.containsKey(FcmIntentExtraKeys.VIDEO_URL)) {
            espnNotification.videoUrl = data.get(FcmIntentExtraKeys.VIDEO_URL);
        }

        if (data.containsKey(FcmIntentExtraKeys.THUMBNAIL_URL)) {
            espnNotification.thumbnailUrl = data.get(FcmIntentExtraKeys.THUMBNAIL_URL);
        }

        if (data.containsKey(FcmIntentExtraKeys.BLOOMED_IMAGE_URL)) {
            espnNotification.bloomedImageUrl = data.get(FcmIntentExtraKeys.BLOOMED_IMAGE_URL);
        }

        if (data.containsKey(FcmIntentExtraKeys.MESSAGE)) {
            espnNotification.mMessage = data.get(FcmIntentExtraKeys.MESSAGE);
        }

        if (data.containsKey(FcmIntentExtraKeys.ALERT_ID)) {
            espnNotification.mAlertId = data.get(FcmIntentExtraKeys.ALERT_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.NOTIFICATION_ID)) {
            espnNotification.mNotificationId = data.get(FcmIntentExtraKeys.NOTIFICATION_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.BROADCAST_ID)) {
            espnNotification.mBroadcastId = data.get(FcmIntentExtraKeys.BROADCAST_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.DEEPLINK)) {
            espnNotification.mDeepLink = data.get(FcmIntentExtraKeys.DEEPLINK);
        }

        if (data.containsKey(FcmIntentExtraKeys.FROM_ID)) {
            espnNotification.mFromSenderId = data.get(FcmIntentExtraKeys.FROM_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.STORY_ID)) {
            espnNotification.mStoryId = data.get(FcmIntentExtraKeys.STORY_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.AWAY_TEAM_ID)) {
            espnNotification.mAwayTeamId = data.get(FcmIntentExtraKeys.AWAY_TEAM_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.HOME_TEAM_ID)) {
            espnNotification.mHomeTeamId = data.get(FcmIntentExtraKeys.HOME_TEAM_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.GAME_ID)) {
            espnNotification.mGameId = data.get(FcmIntentExtraKeys.GAME_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.VIDEO_ID)) {
            espnNotification.mVideoId = data.get(FcmIntentExtraKeys.VIDEO_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.SPORT_ABBREV)) {
            espnNotification.mSportAbbrev = data.get(FcmIntentExtraKeys.SPORT_ABBREV);
        }

        // With Boolean.valueOf, "TRUE" gives true, while "yes", "1" or null give false.
        if (data.containsKey(FcmIntentExtraKeys.SHOULD_SKIP_CALLBACK)) {
            espnNotification.mShouldSkipCallback = Boolean.valueOf(
                    data.get(FcmIntentExtraKeys.SHOULD_SKIP_CALLBACK));
        }

        if (data.containsKey(FcmIntentExtraKeys.COLLAPSE_KEY)) {
            espnNotification.mCollapseKey = data.get(FcmIntentExtraKeys.COLLAPSE_KEY);
        }

        // This gives the same result Boolean.valueOf would. The null check is needed because
        // equalsIgnoreCase is called on the value itself.
        if (data.containsKey(FcmIntentExtraKeys.FORCE_STATUS_BAR)) {
            String isForced = data.get(FcmIntentExtraKeys.FORCE_STATUS_BAR);

            if (isForced == null) {
                espnNotification.mForceStatusBar = false;
            } else {
                espnNotification.mForceStatusBar = isForced.equalsIgnoreCase("true");
            }
        }

        if (data.containsKey(FcmIntentExtraKeys.TYPE)) {
            espnNotification.mType = data.get(FcmIntentExtraKeys.TYPE);
        }

        if (data.containsKey(FcmIntentExtraKeys.SPORT_ID)) {
            espnNotification.mSportId = data.get(FcmIntentExtraKeys.SPORT_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.LEAGUE_ID)) {
            espnNotification.mLeagueId = data.get(FcmIntentExtraKeys.LEAGUE_ID);
        }

        if (data.containsKey(FcmIntentExtraKeys.TEAM_ID)) {
            espnNotification.mTeamId = data.get(FcmIntentExtraKeys.TEAM_ID);
        }

        return espnNotification;
    }

    /**
     * Get the alert identifier.
     *
     * @return the alert identifier, or -1 if it is missing or not a number
     */
    public long getAlertId() {
        // Same rule as getNotificationId: missing or non-numeric text gives -1.
        long alertId;
        try {
            alertId = Long.valueOf(mAlertId);
        } catch (NumberFormatException e) {
            alertId = -1;
        }
        return alertId;
    }

    /**
     * Get away team identifier
     *
     * @return String of the away team's unique identifier
     */
    public String getAwayTeamId() {
        return mAwayTeamId;
    }

    /**
     * Get from id
     *
     * @return String of the sender id the notification came from
     */
    public String getFromSenderId() {
        return mFromSenderId;
    }

    /**
     * Get game identifier
     *
     * @return String of the gameId
     */
    public String getGameId() {
        return mGameId;
    }

    /**
     * Get home team identifier
     *
     * @return String of the home team's unique identifier
     */
    public String getHomeTeamId() {
        return mHomeTeamId;
    }

    /**
     * Get the message of notification
     *
     * @return the notification message String
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Get sport abbreviation
     *
     * @return String of the sport's abbreviation
     */
    public String getSportAbbrev() {
        return mSportAbbrev;
    }

    /**
     * Get story id
     *
     * @return String of story's identifier
     */
    public String getStoryId() {
        return mStoryId;
    }

    /**
     * Get video id
     *
     * @return String of video's identifier
     */
    public String getVideoId() {
        return mVideoId;
    }

    /**
     * Whether the server callback for this notification should be skipped.
     *
     * @return True if the callback should be skipped, false otherwise.
     */
    public boolean shouldSkipCallback() {
        return mShouldSkipCallback;
    }

    /**
     * Whether the status bar notification should be forced to a flat rendering.
     *
     * @return true if the status bar rendering should be forced, false otherwise.
     */
    public boolean shouldForceStatusBar() {
        return mForceStatusBar;
    }

    /**
     * Returns the deep link for the notification
     */
    public String getDeepLink() {
        return mDeepLink;
    }

    /**
     * Returns the type of notification
     */
    public String getType() {
        return mType;
    }

    /**
     * Returns the sport id
     */
    public String getSportId() {
        return mSportId;
    }

    public String getLeagueId() {
        return mLeagueId;
    }

    public String getTeamId() {
        return mTeamId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getBloomedImageUrl() {
        return bloomedImageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");

        // getDeclaredFields also returns the static TAG and serialVersionUID, in no guaranteed
        // order. Example output: [TAG="EspnNotification", serialVersionUID="489658909655430247",
        // mNotificationId="42", ...]. Private fields can be read without setAccessible because the
        // caller is this class.
        final Field[] fields = EspnNotification.class.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            final Field field = fields[i];

            // A separator goes before every field except the first, so there is no trailing comma.
            if (i != 0) {
                sb.append(", ");
            }

            sb.append(field.getName()).append("=").append("\"");
            String val = null;
            try {
                // A null field makes toString() throw NullPointerException, which is swallowed.
                // The field then prints as "null", which looks the same as the text "null".
                val = field.get(this).toString();
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
            }
            if (val == null) {
                val = "null";
            }
            sb.append(val).append("\"");
        }
        sb.append("]");

        return sb.toString();
    }
}

/*
 * Shared string keys and values for the notifications code: Intent extra names, request body field
 * names and values, header names, preference and parameter keys, response status words,
 * notification type names and broadcast action strings. The class has only public static final
 * fields and no methods, so every value is fixed at compile time and compared by its exact text.
 */
package com.solrotix.notifications.data.constant;

public class NotificationsConstants {

    /**
     * Names for values carried as Intent extras; receivers must read with these same strings,
     * since a changed value makes lookups under the old name return nothing.
     */
    public static final String EXTRA_ANONYMOUS_SWID = "extra_anonymous_swid";
    public static final String EXTRA_LOGIN_SWID = "extra_login_swid";
    public static final String EXTRA_MESSAGE="extra_message";
    public static final String EXCEPTION_NULL_SWID = "Null SWID in alert request";
    public static final String EXTRAS_RAW_RESPONSE = "raw_response";
    /**
     * Field names and fixed values for a request body; language preference is sent as a full tag
     * such as "en-US", while DATA_LANG_ES holds only the bare language code.
     */
    public static final String REQUEST_CHANNEL_VALUE = "GCM";
    public static final String REQUEST_CHANNEL = "channel";
    public static final String REQUEST_DEVICE_ADDRESS = "deviceAddress";
    public static final String REQUEST_LANGUAGE_PREF = "languagePref";
    public static final String REQUEST_LANGUAGE_EN = "en-US";
    public static final String REQUEST_LANGUAGE_ES = "es-US";
    public static final String DATA_LANG_ES = "es";
    /**
     * The enabled flag is sent as the text "true" or "false", not as a boolean.
     */
    public static final String REQUEST_ENABLED_TRUE = "true";
    public static final String REQUEST_ENABLED_FALSE = "false";
    public static final String REQUEST_ENABLED = "enabled";
    public static final String REQUEST_ID = "id";
    public static final String REQUEST_LABEL = "label";
    public static final String REQUEST_RICH_MEDIA = "richmedia";
    /**
     * Header names, all starting with the X- prefix, under which alert request metadata is sent.
     */
    public static final String HEADER_APP_VERSION = "X-Alerts-Application-Version";
    public static final String HEADER_DELIVERY_PROFILE = "X-Alerts-Delivery-Profile-Id";
    public static final String HEADER_ALERTS_ADDRESS = "X-Alerts-Address";
    public static final String HEADER_DEVICE_NAME = "X-Alerts-Device-Name";
    public static final String HEADER_DEVICE_TYPE = "X-Alerts-Device-Type";
    public static final String HEADER_SOURCE = "X-Personalization-Source";
    public static final String SHARED_PREF_DELIVERY_PROFILE = "delivery_profile";
    public static final String CONVERT_TO_REGION = "convertToRegion";
    public static final String CONVERT_TO_LANG = "convertToLang";
    public static final String PARAM_LANG = "lang";
    public static final String PARAM_REGION = "region";
    public static final String RESPONSE_SUCCESS = "success";
    public static final String RESPONSE_FAILURE = "failure";
    /**
     * These arrays group the type names below into categories; each entry uses the same text as a
     * NOTIFICATION_TYPE_ constant, so "game" matches both COMPETITION_TYPES and
     * NOTIFICATION_TYPE_GAME. Array contents stay writable despite final.
     */
    public static final String[] COMPETITION_TYPES = {"game", "event"};
    public static final String[] NEWS_TYPES = {"league", "sport"};
    public static final String[] TEAMS_TYPES = {"team"};
    public static final String NOTIFICATION_TYPE_GAME = "game";
    public static final String NOTIFICATION_TYPE_EVENT = "event";
    public static final String NOTIFICATION_TYPE_POSTSEASON = "postseason";
    public static final String NOTIFICATION_TYPE_TEAM = "team";
    public static final String NOTIFICATION_TYPE_SEASON = "season";
    public static final String NOTIFICATION_TYPE_LEAGUE = "league";
    public static final String NOTIFICATION_TYPE_SPORT = "sport";
    /**
     * More Intent extra names, for response and registration results and for retry or merge flags.
     */
    public static final String EXTRA_RESPONSE_STATUS = "extra_response_status";
    public static final String EXTRA_REGISTRATION_STATUS = "registration_status";
    public static final String EXTRA_DEVICE_PROFILE_ID = "device_profile_id";
    public static final String EXTRA_RESPONSE_CODE = "extra_response_code";
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_DISABLE_OLD_SWID = "disable_old_swid";
    public static final String EXTRA_MERGE_CALL = "merge_call";
    public static final String EXTRA_IS_RETRY = "is_retry";
    /**
     * Action strings, each prefixed with the package name to keep it distinct from other apps'
     * actions.
     */
    public static final String ACTION_ALERTS_ENABLED = "com.solrotix.notifications.ALERTS_ENABLED";
    public static final String ACTION_ALERTS_DISABLED = "com.solrotix.notifications.ALERTS_DISABLED";
    public static final String ACTION_OPTIONS_UPDATED = "com.solrotix.notifications.OPTIONS_UPDATED";
    public static final String ACTION_PREFERENCES_UPDATED = "com.solrotix.notifications.PREFERENCES_CHANGED";
    public static final String ACTION_REGISTRATION_COMPLETE = "com.solrotix.notifications.REGISTRATION_COMPLETE";

}

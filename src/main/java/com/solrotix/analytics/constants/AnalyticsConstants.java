/*
 * Holds the string keys and values used for analytics reporting: spaceless key names (every META_
 * field and the VARIABLE_NAME_ fields), spaced display labels for feeds, screens, start types and
 * orientations, and fallback values such as "Unknown" or "Not Applicable". The class has no state
 * and no methods, and every field is a public static final String set from a literal. Such fields
 * are compile-time constants that Java copies into each class that reads them, so a changed value
 * reaches those classes only once they are recompiled. Several fields share one value, so they are
 * equal under equals.
 */
package com.solrotix.analytics.constants;

public class AnalyticsConstants {

  /**
   * Key names with no spaces. The spaced labels that follow are a separate group.
   */
  public static final String VARIABLE_NAME_CMSID = "CMSID";
  public static final String VARIABLE_NAME_SHOW_CODE = "ShowCode";
  public static final String VARIABLE_NAME_EMBEDDED = "Embedded";
  public static final String VARIABLE_NAME_ENTITLEMENTS = "Entitlements";
  public static final String VARIABLE_NAME_WAS_FAVORITE = "WasFavorite";
  /**
   * Each value names a video feed. VIDE_PLAYLIST_WATCH_VOD, a few lines down, belongs to the same
   * group despite its prefix.
   */
  public static final String VIDEO_PLAYLIST_ARTICLE = "Article Feed";
  public static final String VIDEO_PLAYLIST_GAME = "Game Page Feed";
  public static final String VIDEO_PLAYLIST_LEAGUE = "League/Team Feed";
  public static final String VIDEO_PLAYLIST_NEWS = "Home News Feed";
  public static final String VIDEO_PLAYLIST_ALERT = "From Alert";
  public static final String VIDEO_PLAYLIST_HIGHLIGHTS = "Highlights Feed";
  public static final String VIDEO_PLAYLIST_FAVORITES = "Favorites Feed";
  public static final String VIDE_PLAYLIST_WATCH_VOD = "Watch VOD Collection";
  /**
   * This is a key name, not a feed label, even though it sits among the feed labels.
   */
  public static final String VARIABLE_NAME_VIDEO_PLAYLIST = "VideoPlaylist";
  public static final String HOME_SCREEN_VIDEO = "Homescreen Video";
  public static final String LIVE_SHOW_BOUNDARY = "Live Show Boundary";
  public static final String GAMECAST_VIDEO = "GameCast - Video";
  public static final String IN_LINE_HSV_BUTTON = "In-line HSV Button";
  public static final String LIVE_CARD_BUTTON = "Live Card Button";
  public static final String VIDEO_SUMMARY = "Video Summary";
  public static final String VIDEO_PLAYER_SUMMARY = "Video Player Summary";
  public static final String WATCHESPN_SUMMARY = "WatchESPN Summary";
  public static final String VARIABLE_NAME_USID = "USID";
  /**
   * VARIABLE_NAME_UNID and UNID hold the same string, so a value read through either one equals
   * the other.
   */
  public static final String VARIABLE_NAME_UNID = "UNID";
  public static final String UNID = "UNID";
  /**
   * "NA", "Not Applicable" and "Not Available" are three different strings, so a check against one
   * of them does not match the other two.
   */
  public static final String NA = "NA";
  public static final String UNKNOWN = "Unknown";
  public static final String NOT_APPLICABLE = "Not Applicable";
  public static final String NOT_AVAILABLE = "Not Available";
  public static final String UNKNOWN_VIDEO_ID = "Unknown Video Identifier";
  public static final String UNKNOWN_NAME = "Unknown Name";
  /**
   * One of three exit-method values. The other two are VIDEO_EXIT_METHOD_CLOSE ("Exit") and
   * VIDEO_EXIT_METHOD_COMPLETE ("Complete").
   */
  public static final String VIDEO_EXIT_METHOD_NEXT = "Next Video";

  //Keys
  public static final String ESPN_SIGN_IN = "Disney";
  /**
   * Lower camel case, the same style as ENABLED_BRAZE further down.
   */
  public static final String ENABLED_BLUE_KIE = "enabledBlueKie";
  /**
   * The spaced form of META_AUTHENTICATION_STATUS ("AuthenticationStatus"). The two strings are
   * not equal, so they cannot replace each other.
   */
  public static final String AUTHENTICATION_STATUS = "Authentication Status";
  /**
   * Same lowercase value as META_AD_ID.
   */
  public static final String AD_ID = "adid";
  /**
   * Same value as META_APP_NAME.
   */
  public static final String APPNAME = "AppName";
  public static final String APPNAME_PLATFORM = "AppNamePlatform";
  public static final String TAP_INSTALL_MORE_APPS = "TapInstallMoreApps";
  public static final String VARIABLE_NAME_DISNEY_PLUS_BUNDLE = "DisneyPlusBundle";
  /**
   * Only the first letter is upper case, unlike META_WAS_PERSONALIZED, which is "WasPersonalized".
   */
  public static final String WAS_PERSONALIZED = "Was personalized";

  /**
   * Four autoplay setting values. Each one differs from the key names AUTOPLAY_SETTINGS ("Autoplay
   * Setting") and META_AUTOPLAY_SETTING ("AutoplaySetting").
   */
  public static final String NEVER_AUTOPLAY = "Never Autoplay";
  public static final String NO_AUTOPLAY_AVAILABLE = "No Autoplay Available";
  public static final String WIFI_ONLY = "WiFi Only";
  public static final String WIFI_CELL = "WiFi+Cell";

  public static final String TIMER_TIME_SPENT_INLINE = "Time Spent In-Line";
  /**
   * NEWS here equals PagesConstants.NEWS, so a section name and a page name built from these two
   * fields compare equal.
   */
  public static final String FAVORITES = "Favorites";
  public static final String WATCH = "Watch";
  public static final String SCORES = "Scores";
  public static final String NEWS = "News";
  public static final String NOT_AN_ARTICLE = "Not An Article";
  public static final String DID_PLAY_GAME = "DidPlayGame";

  public static final String UNKNOWN_TYPE = "Unknown Type";

  public static final String NO_ARTICLE = "No Article";

  public static final String ALL_CHANNELS = "All Channels";
  /**
   * All lower case with spaced hyphens, unlike the title-cased labels around it.
   */
  public static final String LIVE_OTHER = "live - other";
  public static final String DSS_ID = "DSSID";
  public static final String SWID = "SWID";
  public static final String MECHANISM = "Mechanism";
  public static final String ENABLED_BRAZE = "enabledBraze";
  public static final String ADOBE_TARGET_EXPERIMENT = "AdobeTargetExperiment";
  public static final String OPTIMIZELY_EXPERIMENT = "OptimizelyExperiment";

  /**
   * A template for String.format. For example, String.format(INSIDER_FORMAT_STRING, "active")
   * gives "insider:active".
   */
  public static final String INSIDER_FORMAT_STRING = "insider:%s";
  public static final String INSIDER_STATUS = "Insider Status";
  /**
   * Equals what INSIDER_FORMAT_STRING gives when it is formatted with "unknown".
   */
  public static final String INSIDER_UNKNOWN = "insider:unknown";
  /**
   * META_START_TYPE is the key, and the START_TYPE_ fields below are its labels.
   */
  public static final String META_START_TYPE = "StartType";
  public static final String START_TYPE_MANUAL_TAP = "Manual - Tap";
  public static final String START_TYPE_MANUAL_SWIPE = "Manual - Swipe";
  public static final String START_TYPE_MANUAL_DIRECT = "Manual - Direct";
  public static final String START_TYPE_CONTINUOUS_PLAY = "Continuous Play";
  /**
   * Lower case and hyphenated, so it does not equal LIVE_SHOW_BOUNDARY ("Live Show Boundary").
   */
  public static final String START_TYPE_LIVE_SHOW_BOUNDARY = "live-show-boundary";

  public static final String META_AFFILIATE_NAME = "AffiliateName";
  public static final String META_AFFILIATE_ID = "AffiliateID";
  public static final String META_APP_NAME = "AppName";

  /**
   * KEY_CURRENT_SECTION is the spaced label and META_CURRENT_SECTION is the spaceless key. Their
   * values differ, so they cannot replace each other.
   */
  public static final String KEY_CURRENT_SECTION = "Current Section in App";
  public static final String META_CURRENT_SECTION = "CurrentSectioninApp";
  public static final String META_AUTOPLAY_SETTING = "AutoplaySetting";

  public static final String META_AUTHENTICATION_STATUS = "AuthenticationStatus";
  public static final String META_HAS_FAVORITES = "HasFavorites";
  public static final String META_PLAYER_NAME = "PlayerName";
  public static final String META_PLAY_LOCATION = "PlayLocation";
  public static final String META_PREVIEW_TIME_REMAINING = "PreviewTimeRemaining";

  public static final String META_TITLE = "Title";
  public static final String META_FANTASY_SPORT = "FantasySport";
  public static final String META_FANTASY_TEAMS = "FantasyTeams";
  public static final String META_REGISTRATION_TYPE = "RegistrationType";
  public static final String META_REGISTRATION_STATUS = "RegistrationStatus";
  public static final String META_PERSONALIZATION_REASON = "PersonalizationReason";
  public static final String META_WAS_PERSONALIZED = "WasPersonalized";
  public static final String META_LEAGUE_MANAGER = "LeagueManager";
  /**
   * These three fields hold only key names. No date or time format is defined in this class.
   */
  public static final String META_DATE_LAST_MODIFIED = "DateLastModified";
  public static final String META_PUBLISH_DATE = "PublishDate";
  public static final String META_PUBLISH_TIME = "PublishTime";
  public static final String META_GAME_ID = "GameID";
  public static final String META_DOCKED_VIDEO = "DockedVideo";

  /**
   * Same value as AD_ID.
   */
  public static final String META_AD_ID = "adid";

  /**
   * Same value as VARIABLE_NAME_INSIDER_STATUS.
   */
  public static final String META_INSIDER_STATUS = "InsiderStatus";

  /**
   * Fallback labels for when a game id is absent.
   */
  public static final String NOT_GAME_RELATED = "Not Game Related";
  public static final String NO_GAME_ID = "No Game ID";
  public static final String LEAGUE_FAVORITES = "LeagueFavorites";
  public static final String TEAM_FAVORITES = "TeamFavorites";

  /**
   * "Yes"/"No" and "y"/"n" differ in both case and length, so even equalsIgnoreCase does not match
   * "y" against "Yes".
   */
  public static final String VARIABLE_VALUE_YES = "Yes";
  public static final String VARIABLE_VALUE_NO = "No";
  public static final String VARIABLE_VALUE_N = "n";
  public static final String VARIABLE_VALUE_Y = "y";

  /**
   * Same value as NOT_APPLICABLE.
   */
  public static final String VARIABLE_VALUE_NO_APPLICABLE = "Not Applicable";
  public static final String VARIABLE_NAME_FREE_TRIAL = "FreeTrial";
  public static final String EDITION = "edition";
  public static final String PAGE = "page";
  /**
   * The value contains spaces, a hyphen and an ampersand, and is stored exactly as written.
   */
  public static final String PUSH_LIST_OFFERS_UPDATES = "Push List - Product Updates & Offers";

  public static final String PLAYS_FANTASY = "Plays Fantasy";
  public static final String FANTASY_APP_USER = "Fantasy App User";
  public static final String HAS_FAVORITES = "Has Favorites";
  public static final String TOTAL_FAVORITES = "TotalFavorites";
  public static final String REFERRING_APP = "ReferringApp";
  public static final String REFERRAL_APP = "ESPN App";
  /**
   * Ends with a space after the dash, so a suffix can be appended directly. For example,
   * SCORE_CELL + "NFL" gives "Score Cell - NFL".
   */
  public static final String SCORE_CELL = "Score Cell - ";
  public static final String GAME_TAPPED = "GameTapped";
  public static final String NO_LEAGUE = "No League";
  public static final String NO_SPORT = "No Sport";
  public static final String SPORT_CODE = "SportCode";
  public static final String NO_AFFILIATE_SELECTED = "No Affiliate Selected";
  public static final String EXTRA_NOTIFICATION = "espn_notification";
  public static final String EXTRA_WATCH_TAB_ANALYTICS = "extra_watch_tab_analytics";

  public static final String DID_ENTER_VIDEO_PLAYER = "Did Enter Video Player";
  /**
   * Despite its name, the landscape value is "Full Screen". It is a different string from
   * LANDSCAPE_FULLSCREEN ("Landscape Fullscreen").
   */
  public static final String VIDEO_ORIENTATION_PORTRAIT = "Portrait";
  public static final String VIDEO_ORIENTATION_LANDSCAPE = "Full Screen";
  public static final String VIDEO_ORIENTATION_DOCKED = "Docked";
  /**
   * Same value as EXIT.
   */
  public static final String VIDEO_EXIT_METHOD_CLOSE = "Exit";
  public static final String VIDEO_EXIT_METHOD_COMPLETE = "Complete";
  public static final String NO_TEAM = "No Team";
  public static final String NO_CONTENT_STARTED = "No Content Started";
  public static final String ARTICLE = "Article";
  public static final String LANDSCAPE_FULLSCREEN = "Landscape Fullscreen";
  public static final String PORTRAIT_FULLSCREEN = "Portrait Fullscreen";

  public static final String SITE = "Site";

  public static final String USER_AGENT = "User Agent";
  public static final String ACTIVE = "Active";
  public static final String CLUBHOUSE_SUMMARY = "Clubhouse Summary";
  public static final String APP_SECTION = "appSection";
  public static final String ORIENTATION = "Orientation";

  public static final String PREVIEW_COMPLETED = "Preview Completed";
  public static final String PREVIEW_STARTED = "Preview Started";
  public static final String PREVIEW_TIME_REMAINING = "Preview Time Remaining";
  public static final String PREVIEW_NUMBER = "Preview Number";
  public static final String NOT_FREE_PREVIEW = "Not Free Preview";
  /**
   * Lower case, unlike most of the labels in this class.
   */
  public static final String VOD = "vod";
  public static final String FLAG_IS_CHROMECASTING = "Is Chromecasting";
  public static final String UNKNOWN_START_SCREEN = "Unknown Start Screen";
  public static final String LANGUAGE_CODE = "Language Code";

  public static final String DOWNLOADED = "Downloaded";
  public static final String ACCOUNT_LINK_SUMMARY = "Account Link Summary";
  public static final String LOGIN_METHOD = "Login Method";
  public static final String LOGIN_STATUS = "Login Status";

  /**
   * Three login states. LOGIN_STATUS is the spaced key they pair with.
   */
  public static final String LOGGED_IN = "Logged In";
  public static final String LOGGED_OUT = "Logged Out";
  public static final String EXPIRED = "Expired";
  public static final String NO_PROVIDER_SELECTED = "No Provider Selected";
  public static final String AUTH_VOD_TYPE = "AuthVODType";
  public static final String AIRING_TYPE = "AiringType";
  public static final String RECENTLY_WATCHED = "Recently Watched";

  /**
   * Starts with a space and dash, so it works as a suffix. For example, "Game" + PREVIEW gives
   * "Game - preview".
   */
  public static final String PREVIEW = " - preview";

  public static final String CHANNEL = "channel";

  public static final String META_STORY_ID = "StoryID";
  public static final String META_VIDEO_TYPE_DETAIL = "VideoTypeDetail";
  public static final String META_EXPIRATION_DATE = "ExpirationDate";
  /**
   * Lower case "event", while EVENT_NAVIGATION is title-cased.
   */
  public static final String EVENT = "event";
  public static final String EVENT_NAVIGATION = "Navigation";
  public static final String META_PREVIEW_NUMBER = "PreviewNumber";
  public static final String META_PLACEMENT = "Placement";
  public static final String META_PLAYLIST = "Playlist";
  public static final String META_CONTENT_TYPE = "ContentType";
  public static final String META_CONTENT_SCORE = "ContentScore";

  /**
   * Same value as VARIABLE_VALUE_NO.
   */
  public static final String NO = "No";

  public static final String SILENT = "Silent";

  public static final String NOT_A_SHORTSTOP_POST = "Not A Shortstop Post";
  public static final String ALERT = "Alert";
  public static final String META_LANGUAGE = "Language";

  public static final String REGISTRATION_STATUS = "Registration Status";
  public static final String REGISTRATION_TYPE = "Registration Type";

  /**
   * Same value as META_INSIDER_STATUS.
   */
  public static final String VARIABLE_NAME_INSIDER_STATUS = "InsiderStatus";

  public static final String VARIABLE_NAME_IS_FULL_EPISODE = "IsFullEpisode";

  public static final String VARIABLE_NAME_PURCHASE_METHOD = "PurchaseMethod";

  public static final String VARIABLE_NAME_SUBSCRIBER_TYPE = "SubscriberType";

  /**
   * Title-cased, while String.valueOf(true) gives "true". So equals fails against TRUE, and
   * equalsIgnoreCase matches.
   */
  public static final String TRUE = "True";
  public static final String FALSE = "False";
  public static final String GAME_PAGE = "Game Page";
  public static final String PERSONALIZED = "personalized";
  /**
   * Lowercase snake_case keys. The value of EXTRA_IS_WIDGET is "widget_launch", which does not
   * follow the field's name.
   */
  public static final String EXTRA_DEEP_LINK = "deep_link";
  public static final String EXTRA_IS_ALERT = "is_alert";
  public static final String EXTRA_IS_WIDGET = "widget_launch";
  public static final String NAVIGATION_METHOD = "NavigationMethod";
  public static final String AUTOPLAY_SETTINGS = "Autoplay Setting";

  /**
   * Lower camel case, like APP_SECTION.
   */
  public static final String PAGE_NAME = "pageName";
  public static final String LOCATION_SERVICE_ENABLED = "LocationServicesEnabled";
  public static final String PUSH_NOTIFICATIONS_ENABLED = "Push Notifications Enabled";

  public static final String MANUAL = "Manual";
  public static final String DIRECT = "Direct";
  public static final String REPLAY = "Replay";

  public static final String NOW = "Now";
  public static final String EXIT = "Exit";
  public static final String BACKGROUND = "Background";
  public static final String NETWORK_CONNECTION = "Network Connection";
  public static final String CARRIER_NAME = "Carrier Name";
  /**
   * The value is the full "NumberofPodcastSubscriptions", even though the field name is shorter.
   */
  public static final String NUMER_OF_PODCAST = "NumberofPodcastSubscriptions";
  public static final String AUTOPLAY = "Autoplay";
  public static final String DID_USE_SPLIT_SCREEN = "Did Use Split Screen";

  /**
   * Same value as VARIABLE_VALUE_YES.
   */
  public static final String YES = "Yes";
  public static final String END_OF_STREAM_OVERLAY = "End of Stream Overlay";

}

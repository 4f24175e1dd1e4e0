package com.solrotix.droid.tc

/**
 * File-private, so these constants are visible only inside this file.
 */
private const val CHAR_SPACE = ' '
private const val DASH_DEBUG = "-DEBUG"
private const val KEY_AD_LOAD_TYPE = "adloadtype"
private const val KEY_AD_PREROLL = "PreRoll"
private const val KEY_AFFILIATE_ID = "AffiliateID"
private const val KEY_AFFILIATE_NAME = "AffiliateName"
private const val KEY_AIRING_ID = "AiringId"
private const val KEY_AIRING_TYPE = "AiringType"
private const val KEY_APP_ID = "appid"
private const val KEY_APP_NAME = "AppName"
private const val KEY_ASSET_ID = "assetid"
private const val KEY_AUTHENTICATION_STATUS = "AuthenticationStatus"
private const val KEY_AUTH_VOD_TYPE = "AuthVODType"
private const val KEY_AUTOPLAY_SETTING = "AutoplaySetting"
private const val KEY_CHANNEL = "Channel"
private const val KEY_CONTENT_TYPE = "ContentType"
private const val KEY_DATE_LAST_MODIFIED = "DateLastModified"
private const val KEY_DOCKED_VIDEO = "DockedVideo"
private const val KEY_DPLUS_BUNDLE = "DisneyPlusBundle"
private const val KEY_EDITION = "edition"
private const val KEY_EMBEDDED = "Embedded"
private const val KEY_ENTITLEMENTS = "Entitlements"
private const val KEY_EXPIRATION_DATE = "ExpirationDate"
/**
 * Keys are sent as written, spaces included, so the receiving report must match this exact text.
 */
private const val KEY_FANTASY_APP_USER = "Fantasy App User"
private const val KEY_GAME_ID = "GameID"
private const val KEY_INSIDER_STATUS = "InsiderStatus"
private const val KEY_IS_FULL_EPISODE = "isfullepisode"
private const val KEY_LOGIN_STATUS = "LoginStatus"
private const val KEY_MEDIA_TYPE = "a.media.type"
private const val KEY_OPTIMIZELY_EXPERIMENT = "OptimizelyExperiment"
private const val KEY_PLACEMENT = "Placement"
/**
 * Preview count and time go out under two spellings each (here and below); they are separate keys
 * and are not interchangeable.
 */
private const val KEY_PREVIEWNUMBER = "PreviewNumber"
private const val KEY_PREVIEWTIMEREMAINING = "PreviewTimeRemaining"
private const val KEY_PREVIEW_NUMBER = "Preview Number"
private const val KEY_PREVIEW_TIME_REMAINING = "Preview Time Remaining"
private const val KEY_PROGRAM = "program"
private const val KEY_PURCHASE_METHOD = "PurchaseMethod"
private const val KEY_REGISTRATION_STATUS = "RegistrationStatus"
private const val KEY_REGISTRATION_TYPE = "RegistrationType"
private const val KEY_RESOLUTION = "resolution"
private const val KEY_SPORT = "sport"
private const val KEY_SPORT_CODE = "SportCode"
private const val KEY_STORY_ID = "StoryID"
private const val KEY_SUBSCRIBER_TYPE = "SubscriberType"
private const val KEY_TITLE = "Title"
private const val KEY_UNID = "UNID"
/**
 * "usid" and "USID" are distinct keys because matching is case-sensitive.
 */
private const val KEY_USID = "usid"
private const val KEY_USID_UPPER = "USID"
private const val KEY_VIDEO_NAME = "VideoName"
private const val KEY_VIDEO_TYPE_DETAIL = "VideoTypeDetail"
private const val KEY_WAS_FAVORITE = "WasFavorite"
private const val KEY_WAS_PERSONALIZED = "Was personalized"
private const val VALUE_ACTIVE_SUBSCRIPTIONS = "active"
/**
 * Kept as a string so it is sent as the text "2", not a number.
 */
private const val VALUE_AD_TYPE_PRE_ROLL = "2"
private const val VALUE_CONTINUOUS_PLAY = "Continuous Play"
private const val VALUE_ESPN = "ESPN"
private const val VALUE_EXO_PLAYER = "ExoPlayer"
private const val VALUE_FULL_SCREEN = "Full Screen"
private const val VALUE_INACTIVE_SUBSCRIPTION = "inactive"
/**
 * The login status is one of these two texts.
 */
private const val VALUE_LOGGED_IN = "Logged In"
private const val VALUE_LOGGED_OUT = "Logged Out"
private const val VALUE_MANUAL_DIRECT = "Manual - Direct"
private const val VALUE_MANUAL_PLAYLIST_TAP = "Manual - Playlist Tap"
private const val VALUE_NEVER_AUTOPLAY = "Never Autoplay"
/**
 * The same "Yes"/"No" texts are declared again as file-private in
 * TournamentAdobeAnalyticsCallback.kt; change both together.
 */
private const val VALUE_NO = "No"
private const val VALUE_NOT_APPLICABLE = "Not Applicable"
private const val VALUE_NOT_SUBSCRIBED = "not subscribed"
private const val VALUE_NO_EXPIRATION_DATE = "No Expiration Date"
private const val VALUE_NO_GAME_ID = "No GameID"
private const val VALUE_NO_STORY_ID = "No Story ID"
private const val VALUE_PORTRAIT = "Portrait"
private const val VALUE_PURCHASE_METHOD_IN_APP = "in-app purchase"
private const val VALUE_PURCHASE_METHOD_WEB = "web purchase"
private const val VALUE_TRIAL = "Trial"
private const val VALUE_YES = "Yes"

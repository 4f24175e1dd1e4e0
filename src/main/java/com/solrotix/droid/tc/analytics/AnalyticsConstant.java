/*
 * Holds the string literals the analytics code sends or matches: event and page names, data keys,
 * fixed values such as Yes, No and NA, a format pattern, separators, and keys that start with
 * extra_. The class has no state or methods, and each field is a compile-time constant, so Java
 * copies its literal into every class that uses it at build time. Several constants hold identical
 * text, so a value built from one cannot be told apart from one built from the other. A blank line
 * or a short comment groups related values together.
 */
package com.solrotix.droid.tc.analytics;

public class AnalyticsConstant {
    public static final String A_ACTION = "a.action";
    public static final String PAGE_NAME = "s.pageName";
    public static final String TC_VERSION = "TCVERSION";
    /**
     * YES and NO carry the same text as FROM_PROMO_CARD and NO_PROMO_CARD below; editing one
     * constant of a pair does not change the other.
     */
    public static final String YES = "Yes";
    public static final String NO = "No";
    public static final String NOT_AVAILABLE = "NA";
    public static final String NOT_REQUIRED = "Not Required";

    public static final String SPORT = "Sport";
    public static final String LEAGUE = "League";
    public static final String TYPE = "Type";
    public static final String TEXT_ALERT = "Text Alert";
    public static final String VIDEO_ALERT = "Video Alert";
    /**
     * The same literal as YES, just as NO_PROMO_CARD repeats NO, so output built from either
     * constant is identical.
     */
    public static final String  FROM_PROMO_CARD = "Yes";
    public static final String  NO_PROMO_CARD = "No";
    /**
     * PARAM_TYPE is the lowercase "type", while TYPE above is the capitalised "Type"; they are
     * separate strings and an exact comparison tells them apart.
     */
    public static final String PARAM_TYPE = "type";
    public static final String UNID = "UNID";
    public static final String FEED_VARIABLE = "FeedVariable";
    public static final String PROMO_CARD_DISPLAYED = "PromoCardDisplayed";
    public static final String PROMO_CARD_TAPPED = "PromoCardTapped";
    /**
     * TC_STORY_PAGE holds the same "Article View" literal as ARTICLE_VIEW at the end of the class.
     */
    public static final String TC_STORY_PAGE = "Article View";
    public static final String GAME_ID = "Game ID";
    public static final String STORY_ID = "Story ID";
    public static final String VIDEO_ID = "Video ID";
    public static final String GAME_UPDATE = "Game Update";
    public static final String HOME_TEAM = "Home Team";
    public static final String AWAY_TEAM = "Away Team";
    public static final String TEAM_ID = "Team ID";
    public static final String APPSRC_PARAM = "sc";
    public static final String NAV_METHOD = "NavMethod";
    /**
     * BRACKET_PREDICTOR and TYPE_BRACKET_PREDICTOR hold identical text, so values built from
     * either compare equal.
     */
    public static final String BRACKET_PREDICTOR = "Bracket Predictor";
    public static final String BRACKET_ANALYZER = "Bracket Analyzer";
    public static final String ALERT = "Alert";
    public static final String ARTICLE = "Article";
    public static final String VID = "VID";
    public static final String NEWS = "News";
    public static final String TYPE_BRACKET_PREDICTOR = "Bracket Predictor";
    public static final String TYPE_BRACKET_STANDARD = "Standard";
    public static final String TYPE_BRACKET_AUTOFILL = "Autofill";
    public static final String PROGRAM_DATA = "programdata";

    // For video analytics
    public static final String VIDEO_EXIT_METHOD_CLOSE = "Exit";
    /**
     * Exit methods, playlist sources and orientations each form a small set of alternative values;
     * the landscape constant holds "Full Screen", not "Landscape".
     */
    public static final String VIDEO_EXIT_METHOD_COMPLETE = "Complete";
    public static final String VIDEO_EXIT_METHOD_NEXT = "Next Video";
    public static final String VIDEO_PLAYLIST_NEWS = "Home News Feed";
    public static final String VIDEO_PLAYLIST_ARTICLE = "Article Feed";
    public static final String VIDEO_PLAYLIST_ALERT = "From Alert";
    public static final String VIDEO_ORIENTATION_PORTRAIT = "Portrait";
    public static final String VIDEO_ORIENTATION_LANDSCAPE = "Full Screen";
    public static final String NO_CONTENT_STARTED = "No content started";

    // For paywall
    public static final String SUBSCRIBER_TYPE = "SubscriberType";
    /**
     * These keys are CamelCase without spaces, while the page and event names beside them, such as
     * ACCOUNT_HOLD_PAGE, contain spaces.
     */
    public static final String PAYWALL_SHOWN = "PaywallShown";
    public static final String PAYWALL_VISITS = "PaywallVisits";
    public static final String WAS_PROMO_CARD = "WasPromoCard";
    public static final String SPONSOR_SHOWN = "SponsorShown";
    public static final String CREATE_WITH_BRACKET_PREDICTOR = "Create with Bracket Predictor";
    public static final String ACCOUNT_HOLD_PAGE = "Base Account Hold Roadblock";
    public static final String ACCOUNT_BLOCK_TYPE = "AccountBlockType";
    public static final String UPDATE_PAYMENT_SUCCESS = "Update Account Payment Success";
    public static final String UPDATE_PAYMENT_FAIL = "Update Account Payment Fail";

    // For Autofill tracking
    public static final String AUTO_COMPLETE_BRACKETS_RANDOM = "auto complete bracket - random";
    /**
     * The random label with "_BPI" appended, so text that starts with the plain random label also
     * matches the start of this one.
     */
    public static final String AUTO_COMPLETE_BRACKETS_RANDOM_BPI = "auto complete bracket - random_BPI";

    // For ESPN Sign-In and Registration tracking.
    public static final String ESPN_SIGN_IN = "ESPN-Sign In";
    public static final String ESPN_REGISTER = "ESPN-Register";

    // Import analytics
    public static final String IMPORT_LAUNCH = "import_launch";
    public static final String IMPORT_CATEGORY_MYBRACKETS = "import_category_mybrackets";
    public static final String IMPORT_SUCCESS_MYBRACKETS = "import_success_mybrackets";
    public static final String IMPORT_CATEGORY_QUICKPICKS = "import_category_quickpicks";
    public static final String IMPORT_SUCCESS_QUICKPICKS_RANDOM = "import_success_quickpicks_random";
    public static final String IMPORT_SUCCESS_QUICKPICKS_CHALK = "import_success_quickpicks_chalk";
    public static final String IMPORT_SUCCESS_QUICKPICKS_BPIRANDOM = "import_success_quickpicks_bpirandom";
    public static final String IMPORT_CATEGORY_FEATUREDBRACKETS = "import_category_featuredbrackets";
    public static final String IMPORT_SUCCESS_FEATUREDBRACKETS = "import_success_featuredbrackets";

    // For purchase tracking
    public static final String PRODUCTS = "&&products";
    public static final String PRODUCT_NAME_PREFIX = "D2C;";
    public static final String PURCHASE_METHOD = "PurchaseMethod";
    public static final String PURCHASE_ERROR = "Purchase Error";
    public static final String PURCHASE_ERROR_MESSAGE = "Purchase Error message";
    /**
     * Takes exactly two %s arguments joined by " - ": String.format(FORMAT_LINE, "mens", "Yes")
     * yields "mens - Yes".
     */
    public static final String FORMAT_LINE = "%s - %s";
    public static final String VALUE_MEN = "mens";
    public static final String VALUE_WOMEN = "womens";
    public static final String ESPN_PLUS = "ESPN+";
    public static final String BUY_LOCATION = "BuyLocation";
    public static final String ENTITLEMENTS = "Entitlements";
    public static final String NO_ENTITLEMENTS = "no entitlements";
    public static final String E_PLUS_ANALYZE = "eplus analyze";

    // Deeplink navigations
    public static final String ARTICLE_DEEPLINK_NAME = "article";

    // For ESPN plus button flows
    public static final String ESPN_PLUS_LINK = "ESPN+ - Link Account";
    /**
     * The set-up and not-now labels extend ESPN_PLUS_LINK with a further " - " segment, while the
     * success label appends " Success" with no dash.
     */
    public static final String ESPN_PLUS_LINK_ACCOUNT_SETUP = "ESPN+ - Link Account - Set Up";
    public static final String ESPN_PLUS_LINK_ACCOUNT_NOT_NOW = "ESPN+ - Link Account - Not Now";
    public static final String ESPN_PLUS_LINK_ACCOUNT_COMPLETE = "ESPN+ - Link Account Success";
    public static final String EPLUS_LEARN_MORE = "EPLUS Learn More";
    public static final String CONFIRM_PURCHASE = "Confirm Purchase";

    // For Extra Launch for Navigation
    public static final String EXTRA_LAUNCH_FROM_SIGN_IN = "extra_launch_from_sign_in";
    /**
     * The extra_ keys are lowercase snake_case, unlike the display labels from SIGN_IN onward,
     * which use spaces, hyphens and capitals.
     */
    public static final String EXTRA_LAUNCH_FROM_GAMES_ACTIVITY = "extra_launch_from_games_activity";
    public static final String EXTRA_TC_DIRECT = "extra_tc_direct_nav";
    public static final String EXTRA_NAVIGATION_USER = "extra_nav_from_user";
    public static final String EXTRA_NAVIGATION_GROUP = "extra_nav_from_group";
    public static final String EXTRA_NAVIGATION_LEADERBOARD = "extra_nav_from_leaderboard";
    public static final String EXTRA_NAVIGATION_FEATURED = "extra_nav_from_featured";
    public static final String SIGN_IN = "Sign-In";
    public static final String LOGOUT = "Logout";
    public static final String MORE_GAMES = "More Games Tab";
    public static final String BRACKETCAST = "Bracketcast Tab";
    public static final String TC_ALERT_ID = "TC Alert ID";
    public static final String DIRECT = "Direct";
    public static final String MANUAL = "Manual";
    /**
     * A separator with one space on each side: "A" + POINTS + "B" gives "A : B".
     */
    public static final String POINTS = " : ";

    public static final String MYBRACKET_PROMOCARD_MOREGAMES = "mybracket_promocard_moregames";
    public static final String MYBRACKET_PROMOCARD_BRACKETCAST = "mybracket_promocard_bracketcast";

    public static final String TOGGLE_TC_MEN =  "Toggle TC Mens";
    public static final String TOGGLE_TC_WOMEN =  "Toggle TC Womens";
    public static final String PURCHASE_ID = "PurchaseID";
    public static final String PAGE_PURCHASE_SUCCESS = "Purchase - Success";
    public static final String GOOGLEORDERIDKEY = "orderId";
    public static final String TC_CLICK_HEADER_SHARE_ICON = "tc_click_header_share_icon";
    public static final String VIDEO_PLAYER_SHARE = "video_player_share";
    public static final String CONFETTI_GENERAL_SHARE = "Share";
    public static final String SHOW_ALLGROUPS_COUNT = "ShowAllGroupsCount";
    public static final String ACCOUNT_RESTORE_ATTEMPT = "Account Restore Attempt";
    public static final String ACCOUNT_RESTORE_SUCCESS = "Account Restore Success";
    public static final String VARIABLE_NAME_DISNEY_PLUS_BUNDLE = "DisneyPlusBundle";

    public static final String ACTION_NAME_PREROLL_AD_SKIP = "Preroll Ad Skip";

    // For push notification
    static final String PUSH_NOTIFICATIONS = "PushNotificationsEnabled";

    /**
     * ESPN_PLUS_PAYWALL and ARTICLE_VIEW are public, whereas PUSH_NOTIFICATIONS just above has no
     * access modifier and is reachable only from this package.
     */
    public static final String ESPN_PLUS_PAYWALL = "ESPN+ Paywall";
    /**
     * Same text as TC_STORY_PAGE.
     */
    public static final String ARTICLE_VIEW = "Article View";
}

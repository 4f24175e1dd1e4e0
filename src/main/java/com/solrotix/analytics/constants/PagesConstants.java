/*
 * Holds screen-name strings for analytics, mostly spaced and title-cased, covering general
 * screens, purchase and account flows, group and matchup screens, and bracket screens. Like
 * AnalyticsConstants, it has only public static final String fields set from literals, which Java
 * copies into the classes that read them.
 */
package com.solrotix.analytics.constants;

public class PagesConstants {

  /**
   * Same value as AnalyticsConstants.NEWS.
   */
  public static final String NEWS = "News";
  public static final String GAMECAST_SCREEN = "GameCast";
  public static final String ARTICLE_VIEW = "Article View";
  public static final String ADVERTISEMENT_INTERSTITIAL = "Full Page Interstitial";
  public static final String SETTINGS = "Settings";
  public static final String INFO = "Info";

  public static final String ESPN_PAYWALL = "ESPN+ Paywall";
  public static final String CONFIRM_PURCHASE = "Confirm Purchase";
  public static final String PURCHASE_SUCCESS = "Purchase - Success";
  public static final String END_OF_LIFE = "End Of Life";

  /**
   * NONE and BASE_ACCOUNT_HOLD_ROADBLOCK are all lower case, unlike the other page names.
   */
  public static final String NONE = "none";
  public static final String ACCOUNT_LINK_FULL_TAKEOVER = "Account Link Full Takeover";
  public static final String BASE_ACCOUNT_HOLD_ROADBLOCK = "base account hold roadblock";

  public static final String ERROR = "Error";
  public static final String GROUP_DIRECTORY = "Group Directory";
  public static final String GROUP_DETAILS_SCREEN = "Group Details";
  /**
   * The value is "Create Details", even though the field name is shorter.
   */
  public static final String GROUP_CREATE_SCREEN = "Create Details";
  public static final String GROUP_RESULTS_SCREEN = "Group Results";
  public static final String MATCHUP_PREVIEW_SCREEN = "Matchup Preview";

  public static final String BRACKETCAST = "Bracketcast Tab";
  public static final String MORE_GAMES_TAB = "More Games Tab";
  public static final String LEADERS_TAB = "Leaders Tab";

  //TOURNEY TRACKER
  public static final String BRACKET = "Bracket";

  public static final String SELECTION_SUNDAY_COUNTDOWN = "Selection Sunday Countdown";
  public static final String MY_BRACKETS_STARTED = "My Brackets - Get Started";
  public static final String MY_BRACKETS_NO_ENTRIES = "My Brackets - No Entries";
  public static final String MY_BRACKETS_ENTRIES = "My Brackets - Entry List";
  public static final String BRACKET_FEATURED = "Bracket - Featured";
  /**
   * BRACKET_GROUP and GROUP_BRACKET hold the same string, so the two pages cannot be told apart by
   * value.
   */
  public static final String BRACKET_GROUP = "Bracket - Group";
  public static final String BRACKET_PREDICTOR = "Bracket Predictor";
  /**
   * The value is "Your Pick Success", which is not derived from the field name.
   */
  public static final String BRACKET_SAVED = "Your Pick Success";

  public static final String USER_BRACKET = "Bracket - User";
  public static final String GROUP_BRACKET = "Bracket - Group";
  public static final String LEADER_BRACKET = "Bracket - Leaderboard";
}

/*
 * Static helpers for an Android app: turning game date strings into display labels, reading screen
 * size and converting density units, shortening leaderboard ranks, checking for bundled assets,
 * testing and building deeplinks, and picking toolbar and status bar colors for the men's or
 * women's tournament. The class also holds shared constants such as intent extras, request codes
 * and preference keys. Each method stands alone and keeps no state. getDP and isTablet read the
 * application singleton instead of taking a Context; getDP needs that singleton to exist, while
 * isTablet returns false without it.
 */
package com.solrotix.droid.tc.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.data.GroupResultEntry;
import com.solrotix.utilities.LogHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class Utils {
    private static final String TAG = "Utils";

    private static final String TIMEZONE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final String HANDSET = "handset";
    public static final String TABLET = "tablet";
    public static final String EXTRA_LOGIN = "extra_is_login";
    public static final String EXTRA_IS_DEEPLINK = "extra_is_deeplink";
    public static final String EXTRA_REGISTER = "extra_is_register";
    public static final String EXTRA_SIGNED_IN_FROM_ONBOARDING = "extra_signed_in_from_onboarding";
    public static final int ACTION_SUCCESS = 1;
    public static final int ACTION_FAIL = 2;
    public static final int LOGIN_REQUEST_CODE = 1;
    public static final int REGISTER_REQUEST_CODE = 2;
    public static final int SETTINGS_REQUEST_CODE = 3;
    public static final int FB_REQUEST_CODE = 3;
    public static final int FACEBOOK_REQUEST_CODE = 4;
    public static final int ALERT_REQUEST_CODE = 1;

    public static final String PREFKEY_STARTUP = "start_up";
    public static final String PREFKEY_GAMES_VERSION_TCM = "games_version";
    public static final String PREFKEY_GAMES_VERSION_TCW = "games_version_tcw";
    public static final String PREFKEY_GAMES_UPDATE = "games_update";
    public static final String PREFKEY_USER_PREFS = "user_prefs";

    public static final String PREFVALUE_SEEN_AUTOFILL_TOOLTIP = "seen_autofill_tooltip";
    public static final String PREFVALUE_SEEN_OPT_IN = "seen_autofill_opt_in";
    public static final String PREFVALUE_STARTUP_REGION_TCM = "regions_tcm";
    public static final String PREFVALUE_STARTUP_REGION_TCW = "regions_tcw";

    public static final String PREF_UPGRADE_TO_8_0 = "upgradeTo8.0";


    public static final String ARTICLE_ID = "articleID";
    public static final String EMPTY_STRING = "";
    public static final String SPACE = " ";
    public static final String COLON = ":";
    public static final String UNDERSCORE = "_";
    public static final String DASH = "-";
    public static final long BRACKET_REFRESH_DELAY = 30000;

    public static final String FEED_HTML_URL = "feed_html_url";
    public static final String GOOGLEPLAY_HOST = "play.google.com";
    /**
     * Despite its name, this holds a full URI prefix ending in "id=", so a package name is
     * appended to it rather than used as a host.
     */
    public static final String GOOGLEPLAY_LEGACY_HOST = "market://details?id=";

    public static final String BROADCAST_ALERT_PREFERENCES_DIGESTED = "com.solrotix.tc.PREFS_DIGESTED";

    public static final int MAX_GROUPS_NUMBER_TO_DISABLE_JOIN_OPTION = 10;
    public static final int MAX_ITEMS_READ_AND_ANIMATED = 25;

    public static final String OMNITURE_QA_CONFIG = "TC_MenQAJsonConfig.json";
    public static final String OMNITURE_PROD_CONFIG = "TC_MenJsonConfig.json";

    public final static String INTENT_BROWSER_URL = "browser_url";

    /**
     * Returns "TBD" when strDate is null, or when parsing or formatting throws, since the
     * exception is caught and logged. Otherwise isTBD picks a date-only label followed by "TBD",
     * or a full date and time split over three lines.
     */
    public static String gameTimeFormatter(String strDate, boolean isTBD, String lineReturn) {
        Date gameDate = null;
        String dateTime = "TBD";
        if (strDate != null) {
            try {
                gameDate = DateHelper.convertStatusStringToDate(strDate);
                dateTime = !isTBD ? formatArticleDateForSameDay(gameDate) : formatArticleDateForTBD(gameDate);
            } catch (Exception pe) {
                LogHelper.e(Utils.class.getSimpleName(), "Date Parsing failed: strDate=" + strDate, pe);
            }
        }
        return dateTime;
    }

    public static String formatArticleDateForSameDay(Date thisDate) {
        // The quoted newlines stack the label, so 19:30 on the seventh of March gives "3/07",
        // "7:30" and "PM" on separate lines in an English locale; the month is not padded, the day
        // is.
        SimpleDateFormat sdf = new SimpleDateFormat("M/dd'\n'h:mm'\n'aaa", Locale.getDefault());
        if (thisDate == null) {
            return null;
        }
        return sdf.format(thisDate);
    }

    public static String formatArticleDateForTBD(Date thisDate) {
        // The date is not checked for null here; when called from gameTimeFormatter, any exception
        // from format is caught there and "TBD" is returned instead.
        SimpleDateFormat sdf = new SimpleDateFormat("M/dd'\n'", Locale.getDefault());
        return sdf.format(thisDate) + "TBD";
    }

    static Date parseDateWithDefaultZone(String s) throws ParseException {
        s.subSequence(0, s.length() - 1);
        // parse reads only as far as the minutes and ignores any text after them, so an input
        // ending in "T12:15:00Z" is read as 12:15 New York time. A prefix that does not match the
        // pattern throws ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return formatter.parse(s);
    }

    public static int getScreenWidth(Context ctx) {
        // Pixel width of the default display as reported by getMetrics, which follows the current
        // orientation.
        WindowManager w = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        WindowManager w = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getDP(int dbl) {
        WindowManager w = (WindowManager) TournamentChallengeApplication.getSingleton().getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        // Converts density-independent pixels to raw pixels at the default display's density, then
        // truncates: 10 at density 1.5 gives 15, and 16 at 2.625 gives 42.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dbl, metrics);
        return (int) dp;
    }

    public static int getHeightFromWidthAspectRatio16By9(int width, int defaultHeight) {
        int calcHeight = defaultHeight; // Default Height
        try {
            if (width > 0) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // Integer division runs before formatting, so width 1080 gives 9720 / 16 = 607.
                // The "#.##" pattern prints a plain int with no grouping, so parseInt reads it
                // back; any failure keeps defaultHeight, which is also returned for widths of zero
                // or below.
                calcHeight = Integer.parseInt(decimalFormat.format((width * 9) / 16));
            }

        } catch (Exception e) {
            Log.e(TAG, "Unable to calucalte Image Aspect ratio. Setting default", e);
        }
        return calcHeight;
    }


    public static boolean isDeviceTypeKindle() {
        // The manufacturer check ignores case, but the model must be exactly "Kindle Fire" or
        // start with an uppercase "KF".
        return Build.MANUFACTURER.equalsIgnoreCase("Amazon") &&
                (Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF"));
    }

    /**
     * Try to find the matching entry on a list of entries. If not found just show how many results there are
     * followed by "+". Without other entries, the rank of the given entry is shown.
     */
    public static String getMyEntryRank(Context c, GroupResultEntry myEntry, List<GroupResultEntry> otherEntries) {
        String rank = null;
        // A null or empty list falls back to myEntry's own rank; myEntry must not be null on that
        // path.
        if (otherEntries == null || otherEntries.isEmpty()) {
            rank = getFormattedRank(c, myEntry.rank);
        } else {
            GroupResultEntry ent = null;
            // The first entry with a matching entryID supplies the rank. If none matches, the
            // label is the list size plus "+", e.g. "25+" for 25 entries.
            for (GroupResultEntry e : otherEntries) {
                if (e.entryID == myEntry.entryID) {
                    ent = e;
                    break;
                }
            }
            if (ent != null) {
                rank = getFormattedRank(c, ent.rank);
            } else {
                rank = ((String.valueOf(otherEntries.size()) + "+"));
            }
        }
        return rank;
    }

    /**
     * Formats a rank in a short form:
     * <p>
     * up to 9,999 - shown as is
     * up to 999,999 - shown in thousands (K)
     * up to 9,999,999 - shown in millions with one decimal (M)
     * above - shown in whole millions (M)
     */
    public static String getFormattedRank(Context c, int originalRank) {

        // Zero or negative ranks show the rank_null resource string.
        if (originalRank <= 0) {
            return c.getString(R.string.rank_null);
        }
        // If the rank is between 0<rank<=9999, show the result as is
        if (originalRank <= 9999) {
            return String.valueOf(originalRank);
        }
        if (originalRank <= 999999) {
            // If the rank is between 9999<rank<=999999, show the result in thousands, i.e. 159875 shows up as 160K
            int resultToShow = Math.round(((Float.valueOf(originalRank) / 1000)));

            // Rounding can reach 1000 just under a million: 999,600 / 1000 = 999.6, which rounds
            // to 1000 and so shows the rank_1M string instead of "1000K".
            if (resultToShow < 1000) {
                return resultToShow + c.getString(R.string.rank_k);
            } else {
                return c.getString(R.string.rank_1M);
            }
        }
        if (originalRank <= 9999999) {
            // If the rank is between 999999<rank<=9999999, show the result in 0.1M steps, i.e. 1599875 shows up as 1.6M
            float resultToShow = ((float) (Math.round(Float.valueOf(originalRank) / 100000)) / 10);
            if (resultToShow == 1.0f) {
                return c.getString(R.string.rank_1M);
            } else if (resultToShow == 10.0f) {
                return c.getString(R.string.rank_10M);
            } else {
                // Float concatenation always prints a decimal, so 3,000,000 shows as "3.0"
                // followed by the rank_M string.
                return resultToShow + c.getString(R.string.rank_M);
            }
        }
        // Above 9,999,999 the count is rounded to whole millions, and the suffix is a literal "M"
        // rather than a resource: 12,600,000 gives "13M".
        int resultToShow = Math.round(Float.valueOf(originalRank) / 1000000);
        return resultToShow + "M";
    }

    /**
     * Check if file exists in the assets folder.
     */
    public static boolean assetExists(Context context, String fileName) {
        boolean exist = false;
        try {
            // Opening and at once closing the stream is the existence test; an IOException,
            // including a missing file, leaves the result false, while other exceptions propagate.
            context.getAssets().open(fileName).close();
            exist = true;
        } catch (IOException ioe) {
        }
        return exist;
    }

    public static boolean isTCDeeplink(Uri deeplink) {
        return isMensDeeplink(deeplink) || isWomensDeeplink(deeplink);
    }

    public static boolean isMensDeeplink(Uri deeplink) {
        // The comparison is case-sensitive, and a Uri with no scheme makes getScheme return null,
        // so this call throws on it.
        return deeplink.getScheme().equals("tcmen");
    }

    public static boolean isWomensDeeplink(Uri deeplink) {
        return deeplink.getScheme().equals("tcwomen");
    }

    public static boolean isTablet() {
        // Checking the singleton first lets this return false before the application object
        // exists. The is_tablet resource value is chosen by the platform's resource qualifiers.
        return TournamentChallengeApplication.getSingleton() != null
                && TournamentChallengeApplication.getSingleton().getResources().getBoolean(R.bool.is_tablet);
    }

    public static void showBrowserErrorToast(Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.message_browser_error), Toast.LENGTH_SHORT).show();
    }

    public static boolean isLandscape(Context c) {
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Uri buildDeeplinkUri(String host, Map<String, String> queryParams) {
        Uri.Builder builder = new Uri.Builder();
        builder
                .scheme(ActiveAppSectionManager.getInstance().isWomenTournament() ? "tcwomen" : "tcmen")
                .authority("x-callback-url")
                .appendPath(host);
        // A null map adds no query. Parameters are added in the map's own iteration order, with
        // keys and values encoded by the builder.
        if (queryParams != null) {
            for (Map.Entry<String, String> entryStringStringEntry : queryParams.entrySet()) {
                builder.appendQueryParameter(entryStringStringEntry.getKey(), entryStringStringEntry.getValue());
            }
        }
        return builder.build();
    }

    public static String tabletOrHandset() {
        return isTablet() ? TABLET : HANDSET;
    }

    public static int getActionBarColor(Context context, boolean isWomenTournament) {
        if (isWomenTournament) {
            return ContextCompat.getColor(context, R.color.toolbar_background_women);
        } else {
            return ContextCompat.getColor(context, R.color.toolbar_background_men);
        }
    }

    public static int getStatusBarColor(Context context, boolean isWomenTournament) {
        if (isWomenTournament) {
            return ContextCompat.getColor(context, R.color.status_bar_background_women);
        } else {
            return ContextCompat.getColor(context, R.color.status_bar_background_men);
        }
    }

    public static boolean inferIsWomenFromUrl(String feedUrl) {
        // A plain substring test anywhere in the URL; null returns false.
        return feedUrl != null && feedUrl.contains("tournament-challenge-bracket-women");
    }

}

/*
 * Static helpers used across the app: opening a store page, deep-linking into the app in
 * SPORTSCENTER_PACKAGE_NAME, checking which related packages are installed, turning server error
 * codes into messages, finding and loading team logos, and building entry names and date text from
 * Controller data. startSportsCenter reports its outcome through the BIT_ constants instead of
 * throwing. The team helpers read the team list from Controller.getInstance().getData().
 * downloadTeamImage stores logos in the app's private "teams" directory and points the team at
 * that file when it already exists.
 */
package com.solrotix.droid.tc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.FileDownloader;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtil {

    public final static String SPORTSCENTER_HOME_URL = "sportscenter://showClubhouse?uid=content:sportscenter_home&lockToPage=true&appsrc=Tournament%20Challenge";
    public final static String SPORTSCENTER_PACKAGE_NAME = "com.solrotix.score_center";
    private final static int SPORTSCENTER_MIN_VER_CODE = 595;
    private final static String FANTASY_APP_PACKAGE_NAME = "com.solrotix.fantasy.lm.football";

    /**
     * Results of startSportsCenter: 0 when the deep link was launched, 1 when the package is
     * absent, 2 when the installed version is too old.
     */
    public static final int BIT_UP_TO_DATE = 0;
    public static final int BIT_NOT_INSTALLED = 1;
    public static final int BIT_VERSION_CODE_BELOW = 2;

    /**
     * Filled on first use from two parallel string-array resources and kept for the life of the
     * process.
     */
    static Map<String, String> mErrorCodeToMessage;

    /**************************************************************************
     * This method tries to send the user to the market app for the specified
     * package
     */
    public static void showInMarket(final Context context, final String packageName)
    {
        LogHelper.d("AppUtil", "Sending market link: market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets this start an activity from a non-activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int startSportsCenter(final Context context) {
        return startSportsCenter(context, SPORTSCENTER_HOME_URL);
    }

    public static int startSportsCenter(final Context context, String deeplinkUrl) {

        int result = BIT_UP_TO_DATE;

        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(SPORTSCENTER_PACKAGE_NAME, 0);

            // The comparison is strict: versionCode 595 counts as too old and 596 deep-links. This
            // intent has no NEW_TASK flag, unlike the one in showInMarket.
            if (pinfo.versionCode > SPORTSCENTER_MIN_VER_CODE) {
                // ok to deep link
                Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                context.startActivity(intent);
            } else {
                // sportscenter is too old for deep linking
                result = BIT_VERSION_CODE_BELOW;
            }

        } catch (NameNotFoundException e) {

            // Sportscenter is not installed
            result = BIT_NOT_INSTALLED;
        }
        return result;
    }


    public static boolean isFantasyInstalled(PackageManager pm) {
        try {
            // A missing package throws NameNotFoundException, which both install checks turn into
            // false.
            pm.getPackageInfo(FANTASY_APP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isEspnInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SPORTSCENTER_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isEspnAppDeeplink(Uri uri) {
        // Matches on substrings, and both parts must be present; for example, scheme
        // "sportscenter" with host "x-callback-url" returns true.
        return uri.getScheme() != null && uri.getScheme().contains("sportscenter") &&
                uri.getHost() != null && uri.getHost().contains("x-callback-url");
    }

    public static String getErrorMessageByErrorCode(final Context context, final String errorCode) {
        // Built on the first call and reused afterwards. codes[i] is paired with errorStrings[i],
        // so the arrays must be in the same order, and codes needs at least as many entries as
        // errorStrings.
        if (mErrorCodeToMessage == null) {
            // build map
            Resources res = context.getResources();
            String[] errorStrings = res.getStringArray(R.array.error_strings);
            String[] codes = res.getStringArray(R.array.error_codes);
            mErrorCodeToMessage = new HashMap<>();
            for (int i = 0; i < errorStrings.length; i++) {
                mErrorCodeToMessage.put(codes[i], errorStrings[i]);
            }
        }

        String msg = mErrorCodeToMessage.get(errorCode);
        // An unknown code falls back to the general error message instead of returning null.
        if (msg == null) {
            msg = context.getResources().getString(R.string.message_general_error); //in case, error codes do not match
        }

        return msg;
    }

    /**
     * Prefers a cached bitmap keyed by the team's thumb file and otherwise decodes the full image
     * file asynchronously. The view is shown only once a non-null bitmap arrives. If the teams are
     * not loaded, no team matches, or the team has no image file, the view is left untouched.
     */
    public static void loadTeamImage(final Context context, final ImageView imageView, final int teamId)
    {
        List<Team> teams = Controller.getInstance().getData().getTeams();
        if (teams != null)
        {
            Team team = getTeamById(context, teamId);
            if (team != null)
            {
                BitmapCache cache = BitmapCache.getInstance();
                Bitmap bitMap = cache.getBitmap(team.getThumbFile());
                if (bitMap != null)
                {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitMap);
                }
                else
                {
                    File file = team.getImageFile();
                    if (file != null)
                    {
                        cache.loadBitmap(file, context, new BitmapCache.LoadDelegate()
                        {
                            @Override
                            public void loadComplete(final Bitmap bitmap)
                            {
                                if (bitmap != null)
                                {
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Searches with a probe Team carrying only the id, so the match depends on Team.equals, which
     * indexOf uses. Returns null when the list is missing or no team matches.
     */
    public static Team getTeamById(final Context context, final int teamId)
    {
        Team match = null;

        List<Team> teams = Controller.getInstance().getData().getTeams();
        if (teams != null)
        {
            Team team = new Team();
            team.setTeamId(teamId);
            int index = teams.indexOf(team);
            if (index != -1)
                match = teams.get(index);
        }

        return match;
    }

    public static void downloadTeamImage(final Context context, final Team team, final FileDownloader.Delegate delegate)
    {
        FileDownloader downloader = new FileDownloader();
        File appTeamDir = context.getDir("teams", Context.MODE_PRIVATE);
        // The file is named from the sports id plus "_lg.png"; for example, id 150 gives
        // "150_lg.png".
        File teamImage = new File(appTeamDir, team.getSportsId() + "_lg.png");
        // An existing file is reused without a download, and the delegate is not called in that
        // case.
        if (teamImage.exists())
        {
            team.setImageFile(teamImage);
        }
        else
        {
            try
            {
                // Requests a 128x128 cropped, transparent logo. A malformed URI is only printed,
                // and the delegate never hears about it.
                final URI url = new URI("https://a.espncdn.com/combiner/i?img=i/teamlogos/ncaa/500/" + team.getSportsId() + ".png&h=128&w=128&scale=crop&transparent=true");
                downloader.setDelegate(delegate);
                downloader.beginDownload(url, teamImage, team);
            }
            catch (URISyntaxException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one more than the current entry count to the user's display name, or to "Entry" when
     * that name is empty. Two existing entries with no display name give "Entry 3"; missing data
     * or no entries gives a suffix of " 1".
     */
    public static String getNextEntryName()
    {
        String entryName = "";
        String defaultEntryName = OnboardingHelper.Companion.getCurrentUserOrEmpty().getDisplayName();
        Data data = Controller.getInstance().getData();

        if (TextUtils.isEmpty(defaultEntryName))
        {
            defaultEntryName = "Entry";
        }

        if (data != null && data.getEntries() != null && !data.getEntries().isEmpty())
        {
            entryName = defaultEntryName + " " + (data.getEntries().size() + 1);
        }
        else
        {
            entryName = defaultEntryName + " 1";
        }
        return entryName;
    }

    public static int getNumDaysFromGameStart()
    {
        Date gameLanderDate = Controller.getInstance().getGameLanderDate();
        if (gameLanderDate != null)
        {
            Date today = new Date();

            // Integer division truncates, so a date 36 hours ahead gives 1 day; past dates give a
            // negative count, which the next line clamps to 0.
            long daysFromToday = ((gameLanderDate.getTime() - today.getTime()) / DateUtils.DAY_IN_MILLIS);
            daysFromToday = Math.max(0, daysFromToday); // if days < 0 then return 0
            return (int) (daysFromToday);
        }
        else
        {
            return 0;
        }
    }

    public static String getLockDay()
    {
        String day;
        Date gameLockDate = Controller.getInstance().getGameLockDate();

        if (gameLockDate != null)
        {
            try
            {
                // Formats the weekday, abbreviated month and day of month in the device's default
                // locale; when the date is missing or formatting throws, a fixed fallback string
                // is returned instead.
                SimpleDateFormat format = new SimpleDateFormat("EEE, MMM d");
                day = format.format(gameLockDate);
            }
            catch (Exception e)
            {
                // 'simpleDateFormat' method may fail
                // So catch that exception to avoid collapse
                day = "March 19th, 2015";
                CrashlyticsHelper.log("getLockDay failed");
            }
        }
        else
        {
            day = "March 19th, 2015";
        }

        return day;
    }
}

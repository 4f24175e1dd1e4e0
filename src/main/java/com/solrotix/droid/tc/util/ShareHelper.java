/*
 * Builds plain-text send intents for groups, bracket entries, the app itself and articles, and
 * sends each through share(). share() opens a system chooser and first stores the share kind in
 * ShareReceiver's static field, so the broadcast sent when the user picks a target can log that
 * target's app label for analytics. An entry share may attach a champion PNG from the app's
 * files/images directory. If that file is missing when the helper is built, a ChampImageTask is
 * started and shareEntry() only sets shareInitiated; champImageLoaded() later runs shareEntry()
 * again. getShareURL builds the shared link by adding a redirect query that holds a custom-scheme
 * callback URI.
 */
package com.solrotix.droid.tc.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.control.ChampImageListener;
import com.solrotix.droid.tc.control.ChampImageTask;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.share.Action;
import com.solrotix.share.Share;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Implements ChampImageListener so the ChampImageTask started in the constructor can report back
 * when the image file is ready.
 */
public class ShareHelper implements ChampImageListener {

    /**
     * Goes after a newline at the end of article share text; its own leading space gives that last
     * line a leading space.
     */
    private static final String VIA_TC_TEXT = " via ESPN Tournament Challenge App https://es.pn/tcapp";
    /**
     * Name of the query parameter that carries the callback URI built in getShareURL.
     */
    public static final String REDIRECT_QUERY = "redirect";
    /**
     * Set when shareEntry() is called before the image is ready; champImageLoaded() checks it, and
     * the private shareEntry clears it after the chooser opens.
     */
    private boolean shareInitiated;
    /**
     * Only the three-argument constructor sets this; with the one-argument constructor it stays
     * false and no image is attached.
     */
    private boolean champImageShare;
    private boolean champImageLoaded;
    /**
     * Built as the sports id followed by "ChampImageShare.png"; it stays null unless
     * champImageShare is true.
     */
    private String champImageFileName;

    /**
     * Each typeName is handed to AnalyticsHelper.trackShare by ShareReceiver as the kind of
     * content shared.
     */
    public enum ShareType {
        BRACKET("Bracket"),
        ARTICLE("Article"),
        GROUP("Group"),
        BROWSER("Browser"),
        APP("App"),
        VIDEO("Video");

        private final String typeName;

        ShareType(final String name) {
            this.typeName = name;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    private static final String TAG = ShareHelper.class.getSimpleName();
    /**
     * Stays null with the one-argument constructor, so shareEntry() then returns at once and only
     * group or static shares work.
     */
    private Entry entry;
    private final Activity context;

    /**
     * For group sharing only; no entry is stored and no image is prepared.
     */
    public ShareHelper(final Activity context) {
        this.context = context;
    }

    /**
     * The champion team is read before the flag is checked, so entry must be non-null even when
     * champImageShare is false.
     */
    public ShareHelper(final Activity context, Entry entry, boolean champImageShare) {
        this.context = context;
        this.entry = entry;

        Team champTeam = entry.getChampionTeam();

        this.champImageShare = champImageShare;

        // the champ image share could take too long to load to display this immediately
        if (champImageShare) {
            // When the entry has no Team object, the sport id stored on the entry itself names the
            // image, so a pick can still have an image.
            int champSportsId;
            if (champTeam != null) {
                champSportsId = champTeam.getSportsId();
            } else {
                champSportsId = entry.getChampionTeamSportId();
            }
            // For example, a sports id of 25 gives "25ChampImageShare.png".
            champImageFileName = champSportsId + "ChampImageShare.png";
            // The file path is files/images/<name>; the private shareEntry rebuilds the same path,
            // so both must change together.
            File imageFile = new File(context.getFilesDir(), "images");
            File imagepath = new File(imageFile + File.separator + champImageFileName);
            // A missing file starts the download task and leaves champImageLoaded false until the
            // listener callback sets it; an existing file lets the share go out at once.
            if (!imagepath.exists()) {
                new ChampImageTask(context, champImageFileName, this).execute(champSportsId);
                champImageLoaded = false;
            } else {
                champImageLoaded = true;
            }
        }
    }

    public void shareGroup(final Group group) {

        // A null group does nothing and opens no chooser.
        if (group == null) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        final String title = context.getString(R.string.group_share_title, group.getName());
        // The message embeds the group name and a link built by getShareURL, whose redirect points
        // at showGroup with the group id.
        final String text = context.getString(R.string.group_twitter_share_message, group.getName(), getShareURL(group));
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The title is also set as the subject, for targets such as mail apps that read only
        // EXTRA_SUBJECT.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);

        share(context, shareIntent, ShareType.GROUP);
    }

    public void shareEntry() {

        if (this.entry == null) {
            return;
        }

        // While the image is still loading, the request is remembered instead of sent;
        // champImageLoaded() calls this method again once the file exists.
        if (champImageShare && !champImageLoaded) {
            shareInitiated = true;
            return;
        }

        final String shareTitle;
        final String shareText;

        // Inside MainActivity the text depends on the server state; from any other activity a
        // fixed post-submission message is used.
        if (this.context instanceof MainActivity) {
            shareTitle = context.getString(R.string.entry_share_title, entry.getName());

            switch (Controller.getInstance().getServerState()) {
                case PRE_LAUNCH:
                    // Before launch there is no entry link, so the bare sharing URL from
                    // ApiManager is used without entry or team parameters.
                    String lunchShareURL = ApiManager.manager().urlForKey(EndpointUrlKey.C_SHARING);
                    shareText = this.context.getString(R.string.entry_share_twitter_message_prelaunch, lunchShareURL);
                    break;
                case PRE_LOCK:
                    Team champion = this.entry.getChampionTeam();
                    // The complete message needs both a Team object and the selected flag; if
                    // either is missing, the generic sharing URL is used.
                    if (champion != null && this.entry.isChampionSelected()) {
                        shareText = this.context.getString(R.string.entry_share_twitter_message_prelock_complete, champion.getName(), getShareURL(this.entry));
                    } else {
                        String shareURL = ApiManager.manager().urlForKey(EndpointUrlKey.C_SHARING);
                        shareText = this.context.getString(R.string.entry_share_twitter_message_prelock_incomplete, shareURL);
                    }
                    break;
                case POST_LOCK:
                    // The pattern gives one decimal and no grouping: a percentile of 87.456
                    // becomes "87.5", and the appended sign makes "87.5%".
                    DecimalFormat format = new DecimalFormat("###0.0");
                    shareText = this.context.getString(R.string.entry_share_twitter_message_postlock, format.format(this.entry.getOverallPercentile()) + "%", getShareURL(this.entry));
                    break;
                // Any other server state gets a generic message with no link.
                default:
                    shareText = this.context.getString(R.string.entry_share_game);
                    break;
            }
        } else {
            // Outside MainActivity the text names the champion team and adds the entry's share
            // URL.
            shareTitle = "ESPN Tournament Challenge - Fill out your bracket now";
            shareText = this.context.getResources().getString(R.string.post_submission_share_text, entry.getChampionTeam().getName()) + " " + getShareURL(this.entry);
        }

        shareEntry(shareTitle, shareText);
    }

    /**
     * Both public paths end here; only this step attaches the image stream.
     */
    private void shareEntry(String shareTitle, String shareText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);

        if (champImageShare) {
            LogHelper.d(TAG, "packageName = " + context.getPackageName());
            File imageFile = new File(context.getFilesDir(), "images");
            File imagepath = new File(imageFile + File.separator + champImageFileName);
            // The authority passed is the package name, so a FileProvider with that authority must
            // be declared and must cover the files/images path, or getUriForFile throws.
            final Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName(), imagepath);

            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        }

        share(context, shareIntent, ShareType.BRACKET);

        // Cleared after sending so a later image callback does not open a second chooser.
        shareInitiated = false;
    }

    /**
     * The type is stored before the chooser opens because the chosen-target broadcast arrives
     * later and carries only the component. Request code 0 with FLAG_UPDATE_CURRENT means every
     * share reuses one pending broadcast.
     */
    public static void share(Activity activity, Intent shareIntent, ShareType shareType) {

        ShareReceiver.type = shareType;

        Intent intent = new Intent(activity, ShareReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent chooser = Intent.createChooser(shareIntent, "Share via", pIntent.getIntentSender());
        activity.startActivityForResult(chooser, 0);
    }

    public static class ShareReceiver extends BroadcastReceiver {

        /**
         * One static slot is shared by all shares: a new share before the broadcast arrives
         * overwrites the earlier type.
         */
        static ShareType type;

        @Override
        public void onReceive(Context context, Intent intent) {

            ComponentName comp = (ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);
            PackageManager pm = context.getPackageManager();

            // The package name is kept as the label if the app lookup below fails.
            String chosenApp = comp.getPackageName();

            try {
                ApplicationInfo ai = pm.getApplicationInfo(comp.getPackageName(), PackageManager.GET_META_DATA);
                chosenApp = (String) pm.getApplicationLabel(ai);
            } catch (PackageManager.NameNotFoundException e) {
                LogHelper.e(TAG, e.getMessage());
            }

            // The type is reset after each broadcast, so one share is tracked at most once and a
            // broadcast with no stored type logs nothing.
            if (type != null) {
                AnalyticsHelper.trackShare(type.getTypeName(), chosenApp, "Share");
            }
            // clear the type
            type = null;
        }
    }

    /**
     * Server states other than the three checked add no title or text, but the chooser still opens
     * with an empty plain-text intent.
     */
    public static void shareMain(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        ServerState state = Controller.getInstance().getServerState();

        if (state == ServerState.PRE_LAUNCH) {
            shareIntent.putExtra(Intent.EXTRA_TITLE, "ESPN Tournament Challenge - Sign Up");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ESPN Tournament Challenge - Sign Up");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "I'm playing ESPN Tournament Challenge! Create a bracket at espn.com/bracket");
        } else if (state == ServerState.PRE_LOCK) {
            shareIntent.putExtra(Intent.EXTRA_TITLE, "ESPN Tournament Challenge - Fill out your bracket now");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ESPN Tournament Challenge - Fill out your bracket now");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "I'm playing ESPN Tournament Challenge! Create a bracket at espn.com/bracket");
        } else if (state == ServerState.POST_LOCK) {
            shareIntent.putExtra(Intent.EXTRA_TITLE, "ESPN Tournament Challenge - Second Chance");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ESPN Tournament Challenge - Second Chance");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Bracket busted? Come play Tournament Challenge Second Chance! espn.com/secondchance");
        }

        share(activity, shareIntent, ShareType.APP);
    }

    /**
     * The text is the description, then a space and the link (url if set, else fullURL) when an
     * action exists, then a newline and VIA_TC_TEXT.
     */
    public static void shareArticle(Activity activity, Share share) {
        if (share == null) {
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(share.description);
        if (share.link != null && share.link.action != null) {
            sb.append(" ");
            Action action = share.link.action;
            if (action.url != null) {
                sb.append(action.url);
            } else {
                sb.append(action.fullURL);
            }
        }
        sb.append("\n").append(VIA_TC_TEXT);

        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TITLE, share.headline);
        share_intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        share_intent.putExtra(Intent.EXTRA_SUBJECT, share.headline);

        share(activity, share_intent, ShareType.ARTICLE);
    }

    static String getShareURL(final Object object) {
        final Uri shareReferenceUriBase = Uri.parse(ApiManager.manager().urlForKey(EndpointUrlKey.C_SHARING));
        Uri.Builder builder = shareReferenceUriBase.buildUpon();
        Uri.Builder redirectBuilder = new Uri.Builder();
        // The scheme follows the active tournament section, so the link reopens the matching
        // section of the app.
        String scheme = ActiveAppSectionManager.getInstance().isWomenTournament() ? "tcwomen" : "tcmen";

        redirectBuilder.scheme(scheme)
                .authority("x-callback-url");

        if (object instanceof Entry) {
            Entry selectedEntry = (Entry) object;
            redirectBuilder.appendPath("showEntry");
            redirectBuilder.appendQueryParameter("entryID", Integer.toString(selectedEntry.getEntryId()));

            if (selectedEntry.isChampionSelected()) {
                builder.appendQueryParameter("teamID", Integer.toString(selectedEntry.getChampionTeamId()));
            }
        } else if (object instanceof Group) {
            redirectBuilder.appendPath("showGroup");
            redirectBuilder.appendQueryParameter("groupID", Integer.toString(((Group) object).getGroupId()));
        }

        builder.appendQueryParameter(REDIRECT_QUERY, redirectBuilder.build().toString());

        return builder.build().toString();
    }

    /**
     * Called when the champ image is loaded and can now be used for sharing
     */
    @Override
    public void champImageLoaded() {

        // The flag is set first so that the call to shareEntry() gets past its loading guard.
        champImageLoaded = true;
        if (shareInitiated) {
            shareEntry();
        }
    }
}

/*
 * Binds one GroupResultEntry to a standings row: rank, entry name, user name, points, max score,
 * an image, a red indicator and the click-area background. setGroupResult picks one of three image
 * states: a play-in image when a champion is selected but championTeamSportId is below 1 and the
 * server is not locked; the winning team's headshot when shouldAllowEntryNavigation allows it;
 * otherwise a post-lock logo. ActiveAppSectionManager's women's-tournament flag picks between two
 * drawable variants. shouldAllowEntryNavigation is static and also chooses the click-area
 * background. The holder keeps the last bound entry so getGroupResultEntry can return it, for
 * example to a click handler.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupResultsCellBinding;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.GroupResultEntry;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;

import java.util.List;

import javax.annotation.Nullable;

public class GroupResultsCellViewHolder extends RecyclerView.ViewHolder {
    private final TextView groupStandingsRank;
    private final TextView groupStandingsName;
    private final TextView groupStandingsUser;
    private final TextView groupStandingsPoints;
    private final TextView groupStandingsMaxScore;
    private final View redIndicator;
    private final CombinerNetworkImageView image;
    private final FrameLayout clickArea;
    private final Context context;
    /**
     * Last entry passed to setGroupResult; null before the first bind.
     */
    private GroupResultEntry groupResultEntry;

    public GroupResultsCellViewHolder(View itemView, TcGroupResultsCellBinding resultsCellBinding) {
        super(itemView);
        groupStandingsRank = resultsCellBinding.groupStandingsRank;
        groupStandingsName = resultsCellBinding.groupStandingsName;
        groupStandingsUser = resultsCellBinding.groupStandingsUser;
        groupStandingsPoints = resultsCellBinding.groupStandingsPts;
        groupStandingsMaxScore = resultsCellBinding.groupStandingsMaxScore;
        redIndicator = resultsCellBinding.redIndicator;
        image = resultsCellBinding.image;
        clickArea = resultsCellBinding.clickArea;
        context = itemView.getContext();
    }

    public void setGroupResult(GroupResultEntry groupResultEntry, @Nullable String sectionName) {
        this.groupResultEntry = groupResultEntry;
        Controller controller = Controller.getInstance();
        boolean shouldShowPlayInImage = false;

        // Example: champion selected, championTeamSportId 0, server not locked, so the play-in
        // image is used and the headshot branch below is skipped.
        if (groupResultEntry.isChampSelected() && groupResultEntry.championTeamSportId < 1 &&
                !controller.isServerLocked()) {
            shouldShowPlayInImage = true;
        }

        // For rows that are not play-in, allowed navigation shows the headshot with its background
        // cleared, and otherwise the URL is cleared and a post-lock logo is set as the background.
        if (image != null && !shouldShowPlayInImage) {
            if (shouldAllowEntryNavigation(controller, groupResultEntry)) {
                image.setBackground(null);
                loadHeadshot(image, groupResultEntry);
            } else {
                image.setImageUrl(null, EspnImageCacheManager.getInstance().getImageLoader());
                if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
                    image.setBackground(context.getResources().getDrawable(R.drawable.tcw_logo_post_lock));
                } else {
                    image.setBackground(context.getResources().getDrawable(R.drawable.tc_logo_post_lock));
                }
            }
        }
        // The play-in image is a background drawable, chosen per tournament, after the URL is
        // cleared.
        if (shouldShowPlayInImage && ActiveAppSectionManager.getInstance().isWomenTournament()) {
            image.setImageUrl(null, EspnImageCacheManager.getInstance().getImageLoader());
            image.setBackground(context.getResources().getDrawable(R.drawable.tcw_play_in_logo));
        } else if (shouldShowPlayInImage && !ActiveAppSectionManager.getInstance().isWomenTournament()) {
            image.setImageUrl(null, EspnImageCacheManager.getInstance().getImageLoader());
            image.setBackground(context.getResources().getDrawable(R.drawable.tc_icon_square));
        }
        if (groupResultEntry.ours) {
            // The user's own entries get their rank from Utils.getMyEntryRank over the
            // controller's current entries; other entries format their stored rank.
            groupStandingsRank.setText(Utils.getMyEntryRank(context, groupResultEntry, controller.getCurrentGroupResultEntries()));
        } else {
            groupStandingsRank.setText(Utils.getFormattedRank(context, groupResultEntry.rank));
        }

        groupStandingsName.setText(groupResultEntry.entryName);
        groupStandingsUser.setText(groupResultEntry.userName);

        groupStandingsPoints.setText(String.valueOf(groupResultEntry.points));
        groupStandingsMaxScore.setText(String.valueOf(groupResultEntry.getMaxScore()));

        // The indicator shows only for the user's own entry in the section whose name equals the
        // group-entries string; a null section hides it.
        if (sectionName != null && sectionName.equals(context.getResources().getString(R.string.group_results_group_entries)) && groupResultEntry.ours) {
            redIndicator.setVisibility(View.VISIBLE);
        } else {
            redIndicator.setVisibility(View.GONE);
        }

        // We allow click if it's locked and they have a team.
        // We allow click if it's past pre-launch and they have a team OR they are looking at their own bracket
        if (shouldAllowEntryNavigation(controller, groupResultEntry)) {
            // Rows that can be navigated get the results background drawable; the others are plain
            // white.
            clickArea.setBackground(ContextCompat.getDrawable(context, R.drawable.tc_group_results_bg));
        } else {
            clickArea.setBackgroundColor(ContextCompat.getColor(context, com.evtetec.ads.R.color.white));
        }
    }

    /**
     * Sets up the headshot view with the entry's winning team
     */
    private void loadHeadshot(final CombinerNetworkImageView image, GroupResultEntry groupResultsScoring) {
        List<Team> headshots = Controller.getInstance().getData().getTeams();
        // winningTeamID is used as a 1-based index into the team list: an ID of 3 reads
        // headshots.get(2) and needs at least 3 teams.
        if (groupResultsScoring.winningTeamID > 0 && headshots != null && headshots.size() >= groupResultsScoring.winningTeamID) { //The winning team IDs start at 1
            Team correctHeadshot = headshots.get(groupResultsScoring.winningTeamID - 1);
            BracketUtility.setImageViewForTeam(image, correctHeadshot, false,
                    (int) context.getResources().getDimension(R.dimen.group_logo_image));
        } else {
            // An ID of 0 or less, a missing team list or an ID past its end passes a null team to
            // BracketUtility.
            BracketUtility.setImageViewForTeam(image, null, false,
                    (int) context.getResources().getDimension(R.dimen.group_logo_image));
        }
    }

    public GroupResultEntry getGroupResultEntry() {
        return groupResultEntry;
    }

    /**
     * && binds tighter than ||, so this is true when (the server is locked and a champion is
     * selected) or (the state is not PRE_LAUNCH and the entry is ours or has a champion). For
     * example, in PRE_LAUNCH with the server unlocked, the user's own entry without a champion
     * gives false.
     */
    public static boolean shouldAllowEntryNavigation(Controller controller, GroupResultEntry groupResultsScoring) {
        return controller.isServerLocked() && groupResultsScoring.isChampSelected() ||
                (controller.getServerState() != ServerState.PRE_LAUNCH &&
                        (groupResultsScoring.ours || groupResultsScoring.isChampSelected()));

    }
}

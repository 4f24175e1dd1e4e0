/*
 * Renders one team slot of a bracket game inside a RelativeLayout whose children initViews finds
 * lazily. updateTeam binds a Team, or null for an empty slot, together with its Game and pick
 * state. It styles the slot either as a grey placeholder or as a real team, adds a score once the
 * game has started, and then applies either result styling (when
 * BracketUtility.useLockedBracketState() is true) or a pick indicator driven by updateSelection.
 * The view is reused, so each branch resets alpha, colors, padding and layout rules that another
 * branch may have changed. updateTeam also sets the slot's top or bottom margin and returns
 * whether the bound team changed.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;

public class TeamView extends RelativeLayout
{
    /**
     * Last team passed to updateTeam; null while the slot shows the placeholder. It is compared by
     * team id to detect a change.
     */
    private Team mTeam;
    private CombinerNetworkImageView teamImage;
    private TextView teamName;
    private TextView teamScore;
    private TextView teamSeed;
    private IconView teamIndicator;

    public TeamView(Context context)
    {
        this(context, null);
    }

    public TeamView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TeamView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public Team getTeam()
    {
        return mTeam;
    }

    /**
     * Looks the children up once, using teamName as the sign that the lookup happened. Returns
     * false when the layout has no team_name; updateTeam then skips all child styling but still
     * sets margins.
     */
    boolean initViews()
    {
        if (null == teamName)
        {
            teamName = (TextView)findViewById(R.id.team_name);
            teamSeed = (TextView)findViewById(R.id.team_seed);
            teamImage = (CombinerNetworkImageView)findViewById(R.id.team_logo);
            teamIndicator = (IconView)findViewById(R.id.team_indicator);
            teamScore = (TextView)findViewById(R.id.team_score);

            return teamName != null;
        }

        return true;
    }

    /**
     * Shows the winning mark in black with a left padding and zero margins, undoing the right
     * margin that stylePickableIndicator sets on the same reused view.
     */
    private void styleWinningIndicator()
    {
        teamIndicator.setPadding((int)getResources().getDimension(R.dimen.vertical_team_indicator_padding_left), 0, 0, 0);
        teamIndicator.setText(getResources().getString(R.string.winning_indicator));
        teamIndicator.setTextColor(getResources().getColor(com.evtetec.ads.R.color.black));
        teamIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.vertical_team_indicator_winning_text_size));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)teamIndicator.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Shows the unpicked mark with no padding and a right margin, undoing the left padding from
     * styleWinningIndicator. updateSelection may then swap in the picked mark.
     */
    private void stylePickableIndicator()
    {
        teamIndicator.setPadding(0, 0, 0, 0);
        teamIndicator.setText(getResources().getString(R.string.team_unselected));
        teamIndicator.setTextColor(getResources().getColor(R.color.team_unselected_icon));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)teamIndicator.getLayoutParams();
        layoutParams.setMargins(0, 0, (int)getResources().getDimension(R.dimen.team_selection_right_padding), 0);
    }

    // Returns true if this team changed and the parent view needs to make any member updates, false if no
    // changes were necessary in this call.
    public boolean updateTeam(final Team team, boolean isTopTeam, Boolean teamSelected, Game game)
    {
        final boolean isPastStartTime;
        // A change means two non-null teams with different ids, or a null new team. A then B gives
        // true, null then A gives false, A then A gives false, and A or null then null gives true.
        boolean teamChanged = (null != mTeam && null != team && mTeam.getTeamId() != team.getTeamId()) || team == null;

        // Cache team in member variable
        mTeam = team;
        // When this is true and both a game and a pick state are given, the result styling below
        // replaces the pick indicator.
        final boolean isPreGame = BracketUtility.useLockedBracketState();


        if (initViews())
        {
            if (mTeam != null)
            {
                // Undo the placeholder background and the half alpha that the loser branch may
                // have left on this reused view.
                teamImage.setBackground(null);
                teamImage.setAlpha(1f);
                teamSeed.setAlpha(1f);
                teamScore.setAlpha(1f);
                teamName.setBackgroundColor(getResources().getColor(com.evtetec.ads.R.color.transparent));

                // The view is reused, so the placeholder branch's right alignment, fixed height and
                // right margin are undone here. addRule with 0 clears that rule.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)teamName.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.height = LayoutParams.MATCH_PARENT;
                layoutParams.rightMargin = 0;

                teamName.setText(mTeam.getName());
                teamSeed.setText(String.valueOf(mTeam.getSeed()));
                teamSeed.setVisibility(View.VISIBLE);
                teamIndicator.setVisibility(View.VISIBLE);

                // If the game has started, change the bottom of the team view to show the score
                boolean teamWon = true;
                // Uncontested games never show a score. Any other game that is past its start
                // time, complete or in progress shows this team's score, and the name ends left of
                // the score column.
                if (game != null && !game.isGameUncontested() && (game.isPastStartTime() || game.isComplete() || game.isInProgress()))
                {
                    isPastStartTime = true;
                    teamScore.setVisibility(View.VISIBLE);
                    teamScore.setText(String.valueOf(team.getScore()));
                    ((RelativeLayout.LayoutParams)teamName.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.team_score);
                }

                else // Indicate in the team indicator whether the team is picked or not and the score isn't displayed then.
                {
                    // Before the start the score is gone and the name ends left of the indicator
                    // instead. addRule with the same verb replaces the earlier LEFT_OF anchor.
                    isPastStartTime = false;
                    teamScore.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams)teamName.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.team_indicator);
                }

                // Fill in team logo
                BracketUtility.setImageViewForTeam(teamImage, mTeam, (int)getResources().getDimension(R.dimen.team_logo_dimens));

                // In the locked bracket state, show a winner/non-winner respectively
                if (teamSelected != null && game != null && isPreGame)
                {
                    // Reached only with a pick state, a game and the locked state; with any of
                    // these missing, the pickable indicator is used. A game that is not yet
                    // complete gets no indicator.
                    if (game.isComplete())
                    {
                        // The correct and incorrect colors apply only when the game id is below
                        // Rof64.maxGame and this team was picked. Otherwise a winner gets the
                        // selected color and a loser gets the unselected color at half alpha.
                        boolean isEarlyGame = BracketState.Rof64.maxGame > game.getGameId();

                        if (game.getActualWinner() != null)
                        {
                            // This team is the winner, so make sure everything is in place
                            if (game.getActualWinner().getTeamId() == team.getTeamId())
                            {
                                if (isEarlyGame && teamSelected)
                                {
                                    teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_correct));
                                }
                                else
                                {
                                    teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_selected));
                                }
                                styleWinningIndicator();
                            }
                            // This team is not the winner, make sure we fix up name/image
                            else
                            {
                                if (isEarlyGame && teamSelected)
                                {
                                    teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_incorrect));
                                }
                                else
                                {
                                    teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_unselected));
                                    teamImage.setAlpha(0.5f);
                                    teamSeed.setAlpha(0.5f);
                                    teamScore.setAlpha(0.5f);
                                }

                                // Losers lose the indicator, and teamWon set to false drives the
                                // score layout below.
                                teamIndicator.setVisibility(View.GONE);
                                teamWon = false;
                            }
                        }
                        else
                        {
                            // A complete game with no actual winner recorded shows no indicator,
                            // the same as an unfinished one.
                            teamIndicator.setVisibility(GONE);
                            teamWon = false;
                        }
                    }
                    else
                    {
                        teamIndicator.setVisibility(GONE);
                        teamWon = false;
                    }

                    // With a score showing, a slot without the winning mark pins the score to the
                    // parent's right edge with extra right padding. A winner's score sits left of
                    // the indicator with zero right padding instead, clearing any right-edge rule
                    // an earlier bind set.
                    if (isPastStartTime)
                    {
                        // once completed the teams showing are mostly without the winner/team indicators
                        // so we need to adjust the right margin positions
                        if (!teamWon)
                        {
                            teamScore.setPadding(teamScore.getPaddingLeft(), teamScore.getPaddingTop(), (int)getResources().getDimension(R.dimen.vertical_team_no_winning_indicator_padding), teamScore.getPaddingBottom());
                            ((RelativeLayout.LayoutParams)teamScore.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }
                        else
                        {
                            ((RelativeLayout.LayoutParams)teamScore.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                            ((RelativeLayout.LayoutParams)teamScore.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.team_indicator);
                            teamScore.setPadding(teamScore.getPaddingLeft(), teamScore.getPaddingTop(), 0, teamScore.getPaddingBottom());
                        }
                    }
                    else if (!teamWon)
                    {
                        // once completed the teams showing are mostly without the winner/team indicators
                        // so we need to adjust the right margin positions
                        ((RelativeLayout.LayoutParams)teamName.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
                else
                {

                    // Pick mode resets the indicator layout, then sets the name color and icon
                    // from teamSelected.
                    stylePickableIndicator();
                    updateSelection(teamSelected);
                }
            }
            else
            {
                // Empty slot: a grey bar of fixed height, right-aligned with a right margin, takes
                // the name's place, and the seed and indicator are hidden. The team branch above
                // undoes these settings when a team is bound later.
                teamName.setBackgroundColor(getResources().getColor(R.color.team_unfilled));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)teamName.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.height = (int)getResources().getDimension(R.dimen.vertical_team_name_blank_height);
                layoutParams.setMargins(0, 0, (int)getResources().getDimension(R.dimen.vertical_team_placeholder_margin_right), 0);
                teamName.setText("");
                teamSeed.setVisibility(View.GONE);
                teamIndicator.setVisibility(View.GONE);
                isPastStartTime = false;
                teamImage.setImageUrl("", EspnImageCacheManager.getInstance().getImageLoader());
                teamImage.setBackground(getResources().getDrawable(R.drawable.team_logo_unfilled));
            }

            // If preGame and there is no winner set in this team; hide the indicator-icon. Because for preGames either
            // there will be a winner or nothing.
            if (isPreGame && game != null)
            {
                // Runs after every branch. In the locked state, a game with no actual winner shows
                // no indicator, even where stylePickableIndicator had made it visible.
                if (game.getActualWinner() == null)
                {
                    teamIndicator.setVisibility(View.GONE);
                }
            }
        }
        // Assumes the parent supplies margin layout params. The top slot gets a top margin and the
        // bottom slot a bottom margin, and the opposite margins are set to zero.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)getLayoutParams();

        if (isTopTeam)
        {
            params.setMargins(0, (int)getResources().getDimension(R.dimen.vertical_team_top_bottom_padding), 0, 0);
        }
        else
        {
            params.setMargins(0, 0, 0, (int)getResources().getDimension(R.dimen.vertical_team_top_bottom_padding));
        }
        return teamChanged;
    }

    /**
     * Routes selection only to the text and icon styling. super.setSelected is not called, so the
     * View's own selected state stays as it was.
     */
    @Override
    public void setSelected(boolean selected)
    {
        updateSelection(selected);
    }

    /**
     * Three cases: false gives the unselected name color and the unpicked icon, true the default
     * name color and the picked icon, and null the default name color and the unpicked icon.
     * Expects initViews to have found the children.
     */
    private void updateSelection(Boolean teamSelected)
    {
        if (teamSelected != null)
        {
            if (!teamSelected)
            {
                teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_unselected));
                teamIndicator.setText(getResources().getString(R.string.team_unselected));
                teamIndicator.setTextColor(getResources().getColor(R.color.team_unselected_icon));
            }
            else
            {
                resetTeamNameColor();
                teamIndicator.setText(getResources().getString(R.string.team_selected));
                teamIndicator.setTextColor(getResources().getColor(R.color.team_selected_icon));
            }
        }
        else
        {
            resetTeamNameColor();
            teamIndicator.setText(getResources().getString(R.string.team_unselected));
            teamIndicator.setTextColor(getResources().getColor(R.color.team_unselected_icon));
        }
    }

    /**
     * The selected color serves as the default name color, restoring it after the unselected or
     * result colors.
     */
    public void resetTeamNameColor()
    {
        teamName.setTextColor(getContext().getResources().getColor(R.color.team_name_selected));
    }
}

/*
 * Renders one bracket game as two team rows plus an info cell, and changes behavior on
 * BracketUtility.useLockedBracketState(). When locked, it shows the actual teams, grades the
 * user's guesses in fin labels and links to a gamecast page. When unlocked, it shows the guessed
 * teams and makes them tappable through OnTeamSelectedListener. Its info cell then opens a matchup
 * preview, or shows a placeholder when a guess is missing. The Game passed to the constructor or
 * to updateTeam drives both initTeams and updateStatusCell. Click handlers read mGame at tap time,
 * so they follow later updates.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public class GameView extends LinearLayout {
    private static final String REPLACEMENT = "%@";
    private static final String TAG = "GameView";
    private boolean isInfoCell = false;
    private final OnTeamSelectedListener mClickListener;
    private final View mGameStatusIcon;
    private Game mGame;
    private final TeamView mTopTeamView;
    private final TeamView mBottomTeamView;
    private final ViewGroup mInfoCell;
    private final EspnFontableTextView mStatusView1;
    private final EspnFontableTextView mStatusView2;
    private final TextView mTopFin;
    private final TextView mBottomFin;

    public GameView(Context context, Game game, OnTeamSelectedListener clickListener) {
        super(context);
        this.mGame = game;
        this.mClickListener = clickListener;
        inflate(context, R.layout.tc_vertical_game, this);
        this.mTopTeamView = (TeamView) findViewById(R.id.top_team);
        this.mBottomTeamView = (TeamView) findViewById(R.id.bottom_team);
        this.mInfoCell = (ViewGroup) findViewById(R.id.info_cell);
        this.mStatusView1 = (EspnFontableTextView) findViewById(R.id.status_line_1);
        this.mStatusView2 = (EspnFontableTextView) findViewById(R.id.status_line_2);
        this.mGameStatusIcon = findViewById(R.id.game_status_icon);
        this.mTopFin = (TextView) findViewById(R.id.top_fin);
        this.mBottomFin = (TextView) findViewById(R.id.bottom_fin);
        // A null game, as from the one-argument constructor, leaves the rows and the status cell
        // unset until updateTeam(Game) is called.
        if (game != null) {
            initTeams();
            updateStatusCell();
        }
    }

    public GameView(Context context) {
        this(context, null, null);
    }

    public Game getGame() {
        return this.mGame;
    }

    /**
     * The status cell is refreshed before the teams; the result is true when either team row
     * reported a change.
     */
    public boolean updateTeam(final Game game) {
        this.mGame = game;
        updateStatusCell();
        return initTeams();
    }

    /**
     * Sets up one row: its click handling, its fin label, and whether the shown team matches the
     * guessed winner. initTeams calls it once per row, so the top call handles mTopFin and the
     * bottom call handles mBottomFin.
     */
    private boolean updateTeam(Team team, TeamView teamView, boolean topTeam) {
        boolean locked = BracketUtility.useLockedBracketState();
        // Rows are tappable only when a listener exists and the bracket is unlocked; otherwise the
        // row's background is removed.
        if (this.mClickListener != null && !locked) {
            teamView.setOnClickListener(new TeamClickListener(teamView));
        } else {
            teamView.setBackground(null);
        }
        if (locked) {
            // The gamecast listener records the nav method only for taps on the info cell.
            if (this.mGame.getSportsGameId() > 0) {
                // Here the whole GameView is the click target, so the listener's view is not
                // mInfoCell.
                this.isInfoCell = false;
                setOnClickListener(new GamecastOnClickListener());
            }
            if (this.mGame.getGameId() < BracketState.Rof32.minGame || this.mGame.getGuessWinner() == null) {
                // Fin labels appear only for games from
                // Rof32 onward that have a guessed winner.
                this.mTopFin.setVisibility(View.GONE);
                this.mBottomFin.setVisibility(View.GONE);
            } else if (topTeam) {
                // The top fin shows the first guessed team against the actual first team; the
                // second guessed team decides how a wrong guess is graded.
                updateFin(this.mTopFin, this.mGame.getGuessTeam1(), this.mGame.getActualTeam1(), this.mGame.getGuessWinner(), this.mGame.getActualWinner(), this.mGame.getGuessTeam2());
            } else {
                updateFin(this.mBottomFin, this.mGame.getGuessTeam2(), this.mGame.getActualTeam2(), this.mGame.getGuessWinner(), this.mGame.getActualWinner(), this.mGame.getGuessTeam1());
            }
        } else {
            this.mTopFin.setVisibility(View.GONE);
            this.mBottomFin.setVisibility(View.GONE);
        }
        // isCorrect stays null when no winner was guessed. When a winner was guessed, an empty
        // slot counts as incorrect; otherwise the team ids are compared, so a guessed winner with
        // id 5 and a shown team with id 5 gives true.
        Boolean isCorrect = null;
        if (this.mGame.getGuessWinner() != null && team != null) {
            isCorrect = Boolean.valueOf(this.mGame.getGuessWinner().getTeamId() == team.getTeamId());
        } else if (this.mGame.getGuessWinner() != null) {
            isCorrect = false;
        }
        return teamView.updateTeam(team, topTeam, isCorrect, this.mGame);
    }

    /**
     * displayTeam must be non-null, since its id and name are read unconditionally.
     */
    private void updateFin(TextView finText, Team displayTeam, Team actualTeam, Team guessWinner, Team winnerActual, Team otherGuess) {
        finText.setVisibility(View.VISIBLE);
        // The guessed name is struck through when the actual team in this slot is known and is a
        // different team.
        boolean strike = actualTeam != null && actualTeam.isValid() && actualTeam.getTeamId() != displayTeam.getTeamId();
        Boolean correct = null;
        // Grading applies only to the row showing the guessed winner, and only once an actual
        // winner exists. The guess is right when the ids match. It stays ungraded when the other
        // guessed team is missing or identical to the winner, and is wrong otherwise. For example,
        // guessed winner 5, actual winner 7 and other guess 3 give false.
        if (winnerActual != null && guessWinner != null && guessWinner.getTeamId() == displayTeam.getTeamId()) {
            if (winnerActual.getTeamId() == guessWinner.getTeamId()) {
                correct = true;
            } else if (otherGuess == null || otherGuess.getTeamId() == guessWinner.getTeamId()) {
                correct = null;
            } else {
                correct = false;
            }
        }
        updateFinText(finText, displayTeam.getName(), strike, correct);
    }

    private void updateFinText(final TextView view, String text, boolean strike, Boolean correct) {
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below needs.
        view.setText(text, TextView.BufferType.SPANNABLE);
        if (strike) {
            Spannable spannable = (Spannable) view.getText();
            // Covers the whole name.
            spannable.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When correct is null, the text color is left as it was.
        if (correct != null) {
            if (correct.booleanValue()) {
                view.setTextColor(getResources().getColor(R.color.pick_correct));
            } else {
                view.setTextColor(getResources().getColor(R.color.pick_incorrect));
            }
        }
    }

    private boolean initTeams() {
        boolean locked = BracketUtility.useLockedBracketState();
        Team team1 = this.mGame.getGuessTeam1();
        // When locked, the actual teams replace the guesses, and invalid actual teams are treated
        // as empty slots.
        if (locked) {
            team1 = this.mGame.getActualTeam1();
            if (team1 != null && !team1.isValid()) {
                team1 = null;
            }
        }
        boolean topUpdated = updateTeam(team1, this.mTopTeamView, true);
        Team team2 = this.mGame.getGuessTeam2();
        if (locked) {
            team2 = this.mGame.getActualTeam2();
            if (team2 != null && !team2.isValid()) {
                team2 = null;
            }
        }
        // The non-short-circuit | makes sure the bottom row is updated even when the top row
        // already changed.
        return topUpdated | updateTeam(team2, this.mBottomTeamView, false);
    }

    private void updateStatusCell() {
        // When locked, there is no status icon, and the info cell links to the gamecast only for a
        // positive sports game id.
        if (BracketUtility.useLockedBracketState()) {
            this.mGameStatusIcon.setVisibility(View.GONE);
            if (this.mGame.getSportsGameId() > 0) {
                this.isInfoCell = true;
                this.mInfoCell.setOnClickListener(new GamecastOnClickListener());
            } else {
                this.isInfoCell = false;
                this.mInfoCell.setClickable(false);
                this.mInfoCell.setOnClickListener(null);
            }
            ViewGroup.LayoutParams params = this.mInfoCell.getLayoutParams();
            // The post-lock width is used only while a first guess exists and the game has neither
            // started nor finished.
            if (this.mGame.getGuessTeam1() != null && !this.mGame.isComplete() && !this.mGame.isInProgress()) {
                params.width = (int) getResources().getDimension(R.dimen.vertical_bracket_game_post_lock_width);
            } else {
                params.width = (int) getResources().getDimension(R.dimen.vertical_bracket_game_status_width);
            }
            this.mInfoCell.setLayoutParams(params);
            String[] statusText = BracketUtility.getStatusText(this.mGame);
            if (statusText == null) {
                LogHelper.e(TAG, "Something went wrong trying to parse status text for game " + this.mGame.getStatusString());
                this.mStatusView1.setText(this.mGame.getStatusString());
                return;
            }
            this.mStatusView1.setVisibility(View.VISIBLE);
            this.mStatusView1.setText(statusText[0]);
            if (statusText.length > 1) {
                this.mStatusView2.setVisibility(View.VISIBLE);
                this.mStatusView2.setText(statusText[1]);
                return;
            }
            this.mStatusView2.setVisibility(View.GONE);
            return;
        }
        this.mStatusView1.setVisibility(View.GONE);
        this.mStatusView2.setVisibility(View.GONE);
        if (this.mGame.getGuessTeam1() == null || this.mGame.getGuessTeam2() == null) {
            this.mStatusView1.setBackgroundColor(getResources().getColor(R.color.team_unfilled));
            this.mStatusView1.getLayoutParams().height = (int) getResources().getDimension(R.dimen.vertical_bracket_status_placeholder_height);
            this.mStatusView1.getLayoutParams().width = (int) getResources().getDimension(R.dimen.vertical_bracket_status_placeholder_width);
            this.mStatusView1.setVisibility(View.VISIBLE);
            this.mGameStatusIcon.setVisibility(View.GONE);
            if (this.mGame.getSportsGameId() > 0) {
                this.isInfoCell = true;
                this.mInfoCell.setOnClickListener(new GamecastOnClickListener());
                return;
            }
            this.isInfoCell = false;
            this.mInfoCell.setClickable(false);
            this.mInfoCell.setOnClickListener(null);
            return;
        }
        this.mStatusView1.setBackgroundColor(getResources().getColor(com.evtetec.ads.R.color.transparent));
        // Undoes the placeholder sizing.
        this.mStatusView1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.mStatusView1.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.mStatusView1.setVisibility(View.GONE);
        this.mGameStatusIcon.setVisibility(View.VISIBLE);
        this.mInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameView.this.getContext(), WebBrowserActivity.class);
                // The three %@ markers are replaced in order by the game id, the first guessed
                // team id and the second guessed team id. Both guesses must still be non-null at
                // tap time, because mGame is read then.
                String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_MATCHUP_PREVIEW).replaceFirst("%@", String.valueOf(GameView.this.mGame.getGameId())).replaceFirst("%@", String.valueOf(GameView.this.mGame.getGuessTeam1().getTeamId())).replaceFirst("%@", String.valueOf(GameView.this.mGame.getGuessTeam2().getTeamId()));
                intent.putExtra("browser_url", url);
                intent.putExtra("browser_animate", true);
                intent.putExtra("extra_title", GameView.this.getResources().getString(R.string.matchup_preview_title));
                NavigationUtil.startActivityWithSlideUpAnimation(GameView.this.getContext(), intent);
            }
        });
    }

    /**
     * Forwards a row tap with both the GameView and the tapped TeamView, so the listener learns
     * the game and the side.
     */
    private final class TeamClickListener implements View.OnClickListener {
        private final TeamView mTeam;

        private TeamClickListener(TeamView team) {
            this.mTeam = team;
        }

        @Override
        public void onClick(View view) {
            if (GameView.this.mClickListener != null) {
                GameView.this.mClickListener.onTeamClick(GameView.this, this.mTeam);
            }
        }
    }

    private final class GamecastOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view == GameView.this.mInfoCell) {
                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_GAME_PREDICTOR);
            }
            Intent intent = new Intent(GameView.this.getContext(), WebBrowserActivity.class);
            // The id is appended after a literal '?', so the configured endpoint URL must not
            // already carry a query string.
            String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GAMECAST) + "?gameId=" + GameView.this.mGame.getSportsGameId();
            intent.putExtra("browser_url", url);
            intent.putExtra("browser_animate", true);
            NavigationUtil.startActivityWithSlideUpAnimation(GameView.this.getContext(), intent);
        }
    }
}

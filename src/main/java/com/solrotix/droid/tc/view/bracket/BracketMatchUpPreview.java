/*
 * Activity that shows a preview of a matchup between two teams. onCreate reads game and team ids
 * from the Intent and runs MatchupPreviewTask; on success the delegate fills both team columns,
 * the game predictor, the game info and a seed fact, while a failure is only logged. Each team
 * header joins the task's MatchupTeam with the local Team found by its 1-based id in Controller's
 * team list. Predictor rows appear only for users who are logged in and pass the BamSdkUtil
 * subscription check. Other users instead get a label that opens a web page.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.BaseActivity;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.MatchupPreviewTask;
import com.solrotix.droid.tc.data.MatchupTeam;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableButton;

import java.util.Map;

@Deprecated
public class BracketMatchUpPreview extends BaseActivity {

    public static final String EXTRA_TEAM_ID_ONE = "team_id_one";
    public static final String EXTRA_TEAM_ID_TWO = "team_id_two";
    protected static final String EXTRA_GAME_ID = "game_id";

    /**
     * Team ids from the Intent, -1 when absent; a positive id is a 1-based index into Controller's
     * team list.
     */
    private int team1;
    private int team2;

    private int mGameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matchup_preview);

        mGameId = getIntent().getIntExtra(EXTRA_GAME_ID, -1);
        team1 = getIntent().getIntExtra(EXTRA_TEAM_ID_ONE, -1);
        team2 = getIntent().getIntExtra(EXTRA_TEAM_ID_TWO, -1);
        // With a game id, the download runs even if team ids are missing. Without one, both team
        // ids are required, or the activity closes; the -1 game id is then passed on to the task.
        if (mGameId >= 0) {
            downloadMatchup(team1, team2, mGameId);
        } else {
            if (team1 != -1 && team2 != -1)
                downloadMatchup(team1, team2, mGameId);
            else
                finish();
        }
    }

    private void downloadMatchup(int team1, int team2, int gameId) {
        MatchupPreviewTask matchupTask = new MatchupPreviewTask(team1, team2, gameId);
        // THREAD_POOL_EXECUTOR lets this task run in parallel rather than queue behind other
        // AsyncTasks on the default serial executor.
        matchupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new MatchupPreviewTask.Delegate() {

                    @Override
                    public void loadMatchupTaskSuccess(MatchupPreviewTask mt) {
                        // The teams are filled before the game info, and the array is read as at
                        // least two entries.
                        inflateView(mt.getTeams(), mt.getPredictions());
                        populateGameInfo(mt.getGameInfo());
                        ((TextView) findViewById(R.id.mp_seedfact)).setText(mt.getSeedFact());
                    }

                    @Override
                    public void loadMatchupTaskFailure(MatchupPreviewTask mt) {
                        // Nothing is shown to the user on failure; the layout stays as inflated.
                        Log.d(this.getClass().getSimpleName(), "Error in task");
                    }
                });
    }

    private void inflateView(MatchupTeam[] teams, Map<String, Integer> predictions) {
        Log.d(this.getClass().getSimpleName(), "inflate from task");
        // Index 0 fills the away column and index 1 the home column.
        populateAwayTeamHeaders(teams[0]);
        populateHomeTeamHeaders(teams[1]);

        // The premium state is computed at fill time, so it reflects the login state when the task
        // finishes.
        final boolean isPremiumUser = OnboardingHelper.Companion.isLoggedIn() && BamSdkUtil.INSTANCE.hasEspnPlus();
        populateGamePredictor(isPremiumUser, predictions);
    }

    private void populateGameInfo(@Nullable final MatchupPreviewTask.GameInfo gameInfo) {
        // Null game info leaves all three views as they are in the layout.
        if (gameInfo == null) {
            return;
        }

        final TextView gameNetwork = (TextView) findViewById(R.id.text_game_network);
        final TextView gameDateOrStatus = (TextView) findViewById(R.id.text_game_date_or_status);
        final TextView gameTimeOrGameState = (TextView) findViewById(R.id.text_game_time_or_game_state);

        // Each field hides its view when empty, so missing data collapses the view instead of
        // leaving a blank gap.
        if (!TextUtils.isEmpty(gameInfo.mNetwork)) {
            gameNetwork.setText(gameInfo.mNetwork);
        } else {
            gameNetwork.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(gameInfo.mLocation)) {
            // The location goes into the time-or-state view and the status into the date-or-status
            // view.
            gameTimeOrGameState.setText(gameInfo.mLocation);
        } else {
            gameTimeOrGameState.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(gameInfo.mGameStatus)) {
            gameDateOrStatus.setText(gameInfo.mGameStatus);
        } else {
            gameDateOrStatus.setVisibility(View.GONE);
        }
    }

    private void populateGamePredictor(boolean isPremiumUser, @NonNull final Map<String, Integer> predictions) {

        final TextView insiderPredictor = (TextView) findViewById(R.id.insider_game_predictor);
        final TextView poweredBy = (TextView) findViewById(R.id.insider_powered_by);
        final View labelContainer = findViewById(R.id.mp_insider_label_container);

        if (isPremiumUser) {
            insiderPredictor.setText(R.string.game_predictor);
            insiderPredictor.setAllCaps(true);
            poweredBy.setText(R.string.powered_by);
            final LinearLayout containerView = (LinearLayout) findViewById(R.id.game_predictor_container);

            // Each map key adds one predictor row, in the map's iteration order. A key that parse
            // cannot match gives a null model and a row with no rating text.
            for (final String modelKey : predictions.keySet()) {
                final Integer percentage = predictions.get(modelKey);
                final MatchupPreviewTask.MatchupPredictions model = MatchupPreviewTask.MatchupPredictions.parse(modelKey);
                addViewPredictor(containerView, percentage, model);
            }

        } else {
            // For users without access, tapping the label records the previous analytics page,
            // then opens R.string.insider_link in WebBrowserActivity.
            labelContainer.setOnClickListener(view -> {
                AnalyticsHelper.setPreviousPage("Matchup Preview");
                final Intent intent = new Intent(BracketMatchUpPreview.this, WebBrowserActivity.class);
                intent.putExtra("browser_url", getResources().getString(R.string.insider_link));
                startActivity(intent);
            });
            insiderPredictor.setText(com.evtetec.ads.R.string.sign_up);
            poweredBy.setText(R.string.become_insider);
            // The container is hidden, and no predictor rows are added.
            findViewById(R.id.game_predictor_container).setVisibility(View.GONE);
        }
    }

    private void addViewPredictor(final ViewGroup containerView,
                                  final Integer percentage,
                                  final MatchupPreviewTask.MatchupPredictions model) {
        final View predictorView =
                LayoutInflater.from(BracketMatchUpPreview.this).inflate(R.layout.predictor_view, null, false);

        final TextView team1Percent = (TextView) predictorView.findViewById(R.id.team1_percent_prediction);
        final TextView team2Percent = (TextView) predictorView.findViewById(R.id.team2_percent_prediction);
        final TextView ratingsTextView = (TextView) predictorView.findViewById(R.id.matchup_ratings_text);

        // percentage is team 1's chance, and team 2 gets the rest. For 62, the row shows 62% and
        // 38% with team 1 highlighted. At exactly 50, team 2 is highlighted.
        if (percentage > 50) {
            team1Percent.setTextColor(getResources().getColor(R.color.insider_text_color));
            team2Percent.setTextColor(getResources().getColor(R.color.predictor_grey));
        } else {
            team1Percent.setTextColor(getResources().getColor(R.color.predictor_grey));
            team2Percent.setTextColor(getResources().getColor(R.color.insider_text_color));
        }

        team1Percent.setText(percentage.toString() + "%");
        team2Percent.setText(Integer.toString(100 - percentage) + "%");

        if (model != null) {
            ratingsTextView.setText(model.toString());
        }

        if (model != null) {
            // MODEL_TWO and MODEL_THREE disable circles four and five, and MODEL_FOUR also
            // disables circle three. Any other model leaves all circles enabled.
            switch (model) {
                case MODEL_TWO:
                case MODEL_THREE:
                    predictorView.findViewById(R.id.matchup_circle_four).setEnabled(false);
                    predictorView.findViewById(R.id.matchup_circle_five).setEnabled(false);
                    break;
                case MODEL_FOUR:
                    predictorView.findViewById(R.id.matchup_circle_three).setEnabled(false);
                    predictorView.findViewById(R.id.matchup_circle_four).setEnabled(false);
                    predictorView.findViewById(R.id.matchup_circle_five).setEnabled(false);
                    break;
            }
        }
        containerView.addView(predictorView);
    }

    private void populateAwayTeamHeaders(MatchupTeam team) {
        // An id of 0 or -1 gives no local team, so the button text and logo keep their layout
        // defaults. A larger id must be within the team list's size.
        final Team awayTeam = team1 > 0
                ? Controller.getInstance().getData().getTeams().get(team1 - 1) : null;

        final TextView teamSummary = (TextView) findViewById(R.id.text_away_team_summary);
        teamSummary.setText(team.record);

        final EspnFontableButton teamButton = (EspnFontableButton) findViewById(R.id.button_game_away_team);
        // The background comes from the team's hex colour; a null colour passes a null drawable,
        // which clears the background.
        teamButton.setBackgroundDrawable(createColor(team.teamColor));
        if (awayTeam != null) {
            teamButton.setText(awayTeam.getSeed() + " " + awayTeam.getName());
        }

        final CombinerNetworkImageView logo = (CombinerNetworkImageView) findViewById(R.id.image_game_away_team_logo);
        if (awayTeam != null) {
            BracketUtility.setImageViewForTeam(logo, awayTeam, false, 0);
        }

        setMatchupDescription(findViewById(R.id.away_team_description), team);

        final TextView recapNotableResults = (TextView) findViewById(R.id.away_team_notable_results);
        final TextView recapMatchupPreview = (TextView) findViewById(R.id.away_team_matchup_preview);

        // The first preview entry fills notable results. Each later entry overwrites the matchup
        // preview, so with three entries the third one shows. An empty list hides the title and
        // both texts.
        if (team.preview.size() <= 0) {
            findViewById(R.id.away_team_preview_title).setVisibility(View.GONE);
            recapNotableResults.setVisibility(View.GONE);
            recapMatchupPreview.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < team.preview.size(); i++) {
                if (i == 0) {
                    recapNotableResults.setText(team.preview.get(i));
                } else {
                    recapMatchupPreview.setText(team.preview.get(i));
                }
            }
        }
    }

    private void populateHomeTeamHeaders(MatchupTeam team) {
        // Mirrors the away column using team2 and the home view ids.
        final Team homeTeam = team2 > 0
                ? Controller.getInstance().getData().getTeams().get(team2 - 1) : null;

        final TextView teamSummary = (TextView) findViewById(R.id.text_home_team_summary);
        teamSummary.setText(team.record);

        final EspnFontableButton teamButton = (EspnFontableButton) findViewById(R.id.button_game_home_team);
        teamButton.setBackgroundDrawable(createColor(team.teamColor));
        if (homeTeam != null) {
            teamButton.setText(homeTeam.getSeed() + " " + homeTeam.getName());
        }

        final CombinerNetworkImageView logo = (CombinerNetworkImageView) findViewById(R.id.image_game_home_team_logo);
        if (homeTeam != null) {
            BracketUtility.setImageViewForTeam(logo, homeTeam, false, 0);
        }

        setMatchupDescription(findViewById(R.id.home_team_description), team);

        final TextView recapNotableResults = (TextView) findViewById(R.id.home_team_notable_results);
        final TextView recapMatchupPreview = (TextView) findViewById(R.id.home_team_matchup_preview);

        if (team.preview.size() <= 0) {
            findViewById(R.id.home_team_preview_title).setVisibility(View.GONE);
            recapNotableResults.setVisibility(View.GONE);
            recapMatchupPreview.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < team.preview.size(); i++) {
                if (i == 0) {
                    recapNotableResults.setText(team.preview.get(i));
                } else {
                    recapMatchupPreview.setText(team.preview.get(i));
                }
            }
        }
    }

    private void setMatchupDescription(View view, MatchupTeam team) {
        final TextView rankingTextView = (TextView) view.findViewById(R.id.team_rpi_rank);
        // The AP ranking is preferred, the RPI ranking is used only when AP is empty, and the
        // not-available text is shown when both are empty.
        if (TextUtils.isEmpty(team.apRanking) && !TextUtils.isEmpty(team.rpiRanking)) {
            rankingTextView.setText(team.rpiRanking);
        } else if(!TextUtils.isEmpty(team.apRanking)) {
            rankingTextView.setText(team.apRanking);
        } else {
            rankingTextView.setText(R.string.mp_not_available);
        }

        final TextView pointsByGameTextView = (TextView) view.findViewById(R.id.team_ppg);
        if(!TextUtils.isEmpty(team.pointsPerGame)) {
            pointsByGameTextView.setText(team.pointsPerGame);
        } else {
            pointsByGameTextView.setText(R.string.mp_not_available);
        }

        final TextView conferenceTextView = (TextView) view.findViewById(R.id.team_conference);
        if(!TextUtils.isEmpty(team.conferenceName)) {
            // The conference record is shown in parentheses after the name, for example "East
            // (10-4)"; only the name is checked for emptiness.
            conferenceTextView.setText(team.conferenceName + " (" + team.conferenceRecord + ")");
        } else {
            conferenceTextView.setText(R.string.mp_not_available);
        }

        final TextView oppPointsPerGameTextView = (TextView) view.findViewById(R.id.team_opp_ppg);
        if(!TextUtils.isEmpty(team.oppPointsPerGame)) {
            oppPointsPerGameTextView.setText(team.oppPointsPerGame);
        } else {
            oppPointsPerGameTextView.setText(R.string.mp_not_available);
        }

        final TextView vsTopTwentyFiveTextView = (TextView) view.findViewById(R.id.team_vs_top);
        if(!TextUtils.isEmpty(team.top25Record)) {
            vsTopTwentyFiveTextView.setText(team.top25Record);
        } else {
            vsTopTwentyFiveTextView.setText(R.string.mp_not_available);
        }

        final TextView lastTwelveGamesTextView = (TextView) view.findViewById(R.id.team_last_games);
        if(!TextUtils.isEmpty(team.last12Record)) {
            lastTwelveGamesTextView.setText(team.last12Record);
        } else {
            lastTwelveGamesTextView.setText(R.string.mp_not_available);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return AnalyticsUtils.getMapWithPageName("Matchup Preview");
    }

    /**
     * Accepts a hex colour with or without a leading '#', so "1A2B3C" becomes "#1A2B3C".
     * Color.parseColor throws IllegalArgumentException for any text it cannot parse.
     */
    private ColorDrawable createColor(String convertColor) {
        if (convertColor == null) {
            return null;
        }
        if (convertColor.startsWith("#"))
            return new ColorDrawable(Color.parseColor(convertColor));
        else
            return new ColorDrawable(Color.parseColor("#" + convertColor));
    }

}

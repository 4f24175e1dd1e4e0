/*
 * Shows the bracket's final game together with a champion cell, inside a FrameLayout page of a
 * vertical bracket, and treats the last entry of the Controller's game list as that final game
 * throughout. The constructor inflates either a pre-lock cell (submit button, tiebreaker fields,
 * opt-in checkboxes) or a locked cell (picked versus actual champion), chosen by
 * BracketUtility.useLockedBracketState(), and keeps it hidden until setState reaches CURRENT.
 * BracketUtility.reDrawViews builds the single game cell into mGameViews; setState and setMargins
 * then animate that cell between a NEXT position and the placeholder slot inside the champion
 * cell. Pressing submit stores the tiebreakers and checked opt-ins on the Controller, then either
 * defers the save to a login dialog or sends it. Any method that reads mGameViews.get(0) depends
 * on reDrawViews having run first.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrotix.database.model.DBOptIns;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChampionshipBracketRound extends FrameLayout implements PagedBracketRound {
    private final static String TAG = ChampionshipBracketRound.class.getSimpleName();
    /**
     * Holds at most one GameView, the championship game, filled by BracketUtility.reDrawViews;
     * setState, scrolled and updateTeamSelected read index 0 and throw if no redraw has happened
     * yet.
     */
    protected final List<GameView> mGameViews = new ArrayList<GameView>(1);
    /**
     * Starts at NEXT, so setMargins places the game cell at its NEXT-branch position until
     * setBracketState or setState changes it.
     */
    protected STATE mPagedState = STATE.NEXT;

    private final View mChampionshipView;
    private LinearLayout optIn1Area, optIn2Area;
    private View mGameCellPlaceholder;
    private CombinerNetworkImageView mChampImageView,
                    mGuessChampImageView;
    private View mPickBorder;
    private TextView mChampPlaceholder,
                    mYourPickLabel,
                    mActualPickLabel,
                    mStatusLabel,
                    mChampionshipLocation;
    private Button mSubmitButton;

    /**
     * Fixed at Game; setBracketState refuses any other state.
     */
    private final BracketState mBracketState = BracketState.Game;

    /**
     * Cached target position of the game cell while it moves to CURRENT; setMargins measures it
     * once per move and clears both values when interpolatedTime reaches 0.99, so the next move
     * measures again.
     */
    private Integer mDestinationX = null;
    private Integer mDestinationY = null;
    private List<String> mUserPropertiesList = null;
    /**
     * Queried opt-ins minus those already in the user's properties; indices 0 and 1 map to the two
     * checkboxes through OptInClickListener.
     */
    private List<DBOptIns> mOptIns = null;
    private TextView mOptIn1Check, mOptIn2Check;
    /**
     * Opt-ins whose checkbox is currently selected; setOptInData reads it on submit. A HashSet, so
     * iteration order is not fixed.
     */
    private Set<DBOptIns> enabledOptIns = new HashSet<>();
    private View mTiebreakerRow;
    private TextView mTiebreaker1;
    private TextView mTiebreaker2;

    /**
     * Set after the first reDrawViews; a later full redraw then removes the old cell first so
     * mGameViews never holds two views.
     */
    private boolean hasDrawn = false;

    public ChampionshipBracketRound(Context context) {
        this(context, null);
    }

    public ChampionshipBracketRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChampionshipBracketRound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // ViewGroups skip onDraw by default; this turns drawing back on for this layout.
        this.setWillNotDraw(false);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // The two layouts hold different child views, so later code detects which one is in use by
        // null checks, for example mSubmitButton exists only in one of them.
        if (BracketUtility.useLockedBracketState()) {
            mChampionshipView = inflater.inflate(R.layout.tc_champ_cell_locked, this, false);
        } else {
            mChampionshipView = inflater.inflate(R.layout.tc_champ_cell_prelock, this, false);
        }
        // Added now but kept GONE; setState makes it visible only for the CURRENT page.
        addView(mChampionshipView);
        mChampionshipView.setVisibility(GONE);

        optIn1Area = (LinearLayout) mChampionshipView.findViewById(R.id.opt_in_1_area);
        optIn2Area = (LinearLayout) mChampionshipView.findViewById(R.id.opt_in_2_area);

        // Must run after addView, because updateOptIns looks views up through this layout's own
        // findViewById, which only finds the inflated cell once it is attached.
        updateOptIns();

        mGameCellPlaceholder = mChampionshipView.findViewById(R.id.game_cell_placeholder);
        mChampImageView = (CombinerNetworkImageView)mChampionshipView.findViewById(R.id.champ_team_logo);
        mGuessChampImageView = (CombinerNetworkImageView)mChampionshipView.findViewById(R.id.actual_champ_logo);
        mChampPlaceholder = (TextView)mChampionshipView.findViewById(R.id.champ_team_logo_placeholder);
        mSubmitButton = (Button)mChampionshipView.findViewById(R.id.vertical_bracket_submit_btn);
        mYourPickLabel = (TextView)mChampionshipView.findViewById(R.id.your_pick_label);
        mActualPickLabel = (TextView)mChampionshipView.findViewById(R.id.actual_champ_label);
        mStatusLabel = (TextView)mChampionshipView.findViewById(R.id.champ_status_label);
        mChampionshipLocation = (TextView)mChampionshipView.findViewById(R.id.championship_location);
        mPickBorder = mChampionshipView.findViewById(R.id.logo_separator_border);
        mTiebreakerRow = mChampionshipView.findViewById(R.id.tiebreaker_row);

        final Controller cont = Controller.getInstance();
        final List<Game> games = cont.getData().getGames();
        // A non-null submit button marks the pre-lock layout; there the champion logo starts as
        // the guessed winner of the last game, and an empty game list simply leaves the
        // placeholder.
        if (mSubmitButton != null) {
            if (games != null && !games.isEmpty()) {
                updateChampCell(games.get(games.size() - 1).getGuessWinner());
            }
            mSubmitButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the hosting activity reports a failure, saving is blocked with a toast
                    // and nothing else in this handler runs.
                    if (getContext() instanceof VertBracActivity && ((VertBracActivity) getContext()).didFail()) {
                        Toast.makeText(getContext(), getResources().getString(R.string.bracket_save_disabled), Toast.LENGTH_SHORT).show();
                    } else {
                        // Tiebreakers, opt-ins and the save are handled only when every pick of
                        // the active entry is filled in.
                        if (cont.isActivePicksComplete()) {
                            CharSequence tie1 = mTiebreaker1.getText();
                            CharSequence tie2 = mTiebreaker2.getText();
                            // When at least one field has text, each is parsed separately; a blank
                            // or non-numeric field throws inside Integer.valueOf, is logged, and
                            // that point value is left unset. Example: "70" and "" sets winner
                            // points to 70 and logs the failure for loser points.
                            if (!TextUtils.isEmpty(tie1) || !TextUtils.isEmpty(tie2)) {
                                try {
                                    cont.getActiveEntry().getPicks().setWinnerPoints(Integer.valueOf(tie1.toString()));
                                } catch (Exception e) {
                                    LogHelper.w(TAG, "Error while trying to set tiebreaker 1", e);
                                }

                                try {
                                    cont.getActiveEntry().getPicks().setLoserPoints(Integer.valueOf(tie2.toString()));
                                } catch (Exception e) {
                                    LogHelper.w(TAG, "Error while trying to set tiebreaker 2", e);
                                }
                            }
                            // Runs before the login check, so the opt-in string and survey URLs
                            // are on the Controller both for a deferred submit and for an
                            // immediate one.
                            setOptInData();
                            // Without a login, the entry is only recorded as the pending submit
                            // and the login dialog is opened; no save request is sent from here.
                            if (!OnboardingHelper.Companion.isLoggedIn()) {
                                cont.setPendingSubmit(cont.getActiveEntry());
                                if (getContext() instanceof VertBracActivity) {
                                    ((VertBracActivity)getContext()).launchLoginDialog();
                                }
                            } else {
                                cont.sendSaveEntryPicks(cont.getActiveEntry());
                                // The analytics summary may be absent, in which case only the save
                                // is sent.
                                BracketSubmissionTrackingSummary batch = SummaryHelper.getBracketSubmissionSummary();
                                if (batch != null) {
                                    batch.setBracketType("Standard");
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), "Picks incomplete", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        } else {
            // Locked layout: no submit handling, the cell shows the picked winner compared with
            // the actual result of the last game.
            updateChampImages(games.get(games.size() - 1));
        }

        // Looked up after the click listener is created; that is fine because the listener reads
        // these fields only when clicked.
        mTiebreaker1 = (TextView) this.findViewById(R.id.tie_breaker_1);
        mTiebreaker2 = (TextView) this.findViewById(R.id.tie_breaker_2);
        updateTiebreaker(cont.getActiveEntry().getPicks());
        updateChampionshipLocation();
    }

    /**
     * Copies both tiebreaker point values from picks into the text fields; does nothing when picks
     * or either field is null, as with a layout that lacks the fields.
     */
    public void updateTiebreaker(Picks picks) {
        if (picks != null && mTiebreaker1 != null && mTiebreaker2 != null) {
            mTiebreaker1.setText(String.valueOf(picks.getWinnerPoints()));
            mTiebreaker2.setText(String.valueOf(picks.getLoserPoints()));
        }
    }

    private void updateChampionshipLocation() {
        mChampionshipLocation.setText(Controller.getInstance().getChampionshipGameInfo());
    }

    /**
     * Does its work only when the first description view exists, that is, in a layout with an
     * opt-in area; otherwise mOptIns stays null and no listeners are set.
     */
    private void updateOptIns() {
        mOptIn1Check = (TextView) findViewById(R.id.opt_in_1);
        mOptIn2Check = (TextView) findViewById(R.id.opt_in_2);
        TextView optIn1Desc = (TextView) findViewById(R.id.opt_in_1_desc);
        TextView optIn2Desc = (TextView) findViewById(R.id.opt_in_2_desc);
        if (optIn1Desc != null) {
            mUserPropertiesList = Controller.getInstance().getUserProperties();
            // A failed query is logged and leaves mOptIns null, which later hides both opt-in
            // areas.
            try {
                mOptIns = DbManager.helper().getOptInsDao().queryAllOptIn();
            } catch (Exception e) {
                LogHelper.e(TAG, "Error querying opt-ins", e);
            }
            // drop opt-ins the user has already accepted
            if (mOptIns != null && mUserPropertiesList != null && !mUserPropertiesList.isEmpty()) {
                // Removes every opt-in whose server id matches a user property, ignoring case; j
                // is stepped back after a removal so the element shifted into slot j is still
                // checked. Example: [A, B, C] with A accepted removes A, j goes to -1, then B is
                // checked at 0.
                for (int j = 0; j < mOptIns.size(); j++) {
                    String optInId = mOptIns.get(j).getOptInServerId();
                    for (int k = 0; k < mUserPropertiesList.size(); k++) {
                        if (optInId != null && optInId.equalsIgnoreCase(mUserPropertiesList.get(k))) {
                            mOptIns.remove(j);
                            j--;
                        }
                    }
                }
            }
            // Both listeners are set regardless of how many opt-ins remain; the areas for missing
            // entries are hidden below.
            mOptIn1Check.setOnClickListener(new OptInClickListener(0));
            mOptIn2Check.setOnClickListener(new OptInClickListener(1));
            // Only the first two remaining opt-ins are shown; descriptions are parsed as HTML and
            // given LinkMovementMethod so links inside them respond to taps. One left hides the
            // second area, none hides both.
            if (mOptIns != null && !mOptIns.isEmpty()) {
                optIn1Desc.setText(Html.fromHtml(mOptIns.get(0).getDescription()));
                optIn1Desc.setMovementMethod(LinkMovementMethod.getInstance());
                if (mOptIns.size() > 1) {
                    optIn2Desc.setText(Html.fromHtml(mOptIns.get(1).getDescription()));
                    optIn2Desc.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    optIn2Area.setVisibility(GONE);
                }
            } else {
                optIn1Area.setVisibility(GONE);
                optIn2Area.setVisibility(GONE);
            }
        }
    }

    /**
     * Picks between three displays. When the game is complete or has an actual winner, a missing
     * guess, a missing actual winner, or matching team ids all get the correct style; differing
     * teams get both logos with the pick dimmed. A game still in progress gets the in-progress
     * style.
     */
    private void updateChampImages(final Game game) {
        if (game.isComplete() || game.getActualWinner() != null) {
            if (game.getGuessWinner() == null || game.getActualWinner() == null || game.getGuessWinner().getTeamId() == game.getActualWinner().getTeamId()) {
                stylePostLockImages(game, true);
            } else {
                ((ViewGroup)mGuessChampImageView.getParent()).setVisibility(View.VISIBLE);
                mChampImageView.setVisibility(View.VISIBLE);
                mPickBorder.setVisibility(View.VISIBLE);
                mActualPickLabel.setVisibility(View.VISIBLE);
                mYourPickLabel.setVisibility(View.VISIBLE);

                mGuessChampImageView.setVisibility(View.VISIBLE);
                BracketUtility.setImageViewForTeam(mChampImageView, game.getGuessWinner(), false, (int) getResources().getDimension(R.dimen.vertical_champ_image_dimen));
                BracketUtility.setImageViewForTeam(mGuessChampImageView, game.getActualWinner(), false, (int) getResources().getDimension(R.dimen.vertical_champ_image_dimen));
                mChampImageView.setAlpha(.5f);
                mStatusLabel.setText(getResources().getString(R.string.your_pick_incorrect));
                mStatusLabel.setTextColor(getResources().getColor(R.color.pick_incorrect));
                mActualPickLabel.setText(getResources().getString(R.string.champion));
                mYourPickLabel.setText(getResources().getString(R.string.yourpick));
            }
        } else {
            stylePostLockImages(game, false);
        }
    }

    /**
     * Single-logo display: hides the second logo, separator and actual-champion label, and shows
     * the guessed winner. isWinner true shows the correct text with the season string; false shows
     * the pick label in the in-progress colour plus the guessed team's name in upper case when
     * there is one.
     */
    private void stylePostLockImages(final Game game, boolean isWinner) {
        if (mGuessChampImageView != null) {
            mGuessChampImageView.setVisibility(View.GONE);
        }
        if (mPickBorder != null) {
            mPickBorder.setVisibility(View.GONE);
        }
        if (mActualPickLabel != null) {
            mActualPickLabel.setVisibility(View.GONE);
        }
        if (mYourPickLabel != null) {
            mYourPickLabel.setVisibility(View.VISIBLE);
        }
        mChampImageView.setVisibility(View.VISIBLE);

        BracketUtility.setImageViewForTeam(mChampImageView, game.getGuessWinner(), false, (int) getResources().getDimension(R.dimen.vertical_champ_image_dimen));
        if (mStatusLabel != null && mYourPickLabel != null) {
            if (isWinner) {
                mStatusLabel.setText(getResources().getString(R.string.your_pick_correct));
                mStatusLabel.setTextColor(getResources().getColor(R.color.pick_correct));
                mYourPickLabel.setText(getResources().getString(R.string.champions_correct, Controller.getInstance().getSeasonString()));
            } else {
                mStatusLabel.setText(getResources().getString(R.string.yourpick));
                mStatusLabel.setTextColor(getResources().getColor(R.color.pick_in_progress));
                if (game.getGuessWinner() != null) {
                    mYourPickLabel.setText(game.getGuessWinner().getName().toUpperCase());
                }
            }
        }
    }

    /**
     * Joins the ids of checked opt-ins with commas and drops the trailing comma, for example ids 3
     * and 7 give "3,7" in set order. With nothing checked, neither setter is called, so earlier
     * Controller values remain. Only non-empty survey URLs are collected.
     */
    private void setOptInData() {
        StringBuilder optInStrBuilder = new StringBuilder();
        List<String> surveyUrls = new ArrayList<>();
        for (DBOptIns o : enabledOptIns) {
            optInStrBuilder.append(o.getOptInId());
            optInStrBuilder.append(",");
            String surveyUrl = o.getSurveyUrl();
            if (!TextUtils.isEmpty(surveyUrl)) {
                surveyUrls.add(surveyUrl);
            }
        }
        if (optInStrBuilder.length() > 0) {
            optInStrBuilder.deleteCharAt(optInStrBuilder.length() - 1);
        }
        if (!TextUtils.isEmpty(optInStrBuilder.toString())) {
            Controller.getInstance().setOptInStr(optInStrBuilder.toString());
        }
        if (surveyUrls.size() > 0) {
            Controller.getInstance().setSurveyUrls(surveyUrls);
        }
    }
    /**
     * toggles the checkbox text between the selected and unselected strings
     * @param checkBox the checkbox textview to be toggled
     * @return whether the box is now selected
     */
    private boolean toggleCheckbox(TextView checkBox) {
        // Any text other than the selected string counts as unselected, so a fresh checkbox
        // becomes selected on its first tap.
        String selected = getResources().getString(R.string.opt_in_selected);
        boolean isSelected = selected.equals(checkBox.getText());
        if (isSelected) {
            checkBox.setText(getResources().getString(R.string.opt_in_unselected));
        } else {
            checkBox.setText(selected);
        }
        return !isSelected;
    }

    /**
     * Only the Game state is accepted; any other is logged and nothing is drawn. The redraw passes
     * didGoFinal false, so it is a full rebuild only when no game cell exists yet.
     */
    @Override
    public void setBracketState(BracketState bracketState, STATE pagedState, OnTeamSelectedListener onTeamSelectedListener, OnPageRenderedListener onPageRenderedListener) {
        if (bracketState != BracketState.Game) {
            Log.e(TAG, "Somehow we're being asked to be of state " + bracketState);
        } else {
            this.mPagedState = pagedState;
            reDrawViews(onTeamSelectedListener, null, false, onPageRenderedListener);
        }
    }

    /**
     * First call (empty mGameViews) or didGoFinal builds the cell anew and refreshes the champion
     * cell; otherwise only the existing cell's teams are updated. gamesChanged is not read here.
     */
    @Override
    public void reDrawViews(final OnTeamSelectedListener onTeamSelectedListener, Set<Integer> gamesChanged, final boolean didGoFinal, final OnPageRenderedListener onPageRenderedListener) {
        List<Game> games = Controller.getInstance().getData().getGames();
        Game game = games.get(games.size() - 1);

        if (!didGoFinal && !mGameViews.isEmpty()) {
            mGameViews.get(0).updateTeam(game);
        } else {
            // Removing the old cell before the rebuild keeps exactly one GameView at index 0.
            if (hasDrawn) {
                removeView(mGameViews.get(0));
                mGameViews.clear();
            }
            BracketUtility.reDrawViews(getContext(), mBracketState, mPagedState, this, mGameViews, null, this, onTeamSelectedListener, onPageRenderedListener);
            // Pre-lock shows the guessed winner's logo; locked compares pick and result.
            if (!BracketUtility.useLockedBracketState()) {
                updateChampCell(game.getGuessWinner());
            } else {
                updateChampImages(game);
            }
        }
        hasDrawn = true;
    }

    /**
     * The champion cell takes its guess from the game object the view held before updateTeam,
     * captured first on purpose. With no game, the given team is shown directly. Always returns
     * false.
     */
    @Override
    public boolean updateTeamSelected(Game updatedGame, Team teamInUse, final boolean isTop) {
        if (updatedGame != null) {
            GameView championshipGameView = mGameViews.get(0);
            Game oldChampionshipGame = championshipGameView.getGame();

            championshipGameView.updateTeam(updatedGame);
            updateChampCell(oldChampionshipGame.getGuessWinner());
        } else {
            updateChampCell(teamInUse);
        }
        return false;
    }

    /**
     * Only acts when the layout has a champion logo. A team shows its logo, with the default image
     * when its sports id is negative; null hides the logo, shows the placeholder and resets the
     * logo's image URL.
     */
    private void updateChampCell(final Team team) {
        if (mChampImageView != null) {
            if (team != null) {
                mChampImageView.setVisibility(View.VISIBLE);
                mChampPlaceholder.setVisibility(GONE);
                boolean showDefault = team.getSportsId() < 0;
                BracketUtility.setImageViewForTeam(mChampImageView, team, showDefault, (int) getResources().getDimension(R.dimen.vertical_champ_image_dimen_prelock));
            } else {
                mChampImageView.setVisibility(View.GONE);
                mChampPlaceholder.setVisibility(VISIBLE);
                mChampImageView.setImageUrl("", EspnImageCacheManager.getInstance().getImageLoader());
            }
        }
    }

    /**
     * Skips work only when the state is unchanged and no animation is asked for; animate true
     * reruns the move even for the same state.
     */
    @Override
    public void setState(STATE pagedState, boolean animate) {
        if (pagedState == mPagedState && !animate) {
            return;
        }
        mPagedState = pagedState;
        final GameView gameView = mGameViews.get(0);

        // Cell height plus its extra padding; setMargins uses it only for the NEXT position.
        final int placeholderHeight = (int) (getResources().getDimension(R.dimen.vertical_bracket_game_cell_height) +
                getResources().getDimension(R.dimen.vertical_bracket_game_cell_padding_extra));
        final int animationLength = getResources().getInteger(R.integer.vertical_bracket_champ_anim_in_duration);

        // Without animation the cell jumps to its target at time 1.0; with it, each frame calls
        // setMargins with the interpolated time, and onAnimationEnd reapplies 1.0 so the final
        // position is exact and the cached destination is cleared.
        if (!animate) {
            setMargins(gameView, placeholderHeight, true, true, true, 1.0f, 0);
        } else {
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    setMargins(gameView, placeholderHeight, true, true, true, interpolatedTime, 0);
                }
            };
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setMargins(gameView, placeholderHeight, true, true, true, 1.0f, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            a.setDuration(animationLength);
            gameView.startAnimation(a);
        }

        // Entering CURRENT shows the champion cell, fading it in when animated.
        if (mPagedState == STATE.CURRENT) {
            if (!animate) {
                mChampionshipView.setVisibility(VISIBLE);
            } else {
                mChampImageView.clearAnimation();
                crossfade(mChampionshipView, null, animationLength);
            }
            // Locked layout only: the tiebreaker row's top margin becomes three final-score
            // heights, for example 40px gives 120px. The params object is edited in place.
            if (BracketUtility.useLockedBracketState() && mTiebreakerRow != null) {
                int scoreHeight = (int) getResources().getDimension(R.dimen.vertical_game_fin_height);
                ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) mTiebreakerRow.getLayoutParams();
                layout.setMargins(layout.leftMargin, scoreHeight * 3, layout.rightMargin, layout.bottomMargin);
            }
        } else {
            // Leaving CURRENT hides the champion cell; when animated, the game cell fades in while
            // the champion cell fades to zero alpha without being set GONE.
            if (!animate) {
                mChampionshipView.setVisibility(GONE);
            } else {
                mChampImageView.clearAnimation();
                crossfade(gameView, mChampionshipView, animationLength);
            }
            // The tiebreaker fields give up focus so neither keeps focus while its page is not the
            // current one.
            mTiebreaker1.clearFocus();
            mTiebreaker2.clearFocus();
        }
    }

    /**
     * Treats y as a delta: it is added to the existing top margin, so repeated calls accumulate.
     * Only applies on the CURRENT page; right and bottom margins are reset to 0.
     */
    public void scrolled(int y) {
        if (mPagedState == STATE.CURRENT) {
            GameView gameView = mGameViews.get(0);
            LayoutParams layout = (LayoutParams) gameView.getLayoutParams();
            layout.setMargins(layout.leftMargin, layout.topMargin + y, 0, 0);
            gameView.setLayoutParams(layout);
        }
    }

    /**
     * Empty: the listener is not stored and never notified.
     */
    @Override
    public void setAnimationListener(AnimationCompletedListener l) {

    }

    /**
     * Target for NEXT is half the placeholder height plus 1.5 region heights, plus one final-score
     * height in the locked layout; example 200 and 100 give 100 + 150 = 250 top, 0 left. Otherwise
     * the target is the placeholder slot's position. Below time 0.99 the margins are interpolated
     * from the old ones by BracketUtility.updateSize; at or above it the target is used directly.
     * The pair flags and gameIndexInRound are not read.
     */
    @Override
    public void setMargins(final GameView gameView, int placeholderHeight, boolean firstGameInPair, boolean secondGameInPair, boolean lastGameInRound, float interpolatedTime, int gameIndexInRound) {
        int height = BracketUtility.getGameCellHeight(getContext(), gameView, gameView.getGame(), BracketState.Game);
        LayoutParams oldLayout = (LayoutParams) gameView.getLayoutParams();
        // A new LayoutParams on every call, with height recomputed for the current game and width
        // wrapping content.
        LayoutParams layout = new LayoutParams(LayoutParams.WRAP_CONTENT, height);

        int top;
        int left;

        if (mPagedState == STATE.NEXT) {
            top = (int)((placeholderHeight) * 0.5) + (int)(VerticalBracketRound.regionHeight * 1.5f);
            if (BracketUtility.useLockedBracketState()) {
                top += (int) getContext().getResources().getDimension(R.dimen.vertical_game_fin_height);
            }
            left = 0;
        } else {
            if (mDestinationX == null && mDestinationY == null) {
                // Re-looked up here in case the constructor found no placeholder.
                if (mGameCellPlaceholder == null) {
                    mGameCellPlaceholder = mChampionshipView.findViewById(R.id.game_cell_placeholder);
                }
                if (mGameCellPlaceholder != null) {
                    // Placeholder position is its offset plus its parent's offset, minus the
                    // champion view's scroll, so the cell lands where the slot currently appears.
                    int scrolledY = mChampionshipView.getScrollY();
                    mDestinationX = mGameCellPlaceholder.getLeft() + ((View)mGameCellPlaceholder.getParent()).getLeft();
                    mDestinationY = mGameCellPlaceholder.getTop() + ((View)mGameCellPlaceholder.getParent()).getTop() - scrolledY;
                }
            }
            left = mDestinationX;
            top = mDestinationY;
        }

        if (interpolatedTime < 0.99f) {
            top = BracketUtility.updateSize(oldLayout.topMargin, top, interpolatedTime);
            left = BracketUtility.updateSize(oldLayout.leftMargin, left, interpolatedTime);
        } else {
            mDestinationX = null;
            mDestinationY = null;
        }
        layout.setMargins(left, top, 0, 0);
        gameView.setLayoutParams(layout);
    }

    /**
     * Toggles the opt-in at index in mOptIns; selecting adds it to enabledOptIns with the active
     * colour, deselecting removes it with the disabled colour. Index 0 styles the first checkbox,
     * anything else the second.
     */
    private class OptInClickListener implements OnClickListener {
        private final int index;
        OptInClickListener(int index) {
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            if (toggleCheckbox((TextView) v)) {
                enabledOptIns.add(mOptIns.get(index));
                if (index == 0) {
                    mOptIn1Check.setTextColor(getResources().getColor(R.color.opt_in_icon_color));
                } else {
                    mOptIn2Check.setTextColor(getResources().getColor(R.color.opt_in_icon_color));
                }
            } else {
                enabledOptIns.remove(mOptIns.get(index));
                if (index == 0) {
                    mOptIn1Check.setTextColor(getResources().getColor(R.color.opt_in_icon_disabled_color));
                } else {
                    mOptIn2Check.setTextColor(getResources().getColor(R.color.opt_in_icon_disabled_color));
                }
            }
        }
    }

    /**
     * show starts at zero alpha, becomes visible and fades to full, with its end listener forcing
     * full alpha and visibility; hide only fades to zero alpha. Either argument may be null.
     */
    private void crossfade(final View show, final View hide, int duration) {
        if (show != null) {
            show.setAlpha(0f);
            show.setVisibility(VISIBLE);

            show.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            show.setAlpha(1f);
                            show.setVisibility(VISIBLE);
                        }
                    });
        }

        if (hide != null) {
            hide.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }
                    });
        }
    }

}

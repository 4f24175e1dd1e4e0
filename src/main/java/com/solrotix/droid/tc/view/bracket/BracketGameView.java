/*
 * Draws one tournament bracket game as a custom View, with a logo, seed and name, score, winner
 * arrow and status text for each of its two team slots. The view listens for property changes on
 * its bound Game and on that game's guess teams, and each relevant change calls invalidate. onDraw
 * picks a layout by game id: below 60 the row layout, which draws the status on the canvas; 60 and
 * 61 a stacked layout; 62 and above a side-by-side layout. The two larger layouts write their
 * status into an external TextView. The hosting Context must be a BracketContext, whose
 * showGuessBracket flag selects guessed or actual teams. In guess mode the external pick-status
 * labels are filled from the game list held by the Controller singleton.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Settings;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Registers itself as the listener on the bound game and its guess teams; calling setSource(null)
 * detaches it from all of them.
 */
public class BracketGameView extends View implements PropertyChangeListener {

    /**
     * External label for the upper slot, set by the owner. In guess mode it shows the guessed
     * winner of the first feeder game; in actual mode it is hidden for games past the first round.
     */
    private TextView mUserPickStatusLabelUpper;
    /**
     * Lower counterpart of the upper label, fed from the second feeder game.
     */
    private TextView mUserPickStatusLabelLower;
    /**
     * Bound game whose state every draw method reads; onDraw draws nothing while it is null.
     */
    private Game mSource;
    private Typeface mMediumTypeface;
    private Typeface mRegTypeface;
    /**
     * External label that receives the status text for game ids 60 and above; it must be set
     * before such a game draws.
     */
    private TextView mFinalTxt = null;
    /**
     * The default of 10 is replaced in the constructor by a dimension resource in pixels.
     */
    private float fontSize = 10;
    /**
     * Two density-independent pixels converted to pixels in the constructor, for example 4 px at
     * density 2.
     */
    float borderWidth = 2.0f;
    /**
     * Display density, used to offset the placeholder logo by 3 dp.
     */
    private float mScale;

    /**
     * Delegates with null attributes, for creating the view from code.
     */
    public BracketGameView(Context context) {
        this(context, null);
    }

    /**
     * Delegates with default style 0, the constructor used when inflating from XML.
     */
    public BracketGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BracketGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        // Ensures onDraw is called for this view.
        setWillNotDraw(false);

        mScale = context.getResources().getDisplayMetrics().density;
        borderWidth = 2 * mScale;


        // getDimension returns pixels already scaled for the display, so later sizes such as
        // fontSize-10 are in pixels.
        fontSize = getResources().getDimension(R.dimen.postlock_bracket_font);

        // Loads both typefaces once through FontUtils so that draw passes do not reload them.
        mMediumTypeface = FontUtils.getFont(context, "BentonSans-Medium.ttf");
        mRegTypeface = FontUtils.getFont(context, "BentonSans-Regular.ttf");

    }


    public TextView getFinalTxtView() {
        return mFinalTxt;
    }

    public void setFinalTxtView(TextView finalTxt) {
        mFinalTxt = finalTxt;
    }


    public TextView getUserPickStatusLabelUpper() {
        return mUserPickStatusLabelUpper;
    }

    public TextView getUserPickStatusLabelLower() {
        return mUserPickStatusLabelLower;
    }

    public void setUserPickStatusLabelUpper(TextView value) {
        mUserPickStatusLabelUpper = value;
    }

    public void setUserPickStatusLabelLower(TextView value) {
        mUserPickStatusLabelLower = value;
    }

    public Game getSource() {
        return mSource;
    }

    /**
     * Moves listener registration from the old game and its guess teams to the new game. It then
     * replays the new game's current values through propertyChange with null old values, so
     * listeners are attached to the new guess teams without any removal being tried.
     */
    public void setSource(Game value) {
        if (mSource != null) {
            mSource.removePropertyChangeListener(this);
            if (mSource.getGuessTeam1() != null) {
                mSource.getGuessTeam1().removePropertyChangeListener(this);
            }
            if (mSource.getGuessTeam2() != null) {
                mSource.getGuessTeam2().removePropertyChangeListener(this);
            }
        }
        mSource = value;
        if (mSource != null) {
            mSource.addPropertyChangeListener(this);
            // Each replayed event has a null old value, so the guess-team branches only add
            // listeners to the new teams.
            propertyChange(new PropertyChangeEvent(mSource, "statusString", null, mSource.getStatusString()));
            propertyChange(new PropertyChangeEvent(mSource, "guessTeam1", null, mSource.getGuessTeam1()));
            propertyChange(new PropertyChangeEvent(mSource, "guessTeam2", null, mSource.getGuessTeam2()));
            propertyChange(new PropertyChangeEvent(mSource, "actualTeam1", null, mSource.getActualTeam1()));
            propertyChange(new PropertyChangeEvent(mSource, "actualTeam2", null, mSource.getActualTeam2()));
            propertyChange(new PropertyChangeEvent(mSource, "team1Score", null, mSource.getTeam1Score()));
            propertyChange(new PropertyChangeEvent(mSource, "team2Score", null, mSource.getTeam2Score()));
        }
        // Also redraws when the new value is null, which blanks the view because onDraw returns
        // early.
        invalidate();
    }


    /**
     * Routes events by source type and property name. Most branches only call invalidate, but the
     * guess-team branches also move the Team listener, so elimination changes of the displayed
     * teams still cause a redraw.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getSource() instanceof Game) {
            Game game = (Game) evt.getSource();
            if ("statusString".equals(evt.getPropertyName())) {
                invalidate();
            } else if ("guessTeam1".equals(evt.getPropertyName())) {
                Team oldTeam = (Team) evt.getOldValue();
                if (oldTeam != null) {
                    oldTeam.removePropertyChangeListener(this);
                }
                Team newTeam = (Team) evt.getNewValue();
                if (newTeam != null) {
                    newTeam.addPropertyChangeListener(this);
                }
                invalidate();
            } else if ("guessTeam2".equals(evt.getPropertyName())) {
                Team oldTeam = (Team) evt.getOldValue();
                if (oldTeam != null) {
                    oldTeam.removePropertyChangeListener(this);
                }
                Team newTeam = (Team) evt.getNewValue();
                if (newTeam != null) {
                    newTeam.addPropertyChangeListener(this);
                }
                invalidate();
            } else if ("actualTeam1".equals(evt.getPropertyName())) {
                // A change to a null actual team does not redraw.
                Team team1 = (Team) evt.getNewValue();
                if (team1 != null) {
                    invalidate();
                }
            } else if ("actualTeam2".equals(evt.getPropertyName())) {
                Team team2 = (Team) evt.getNewValue();
                if (team2 != null) {
                    invalidate();
                }
            } else if ("team1Score".equals(evt.getPropertyName())) {
                // Scores are drawn only once a game is in progress, complete or finished, so
                // earlier score changes are ignored.
                if (game.isInProgress() || game.isComplete() || game.isFinished()) {
                    invalidate();
                }
            } else if ("team2Score".equals(evt.getPropertyName())) {
                if (game.isInProgress() || game.isComplete() || game.isFinished()) {
                    invalidate();
                }
            } else if ("finished".equals(evt.getPropertyName())) {
                // The new value is unboxed, so this event must carry a non-null Boolean. Only a
                // change to true redraws.
                Boolean isFinished = (Boolean) evt.getNewValue();
                if (isFinished) {
                    invalidate();
                }
            } else if ("actualWinner".equals(evt.getPropertyName())) {
                Team winner = (Team) evt.getNewValue();
                if (winner != null) {
                    invalidate();
                }
            } else if ("guessWinner".equals(evt.getPropertyName())) {
                if (evt.getNewValue() != null) {
                    invalidate();
                }
            }
        } else if (evt.getSource() instanceof Team) {
            // Any elimination change of a listened-to team redraws the view.
            if ("eliminatedGameId".equals(evt.getPropertyName())) {
                invalidate();
            }
        } else if (evt.getSource() instanceof Settings) {
            // This flag switches every draw method between guessed and actual teams.
            if ("showGuessBracket".equals(evt.getPropertyName())) {
                invalidate();
            }
        }
    }


    /**
     * Finds the two earlier-round games that feed this game, then writes their guessed winners
     * into the upper and lower pick labels and styles each label. Games 0–31 form the first round,
     * 32–47 the second, 48–55, 56–59, 60–61 and 62 follow, and each game's feeders are two
     * consecutive indices. For example, game 45 gives (45-40)*2+16 = 26, so it is fed by games 26
     * and 27.
     */
    void mapGuessWinnersForGame(final int gameID) {

        int correspondingGuessGameIdx;

        // First-round games have no feeder games, so their labels are left untouched.
        if (gameID < 32) return;

        if (gameID >= 32 && gameID <= 39) {
            // Game 33 gives (33-32)*2 = 2, so games 2 and 3 feed it.
            correspondingGuessGameIdx = ((gameID - 32) * 2);
        }
        else if (gameID >= 40 && gameID <= 47) {
            correspondingGuessGameIdx = ((gameID-40)*2)+16;
        }
        else if (gameID >= 48 && gameID <= 51) {
            // Game 50 gives (50-48)*2+32 = 36, so games 36 and 37 feed it.
            correspondingGuessGameIdx = ((gameID-48)*2)+32;
        }
        else if (gameID >= 52 && gameID <= 55) {
            correspondingGuessGameIdx = ((gameID-52)*2)+40;
        }
        else if (gameID >= 56 && gameID <= 57) {
            correspondingGuessGameIdx = ((gameID-56)*2)+48;
        }
        else if (gameID >= 58 && gameID <= 59) {
            correspondingGuessGameIdx = ((gameID-58)*2)+52;
        }
        else if (gameID == 60) {
            // Games 60, 61 and 62 map to feeder pairs 56/57, 58/59 and 60/61.
            correspondingGuessGameIdx = 56;
        }
        else if (gameID == 61) {
            correspondingGuessGameIdx = 58;
        }
        else if (gameID == 62) {
            correspondingGuessGameIdx = 60;
        }
        else {
            correspondingGuessGameIdx = -1;
        }

        // Labels are updated only when the active entry has picks.
        if (Controller.getInstance().getActiveEntry().getPicks() != null) {
            Team team = null;
            List<Game> games = Controller.getInstance().getData().getGames();
            if (mUserPickStatusLabelUpper != null && games != null) {
                // The upper label takes the even feeder and the lower label takes the odd feeder
                // right after it. A label keeps its previous text when that feeder has no guessed
                // winner.
                team = games.get(correspondingGuessGameIdx).getGuessWinner();
                if (team != null) {

                    mUserPickStatusLabelUpper.setText(team.getName());
                    mapPickStatusLabelState(mUserPickStatusLabelUpper, gameID, correspondingGuessGameIdx, true);
                }
            }
            if (mUserPickStatusLabelLower != null && games != null) {
                team = games.get(correspondingGuessGameIdx+1).getGuessWinner();
                if (team != null) {
                    mUserPickStatusLabelLower.setText(team.getName());
                    mapPickStatusLabelState(mUserPickStatusLabelLower, gameID, correspondingGuessGameIdx + 1, false);
                }
            }
        }

    }

    //--------------------------------------------------------
    //map attributes of pickStatus label state (color and strikethrough)

    void mapPickStatusLabelState(TextView v, int gameID, int guessGameIDx, boolean isLabelUpper) {

        // Collects this game's actual and guessed winners, the guessed winner of the feeder, and
        // the team that actually holds the label's slot. The upper label uses actual team 1 and
        // the lower label uses actual team 2.
        Team actualWinner = Controller.getInstance().getData().getGames().get(gameID).getActualWinner();
        Team guessedGameWinner = Controller.getInstance().getData().getGames().get(gameID).getGuessWinner();
        Team previousRoundGuess = Controller.getInstance().getData().getGames().get(guessGameIDx).getGuessWinner();
        Team actualTeam1;
        if (isLabelUpper) {
            actualTeam1 = Controller.getInstance().getData().getGames().get(gameID).getActualTeam1();
        } else {
            actualTeam1 = Controller.getInstance().getData().getGames().get(gameID).getActualTeam2();
        }


        // map color
        v.setTypeface(mRegTypeface);
        // No result yet: grey text, struck through when the team picked out of the feeder is not
        // the team that actually reached this slot. Paint flags are only ever ORed here, so a
        // strike-through stays on the label once set.
        if (actualWinner == null) {
            v.setTextColor(getResources().getColor(R.color.tc_bbbbbb)); //darker grey
            if (previousRoundGuess != null && actualTeam1 != null && actualTeam1.getName() != null && !previousRoundGuess.equals(actualTeam1)) {
                v.setPaintFlags(v.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //strikethough when previous guess is not the same as the actual team
            }
        }
        else {
            // The caller only gets here when the feeder's guessed winner is non-null, so
            // previousRoundGuess can be dereferenced. This branch handles the case where the pick
            // actually reached this slot.
            if (previousRoundGuess.equals(actualTeam1)) {

                // Slot team won: green. It lost but the user picked it to win this game: red. It
                // lost and was not picked: grey.
                if (actualWinner.equals(previousRoundGuess)) {
                    // if team won
                    v.setTextColor(getResources().getColor(R.color.guess_team_won_green)); //green
                }
                else if (previousRoundGuess.equals(guessedGameWinner) && (!actualWinner.equals(previousRoundGuess))) {
                    //if team lost but was in current guess
                    v.setTextColor(getResources().getColor(R.color.guess_team_lost_red)); //red
                }
                else if (!actualWinner.equals(previousRoundGuess)) {
                    //if team lost and was not in current guess
                    v.setTextColor(getResources().getColor(R.color.guess_team_lost_grey)); //grey
                }
            }
            else if (!previousRoundGuess.equals(actualTeam1)) {
                // The picked team did not reach the slot. The text is red and struck through if
                // the slot's team won or the user picked the absent team to win this game;
                // otherwise it is grey and struck through.
                if (actualWinner.equals(actualTeam1) || previousRoundGuess.equals(guessedGameWinner)) {
                    // actual winner is same as team in previous guess, show red strikethrough
                    // or the guessed game winner is same as team in previous guess, show red strikethrough
                    v.setTextColor(getResources().getColor(R.color.guess_team_lost_red)); //red
                    v.setPaintFlags(v.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //strikethough
                }
                else {
                    v.setTextColor(getResources().getColor(R.color.guess_team_lost_grey)); //grey
                    v.setPaintFlags(v.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //strikethough
                }
            }
        }
    }


    /**
     * Sets the colour, and in some cases the typeface, on the given paint and returns that same
     * object, so callers' p and p1 alias one Paint. Callers pass regularSeason as gameId < 32 and
     * showWinner as complete or finished. Only when both are true are guess-versus-actual colours
     * used; every other case colours by the actual result alone.
     */
    Paint mapPaintForTeam(final boolean team1, final boolean regularSeason, final boolean showWinner, final Paint p) {
        Team actualTeam;
        Team guessTeam;

        // The team1 flag picks which slot's actual and guessed teams are compared.
        if (team1) {
            actualTeam = mSource.getActualTeam1();
            guessTeam = mSource.getGuessTeam1();
        }
        else {
            actualTeam = mSource.getActualTeam2();
            guessTeam = mSource.getGuessTeam2();
        }


        // Pick-comparison colouring applies only to first-round games that have a result.
        if ((regularSeason) && (showWinner))  {
            if (actualTeam == null) {
                p.setColor(getResources().getColor(R.color.tc_999999));
            }
            else if (!(guessTeam.equals(actualTeam))) { //guess team and actual team don't match
                p.setColor(getResources().getColor(R.color.tc_999999)); // grey
            }
            else {
                // Guess matches the slot. The team is green and medium weight if it was picked to
                // win and did, red if it was picked to win and lost.
                if (actualTeam != null && (guessTeam.equals(mSource.getGuessWinner()))) { // guess team is guess winner
                    if (guessTeam.equals(mSource.getActualWinner())) { //guess team is also actual winner
                        p.setColor(getResources().getColor(R.color.guess_team_won_green));
                        p.setTypeface(mMediumTypeface);
                    }
                    else {
                        p.setColor(getResources().getColor(R.color.guess_team_lost_red));
                    }
                }
                else { //guess team is not guess winner
                    // Not picked to win: dark and medium weight if it won anyway, otherwise grey.
                    if (actualTeam.equals(mSource.getActualWinner())) {
                        p.setColor(getResources().getColor(R.color.guess_team_won_black));
                        p.setTypeface(mMediumTypeface);
                    }
                    else {
                        p.setColor(getResources().getColor(R.color.tc_999999)); // grey
                    }
                }
            }
        }
        else {
            // Actual-result colouring always uses the medium typeface.
            p.setTypeface(mMediumTypeface);

            // Before the start time both rows are dark. After it, only the actual winner stays
            // dark, so while a game is in progress with no winner, both rows are grey.
            if(!mSource.isPastStartTime()) {
                p.setColor(getResources().getColor(R.color.tc_333333));
            }
            else {
                // Needs a non-null actual team for this slot.
                if (actualTeam.equals(mSource.getActualWinner())) {
                    p.setColor(getResources().getColor(R.color.tc_333333));
                }
                else {
                    p.setColor(getResources().getColor(R.color.tc_999999)); // grey
                }
            }
        }

        return p;
    }



    /**
     * Row layout for game ids below 60. The logo sits on the left, the seed and name start at 18%
     * of the width and the score at 67%, a divider stands at 78%, and the status text is centred
     * near 88–89%. The top row is centred at about a quarter of the height and the bottom row at
     * 71%.
     */
    void drawGameView(Canvas canvas) {

        // The hosting Context must be a BracketContext, or this cast throws.
        if (((BracketContext) getContext()).showGuessBracket()) {
            // Refreshes the pick labels on every draw pass, because guessed and actual winners may
            // have changed.
            mapGuessWinnersForGame(mSource.getGameId());

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);

            if (mSource.getGuessTeam1() != null) {
                Team team = mSource.getGuessTeam1();
                float x = getWidth() * .18f;
                // Ascent is negative, so subtracting half of it moves the baseline down and
                // roughly centres the text on the row line. For example, height 100 and ascent -10
                // give y = 26 + 5 = 31.
                float y = getHeight() * .26f - p.ascent() / 2;

                float score_x = getWidth() * .67f;


                drawImageForTeam(team, canvas, true);

                // Passing gameId < 32 means only first-round rows get pick-comparison colours.
                p = mapPaintForTeam(true, mSource.getGameId() < 32, mSource.isComplete() || mSource.isFinished(), p);

                Team winner = mSource.getActualWinner();
                // This compares identity with ==, not equals, and replaces the typeface that
                // mapPaintForTeam chose.
                if (winner == mSource.getGuessTeam1()) {
                    p.setTypeface(mMediumTypeface);
                }
                else {
                    p.setTypeface(mRegTypeface);
                }
                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p);
                }
                // Scores always use the medium typeface, whatever weight the name used.
                p.setTypeface(mMediumTypeface);
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    // In guess mode the score still comes from the actual team in the slot, next
                    // to the guessed name.
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }
                if (mSource.isComplete() || mSource.isFinished()) {
                    if (mSource.getActualTeam1().equals(mSource.getActualWinner())) {
                        // The winner arrow points at the top row's line, at a quarter of the
                        // height.
                        drawArrow(canvas, p, getHeight() * 0.25f, p.ascent());
                    }
                }
            }
            if (mSource.getGuessTeam2() != null) {
                Team team = mSource.getGuessTeam2();
                float x = getWidth() * .18f;
                float y = getHeight() * .71f - p.ascent() / 2;
                float score_x = getWidth() * .67f;


                drawImageForTeam(team, canvas, false);

                //reset paint before the second team
                p.reset();

                p.setAntiAlias(true);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTextSize(fontSize);

                Paint p1;
                // p1 is the same object as p, returned by mapPaintForTeam.
                p1 = mapPaintForTeam(false, mSource.getGameId() < 32, mSource.isComplete() || mSource.isFinished(), p);
                p1.setTextAlign(Paint.Align.LEFT);

                Team winner = mSource.getActualWinner();
                if (winner == mSource.getGuessTeam2()) {
                    p1.setTypeface(mMediumTypeface);
                }
                else {
                    p1.setTypeface(mRegTypeface);
                }
                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p1);
                }
                p1.setTypeface(mMediumTypeface);
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam2().getScore()), score_x, y, p1);
                }
                if (mSource.isComplete() || mSource.isFinished()) {
                    if (mSource.getActualTeam2().equals(mSource.getActualWinner())) {
                        drawArrow(canvas, p1, getHeight() * 0.71f, p1.ascent());
                    }
                }
            }
        }
        else {

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);

             //past the first round, hide the pick status labels
            if (mSource.getGameId() > 31) {
                mUserPickStatusLabelUpper.setVisibility(View.INVISIBLE);
                mUserPickStatusLabelLower.setVisibility(View.INVISIBLE);
            }


            if (mSource.getActualTeam1() != null) {

                float x = getWidth() * .18f;
                float y = getHeight() * .25f - p.ascent() / 2;
                float score_x = getWidth() * .67f;


                drawImageForTeam(mSource.getActualTeam1(), canvas, true);

                p = mapPaintForTeam(true, false, false, p);
                if (mSource.getActualTeam1().getName() != null) {
                    canvas.drawText(mSource.getActualTeam1().getSeed() + " " + mSource.getActualTeam1().getName(), x, y, p);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }
                if (mSource.isComplete() || mSource.isFinished()) {
                    if (mSource.getActualTeam1().equals(mSource.getActualWinner())) {
                        drawArrow(canvas, p, getHeight() * 0.25f, p.ascent());
                    }
                }

            }
            else {
                float x = getWidth() * .18f;
                float y = getHeight() * .25f - p.ascent() / 2;
                // An empty slot draws only a space, so the row stays blank.
                canvas.drawText(" ", x, y, p);
            }

            if (mSource.getActualTeam2() != null) {


                float x = getWidth() * .18f;
                float y = getHeight() * .71f - p.ascent() / 2;
                float score_x = getWidth() * .67f;


                drawImageForTeam(mSource.getActualTeam2(), canvas, false);

                //reset paint before the second team
                p.reset();

                p.setAntiAlias(true);
                p.setTextAlign(Paint.Align.LEFT);
                p.setTextSize(fontSize);

                Paint p1;
                p1 = mapPaintForTeam(false, false, false, p);

                if (mSource.getActualTeam2().getName() != null) {
                    canvas.drawText(mSource.getActualTeam2().getSeed() + " " + mSource.getActualTeam2().getName(), x, y, p1);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam2().getScore()), score_x, y, p1);
                }
                if (mSource.isComplete() || mSource.isFinished()) {
                    if (mSource.getActualTeam2().equals(mSource.getActualWinner())) {
                        drawArrow(canvas, p1, getHeight() * 0.71f, p1.ascent());
                    }
                }

            }
            else {

                float x = getWidth() * .18f;
                float y = getHeight() * .71f - p.ascent() / 2;
                canvas.drawText(" ", x, y, p);
            }

        }

        // A fresh paint for the divider and status, so no team colouring carries over.
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.tc_cccccc));
        // The vertical divider at 78% of the width spans from 10% to 90% of the height and is also
        // where the arrows' bases sit.
        canvas.drawLine(getWidth() * 0.78f, getHeight() * 0.1f, getWidth() * 0.78f, getHeight() - (getHeight() * 0.1f), p);

        // The status text is split on newlines; one, two or three lines are laid out, and any
        // other count draws no status.
        String rawStatusText = BracketUtility.getStatusTxt(mSource, null);
        String[] textLines = rawStatusText.split("\n");


        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(getResources().getColor(R.color.tc_333333));
        p.setTypeface(mMediumTypeface);

        int heightOffset =(int) (0.5*getHeight());

        if(textLines.length == 1){
            // The status text is 10 px smaller than the team text.
            p.setTextSize(fontSize-10);
            canvas.drawText(textLines[0], getWidth() * 0.88f, getHeight() * 0.5f - (p.ascent() / 2), p);
        }
        else if (textLines.length == 2) {
            p.setTextSize(fontSize-10);
            // Two lines are placed at 40% and 60% of the height.
            canvas.drawText(textLines[0], getWidth() * 0.89f ,  getHeight() * 0.4f - (p.ascent() / 2), p);
            canvas.drawText(textLines[1], getWidth() * 0.89f , getHeight()  * 0.6f - (p.ascent() / 2), p);
        }
        else if (textLines.length == 3) {
            p.setTextSize(fontSize-10);
            float ascent = Math.abs(p.ascent());
            // Three lines: the first sits above the middle and lines two and three are joined
            // below it. For example, height 80 and ascent 12 give baselines at 34 and 52.
            canvas.drawText(textLines[0], getWidth() * 0.89f, (int)(heightOffset - (ascent*0.5)), p);
            canvas.drawText(textLines[1]+" "+ textLines[2], getWidth() * 0.89f, (int)(heightOffset +ascent), p);
        }

    }

    /**
     * Draws a filled triangle pointing left, with its tip at 76% of the width and its base on the
     * divider at 78%. Callers pass a negative ascent, so size is negative; ascent -20 gives size
     * -8 and corners at rel_height+8, rel_height and rel_height-8. The colour and style of the
     * given paint are changed, which affects any later text drawn with it.
     */
    private void drawArrow(Canvas canvas, Paint p, float rel_height, float ascent) {
        p.setColor(getResources().getColor(R.color.guess_team_won_black));
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(2);
        p.setAntiAlias(true);

        // The int cast truncates toward zero, so ascent -22 gives -8, not -8.8.
        float size = (int)(ascent * 0.4);
        int x = (int) (getWidth() * 0.78f);
        int left_x = (int) (getWidth() * 0.76);
        int top_x = (int) (getWidth() * 0.78f);
        int y = (int) (rel_height - size);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(x, y);
        path.lineTo(left_x, (int) rel_height);
        path.lineTo(top_x, (int) (rel_height + size));
        path.lineTo(x, y);
        canvas.drawPath(path, p);
    }

    /**
     * Joins the second and third lines of a three-line status, so "A\nB\nC" becomes "A\nB C". Any
     * other line count is returned unchanged.
     */
    String statusTxtForFinalFourAndChampGame(final String statusText)
    {
        String[] textLines = statusText.split("\n");
        if (textLines.length == 3) {
            return textLines[0] + "\n" + textLines[1] + " " + textLines[2];
        }
        else {
            return statusText;
        }
    }

    /**
     * Stacked layout for game ids 60 and 61. The name starts at 30% of the width and the score at
     * 85%, and the rows sit at 25% and 65% of the height. This layout draws no divider, arrow or
     * canvas status; the status goes to mFinalTxt.
     */
    void drawFinalFourView(Canvas canvas) {

        // Stays false and is passed to the status text builder.
        boolean drawPendingOutline = false;

        if (((BracketContext) getContext()).showGuessBracket()) {

            // For these ids the feeders are 56/57 or 58/59.
            mapGuessWinnersForGame(mSource.getGameId());

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);

            if (mSource.getGuessTeam1() != null) {
                Team team = mSource.getGuessTeam1();
                float x = getWidth() * 0.3f;
                float y = getHeight() * .25f - p.ascent() / 2;
                float score_x = getWidth() * .85f;


                drawImageForTeam(team, canvas, true);

                // gameId is 60 or more here, so regularSeason is false and colours follow only the
                // actual result.
                p = mapPaintForTeam(true, mSource.getGameId()<32, (mSource.isComplete() || mSource.isFinished()), p);

                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }

            }

            if (mSource.getGuessTeam2() != null) {
                Team team = mSource.getGuessTeam2();
                float x = getWidth() * 0.3f;
                float y = getHeight() * .65f - p.ascent() / 2;
                float score_x = getWidth() * .85f;


                drawImageForTeam(team, canvas, false);

                boolean showWinner = mSource.isComplete() || mSource.isFinished();

                // No reset here, so p1, which is the same paint as p, starts with whatever the top
                // row set. The typeface is then chosen explicitly below.
                Paint p1 = mapPaintForTeam(false, mSource.getGameId()<32, showWinner, p);
                p1.setTextAlign(Paint.Align.LEFT);

                Team winner = mSource.getActualWinner();

                if (winner == mSource.getGuessTeam2()) {
                    // Uses the platform default bold or regular typeface instead of the loaded
                    // fonts.
                    p1.setTypeface(Typeface.DEFAULT_BOLD);
                }
                else {
                    p1.setTypeface(Typeface.DEFAULT);
                }
                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p1);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    int score = mSource.getActualTeam2().getScore();
                    p1.setTypeface(mMediumTypeface);
                    canvas.drawText(Integer.toString(score), score_x, y, p1);
                }

            }

        }
        else {
            //non guess final four

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);

            //past the first round, hide the pick status labels
            if (mSource.getGameId() > 31) {
                // Ids here are at least 60, so this condition always holds and both labels are
                // hidden.
                mUserPickStatusLabelUpper.setVisibility(View.INVISIBLE);
                mUserPickStatusLabelLower.setVisibility(View.INVISIBLE);
            }

            if (mSource.getActualTeam1() != null) {

                float x = getWidth() * 0.3f;
                float y = getHeight() * .25f - p.ascent() / 2;
                float score_x = getWidth() * .85f;


                drawImageForTeam(mSource.getActualTeam1(), canvas, true);

                p = mapPaintForTeam(true, false, false, p);

                if (mSource.getActualTeam1().getName() != null) {
                    canvas.drawText(mSource.getActualTeam1().getSeed() + " " + mSource.getActualTeam1().getName(), x, y, p);
                }

                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    p.setTypeface(mMediumTypeface);
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }

            }

            if (mSource.getActualTeam2() != null) {


                float x = getWidth() * 0.3f;
                float y = getHeight() * .65f - p.ascent() / 2;
                float score_x = getWidth() * .85f;


                drawImageForTeam(mSource.getActualTeam2(), canvas, false);

                // The non-guess branch of mapPaintForTeam always sets both colour and typeface, so
                // the shared paint needs no reset.
                Paint p1 = mapPaintForTeam(false, false, false, p);

                if (mSource.getActualTeam2().getName() != null) {
                    canvas.drawText(mSource.getActualTeam2().getSeed() + " " + mSource.getActualTeam2().getName(), x, y, p1);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    p1.setTypeface(mMediumTypeface);
                    canvas.drawText(Integer.toString(mSource.getActualTeam2().getScore()), score_x, y, p1);
                }

            }

        }

        // Unlike drawGameView, the status text goes to the external label, with three-line text
        // joined into two lines.
        String rawStatusText = BracketUtility.getStatusTxt(mSource, drawPendingOutline);

        String statusText = statusTxtForFinalFourAndChampGame(rawStatusText);


        // Sets the label's text while drawing.
        mFinalTxt.setText(statusText);

    }

    /**
     * Side-by-side layout for game ids 62 and above. Each team gets one half of the width, with
     * the name at 30% and the score at 85% of that half, and the right team is offset by middleX.
     * For example, width 400 puts the right name at 260 and its score at 370.
     */
    void drawChampionshipGameView(Canvas canvas) {

        boolean drawPendingOutline = false;

        float middleX = getWidth() * .5f;

        if (((BracketContext) getContext()).showGuessBracket()) {

            mapGuessWinnersForGame(mSource.getGameId());

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);

            if (mSource.getGuessTeam1() != null) {
                Team team = mSource.getGuessTeam1();
                float x = middleX * .3f;
                float y = getHeight() * .5f - p.ascent() / 2;
                float score_x = middleX * .85f;


                // The championship flag gives the logos the full-height, half-width placement.
                drawImageForTeam(team, canvas, true, true);

                p = mapPaintForTeam(true, mSource.getGameId()<32,(mSource.isComplete() || mSource.isFinished()), p);

                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }
            }


            // The centre divider uses the first row's paint, so its colour is whatever
            // mapPaintForTeam last set.
            canvas.drawLine(getWidth() * 0.5f, getHeight() * 0.1f, getWidth() * 0.5f, getHeight() - (getHeight() * 0.1f), p);

            //Draw right side

            if (mSource.getGuessTeam2() != null) {
                Team team = mSource.getGuessTeam2();
                float x = middleX + (middleX * .3f);
                float y = getHeight() * .5f - p.ascent() / 2;
                float score_x = middleX + (middleX * .85f);


                drawImageForTeam(team, canvas, false, true);


                boolean showWinner = mSource.isComplete() || mSource.isFinished();

                Paint p1 = mapPaintForTeam(false, mSource.getGameId() < 32, showWinner, p);

                p1.setTextAlign(Paint.Align.LEFT);

                Team winner = mSource.getActualWinner();

                if (winner == mSource.getGuessTeam2()) {
                    // The platform default typefaces are chosen by identity with the actual
                    // winner.
                    p1.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    p1.setTypeface(Typeface.DEFAULT);
                }


                if (team.getName() != null) {
                    canvas.drawText(team.getSeed() + " " + team.getName(), x, y, p1);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam2().getScore()), score_x, y, p1);
                }

            }

        }
        else {
            //draw non guess championship view


            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(fontSize);


            //past the first round, hide the pick status labels
            if (mSource.getGameId() > 31) {
                mUserPickStatusLabelUpper.setVisibility(View.INVISIBLE);
                mUserPickStatusLabelLower.setVisibility(View.INVISIBLE);
            }

            if (mSource.getActualTeam1() != null) {

                float x = middleX * .3f;
                float y = getHeight() * .5f - p.ascent() / 2;
                float score_x = middleX * .85f;


                drawImageForTeam(mSource.getActualTeam1(), canvas, true, true);

                p = mapPaintForTeam(true, false,false,p);

                if (mSource.getActualTeam1().getName() != null) {
                    canvas.drawText(mSource.getActualTeam1().getSeed() + " " + mSource.getActualTeam1().getName(), x, y, p);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam1().getScore()), score_x, y, p);
                }

            }


            // As in guess mode, the divider takes its colour from the left team's paint.
            canvas.drawLine(getWidth() * 0.5f, getHeight() * 0.1f, getWidth() * 0.5f, getHeight() - (getHeight() * 0.1f), p);

            //Draw right side

            if (mSource.getActualTeam2() != null) {
                float x = middleX + (middleX * .3f);
                float y = getHeight() * .5f - p.ascent() / 2;
                float score_x = middleX + (middleX * .85f);


                drawImageForTeam(mSource.getActualTeam2(), canvas, false, true);

                Paint p1 = mapPaintForTeam(false, false,false,p);


                if (mSource.getActualTeam2().getName() != null) {
                    canvas.drawText(mSource.getActualTeam2().getSeed() + " " + mSource.getActualTeam2().getName(), x, y, p1);
                }
                if (mSource.isInProgress() || mSource.isComplete() || mSource.isFinished()) {
                    canvas.drawText(Integer.toString(mSource.getActualTeam2().getScore()), score_x, y, p1);
                }

            }

        }


        String rawStatusText = BracketUtility.getStatusTxt(mSource, drawPendingOutline);

        String statusText = statusTxtForFinalFourAndChampGame(rawStatusText);


        mFinalTxt.setText(statusText);

    }

    /**
     * Nothing is drawn until a game is bound.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        if (mSource == null) {
            return;
        }
        //Drawing for individual games

        if (mSource.getGameId() < 60) {
            // The id thresholds decide the layout: below 60 rows, 60–61 stacked, 62 and above
            // side-by-side.
            drawGameView(canvas);

        } else if ((mSource.getGameId() >= 60) && (mSource.getGameId() < 62)) {
            drawFinalFourView(canvas);

        } else {
            drawChampionshipGameView(canvas);
        }

    }



    /**
     * Draws the team logo only for teams with a thumb file, although the bitmap is looked up by
     * the image file key. On a cache miss it starts a load and draws a placeholder; on a hit it
     * scales the bitmap into the team's slot, inset by 5% of the height.
     */
    private void drawImageForTeam(final Team team, final Canvas canvas, final boolean team1, final boolean isChampionshipView)
    {
        int size = (int) (getHeight() * .05f);

        Paint p = new Paint();

        if (team != null) {
            if (team.getThumbFile() != null) {
                BitmapCache bfac = BitmapCache.getInstance();
                final Bitmap b = bfac.getBitmap(team.getImageFile());
                // A null bitmap means the image is not cached yet.
                if (b == null) {
                    // load default so something is present
                    bfac.loadBitmap(team.getImageFile(), getContext(), new BitmapCacheLoadDelegate());
                    // Until the cached image arrives, the default image is drawn at a 3 dp offset
                    // within the team's own slot.
                    // The load delegate redraws this view once loading completes.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.team_0_th);
                    // For example, density 2 and width 400 put the right-hand championship
                    // placeholder at left 6 + 200 = 206.
                    float left = mScale * 3 + ((isChampionshipView && !team1) ? getWidth() * .5f : 0);
                    float top = mScale * 3 + ((!isChampionshipView && !team1) ? getHeight() / 2 : 0);
                    canvas.drawBitmap(bmp, left, top, p);
                }
                else
                {
                    if (b != null) {

                        // The whole bitmap is the source and is scaled into the destination
                        // rectangle.
                        Rect rect = new Rect(0, 0, b.getWidth(), b.getHeight());


                        float startingX;
                        startingX = getWidth() * 0.03f;
                        if (!isChampionshipView) {
                            RectF f;
                            if (team1)
                            {
                                // Row layout: the logo's side is half the height minus both
                                // insets, starting at 3% of the width, in the top half for team 1
                                // and the bottom half for team 2. For example, width 300 and
                                // height 100 give (14,5,54,45) and (14,55,54,95).
                                f = new RectF(startingX + size, size, startingX + (getHeight() / 2) - size, (getHeight() / 2) - size);
                            } else {
                                f = new RectF(startingX + size, (getHeight() / 2) + size, (startingX + (getHeight() / 2)) - size, getHeight() - size);
                            }
                            canvas.drawBitmap(b, rect, f, p);
                        }
                        else {
                            RectF f;
                            float middleX = getWidth() * .5f;
                            if (team1) {
                                // Championship layout: the square spans the full height minus the
                                // insets, and team 2 is shifted right by half the width.
                                f = new RectF(startingX + size, size, startingX + getHeight() - size, getHeight() - size);
                            } else {
                                f = new RectF(middleX + startingX + size, size, (middleX + startingX) + getHeight() - size, getHeight() - size);
                            }
                            canvas.drawBitmap(b, rect, f, p);
                        }
                    }
                }
            }
        }

    }

    /**
     * Non-championship overload used by the row and stacked layouts.
     */
    private void drawImageForTeam(final Team team, final Canvas canvas, final boolean team1)
    {
        drawImageForTeam(team, canvas, team1, false);
    }

    /**
     * Cache callback that calls invalidate once a load finishes, so onDraw repeats the cache
     * lookup by key instead of using the passed bitmap.
     */
    class BitmapCacheLoadDelegate implements BitmapCache.LoadDelegate {
        @Override
        public void loadComplete(Bitmap b) {
            invalidate();
        }
    }




}

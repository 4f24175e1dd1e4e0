/*
 * Builds and lays out the last seven games of a bracket (four games feeding two, feeding one) as a
 * single custom ViewGroup. The ViewGroup holds six game buttons in three columns, a champion view,
 * two tie-breaker number fields, opt-in checkboxes and a submit label. The constructor links each
 * button to its opponent and to source and target games from the shared Controller's game list.
 * onLayout then places every child at absolute pixel positions derived from screen-based cell
 * sizes, and draw adds connector lines between opponents. Tie-breaker text flows into the active
 * entry's picks through focus and editor-action listeners, and again on detach for a field that
 * still has focus. Submitting validates the two scores, sends or defers the entry depending on
 * login state, then stores the checked opt-ins and survey links on the Controller, while
 * Controller listeners registered on attach keep the submit label and tie-breaker text current.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotix.database.model.DBOptIns;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.ToastHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.widgets.fontable.EspnFontableEditText;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Children are placed by explicit layout() calls in onLayout rather than by their layout params,
 * so every position comes from the screen-derived cell sizes below.
 */
public class BracketWeekThreeView extends ViewGroup {

    private Context mContext;
    /**
     * One object serves as both property-change listener and controller callback adapter; it is
     * registered on attach and removed on detach.
     */
    private ControllerAdapter mControllerListener = new ControllerAdapter();

    /**
     * Six bracket cells: slots 0 and 2 form the left column, 3 and 5 the right column, 1 and 4 the
     * center column; opponents are paired 0-2, 1-4 and 3-5.
     */
    GameButton mGameButton[] = new GameButton[6];

    /**
     * One preview icon per game button at the same index; each is handed to its button as the
     * match-up preview trigger and laid out inside the button's right end.
     */
    ImageView[] matchupPreview = new ImageView[6];
    SubmitLabel mSubmit;

    /**
     * Index 0 holds winner points and index 1 loser points, matching the picks setters their
     * listeners call.
     */
    EspnFontableEditText[] mEditText = new EspnFontableEditText[2];

    /**
     * Index 0 is the tie-breaker caption, index 1 the label shown under the champion view.
     */
    TextView[] mTextView = new TextView[3];

    /**
     * Stays null when no opt-in survives filtering; otherwise it is sized to mConfigOptIns, so
     * checkbox i maps to opt-in i.
     */
    CheckBox[] mOptinCheckBox = null;
    /**
     * Starts as an empty list, so a failed database query still leaves a non-null list.
     */
    List<DBOptIns> mConfigOptIns = new ArrayList<DBOptIns>();
    private ArrayList<String> mUserPropertiesList = null;

    /**
     * Cell size in pixels, 47% of screen width by 6.5% of screen height; nearly every offset in
     * onLayout and draw is a multiple of these.
     */
    int mCellWidth;
    int mCellHeight;
    int mBasePaddingX;
    int mBasePaddingY;

    /**
     * Left margin of the outer columns, 3% of the cell width.
     */
    int mBaseLeftX;

    ChampionView mChampionView = null;
    /**
     * Top of the first row, equal to mCellHeight times yMultiplier.
     */
    int mY;

    /**
     * Only its bottom is ever assigned, by layoutTieBreakerView; drawLineForView uses its top or
     * bottom as the end of an elbow connector.
     */
    RectF rectF = new RectF();
    /**
     * Shared by text measurement in getTextWidth and by connector drawing in draw, so each of them
     * sets the attributes it needs before use.
     */
    Paint paint = new Paint();

    /**
     * Added before every other child so it is drawn beneath them; onLayout stretches it over the
     * whole view.
     */
    View background;

    /**
     * Fraction of a cell height used as the top offset; configureOptIns adds 0.12 when opt-in
     * checkboxes will be shown.
     */
    float yMultiplier = .1f;

    /**
     * Survey links of checked opt-ins, rebuilt on each submit and handed to the Controller.
     */
    List<String> surveyUrls = new ArrayList<String>();

    /**
     * Creates all children in a fixed order: background, six buttons with their preview icons,
     * champion, two tie-breaker fields, caption, pick label, submit label, then opt-in checkboxes.
     * onLayout and draw index into the arrays filled here.
     */
    public BracketWeekThreeView(Context context, int layoutID) {
        super(context);

        mContext = context;

        Controller controller = Controller.getInstance();
        Data data = controller.getData();

        // Example: a 1080x1920 screen gives 507 by 124 px cells, since 507.6 and 124.8 are
        // truncated.
        mCellWidth = (int) (Utils.getScreenWidth(getContext()) * .47f);
        mCellHeight = (int) (Utils.getScreenHeight(getContext()) * 0.065f);
        // Must run before mY is computed, because it can raise yMultiplier, and before the
        // checkbox loop below, because it allocates mOptinCheckBox.
        configureOptIns();

        // With a 507 px cell, padding is 35 and the left margin 15, so the right column spans 557
        // to 1064 on a 1080-wide screen.
        mBasePaddingX = (int) (mCellWidth * 0.07f);
        mBaseLeftX = (int) (mCellWidth * 0.03f);
        // A 124 px cell gives mY 12 without opt-ins or 27 with them (0.22 times 124).
        mY = (int) (mCellHeight * yMultiplier);
        mBasePaddingY = (int) (mCellHeight * 0.23f);


        // Counts only the four outer buttons; it selects source games 56 to 59 and, after halving,
        // target 60 for the first two and 61 for the last two.
        int index = 0;
        background = new View(getContext());
        addView(background);
        // i runs from 1 to 6 so the modulo pairing below works on one-based numbers; array slots
        // are i - 1.
        for (int i = 1; i <= mGameButton.length; i++) {

            mGameButton[i - 1] = new GameButton(getContext());
            mGameButton[i - 1].setDefaultBackground();

            matchupPreview[i - 1] = new ImageView(context);
            mGameButton[i - 1].setMatchUpPreviewTrigger(matchupPreview[i - 1]);

            // Slots 1 and 4 form the center pair: their sources are games 60 and 61, and both
            // target game 62, which the champion view shows.
            if (i == 2) {
                mGameButton[i - 1].setOpponent(mGameButton[4]);
                mGameButton[i - 1].setSource(data.getGames().get(60));
                mGameButton[i - 1].setTarget(data.getGames().get(62));
            } else if (i == 5) {
                mGameButton[i - 1].setOpponent(mGameButton[1]);
                mGameButton[i - 1].setSource(data.getGames().get(61));
                mGameButton[i - 1].setTarget(data.getGames().get(62));
            } else {
                // One-based i = 3 and 6 pair back with i - 3 (slots 0 and 3), while i = 1 and 4
                // point forward to slots 2 and 5, which are still null at this point; those links
                // are set again after the loop.
                mGameButton[i - 1].setOpponent(mGameButton[i % 3 == 0 ? i - 3
                        : i + 1]);
                mGameButton[i - 1].setSource(data.getGames().get(56 + index));
                // index / 2 maps index 0 and 1 to game 60, and index 2 and 3 to game 61.
                mGameButton[i - 1].setTarget(data.getGames().get(60 + index/2));
                index++;
            }

            addView(mGameButton[i - 1]);
            // The preview icon is a separate child of this group, so onLayout has to position it
            // explicitly.
            addView(mGameButton[i - 1].getMatchUpPreviewTrigger());
        }
        // Re-links the pairs whose partner did not exist yet during the loop, so all three pairs
        // point at each other.
        mGameButton[0].setOpponent(mGameButton[2]);
        mGameButton[1].setOpponent(mGameButton[4]);
        mGameButton[3].setOpponent(mGameButton[5]);

        mChampionView = new ChampionView(mContext);
        mChampionView.setSource(data.getGames().get(62));
        addView(mChampionView);

        // The ids let onDetachedFromWindow find these fields with findViewById.
        mEditText[0] = new EspnFontableEditText(getContext());
        setEditTxtDefaults(mEditText[0]);
        mEditText[0].setId(R.id.tie_breaker_1);
        addView(mEditText[0]);

        mEditText[1] = new EspnFontableEditText(getContext());
        setEditTxtDefaults(mEditText[1]);
        mEditText[1].setId(R.id.tie_breaker_2);
        addView(mEditText[1]);

        // Replaces the default 0 text with stored tie-breaker points when an entry with picks is
        // already loaded; activeEntryLoadSuccess refreshes them whenever an entry loads.
        if (controller.getActiveEntry() != null
                && controller.getActiveEntry().getPicks() != null) {
            mEditText[0].setText(Integer.toString(controller
                    .getActiveEntry().getPicks().getWinnerPoints()));
            mEditText[1].setText(Integer.toString(controller
                    .getActiveEntry().getPicks().getLoserPoints()));
        }

        mTextView[0] = new TextView(getContext());
        mTextView[0].setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextView[0].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.tc_tiebreaker_txt));
        mTextView[0].setGravity(Gravity.CENTER);
        mTextView[0].setTextColor(getResources().getColor(
                R.color.tc_home_entry_bot_bg));
        mTextView[0].setTypeface(FontUtils.getFont(this.getContext(),
                "BentonSans-Medium.ttf"));
        mTextView[0].setText(R.string.tie_bracker_text);
        addView(mTextView[0]);

        setYourPickText();

        mSubmit = new SubmitLabel(mContext, null);
        mSubmit.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.draw_submit_btn));
        // Starts enabled only if the Controller reports the active picks complete; afterwards the
        // activePicksComplete property change keeps it current.
        mSubmit.setEnabled(controller.isActivePicksComplete());

        mSubmit.setTypeface(FontUtils.getFont(this.getContext(),
                "BentonSans-Medium.ttf"));
        mSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.tc_tiebreaker_headertxt));

        mSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleBracketSubmit();
            }
        });
        addView(mSubmit);

        // Each listener commits its field's text to the picks on focus loss or on the Done action.
        TieBreakerWinnerListener winnerListener = new TieBreakerWinnerListener();
        mEditText[0].setOnEditorActionListener(winnerListener);
        mEditText[0].setOnFocusChangeListener(winnerListener);

        TieBreakerLoserListener loserListener = new TieBreakerLoserListener();
        mEditText[1].setOnEditorActionListener(loserListener);
        mEditText[1].setOnFocusChangeListener(loserListener);
        // Non-null only when configureOptIns kept at least one opt-in, so the array length equals
        // mConfigOptIns.size() here.
        if (mOptinCheckBox != null) {
            for (int j = 0; j < mConfigOptIns.size(); j++) {
                mOptinCheckBox[j] = new CheckBox(getContext());
                setCheckBoxDefaults(mOptinCheckBox[j], mConfigOptIns.get(j).getDescription());
                addView(mOptinCheckBox[j]);
            }
        }
        // Clears the will-not-draw flag so the framework calls this group's draw, where the
        // connector lines are painted.
        setWillNotDraw(false);
        // Login prompts reach the host only when the Context implements SubmitBracketLogin; the
        // field's null initializer runs before this body, so this assignment stands.
        if (mContext instanceof SubmitBracketLogin) {
            submitBracketLogin = (SubmitBracketLogin) mContext;
        }
    }

    /**
     * Loads all opt-ins from the database and drops those the user already holds. If any remain,
     * it allocates the checkbox array and pushes the layout down.
     */
    private void configureOptIns() {
        mUserPropertiesList = Controller.getInstance().getUserProperties();
        try {
            mConfigOptIns = DbManager.helper().getOptInsDao().queryAllOptIn();
        } catch (SQLException e) {
            // On failure the field keeps the list it had before, so the null and empty checks
            // below still apply.
            Log.e("OptIns", "", e);
        }

        if (mConfigOptIns != null && !mConfigOptIns.isEmpty()) {
            if (mUserPropertiesList != null && mUserPropertiesList.size() != 0) {

                // Drop opt-ins the user already has
                for (int j = 0; j < mConfigOptIns.size(); j++) {
                    String configOptInServerId = mConfigOptIns.get(j).getOptInServerId();

                    for (int i = 0; i < mUserPropertiesList.size(); i++) {
                        // The match is case-insensitive on the server id, and an opt-in with no
                        // server id is never dropped.
                        if(configOptInServerId != null && configOptInServerId.equalsIgnoreCase(mUserPropertiesList.get(i))){
                            // Removes in place from the queried list; stepping j back rechecks the
                            // element that shifted into slot j. Example: with opt-ins A, B, C and
                            // the user holding B, B is removed at j = 1, j drops to 0, and the
                            // next pass examines C at index 1.
                            mConfigOptIns.remove(j);
                            j--;
                            break;
                        }
                    }
                }
            }
            if (mConfigOptIns.size() > 0) {
                mOptinCheckBox = new CheckBox[mConfigOptIns.size()];
                // Raises the top offset from 0.1 to 0.22 cell heights.
                yMultiplier = yMultiplier + 0.12f;
            }
        }
    }

    /**
     * Nothing happens unless the scores validate. The entry is submitted or deferred first, and
     * then the opt-in choices are stored on the Controller.
     */
    private void handleBracketSubmit() {
        if (!validate()) {
            return;
        }
        submitBracket();
        setOptInData();
    }

    /**
     * Checkbox i corresponds to mConfigOptIns entry i because the constructor built both from the
     * same filtered list.
     */
    private void setOptInData() {
        if (mOptinCheckBox == null) {
            return;
        }
        // A fresh list, so links from an earlier submit are not carried over.
        surveyUrls = new ArrayList<String>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mOptinCheckBox.length; i++) {
            if (mOptinCheckBox[i].isChecked()) {

                // Builds a comma list; for example, checked ids 3 and 7 give 3,7, and the trailing
                // comma is cut below.
                builder.append(mConfigOptIns.get(i).getOptInId() + ",");

                String surveyUrl = mConfigOptIns.get(i).getSurveyUrl();
                if (!TextUtils.isEmpty(surveyUrl)) {
                    surveyUrls.add(surveyUrl);
                }
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // Leaves the Controller's opt-in string untouched when nothing is checked.
        if (!TextUtils.isEmpty(builder.toString())) {
            Controller.getInstance().setOptInStr(builder.toString());
        }
        if (surveyUrls.size() > 0) {
            Controller.getInstance().setSurveyUrls(surveyUrls);
        }
    }

    /**
     * Set in the constructor when the host Context implements the interface. If it stays null, a
     * logged-out submit only records the pending entry.
     */
    SubmitBracketLogin submitBracketLogin = null;

    /**
     * Implemented by the hosting Context to show a login prompt when a logged-out user submits.
     */
    public interface SubmitBracketLogin {
        public void launchLoginDialog();
    }

    /**
     * Does nothing unless the Controller reports the active picks complete. Otherwise it copies
     * the tie-breaker text into the picks, then either sends the entry or parks it as pending and
     * asks the host for a login.
     */
    private void submitBracket() {
        Controller controller = Controller.getInstance();
        if (controller.isActivePicksComplete()) {
            // Update the picks object with the user entered tie breaker points.
            String winnerPoints = mEditText[0].getText().toString();
            // Empty text keeps the stored value; the length filter caps the field at three
            // characters.
            if (winnerPoints.length() > 0) {
                controller.getActiveEntry().getPicks()
                        .setWinnerPoints(Integer.parseInt(winnerPoints));
            }
            String loserPoints = mEditText[1].getText().toString();
            if (loserPoints.length() > 0) {
                controller.getActiveEntry().getPicks()
                        .setLoserPoints(Integer.parseInt(loserPoints));
            }

            // For a logged-out user the entry is stored as pending rather than sent.
            if (!OnboardingHelper.Companion.isLoggedIn()) {
                controller.setPendingSubmit(controller.getActiveEntry());
                if (submitBracketLogin != null) {
                    submitBracketLogin.launchLoginDialog();
                }
            } else {
                // Tags the analytics summary, when one exists, as a standard bracket submission.
                controller.sendSaveEntryPicks(controller.getActiveEntry());
                BracketSubmissionTrackingSummary summary = SummaryHelper
                        .getBracketSubmissionSummary();
                if (summary != null) {
                    summary.setBracketType("Standard");
                }
            }
        }
    }

    /**
     * Rejects a loser score without a winner score, or a nonzero loser score that is not below a
     * nonzero winner score. Examples: 0/10 fails, 70/70 fails, while 70/65, 70/0 and 0/0 pass. A
     * toast explains the rejection.
     */
    private boolean validate() {
        String winnerPoints = mEditText[0].getText().toString();
        String loserPoints = mEditText[1].getText().toString();

        if (winnerPoints != null && loserPoints != null) {
            int win = 0;
            try {
                // NumberFormatException is an IllegalArgumentException, so empty or unparsable
                // text falls back to 0.
                win = Integer.parseInt(winnerPoints);
            } catch (IllegalArgumentException nfe) {
                // Unparsable input counts as zero
            }

            int lose = 0;
            try {
                lose = Integer.parseInt(loserPoints);
            } catch (IllegalArgumentException nfe) {
                // Unparsable input counts as zero
            }

            // && binds tighter than ||, so this reads (win == 0 && lose > 0) || (win != 0 && lose
            // != 0 && lose >= win).
            if (win == 0 && lose > 0 || win != 0 && lose != 0 && lose >= win) {
                ToastHelper.showSimpleToast(getContext(), null,
                        R.string.message_loser_points_incorrect);
                return false;
            }
        }
        return true;
    }

    /**
     * Reacts to two Controller signals: a change in picks completeness and a newly loaded active
     * entry.
     */
    class ControllerAdapter extends ControllerListenerAdapter implements
            PropertyChangeListener {

        /**
         * Only the Controller's activePicksComplete property is acted on, and its new value
         * becomes the submit label's enabled state.
         */
        @Override
        public void propertyChange(PropertyChangeEvent pce) {
            // Check the source of the event and the property that has changed.
            if (pce.getSource() instanceof Controller
                    && "activePicksComplete".equals(pce
                    .getPropertyName())) {
                // Enable / disable the submit label based on updated picks
                mSubmit.setEnabled((Boolean) pce.getNewValue());
            }
        }

        /**
         * Refreshes both tie-breaker fields from the newly loaded entry, or blanks them when it
         * has no picks.
         */
        @Override
        public void activeEntryLoadSuccess(Controller controller) {
            if (controller.getActiveEntry() != null
                    && controller.getActiveEntry().getPicks() != null) {
                mEditText[0].setText(Integer.toString(controller
                        .getActiveEntry().getPicks().getWinnerPoints()));
                mEditText[1].setText(Integer.toString(controller
                        .getActiveEntry().getPicks().getLoserPoints()));
            } else {
                mEditText[0].setText("");
                mEditText[1].setText("");
            }
        }
    }

    /**
     * Resizes a view's existing params in place: height 11% of screen height, width wrapped, side
     * margins 10% of screen width. The view must already carry LinearLayout params or the cast
     * throws.
     */
    void getLayoutParamsForSubmitButton(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view
                .getLayoutParams();
        params.height = (int) (Utils.getScreenHeight(getContext()) * .11f);
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int padLeftRight = (int) (Utils.getScreenWidth(getContext()) * .1f);
        params.setMargins(padLeftRight, 0, padLeftRight, 0);
    }

    /**
     * Creates the label shown beneath the champion view, in the disabled share color;
     * layoutChampionImage positions it.
     */
    void setYourPickText() {
        mTextView[1] = new TextView(getContext());
        mTextView[1].setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextView[1].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.tc_tiebreaker_txt));
        mTextView[1].setGravity(Gravity.CENTER);
        mTextView[1].setTextColor(getResources().getColor(
                R.color.home_cell_share_text_disabled));
        mTextView[1].setTypeface(FontUtils.getFont(this.getContext(),
                "BentonSans-Medium.ttf"));
        mTextView[1].setText(R.string.yourpick);
        addView(mTextView[1]);
    }

    /**
     * Configures a tie-breaker field: digits only, Done action, single line, at most three
     * characters (so values run from 0 to 999), starting at 0.
     */
    void setEditTxtDefaults(EspnFontableEditText editTxt) {


        editTxt.setBackgroundColor(Color.WHITE);
        editTxt.setKeyListener(DigitsKeyListener
                .getInstance("0123456789"));
        editTxt.setGravity(Gravity.CENTER);
        editTxt.setText("0");
        editTxt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTxt.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTxt.setMaxLines(1);
        editTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        editTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.tc_tiebreaker_txt));
        editTxt.setTextColor(getResources().getColor(
                R.color.tc_home_entry_bot_bg));
        editTxt.setTypeface(FontUtils.getFont(
                this.getContext(),
                "BentonSans-Regular.ttf"));
        editTxt
                .setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

        // Removes horizontal padding and copies the top padding to the bottom, so vertical padding
        // is symmetric; layoutTieBreakerView adds both paddings to the box height.
        editTxt.setPadding(0, editTxt.getPaddingTop(), 0, editTxt.getPaddingTop());
    }

    /**
     * The description is rendered as HTML, and the link movement method makes the links inside it
     * tappable; top gravity aligns multi-line text with the top of the box.
     */
    void setCheckBoxDefaults(CheckBox checkBox, final String description) {
        checkBox.setClickable(true);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox.setText(Html.fromHtml(description));
        checkBox.setBackgroundResource(0);

        checkBox.setGravity(Gravity.TOP);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.tc_optins_text_size));
        checkBox.setTextColor(getResources().getColor(
                R.color.tc_home_entry_bot_bg));
        checkBox.setTypeface(FontUtils.getFont(
                this.getContext(),
                "BentonSans-Regular.ttf"));
        checkBox
                .setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
    }

    /**
     * Registers the same adapter for property changes and for controller callbacks;
     * onDetachedFromWindow removes both.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Controller controller = Controller.getInstance();
        controller.addPropertyChangeListener(mControllerListener);
        // Listen for changes in Controller
        controller.addControllerListener(mControllerListener);
    }

    /**
     * Commits text from a tie-breaker field that still holds focus and hides the keyboard, then
     * unregisters the Controller listeners before the superclass detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        Controller controller = Controller.getInstance();
        if (controller.getActiveEntry() != null
                && controller.getActiveEntry().getPicks() != null) {
            EditText text = (EditText) findViewById(R.id.tie_breaker_1);
            if (text != null && text.hasFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
                String tieBreaker = text.getText().toString();
                // Empty text leaves the stored winner points unchanged here, whereas the focus
                // listener writes 0.
                if (tieBreaker.length() > 0) {
                    controller
                            .getActiveEntry()
                            .getPicks()
                            .setWinnerPoints(
                                    Integer.parseInt(text.getText().toString()));
                }
            }
            EditText text2 = (EditText) findViewById(R.id.tie_breaker_2);
            if (text2 != null && text2.hasFocus()) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(text2.getWindowToken(), 0);
                String tieBreaker = text2.getText().toString();
                if (tieBreaker.length() > 0) {
                    controller
                            .getActiveEntry()
                            .getPicks()
                            .setLoserPoints(
                                    Integer.parseInt(text2.getText().toString()));
                }
            }
        }

        // Removal mirrors the two registrations made in onAttachedToWindow.
        controller.removeControllerListener(mControllerListener);

        // Stop listening for property changes in Controller
        controller.removePropertyChangeListener(mControllerListener);

        super.onDetachedFromWindow();
    }

    /**
     * Positions are absolute; the l, t, r, b bounds are only logged. Rows run top to bottom: outer
     * buttons 0 and 3, center button 1 with the champion, center button 4, tie-breakers, outer
     * buttons 2 and 5, opt-ins, then the submit label.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("BracketWeekThreeView:onLayout", "l " + l + " t " + t + " r " + r
                + "b " + b);
        int left = mBaseLeftX;
        int top = mY;

        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[0], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[0], top);
        // The right column starts one cell width plus padding further right: 15 + 507 + 35 = 557
        // on a 1080-wide screen.
        left += mCellWidth + mBasePaddingX;
        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[3], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[3], top);
        // Compound assignment narrows the double result to int. Tracing a 124 px cell with mY 27:
        // rows start at 27, 213, 368, then the tie-breakers at 523 and the bottom row at 709.
        top += mCellHeight * 1.5;
        // The center column is offset a fixed 100 px from the left margin, not scaled to the
        // screen.
        left = mBaseLeftX + 100;
        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[1], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[1], top);
        layoutChampionImage(left + (int) (mCellWidth * 1.1f),
                top + (int) (mCellHeight * 1 * 0.25));
        // 1.25 cells is 155 px for a 124 px cell, leaving a 31 px gap under button 1.
        top += mCellHeight * 1.25;

        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[4], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[4], top);
        top += mCellHeight * 1.25;
        // The tie-breaker block fills the 1.5-cell band between button 4 and the bottom row.
        layoutTieBreakerView(top);
        top += mCellHeight * 1.5;
        left = mBaseLeftX;
        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[2], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[2], top);
        left += mCellWidth + mBasePaddingX;
        Log.e("BracketWeekThreeView:onLayout", "l " + left + " t " + top
                + " r " + (left + mCellWidth) + "b " + (top + mCellHeight));
        layoutGameButton(mGameButton[5], left, top, left + mCellWidth, top
                + mCellHeight);
        layoutmatchUpPreviewIcon(mGameButton[5], top);
        top += mCellHeight * 1.5;
        // Each opt-in row is 1.3 cells tall with a 0.3-cell gap, 161 and 37 px for a 124 px cell,
        // starting at 895 in the trace above.
        int optinCBHeight = (int) (mCellHeight * (1.3f));
        if (mOptinCheckBox != null) {
            for (CheckBox optinCB : mOptinCheckBox) {
                layoutView(optinCB, mBaseLeftX, top,
                        Utils.getScreenWidth(getContext()) - mBaseLeftX, top
                                + optinCBHeight);
                top += optinCBHeight + (int) (mCellHeight * (0.3f));
            }
        }

        // layoutSubmitButton places the label from the view's height, so this running top does not
        // move it.
        top += (int) (mCellHeight * (1.5f));
        layoutSubmitButton(top);

        // The background covers the full view and is laid out last.
        layoutView(background, 0, 0, getWidth(), getHeight());
    }

    /**
     * The champion view is 0.6 cells wide and 2 cells tall, and the pick label sits 2.2 cell
     * heights below its top with the same width.
     */
    void layoutChampionImage(int left, int top) {
        layoutView(mChampionView, left, top, left + (int) (mCellWidth * 0.6f),
                top + (mCellHeight * 2));

        Rect Ypickrect = getTextWidth(mTextView[1], "Your Pick");
        layoutView(mTextView[1], left, top + (int) (mCellHeight * 2.2f), left
                        + (int) (mCellWidth * 0.6f),
                top + (int) (mCellHeight * 2.2f) + Ypickrect.width());
    }

    /**
     * Places the preview icon as a square 32% of the button's height, centered vertically and
     * centered in the rightmost 15% of the cell. The button must already be laid out, since its
     * height and right edge are read. For a 507x124 cell ending at 522: size 39, offset 42, inset
     * (76.05 - 39, truncated to 37) / 2 = 18, so x runs from 465 to 504.
     */
    void layoutmatchUpPreviewIcon(GameButton gameButton, int top) {
        int height = (int) (gameButton.getHeight() * 0.32f);
        int offset = (mCellHeight - height) / 2;
        top = top + (offset);
        int right = gameButton.getRight()
                - (int) ((mCellWidth * 0.15 - height)) / 2;
        int left = right - height;
        layoutView(gameButton.getMatchUpPreviewTrigger(), left, top, right, top
                + height);
    }

    /**
     * Ignores its top argument. The label spans the full width minus the margins, is one cell tall
     * and ends 0.3 cell heights above the view's bottom edge.
     */
    void layoutSubmitButton(int top) {
        layoutView(mSubmit, mBaseLeftX,
                (int) (getHeight() - mCellHeight - mCellHeight * .3f),
                getWidth() - mBaseLeftX,
                (int) (getHeight() - mCellHeight * .3f));
    }

    /**
     * Returns the full bounds of the text, not only its width, measured with the view's size and
     * typeface through the shared paint.
     */
    Rect getTextWidth(TextView view, String text) {
        new Paint();
        paint.setTextSize(view.getTextSize());
        paint.setTypeface(view.getTypeface());
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * The caption takes half a cell over the center column. The two fields below sit at 15-45% and
     * 55-85% of a cell width from the start of the center column; for a 507 px cell they span 191
     * to 343 and 393 to 545.
     */
    void layoutTieBreakerView(int top) {
        layoutView(mTextView[0], mBaseLeftX + 100, top, mBaseLeftX + 100
                        + mCellWidth, (int) (top + mCellHeight * 0.5f));
        top += (int) (mCellHeight * 0.5f);
        // The height of the sample 000 sizes both boxes: 1.5 times the text height plus vertical
        // padding.
        Rect rect = getTextWidth(mEditText[0], "000");
        int padTop = mEditText[1].getPaddingTop();
        int padBottom = mEditText[1].getPaddingBottom();
        layoutView(mEditText[0],
                mBaseLeftX + 100 + (int) (mCellWidth * 0.15f),
                top, (mBaseLeftX + 100 + (int) (mCellWidth * 0.45f)),
                (int) (top + padTop + padBottom + (1.5f * rect.height()))
        );
        layoutView(
                mEditText[1],
                mBaseLeftX + 100 + (int) (mCellWidth * 0.55f),
                top, (mBaseLeftX + 100 + (int) (mCellWidth * 0.85f)),
                (int) (top + mEditText[1].getPaddingTop()
                        + mEditText[1].getPaddingBottom() + (1.5f * rect
                        .height())));
        // The bottom end that drawLineForView uses when its flag is false.
        rectF.bottom = (int) (top + mCellHeight * 0.75f);
    }

    /**
     * Null-guarded wrapper over layoutView for the button slots.
     */
    private void layoutGameButton(View view, int left, int top,
                                  int right, int bottom) {
        if (view != null) {
            layoutView(view, left, top, right, bottom);
        }
    }

    /**
     * Applies the bounds directly with layout(); null views are skipped.
     */
    private void layoutView(View view, int left, int top, int right,
                            int bottom) {
        if (view != null) {
            Log.e("BracketWeekThreeView", left + " " + top + " " + right + " " + bottom);
            view.layout(left, top, right, bottom);
        }
    }

    /**
     * Keeps the winner field and the picks' winner points in step. A stored 0 is cleared when the
     * field gains focus, and on focus loss or Done the number is written back and shown
     * normalized.
     */
    class TieBreakerWinnerListener implements View.OnFocusChangeListener,
            TextView.OnEditorActionListener {
        @Override
        public void onFocusChange(View view, boolean gainFocus) {
            TextView text = (TextView) view;
            // Does nothing without an active entry with picks, like the constructor's check.
            Controller controller = Controller.getInstance();
            if (controller.getActiveEntry() == null
                    || controller.getActiveEntry().getPicks() == null) {
                return;
            }
            if (gainFocus) {
                // Clears the text only when the stored value is 0, so an existing score stays
                // visible for editing.
                if (controller.getActiveEntry().getPicks().getWinnerPoints() == 0) {
                    text.setText("");
                }
            } else {
                // Empty text commits 0, and re-rendering normalizes the input, so 007 becomes 7.
                String tieBreaker = text.getText().toString();
                if (tieBreaker.length() > 0) {
                    controller.getActiveEntry().getPicks()
                            .setWinnerPoints(Integer.parseInt(tieBreaker));
                } else {
                    controller.getActiveEntry().getPicks().setWinnerPoints(0);
                }
                text.setText(Integer.toString(controller.getActiveEntry()
                        .getPicks().getWinnerPoints()));
            }
        }

        @Override
        public boolean onEditorAction(TextView view, int actionCode,
                                      KeyEvent event) {
            // Other actions return false, so the default editor handling proceeds.
            if (actionCode == EditorInfo.IME_ACTION_DONE) {
                Controller controller = Controller.getInstance();
                if (controller.getActiveEntry() == null
                        || controller.getActiveEntry().getPicks() == null) {
                    return false;
                }
                String tieBreaker = view.getText().toString();
                if (tieBreaker.length() > 0) {
                    controller.getActiveEntry().getPicks()
                            .setWinnerPoints(Integer.parseInt(tieBreaker));
                } else {
                    controller.getActiveEntry().getPicks().setWinnerPoints(0);
                }
                view.setText(Integer.toString(controller.getActiveEntry()
                        .getPicks().getWinnerPoints()));

                // Dismiss the keyboard
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Returning true consumes the Done action.
                return true;
            }
            return false;
        }
    }

    /**
     * Mirror of TieBreakerWinnerListener for the loser field and the loser points.
     */
    class TieBreakerLoserListener implements View.OnFocusChangeListener,
            TextView.OnEditorActionListener {
        @Override
        public void onFocusChange(View view, boolean gainFocus) {
            TextView text = (TextView) view;
            Controller controller = Controller.getInstance();
            if (controller.getActiveEntry() == null
                    || controller.getActiveEntry().getPicks() == null) {
                return;
            }
            if (gainFocus) {

                // Clears the text only when stored loser points are 0, so an existing score stays
                // visible.
                if (controller.getActiveEntry().getPicks().getLoserPoints() == 0) {
                    text.setText("");
                }
            } else {
                // Empty text commits 0, and the field is redrawn from the stored value.
                String tieBreaker = text.getText().toString();
                if (tieBreaker.length() > 0) {
                    controller.getActiveEntry().getPicks()
                            .setLoserPoints(Integer.parseInt(tieBreaker));
                } else {
                    controller.getActiveEntry().getPicks().setLoserPoints(0);
                }
                text.setText(Integer.toString(controller.getActiveEntry()
                        .getPicks().getLoserPoints()));
            }
        }

        @Override
        public boolean onEditorAction(TextView view, int actionCode,
                                      KeyEvent event) {
            if (actionCode == EditorInfo.IME_ACTION_DONE) {
                Controller controller = Controller.getInstance();
                if (controller.getActiveEntry() == null
                        || controller.getActiveEntry().getPicks() == null) {
                    return false;
                }
                String tieBreaker = view.getText().toString();
                if (tieBreaker.length() > 0) {
                    controller.getActiveEntry().getPicks()
                            .setLoserPoints(Integer.parseInt(tieBreaker));
                } else {
                    controller.getActiveEntry().getPicks().setLoserPoints(0);
                }
                view.setText(Integer.toString(controller.getActiveEntry()
                        .getPicks().getLoserPoints()));

                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    }

    /**
     * Paints connector lines after super.draw, so they appear over the children. Each opponent
     * pair gets one vertical line: the left column at the left margin plus 50, the right column
     * mirrored from the screen width, and the center column through the middle of button 1.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(getResources().getColor(R.color.bracket_connector_color));
        // draw vertical connector lines
        canvas.drawLine(mBaseLeftX + (50), mGameButton[0].getBottom(),
                mBaseLeftX + (50), mGameButton[2].getTop(), paint);
        canvas.drawLine(
                Utils.getScreenWidth(getContext()) - (mBaseLeftX + (50)),
                mGameButton[3].getBottom(),
                Utils.getScreenWidth(getContext()) - (mBaseLeftX + (50)),
                mGameButton[5].getTop(), paint);

        // The center x uses button 1's current width, so it follows the last layout.
        canvas.drawLine(mBaseLeftX + 100 + (mGameButton[1].getWidth() / 2),
                mGameButton[1].getBottom(),
                mBaseLeftX + 100 + (mGameButton[1].getWidth() / 2),
                mGameButton[4].getTop(), paint);
        addShadow(mGameButton[0]);
        addShadow(mGameButton[2]);

    }

    /**
     * Joins the two center buttons, from button 1's right edge at button 4's mid-height to button
     * 4's left edge at button 1's mid-height, using whatever state the shared paint holds.
     */
    void drawLineForFinalGame(Canvas canvas) {
        canvas.drawLine(mGameButton[1].getRight(), mGameButton[4].getTop()
                + mCellHeight * 0.5f, mGameButton[4].getLeft(),
                mGameButton[1].getTop() + mCellHeight * 0.5f, paint);

    }

    /**
     * Draws an elbow. A horizontal stub 30% of the side padding long runs from the view's
     * mid-height, rightward when leftSide is true and leftward otherwise; a vertical segment then
     * runs to rectF.top when flag is true or to rectF.bottom when it is false. With 35 px padding
     * the stub is 10.5 px.
     */
    void drawLineForView(Canvas canvas, View view, boolean flag, boolean leftSide) {
        if (flag && leftSide) {
            startX = view.getRight();
            startY = view.getTop() + mCellHeight * 0.5f;
            stopX = view.getRight() + mBasePaddingX * 0.3f;
            stopY = rectF.top;
        } else if (flag && !leftSide) {
            startX = view.getLeft();
            startY = view.getTop() + mCellHeight * 0.5f;
            stopX = view.getLeft() - mBasePaddingX * 0.3f;
            stopY = rectF.top;
        } else if (!flag && leftSide) {
            startX = view.getRight();
            startY = view.getTop() + mCellHeight * 0.5f;
            stopX = view.getRight() + mBasePaddingX * 0.3f;
            stopY = rectF.bottom;
        } else if (!flag && !leftSide) {
            startX = view.getLeft();
            startY = view.getTop() + mCellHeight * 0.5f;
            stopX = view.getLeft() - mBasePaddingX * 0.3f;
            stopY = rectF.bottom;
        }

        canvas.drawLine(startX, startY, stopX, startY, paint);
        canvas.drawLine(stopX, startY, stopX, stopY, paint);
    }

    /**
     * Scratch coordinates that drawLineForView overwrites on each call.
     */
    float startX, startY, stopX, stopY;

    private void addShadow(View view) {
        GradientDrawable newDrawable = new GradientDrawable();
        newDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Gives a view a background with a vertical four-color gradient; the stops at 0.49 and 0.5
     * create a hard change at mid-height.
     */
    private void addShadow1(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {

            @Override
            public Shader resize(int width, int height) {
                // The gradient spans the view's height as read when the shader is built, not the
                // resize arguments.
                return new LinearGradient(0, 0, 0, view.getHeight(),
                        new int[]{
                                getResources().getColor(R.color.tc_shadow1),
                                getResources().getColor(R.color.tc_shadow2),
                                getResources().getColor(R.color.tc_shadow3),
                                getResources().getColor(R.color.tc_shadow4)},
                        new float[]{0, .49f, 0.5f, 1},
                        Shader.TileMode.CLAMP);
            }
        };
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        // The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top corners are rounded, by 5 px.
        paintDrawable.setCornerRadii(new float[]{5, 5, 5, 5, 0, 0, 0, 0});
        Drawable[] layers = new Drawable[1];
        layers[0] = paintDrawable;
        // Wrapped as a single-layer LayerDrawable before it becomes the background.
        LayerDrawable composite = new LayerDrawable(layers);
        view.setBackgroundDrawable(composite);
    }
}

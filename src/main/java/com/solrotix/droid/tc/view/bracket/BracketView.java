/*
 * Lays out and draws a 63-game tournament bracket as one custom ViewGroup whose size is fixed at
 * construction from fractions of the screen size that Utils reports. The constructor adds the game
 * views before any other child, so child indices 0 to 62 are the games, and drawLineForView relies
 * on that order through getChildAt. onLayout places the games in mirrored columns on both halves
 * around a centre block. draw then paints connector lines over the finished children, using child
 * positions and the centre rectangle that onLayout leaves behind. start, updateGame and the
 * controller listener give each game view the Game at the same index in Controller data, and start
 * must be paired with stop, which clears the sources and unregisters the listener.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.control.LoadingState;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.ThirdPartyLibraryConfig;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.util.ToastHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.view.RoundView;
import com.solrotix.network.EndpointUrlKey;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class BracketView extends ViewGroup {
    private static final String TAG = "TourneyChallenge";

    /**
     * Constant multiplier applied to every measured size and laid-out coordinate; at 1 it leaves
     * them unchanged.
     */
    private final float mScale = 1f;
    /**
     * Rotation in degrees. Values strictly between 60 and 120, or between 240 and 300, swap the
     * measured width and height and rotate the drawn connectors.
     */
    private int mOrientation = 0;
    /**
     * Zoom applied only to the connector drawing in draw, not to child layout; ScaleListener keeps
     * it between 0.1 and 5.0.
     */
    private float mScaleFactor = 1.f;
    private RoundView mRoundView;

    /**
     * Shared by all 63 game views; a game view without a source ignores the click.
     */
    OnClickListener onClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (((BracketGameView) v).getSource() == null) {
                return;
            }
            // After lock, a click on the user's own entry goes to bracketcast when it is on;
            // otherwise gamecast opens.
            Controller controller = Controller.getInstance();
            // Uses non-short-circuit & so every condition is evaluated; bracketcast needs the
            // post-lock state, an external listener and the bracketcast flag all at once.
            boolean bShowBracketCast = true & controller.getServerState().equals(ServerState.POST_LOCK);
            bShowBracketCast &= mExternalListener != null;
            bShowBracketCast &= ThirdPartyLibraryConfig.getInstance().isBracketcastOn();
            // The game id goes into the view tag so the external listener, which only receives the
            // view, can tell which game was clicked.
            if (controller.isUserEntry(controller.getActiveEntry()) & bShowBracketCast) {
                v.setTag(((BracketGameView) v).getSource().getGameId());
                mExternalListener.onClick(v);
            } else {
                // The gamecast URL is the configured endpoint plus the game's sports game id, not
                // its bracket game id.
                final Intent intent = new Intent();
                intent.setClass(BracketView.this.getContext(),
                        WebBrowserActivity.class);
                intent.putExtra("browser_url", ApiManager.manager().urlForKey(
                        EndpointUrlKey.TC_GAMECAST)
                        + "?gameId=" + ((BracketGameView) v).getSource().getSportsGameId());
                BracketView.this.getContext().startActivity(intent);
            }
        }
    };

    /**
     * One object serves as both property-change listener and controller listener, so start and
     * stop each register or remove it twice.
     */
    private final ControllerPropertyChangeListener mControllerListener = new ControllerPropertyChangeListener();

    /**
     * Full unscaled bracket size in pixels, computed once in the constructor; onMeasure swaps the
     * pair for sideways orientations.
     */
    int mCanvasWidth;
    int mCanvasHeight;

    /**
     * Size of one game cell; every spacing field below is a fraction of these two values.
     */
    int mCellWidth;
    int mCellHeight;
    int mBasePaddingY;
    int mBasePaddingX;
    int mY;
    int mBaseLeftX;
    /**
     * Height of a pick-status label placed directly above or below a game cell.
     */
    int statusTxtHeight;
    /**
     * The index is the bracket slot: 0-15 and 16-31 are the first column of the left and right
     * halves, 32-39 and 40-47 the next, then 48-51 and 52-55, then 56-57 and 58-59, 60 and 61 the
     * centre pair, and 62 the game above them.
     */
    private final BracketGameView[] mGameViews = new BracketGameView[63];
    /**
     * Two labels for each of games 32 to 62, with the upper label at the even index and the lower
     * at the odd index; games 0 to 31 get none.
     */
    private final TextView[] mUserPickStatusViews = new TextView[62];
    private final TextView[] divisionTxt = new TextView[4];
    /**
     * Attached in order to games 60, 61 and 62.
     */
    private final TextView[] finalTxt = new TextView[3];
    private final BracketChampionView mChampionView;
    private final BracketTieView mTieView;
    /**
     * Set only while the server is in the post-lock state; used for bracketcast clicks on games
     * and for taps on the bracket background.
     */
    private OnClickListener mExternalListener;

    /**
     * Selects which column pair drawLineForView connects; draw never passes CHAMPIONSHIP.
     */
    private enum Round {
        ROUND2, ROUND3, ELITE8, FINAL4, CHAMPIONSHIP
    }

    public BracketView(Context context) {
        this(context, null);
    }

    public BracketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Example for a 1080 by 1920 screen: cell 594 by 163, status label 57, horizontal padding 65,
     * left margin 41, top margin 73, vertical padding 48.
     */
    public BracketView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(TAG, "BracketView constructor");
        mCellWidth = (int) (Utils.getScreenWidth(getContext()) * 0.55f);
        mCellHeight = (int) (Utils.getScreenHeight(getContext()) * 0.085f);
        statusTxtHeight = (int) (mCellHeight * 0.35f);

        mBasePaddingX = (int) (mCellWidth * 0.110f);

        mBaseLeftX = (int) (mCellWidth * 0.07f);
        mY = (int) (mCellHeight * 0.45f);
        mBasePaddingY = (int) (mCellHeight * 0.30f);
        // Width is eight cells, both side margins, eight paddings and half a cell; height is
        // sixteen cells, two top margins and nineteen paddings. With the example numbers this
        // gives 4752+82+520+297 = 5651 by 2608+146+912 = 3666.
        mCanvasWidth = mCellWidth * 8 + mBaseLeftX * 2 + mBasePaddingX * 8 + mCellWidth / 2;
        mCanvasHeight = mCellHeight * 16 + mY * 2 + mBasePaddingY * 19;
        // Game views must be added before any other child so that each child index equals its slot
        // index for getChildAt in drawLineForView.
        for (int j = 0; j < mGameViews.length; j++) {
            mGameViews[j] = new BracketGameView(context);
            mGameViews[j].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bracket));
            addView(mGameViews[j]);
            mGameViews[j].setOnClickListener(onClick);
        }
        mGameViews[62].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bracket));
        // index runs 0, 2, ... 60, so index/2+32 covers games 32 through 62 and all 62 labels get
        // created; each of those games also switches to the middle background.
        for (int index = 0; index < mUserPickStatusViews.length; index += 2) {
            initiateUserPickStatusView(index);
            initiateUserPickStatusView(index + 1);
            mGameViews[(index / 2) + 32].setUserPickStatusLabelUpper((mUserPickStatusViews[index]));
            mGameViews[(index / 2) + 32].setUserPickStatusLabelLower((mUserPickStatusViews[index + 1]));
            mGameViews[(index / 2) + 32].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bracket_middle));
            mUserPickStatusViews[index].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_top_fin));
            mUserPickStatusViews[index + 1].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_fin));
        }
        // Label 60 is the upper label of game 62, so this replaces the top-fin background it
        // received in the loop.
        mUserPickStatusViews[60].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bottom_fin));
        // Division Txt
        int index = 0;
        // Resource names are the fallback; the controller's regions replace them when present,
        // read once at construction.
        String[] divisionArray = getResources().getStringArray(R.array.division_array);

        if (Controller.getInstance().getData().getBracketRegions() != null) {
            // If fewer than four regions come back, the remaining slots of the new array stay
            // null; if there are more than four, a longer array is returned and only the first
            // four are used.
            divisionArray = Controller.getInstance().getData().getBracketRegions().toArray(new String[divisionArray.length]);
        }

        while (index < divisionTxt.length) {
            divisionTxt[index] = new TextView(context);
            divisionTxt[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.postlock_bracket_fon_px) + 2);
            divisionTxt[index].setTextColor(getResources().getColor(R.color.bracket_division_txt_color));
            divisionTxt[index].setText(divisionArray[index]);
            divisionTxt[index].setGravity(Gravity.CENTER);
            addView(divisionTxt[index]);
            index++;
        }
        // Final Txt
        index = 0;
        // Styled like the division labels but given no text here.
        while (index < finalTxt.length) {
            finalTxt[index] = new TextView(context);
            finalTxt[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.postlock_bracket_fon_px));
            finalTxt[index].setTextColor(getResources().getColor(R.color.bracket_final_txt));
            finalTxt[index].setGravity(Gravity.CENTER);
            addView(finalTxt[index]);
            mGameViews[index + 60].setFinalTxtView(finalTxt[index]);
            index++;
        }
        // Added last, so these are drawn above every earlier child.
        mChampionView = new BracketChampionView(context);
        addView(mChampionView);
        mTieView = new BracketTieView(context);
        addView(mTieView);
        // A ViewGroup is flagged as not drawing by default, and the framework can then skip its
        // draw and only dispatch to children; clearing the flag lets the connector drawing run.
        setWillNotDraw(false);
    }

    /**
     * Creates, styles and adds label slot index as a child and returns it; the constructor ignores
     * the returned view.
     */
    TextView initiateUserPickStatusView(int index) {
        mUserPickStatusViews[index] = new TextView(getContext());
        mUserPickStatusViews[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.postlock_bracket_fon_px));
        mUserPickStatusViews[index].setGravity(Gravity.CENTER);
        mUserPickStatusViews[index].setTextColor(Color.BLUE);
        addView(mUserPickStatusViews[index]);
        return mUserPickStatusViews[index];
    }

    /**
     * Registers before reading data so later controller events are not missed. If loading has
     * already finished it fills the bracket at once; otherwise loadingSuccess fills it later.
     */
    public void start() {
        Controller controller = Controller.getInstance();
        controller.addPropertyChangeListener(mControllerListener);
        controller.addControllerListener(mControllerListener);
        if (controller.getBracketLoadState() == LoadingState.Complete) {
            Data data = controller.getData();
            // Bracket Data
            for (int i = 0; i < 63; i++) {
                // Skips slots past the end of the game list, so a short list leaves the later game
                // views with their previous source.
                if(mGameViews != null && mGameViews.length > i && data.getGames() != null && !data.getGames().isEmpty()
                        && i< data.getGames().size()){
                    mGameViews[i].setSource(data.getGames().get(i));
                }
            }
            // get(62) requires at least 63 games in the list.
            mChampionView.setSource(data.getGames().get(62));
            // A synthesised event, so the tie view refreshes as if the active entry had just
            // changed.
            mControllerListener.propertyChange(new PropertyChangeEvent(controller, "activeEntry",
                    null, controller.getActiveEntry()));
        }
    }

    /**
     * Refills every slot from current Controller data. Any exception is logged and reported with a
     * toast instead of reaching the caller.
     */
    public void updateGame(){
        try{
            Data data = Controller.getInstance().getData();
            // Bracket Data.
            for (int i = 0; i < 63; i++) {
                if(mGameViews != null && mGameViews.length > i && data.getGames() != null && !data.getGames().isEmpty()
                        && i < data.getGames().size() ){
                    mGameViews[i].setSource(data.getGames().get(i));
                }
            }
            mChampionView.setSource(data.getGames().get(62));
        } catch(Exception e) {
            LogHelper.e(BracketView.class.getSimpleName(),
                    "Unable to update games", e);
            // findViewById searches this view and its descendants for the toast root.
            ToastHelper.showSimpleToast(getContext(),findViewById(R.id.toast_layout_root),"Unable to update Games. Please try again");
        }
    }

    /**
     * Clears every game and the champion view, then unregisters both listener kinds that start
     * added.
     */
    public void stop() {
        for (int i = 0; i < 63; i++) {
            if (mGameViews != null && mGameViews.length > i) {
                mGameViews[i].setSource(null);
            }
        }
        mChampionView.setSource(null);

        Controller controller = Controller.getInstance();
        controller.removePropertyChangeListener(mControllerListener);
        controller.removeControllerListener(mControllerListener);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        // The comparison uses the raw argument, so passing 450 while 90 is stored counts as a
        // change, stores 90 again, and triggers a new layout and redraw.
        if (orientation != mOrientation) {
            mOrientation = orientation % 360;
            super.requestLayout();
            super.invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example: orientation 90 with a 5651 by 3666 canvas measures 3666 wide and 5651 high; 0
        // and 180 keep the canvas shape.
        if (mOrientation > 60 && mOrientation < 120) {
            setMeasuredDimension((int) (mCanvasHeight * mScale), (int) (mCanvasWidth * mScale));
        } else if (mOrientation > 240 && mOrientation < 300) {
            setMeasuredDimension((int) (mCanvasHeight * mScale), (int) (mCanvasWidth * mScale));
        } else {
            setMeasuredDimension((int) (mCanvasWidth * mScale), (int) (mCanvasHeight * mScale));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are painted first, so the connectors and the centre box appear on top of them.
        super.draw(canvas);

        // save and restore keep the scale and rotation from affecting anything drawn later on this
        // canvas.
        canvas.save();
        canvas.scale(mScaleFactor, mScaleFactor);
        // Uses the same orientation bands as onMeasure, but rotates about a fixed pivot with a
        // fixed offset rather than values derived from the canvas size.
        if (mOrientation > 60 && mOrientation < 120) {
            canvas.rotate(-90, 345, 345);
            canvas.translate(-40, 0);
        } else if (mOrientation > 240 && mOrientation < 300) {
            canvas.rotate(90, 345, 345);
        }
        Paint pt = new Paint();
        pt.setStrokeWidth(4);
        pt.setStyle(Paint.Style.STROKE);
        pt.setColor(getResources().getColor(R.color.bracket_connector_color));
        // Box around the centre games and the champion view. Its bounds come from the last
        // onLayout, so before the first layout it is an empty rectangle at the origin.
        canvas.drawRect(mTempRectF, pt);
        pt.setStrokeWidth(2);
        // Each call joins pair index and index+1: false for the left half, true for the mirrored
        // right half. The four loops walk 16, 8, 4 and 2 games as the columns narrow.
        for (int index = 0; index < 16; index += 2) {
            drawLineForView(canvas, pt, index, false, Round.ROUND2);
            drawLineForView(canvas, pt, index, true, Round.ROUND2);
        }
        for (int index = 0; index < 8; index += 2) {
            drawLineForView(canvas, pt, index, false, Round.ROUND3);
            drawLineForView(canvas, pt, index, true, Round.ROUND3);
        }
        for (int index = 0; index < 4; index += 2) {
            drawLineForView(canvas, pt, index, false, Round.ELITE8);
            drawLineForView(canvas, pt, index, true, Round.ELITE8);
        }
        for (int index = 0; index < 2; index += 2) {
            drawLineForView(canvas, pt, index, false, Round.FINAL4);
            drawLineForView(canvas, pt, index, true, Round.FINAL4);
        }
        canvas.restore();
    }

    /**
     * Turns the pair index into slot numbers for the column, then draws a bracket joining game
     * index and index+1. Example: ROUND3, index 4 and leftToRight true give slots 44 and 45.
     */
    void drawLineForView(Canvas canvas, Paint pt, int index, boolean leftToRight, Round round) {
        boolean lastDraw = false;
        switch (round) {
        case ROUND2:
            index += (leftToRight ? 16 : 0);
            break;
        case ROUND3:
            index += (leftToRight ? 40 : 32);
            lastDraw = true;
            break;
        case ELITE8:
            index += (leftToRight ? 52 : 48);
            lastDraw = true;
            break;
        case FINAL4:
            index += (leftToRight ? 58 : 56);
            lastDraw = true;
            break;
        }
        // For inner columns, each stub is half a horizontal padding long and a vertical line joins
        // the two stubs, forming a bracket that meets the next column's incoming stubs.
        if (round != Round.FINAL4) {
            float x1, y1, x2, y2, cx, cy;

            if (leftToRight) {
                // Right to Left
                x1 = getChildAt(index).getLeft();
                // Lines meet at the vertical middle of each cell; cy holds an x coordinate despite
                // its name.
                y1 = getChildAt(index).getTop() + mCellHeight / 2;
                cx = getChildAt(index).getLeft() - mBasePaddingX / 2;
                x2 = getChildAt(index + 1).getLeft();
                y2 = getChildAt(index + 1).getTop() + mCellHeight / 2;
                cy = getChildAt(index + 1).getLeft() - mBasePaddingX / 2;
            } else {
                // Left to Right
                x1 = getChildAt(index).getRight();
                y1 = getChildAt(index).getBottom() - mCellHeight / 2;
                cx = getChildAt(index).getRight() + mBasePaddingX / 2;
                x2 = getChildAt(index + 1).getRight();
                y2 = getChildAt(index + 1).getBottom() - mCellHeight / 2;
                cy = getChildAt(index + 1).getRight() + mBasePaddingX / 2;
            }
            // Both games share a column, so cx equals cy and the third line is vertical.
            canvas.drawLine(x1, y1, cx, y1, pt);
            canvas.drawLine(x2, y2, cy, y2, pt);
            canvas.drawLine(cx, y1, cy, y2, pt);
        } else {
            float x1, y1, x2, y2, cx, cy;

            // The innermost pairs get quarter-cell stubs, and instead of joining each other they
            // run vertically to the top and bottom edges of the centre box.
            if (leftToRight) {
                x1 = getChildAt(index).getLeft();
                y1 = getChildAt(index).getTop() + mCellHeight / 2;
                cx = getChildAt(index).getLeft() - mCellWidth / 4;
                x2 = getChildAt(index + 1).getLeft();
                y2 = getChildAt(index + 1).getTop() + mCellHeight / 2;
                cy = getChildAt(index + 1).getLeft() - mCellWidth / 4;
            } else {
                x1 = getChildAt(index).getRight();
                y1 = getChildAt(index).getBottom() - mCellHeight / 2;
                cx = getChildAt(index).getRight() + mCellWidth / 4;
                x2 = getChildAt(index + 1).getRight();
                y2 = getChildAt(index + 1).getBottom() - mCellHeight / 2;
                cy = getChildAt(index + 1).getRight() + mCellWidth / 4;
            }
            canvas.drawLine(x1, y1, cx, y1, pt);
            canvas.drawLine(x2, y2, cy, y2, pt);
            canvas.drawLine(cx, y1, cx, mTempRectF.top, pt);
            canvas.drawLine(cy, y2, cy, mTempRectF.bottom, pt);

        }
        // For every column after the first, adds incoming stubs on the opposite side of both games
        // where the previous column's bracket ends; left-half games reach left and right-half
        // games reach right.
        if (lastDraw) {
            if (!leftToRight) {
                canvas.drawLine(getChildAt(index).getLeft(), getChildAt(index).getTop() + mCellHeight / 2, getChildAt(index).getLeft()
                        - mBasePaddingX / 2, getChildAt(index).getTop() + mCellHeight / 2, pt);
                canvas.drawLine(getChildAt(index + 1).getLeft(), getChildAt(index + 1).getTop() + mCellHeight / 2, getChildAt(index + 1)
                        .getLeft()
                        - mBasePaddingX / 2, getChildAt(index + 1).getTop() + mCellHeight / 2, pt);
            } else {
                canvas.drawLine(getChildAt(index).getRight(), getChildAt(index).getTop() + mCellHeight / 2, getChildAt(index).getRight()
                        + mBasePaddingX / 2, getChildAt(index).getTop() + mCellHeight / 2, pt);
                canvas.drawLine(getChildAt(index + 1).getRight(), getChildAt(index + 1).getTop() + mCellHeight / 2, getChildAt(index + 1)
                        .getRight()
                        + mBasePaddingX / 2, getChildAt(index + 1).getTop() + mCellHeight / 2, pt);
            }
        }
    }

    /**
     * Bounds of the centre box, filled by onLayout and read by draw and drawLineForView.
     */
    RectF mTempRectF = new RectF();
    private void layoutView(View v, int l, int t, int r, int b) {
        if (v != null) {
            v.layout((int) ((float) l * mScale), (int) ((float) t * mScale), (int) ((float) r * mScale), (int) ((float) b * mScale));
        }
    }

    /**
     * Places every child from the fixed cell sizes and ignores l, t, r and b. Both halves are laid
     * out in the same pass: left coordinates grow and right coordinates shrink toward the centre.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Skip layout in the editor preview
        if (isInEditMode()) {
            return;
        }

        // leftX and rightX track the current column on each half and move inward after each
        // column.
        int leftX = mBaseLeftX;
        int topY = mY;
        int paddingY = mBasePaddingY;
        // Mirrors the left margin so the right column ends mBaseLeftX from the right edge; for
        // example 5651-594-41 = 5016.
        int rightX = mCanvasWidth - mCellWidth - leftX;
        int paddingX = mBasePaddingX;

        // Half the height of a division label.
        int quater = (int) (mCellHeight * 0.3f);
        int abc = topY;
        // Example: the row step is 163+48 = 211, so slot 7 starts at 73+7*211 = 1550 and slot 8,
        // after the extra 4*48 gap, starts at 73+8*211+192 = 1953.
        for (int index = 0; index < 16; index++) {
            layoutView(mGameViews[index], leftX, abc, leftX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 16], rightX, abc, rightX + mCellWidth, abc + mCellHeight);
            abc += mCellHeight + paddingY;

            // The extra gap after the eighth row separates the two regions on each half.
            if (index == 7) {
                abc += paddingY * 4;
            }
        }

        leftX += mCellWidth + paddingX;
        rightX -= mCellWidth + paddingX;

        // Starting half a cell and half a padding lower, with twice the first column's step, puts
        // each game midway between the pair it follows. Example: top 178 gives a middle of 259,
        // between the middles of slots 0 and 1 at about 154 and 365.
        abc = topY + mCellHeight / 2 + mBasePaddingY / 2;
        int abcTemp = 0;
        for (int index = 0; index < 8; index++) {
            // At indices 2 and 6, abcTemp still holds the previous game's top, so divisionY is the
            // middle of the gap between that game's bottom and this game's top. Example: abc 1022
            // and previous top 600 give a bottom of 763, so 1022-259/2 = 893 and a label from 845
            // to 941.
            if (index == 2 || index == 6) {
                // Division labels sit midway between the previous and the current game
                int divisionY = abc - (abc - (abcTemp + mCellHeight)) / 2;
                // Left labels 0 and 1 start half a cell right of the column, so they straddle the
                // gap toward the next column; right labels 2 and 3 are shifted half a cell left
                // instead.
                layoutView(divisionTxt[index == 2 ? 0 : 1], leftX + mCellWidth * 1 / 2, divisionY - quater, leftX + mCellWidth + mCellWidth * 1 / 2, divisionY + quater);
                layoutView(divisionTxt[2 + (index == 2 ? 0 : 1)], rightX - mCellWidth * 1 / 2, divisionY - quater, rightX - mCellWidth * 1 / 2 + mCellWidth, divisionY + quater);
            }

            layoutView(mGameViews[index + 32].getUserPickStatusLabelUpper(), leftX, abc - statusTxtHeight, leftX + mCellWidth, abc);
            layoutView(mGameViews[index + 32], leftX, abc, leftX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 32].getUserPickStatusLabelLower(), leftX, abc + mCellHeight, leftX + mCellWidth, abc + statusTxtHeight + mCellHeight);

            layoutView(mGameViews[index + 40].getUserPickStatusLabelUpper(), rightX, abc - statusTxtHeight, rightX + mCellWidth, abc);
            layoutView(mGameViews[index + 40], rightX, abc, rightX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 40].getUserPickStatusLabelLower(), rightX, abc + mCellHeight, rightX + mCellWidth, abc + statusTxtHeight + mCellHeight);
            // Kept for the division label computed on the next pass.
            abcTemp = abc;
            abc += paddingY + paddingY + mCellHeight * 2;

            if (index == 3) {
                abc += paddingY * 4;
            }
        }

        leftX += mCellWidth + paddingX;
        rightX -= mCellWidth + paddingX;

        // Offset again so each game lies between the pair it follows, with the step doubled to
        // four cells and four paddings.
        abc = topY + mCellHeight + paddingY + mCellHeight / 2 + mBasePaddingY / 2;
        for (int index = 0; index < 4; index++) {

            layoutView(mGameViews[index + 48].getUserPickStatusLabelUpper(), leftX, abc - statusTxtHeight, leftX + mCellWidth, abc);
            layoutView(mGameViews[index + 48], leftX, abc, leftX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 48].getUserPickStatusLabelLower(), leftX, abc + mCellHeight, leftX + mCellWidth, abc + statusTxtHeight + mCellHeight);

            layoutView(mGameViews[index + 52].getUserPickStatusLabelUpper(), rightX, abc - statusTxtHeight, rightX + mCellWidth, abc);
            layoutView(mGameViews[index + 52], rightX, abc, rightX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 52].getUserPickStatusLabelLower(), rightX, abc + mCellHeight, rightX + mCellWidth, abc + statusTxtHeight + mCellHeight);

            abc += paddingY * 4 + mCellHeight * 4;

            if (index == 1) {
                abc += paddingY * 4;
            }
        }

        leftX += mCellWidth + paddingX;
        rightX -= mCellWidth + paddingX;

        // Only two games per half here, so the region gap after index 0 is added once.
        abc = topY + mCellHeight * 3 + paddingY * 3 + mBasePaddingY / 2 + mCellHeight / 2;
        for (int index = 0; index < 2; index++) {

            layoutView(mGameViews[index + 56].getUserPickStatusLabelUpper(), leftX, abc - statusTxtHeight, leftX + mCellWidth, abc);
            layoutView(mGameViews[index + 56], leftX, abc, leftX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 56].getUserPickStatusLabelLower(), leftX, abc + mCellHeight, leftX + mCellWidth, abc + statusTxtHeight + mCellHeight);

            layoutView(mGameViews[index + 58].getUserPickStatusLabelUpper(), rightX, abc - statusTxtHeight, rightX + mCellWidth, abc);
            layoutView(mGameViews[index + 58], rightX, abc, rightX + mCellWidth, abc + mCellHeight);
            layoutView(mGameViews[index + 58].getUserPickStatusLabelLower(), rightX, abc + mCellHeight, rightX + mCellWidth, abc + statusTxtHeight + mCellHeight);
            abc += mBasePaddingY * 6 + mBasePaddingY / 2 + (mCellHeight * 8) + mCellHeight / 2;
            if (index == 0) {
                abc += paddingY * 4;
            }
        }
        // leftX and rightX still hold the last column's positions because the loop above does not
        // move them. Centre games are 80% of a cell wide; one starts half a cell right of the left
        // column and the other 0.3 of a cell left of the right column.
        int leftChampion = (int) (leftX + mCellWidth * 0.5f);
        // The centre pair is aligned to the vertical middle of the canvas rather than stepped down
        // from topY.
        int midChampion = mCanvasHeight / 2;
        int rightChampion = (int) (rightX - mCellWidth * 0.3f);
        int widthChampion = (int) (mCellWidth * 0.80f);
        layoutView(mGameViews[60].getUserPickStatusLabelUpper(), leftChampion, midChampion - statusTxtHeight, leftChampion + widthChampion, midChampion);
        layoutView(mGameViews[60], leftChampion, midChampion, leftChampion + widthChampion, midChampion + mCellHeight);
        layoutView(mGameViews[60].getUserPickStatusLabelLower(), leftChampion, midChampion + mCellHeight, leftChampion + widthChampion, midChampion + statusTxtHeight + mCellHeight);
        // The final text runs from below the lower status label to 2.55 label heights below the
        // cell, so it is about 1.55 label heights tall.
        layoutView(mGameViews[60].getFinalTxtView(), leftChampion, midChampion + mCellHeight + statusTxtHeight, leftChampion + widthChampion, (int) (midChampion + statusTxtHeight * 2.55 + mCellHeight));

        layoutView(mGameViews[61].getUserPickStatusLabelUpper(), rightChampion, midChampion - statusTxtHeight, rightChampion + widthChampion, midChampion);
        layoutView(mGameViews[61], rightChampion, midChampion, rightChampion + widthChampion, midChampion + mCellHeight);
        layoutView(mGameViews[61].getUserPickStatusLabelLower(), rightChampion, midChampion + mCellHeight, rightChampion + widthChampion, midChampion + statusTxtHeight + mCellHeight);
        layoutView(mGameViews[61].getFinalTxtView(), rightChampion, midChampion + mCellHeight + statusTxtHeight, rightChampion + widthChampion, (int) (midChampion + statusTxtHeight * 2.55 + mCellHeight));

        // These box edges get a margin equal to the horizontal padding; the top edge is set only
        // after the championship label is placed.
        mTempRectF.right = rightChampion + widthChampion + paddingX;
        mTempRectF.bottom = midChampion + mCellHeight + statusTxtHeight * 2 + paddingX;
        mTempRectF.left = leftChampion - paddingX;

        // Layout Championship
        int widthChamp = (int) ((rightChampion + widthChampion - leftChampion) * 0.9f);
        // The championship game spans 90% of the distance from the left centre game's left edge to
        // the right centre game's right edge. It is half a cell tall and is shifted right by 5% of
        // its own width.
        int heightChamp = mCellHeight / 2;
        int left = (int) (leftChampion + (widthChamp) * 0.05f);
        // A full cell, a padding and two status heights above the vertical middle, so the game and
        // its labels clear the centre pair.
        int top = midChampion - mCellHeight - paddingY - statusTxtHeight * 2;
        int right = left + widthChamp;
        int bottom = top + mCellHeight / 2;
        layoutView(mGameViews[62], left, top, right, bottom);
        // The two status labels sit side by side under the game, each half its width minus 10
        // pixels on the inner side, leaving a 20-pixel gap between them.
        layoutView(mGameViews[62].getUserPickStatusLabelUpper(), left, bottom, left + (widthChamp / 2) - 10, top + statusTxtHeight + heightChamp);
        layoutView(mGameViews[62].getUserPickStatusLabelLower(), left + 10 + (widthChamp / 2), bottom, right, top + statusTxtHeight + heightChamp);
        layoutView(mGameViews[62].getFinalTxtView(), left, top + mCellHeight / 2 + statusTxtHeight, right, (int) (top + statusTxtHeight * 2.55 + mCellHeight / 2));

        // layout Championship Label
        top = (int) (top - mCellHeight * 1.5f);
        // The champion view sits directly above game 62 and is one and a half cells tall.
        layoutView(mChampionView, left, top, right, top + (int) (mCellHeight * 1.5f));
        // Closes the centre box just above the champion view, again using the horizontal padding
        // as the margin.
        mTempRectF.top = top - paddingX;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // On Click Listener
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Taps that no child consumes arrive here, and each ACTION_UP is forwarded with this
            // view as the source.
            if (mExternalListener != null) {
                mExternalListener.onClick(this);
            }
        }

        // Returning true also for ACTION_DOWN claims the whole gesture; without it the matching
        // ACTION_UP would not be delivered.
        return true;
    }

    public void setRoundView(RoundView roundView) {
        mRoundView = roundView;
        // Passes the canvas height first and the width second.
        roundView.setViewDimension(mCanvasHeight, mCanvasWidth);
    }

    @Override
    public void setOnClickListener(OnClickListener externalListener) {
        Controller controller = Controller.getInstance();
        // Keeps the listener only in the post-lock state and never calls super. Before lock the
        // listener is dropped, and a later change of state does not restore it.
        if (controller.getServerState().equals(ServerState.POST_LOCK)) {
            mExternalListener = externalListener;
        }
    }

    /**
     * Returns the view that corresponds to the game id.
     *
     * @param gameID - The game id for that you want child view
     * @return the view which presents the game information
     */
    public View getGameViewChild(String gameID) {
        // Throws NumberFormatException for a non-numeric id. The id is used directly as the slot
        // index, so values outside 0 to 62 return null.
        int id = Integer.parseInt(gameID);
        if (id >= 0 && id < mGameViews.length) {
            return mGameViews[id];
        }
        return null;
    }

    /**
     * Pinch zoom for the connector drawing: each scale step multiplies the factor, then clamps it.
     * Example: 4.0 times a step of 1.5 gives 6.0, which is clamped to 5.0.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }

    /**
     * Refreshes the bracket on controller events; it is registered as both listener kinds, so it
     * receives the loading callbacks and the activeEntry property change.
     */
    class ControllerPropertyChangeListener extends ControllerListenerAdapter implements PropertyChangeListener {

        /**
         * Unlike start and updateGame it does not check the list size, so all 63 games must be
         * present; the tie view is redrawn after the new data.
         */
        @Override
        public void loadingSuccess(Controller controller) {
            Log.d(TAG, "BracketView->loadingSuccess");
            Data data = controller.getData();
            // Bracket Data
            for (int i = 0; i < 63; i++) {
                if (mGameViews != null && mGameViews.length > i) {
                    mGameViews[i].setSource(data.getGames().get(i));
                }
            }
            mChampionView.setSource(data.getGames().get(62));
            mTieView.invalidate();
        }

        /**
         * The same refill after the active entry loads, but the tie view is not redrawn here; that
         * redraw happens in loadingSuccess and propertyChange.
         */
        @Override
        public void activeEntryLoadSuccess(Controller controller) {
            Data data = controller.getData();
            // Bracket Data
            for (int i = 0; i < 63; i++) {
                if (mGameViews != null) {
                    mGameViews[i].setSource(data.getGames().get(i));
                }
            }
            mChampionView.setSource(data.getGames().get(62));
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Any other property name is ignored.
            if ("activeEntry".equals(evt.getPropertyName())) {
                mTieView.invalidate();
            }

        }
    }

}

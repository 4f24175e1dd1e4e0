/*
 * Draws the championship title and, below it, team images with labels for a Game's guessed and
 * actual winners. The view observes its Game as a PropertyChangeListener and redraws only for the
 * winner property that matches the mode the hosting BracketContext reports. onDraw draws the
 * title, then picks one of three layouts: one centred image when the pick matches the champion, a
 * faded pick on the left with the champion on the right when they differ, or a lone centred pick
 * when there is no champion yet. The setRectFValue overloads write the shared dst rectangle and
 * return the label's centre x. Missing images are loaded through BitmapCache, with a placeholder
 * drawn until the load finishes.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Draws the championship game title with the user's pick and the actual champion.
 */
public class BracketChampionView extends View implements PropertyChangeListener {
    private Typeface mMediumTypeface;
    private Typeface mRegTypeface;
    private float mScale;

    public BracketChampionView(Context context) {
        this(context, null);
    }

    public BracketChampionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BracketChampionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clears the will-not-draw flag so the system calls onDraw for this view.
        setWillNotDraw(false);
        // Screen density converts the placeholder's 3dp offset into pixels.
        mScale = getContext().getResources().getDisplayMetrics().density;
        mMediumTypeface = FontUtils.getFont(context, "BentonSans-Medium.ttf");
        mRegTypeface = FontUtils.getFont(context, "BentonSans-Regular.ttf");

    }

    private Game mSource;

    public Game getSource() {
        return mSource;
    }

    public void setSource(Game value) {
        // Assigning the same Game again does nothing, so the view is never registered twice as a
        // listener.
        if (mSource != value) {
            if (mSource != null)
                mSource.removePropertyChangeListener(this);
            mSource = value;
            if (mSource != null) {
                mSource.addPropertyChangeListener(this);

                // These synthetic events, with a null old value, run propertyChange so the view
                // invalidates for whichever winner the current mode shows.
                propertyChange(new PropertyChangeEvent(mSource, "guessWinner", null, mSource.getGuessWinner()));
                propertyChange(new PropertyChangeEvent(mSource, "actualWinner", null, mSource.getActualWinner()));
            }
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        final String property = evt.getPropertyName();

        if (evt.getSource() instanceof Game) {
            // The view's Context must implement BracketContext; any other Context makes this cast
            // throw ClassCastException.
            BracketContext context = (BracketContext) getContext();

            // In guess mode only guessWinner changes cause a redraw, and otherwise only
            // actualWinner changes do, even though onDraw always draws both winners.
            if (context.showGuessBracket() && "guessWinner".equals(property)) {
                invalidate();
            } else if (!context.showGuessBracket() && "actualWinner".equals(property)) {
                invalidate();
            }
        }
    }


    /**
     * The paint and rectangle are shared across draw calls. setRectFValue fills dst and
     * drawImageForTeam reads it right after, so the two must stay in that order.
     */
    Paint tp = new Paint();
    RectF dst = new RectF();

    @Override
    protected void onDraw(Canvas c) {
        if (mSource == null)
            return;

        tp.setAntiAlias(true);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setTypeface(mMediumTypeface);

        // draw championship title
        tp.setColor(getResources().getColor(R.color.tc_home_entry_bot_bg));
        tp.setTextSize(getResources().getDimension(R.dimen.postlock_bracket_championship_font));

        // ascent is negative, so its absolute value is the text height above the baseline. The
        // title baseline sits at 1.2 times that below the top.
        float baseline = Math.abs(tp.ascent());

        Rect r = new Rect();
        tp.getTextBounds("Championship Game", 0, "Championship Game".length(), r);
        c.drawText("Championship Game", getWidth() * 0.5f, (int) (baseline * 1.2), tp);

        setPickVSChampionView(c);
    }

    int setRectFValue(int baseLine) {
        int bottomHeight = getHeight();
        int bottomWidth = getWidth();

        // The image is a square with a side of half the view height, centred horizontally with its
        // bottom on baseLine. For example, with height 200, width 400 and baseLine 150, the square
        // is 100 wide, spans 150 to 250, has its top at 50 and returns 200.
        dst.top = (float) baseLine - bottomHeight * 0.5f;
        dst.left = (int) ((bottomWidth - bottomHeight * 0.5f) * 0.5);
        dst.right = dst.left + bottomHeight * 0.5f;
        dst.bottom = baseLine;

        int imageCenter = (int) ((double) (dst.right - dst.left) * 0.5 + dst.left);
        return imageCenter;
    }

    /**
     * The square's side is 0.4 of the height, and it is inset from the left edge (pick) or the
     * right edge (champion) by 0.7 of the space left in that half. With height 200, width 400 and
     * baseLine 150: the side is 80 and the inset is (200-80)*0.7=84. The pick spans 84 to 164 and
     * centres at 124; the champion spans 236 to 316 and centres at 276.
     */
    int setRectFValue(int baseLine, boolean isPicks) {
        int bottomHeight = getHeight();
        int bottomWidth = getWidth();

        dst.top = (float) baseLine - bottomHeight * 0.40f;
        dst.bottom = baseLine;

        int dstHeight = (int) (bottomHeight * 0.40f);

        int imgCenter;
        double leftOverX = (bottomWidth * 0.5 - dstHeight) * .7;

        if (isPicks) {
            dst.left = (int) (leftOverX);
            dst.right = dst.left + dstHeight;
        } else {
            dst.right = bottomWidth - (int) (leftOverX);
            dst.left = dst.right - bottomHeight * 0.40f;
        }

        if (isPicks) {
            imgCenter = (int) ((double) (dst.right - dst.left) * 0.5 + dst.left);
        } else {
            imgCenter = (int) (dst.right - (double) (dst.right - dst.left) * 0.5);
        }

        return imgCenter;

    }

    void setPickVSChampionView(Canvas c) {
        Team guessTeam = mSource.getGuessWinner();
        Team actualTeam = mSource.getActualWinner();

        // draw Your PICK title
        tp.setTextSize(getResources().getDimension(R.dimen.postlock_bracket_points_font));
        tp.setColor(getResources().getColor(R.color.tc_999999));
        tp.setTypeface(mMediumTypeface);
        Rect tpBounds = new Rect();

        float baseline = Math.abs(tp.ascent());

        int baseHeight = getHeight();
        // linerPos is the label baseline near the bottom edge. baseLine, where the images end,
        // sits above it by the label's text height plus half its ascent, so the labels never
        // overlap the images.
        float linerPos = baseHeight - (int) (baseline * 0.6);
        tp.getTextBounds("YOUR PICK", 0, "YOUR PICK".length(), tpBounds);
        int baseLine = (int) (linerPos - tpBounds.height() - (int) (baseline * 0.5));


        // When guessTeam is null nothing is drawn below the title, even if a champion exists.
        if (guessTeam != null && actualTeam != null) {
            if (guessTeam.equals(actualTeam)) {
                //draw pick and champion only one view
                int bottomCenter = setRectFValue(baseLine);
                drawImageForTeam(guessTeam, c, dst, 255);
                c.drawText("YOUR PICK & CHAMPION", bottomCenter, linerPos, tp);

            } else {
                //draw pick view
                int bottomCenter = setRectFValue(baseLine, true);
                // An incorrect pick is drawn at half alpha (128), while the champion is drawn
                // opaque.
                drawImageForTeam(guessTeam, c, dst, 128);
                c.drawText("YOUR PICK", bottomCenter, linerPos, tp);
                //draw champion view
                bottomCenter = setRectFValue(baseLine, false);
                drawImageForTeam(actualTeam, c, dst, 255);
                // The colour changes only after the pick label is drawn, so the CHAMPION label
                // alone uses the darker colour.
                tp.setColor(getResources().getColor(R.color.tc_333333));
                c.drawText("CHAMPION", bottomCenter, linerPos, tp);
            }

        } else if (guessTeam != null) {
            //draw pick and no champion outcome
            int bottomCenter = setRectFValue(baseLine);
            drawImageForTeam(guessTeam, c, dst, 255);
            c.drawText("YOUR PICK", bottomCenter, linerPos, tp);
        }
    }


    /**
     * When an asynchronous cache load finishes, the view invalidates so the next onDraw finds the
     * bitmap in the cache.
     */
    class BitmapCacheLoadDelegate implements BitmapCache.LoadDelegate {

        @Override
        public void loadComplete(Bitmap bmap) {
            invalidate();
        }
    }

    private void drawImageForTeam(Team team, Canvas c, RectF dst, int alpha) {
        // A team with no thumb file draws nothing, not even the placeholder.
        if (team == null || team.getThumbFile() == null)
            return;

        // Alpha is set on the shared paint and reset to 255 at the end, so the labels drawn next
        // stay opaque.
        if (alpha < 255)
            tp.setAlpha(alpha);

        BitmapCache bmCache = BitmapCache.getInstance();
        Bitmap bMap = bmCache.getBitmap(team.getImageFile());
        if (bMap != null) {
            // The whole bitmap is scaled into dst, whatever its own size.
            Rect tmpRect = new Rect(0, 0, bMap.getWidth(), bMap.getHeight());
            c.drawBitmap(bMap, tmpRect, dst, tp);
        } else {
            bmCache.loadBitmap(team.getImageFile(), getContext(), new BitmapCacheLoadDelegate());
            // The placeholder is drawn at its own size, 3dp from the view's top-left corner rather
            // than inside dst, until the load callback redraws.
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.team_0_th);
            c.drawBitmap(bMap, 3 * mScale, 3 * mScale, tp);
        }

        tp.setAlpha(255);
    }


}

/*
 * Supplies ViewPager pages for a vertical bracket, one per BracketState value, with the page
 * position equal to the enum ordinal. Each instantiated page registers its PagedBracketRound, and
 * its scroll view when the context listens for scrolls, in EnumMaps keyed by state. destroyItem
 * drops those entries again, so the maps hold only live pages. updatePageState gives each live
 * page a CURRENT, NEXT or PREV state relative to the selected position. Before that, it records
 * the index of each page's topmost visible game. adjustScroll later uses that index to decide
 * whether a height change above that game needs a compensating scroll.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;

import java.util.EnumMap;
import java.util.Map;

public class CustomPagerAdapter extends PagerAdapter implements AnimationCompletedListener {
    /**
     * Both widths are read from resources in the constructor; they are static, so the most
     * recently constructed adapter sets them for every instance.
     */
    static float FINAL_FOUR_WIDTH;
    static float PAGE_WIDTH;
    private static final String TAG = "CustomPagerAdapter";
    private final Context mContext;
    private final Map<BracketState, PagedBracketRound> mPageMap = new EnumMap(BracketState.class);
    private final Map<BracketState, ObservableVerticalScrollView> mLinkedScrolls = new EnumMap(BracketState.class);
    /**
     * For each state, this holds the index of the topmost visible game as computed by
     * getTopVisibleViewY when updatePageState last ran; no entry means nothing was visible or no
     * scroll view is linked.
     */
    private Map<BracketState, Integer> mScrolledAnchorIndex = new EnumMap(BracketState.class);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated layout itself, so an identity
        // comparison is enough.
        return view == object;
    }

    public CustomPagerAdapter(Context context) {
        this.mContext = context;
        // Both resource strings must parse as floats, or Float.parseFloat throws
        // NumberFormatException here.
        PAGE_WIDTH = Float.parseFloat(context.getString(R.string.vertical_bracket_page_width));
        FINAL_FOUR_WIDTH = Float.parseFloat(context.getString(R.string.vertical_bracket_final_four_page_width));
        LogHelper.d(TAG, "Page width will be " + PAGE_WIDTH);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        final BracketState bracketState = BracketState.values()[position];
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        // The Game state gets the championship layout and every other round shares the round
        // layout; both must contain vertical_bracket_round, while the scroller is optional and
        // checked below.
        ViewGroup layout = bracketState == BracketState.Game ? (ViewGroup) inflater.inflate(R.layout.tc_champ_round_view, collection, false) : (ViewGroup) inflater.inflate(R.layout.tc_round_view, collection, false);
        collection.addView(layout);
        final PagedBracketRound round = (PagedBracketRound) layout.findViewById(R.id.vertical_bracket_round);
        round.setAnimationListener(this);
        this.mPageMap.put(bracketState, round);
        ObservableVerticalScrollView scroll = (ObservableVerticalScrollView) layout.findViewById(R.id.vertical_bracket_scroller);
        if (scroll != null) {
            Context context = this.mContext;
            // Scroll tracking is linked only when the context listens for scrolls; otherwise
            // getScrollView, anchor tracking and adjustScroll all find no scroll view for this
            // state.
            if (context instanceof ScrollViewListener) {
                scroll.setScrollViewListener((ScrollViewListener) context, bracketState);
                this.mLinkedScrolls.put(bracketState, scroll);
            }
        }
        // Filling the round runs on the thread pool executor, so several pages can populate off
        // the UI thread at once. The context must implement OnTeamSelectedListener and
        // OnPageRenderedListener, or the casts throw on that thread. Position 0 starts as CURRENT
        // and all others start as NEXT until updatePageState runs.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                round.setBracketState(bracketState, position == 0 ? PagedBracketRound.STATE.CURRENT : PagedBracketRound.STATE.NEXT, (OnTeamSelectedListener) CustomPagerAdapter.this.mContext, (OnPageRenderedListener) CustomPagerAdapter.this.mContext);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return layout;
    }

    ObservableVerticalScrollView getScrollView(BracketState bracketState) {
        return this.mLinkedScrolls.get(bracketState);
    }

    public boolean updateGame(final BracketState bracketState, final Game game, final Team teamSelected, boolean isTop) {
        // Returns false and logs a warning when the page for that state is not currently
        // instantiated; otherwise it returns whatever the page reports.
        if (this.mPageMap.containsKey(bracketState)) {
            return this.mPageMap.get(bracketState).updateTeamSelected(game, teamSelected, isTop);
        }
        Log.w(TAG, "Unable to find Page for round " + bracketState);
        return false;
    }

    public void updatePageState(int currentPosition) {
        BracketState currentBracketState = BracketState.values()[currentPosition];
        // With currentPosition 2, ordinal 2 becomes CURRENT, ordinal 3 becomes NEXT with true,
        // ordinals 4 and up become NEXT with false, and 0 and 1 become PREV with false. Anchors
        // are refreshed for every state, including pages that are not instantiated.
        for (BracketState state : BracketState.values()) {
            updateAnchorView(state);
            if (this.mPageMap.containsKey(state)) {
                if (state == currentBracketState) {
                    this.mPageMap.get(state).setState(PagedBracketRound.STATE.CURRENT, true);
                } else if (state.ordinal() + -1 == currentPosition) {
                    this.mPageMap.get(state).setState(PagedBracketRound.STATE.NEXT, true);
                } else if (state.ordinal() > currentPosition) {
                    this.mPageMap.get(state).setState(PagedBracketRound.STATE.NEXT, false);
                } else {
                    this.mPageMap.get(state).setState(PagedBracketRound.STATE.PREV, false);
                }
            }
        }
    }

    private void updateAnchorView(BracketState state) {
        int anchorViewIndex = getTopVisibleViewY(state);
        // A negative index means no linked scroll view or no visible child; the old anchor is
        // removed, so adjustScroll skips that state.
        if (anchorViewIndex >= 0) {
            this.mScrolledAnchorIndex.put(state, Integer.valueOf(anchorViewIndex));
        } else {
            this.mScrolledAnchorIndex.remove(state);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        BracketState bracketState = BracketState.values()[position];
        // All three maps are cleared for the position, so later lookups treat the page as absent.
        this.mPageMap.remove(bracketState);
        this.mLinkedScrolls.remove(bracketState);
        this.mScrolledAnchorIndex.remove(bracketState);
    }

    @Override
    public int getCount() {
        return BracketState.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Relies on the bracket rounds list having an entry for every position, with each element
        // being a CharSequence.
        return (CharSequence) Controller.getInstance().getData().getBracketRounds().get(position);
    }

    @Override
    public float getPageWidth(int position) {
        // The second-to-last page gets the final-four width, the last fills the pager at 1.0, and
        // the rest get PAGE_WIDTH. For example, with 7 states, positions 0 to 4 get PAGE_WIDTH,
        // position 5 gets FINAL_FOUR_WIDTH and position 6 gets 1.0.
        if (position == getCount() - 2) {
            return FINAL_FOUR_WIDTH;
        }
        return position < getCount() + -1 ? PAGE_WIDTH : 1.0f;
    }

    @Override
    public void animationCompleted(BracketState bracketState) {
    }

    @Override
    public void adjustScroll(BracketState bracketState, int index, int top, int bottom) {
        // The net height change is negated, so top 10 and bottom 20 scroll by -30. The scroll
        // happens only when the changed item at index lies above a recorded anchor greater than 0.
        int adjustmentNeeded = -(top + bottom);
        if (adjustmentNeeded == 0) {
            return;
        }
        ObservableVerticalScrollView scroll = this.mLinkedScrolls.get(bracketState);
        Integer topIndex = this.mScrolledAnchorIndex.get(bracketState);
        if (scroll != null && topIndex != null && topIndex.intValue() > 0 && index < topIndex.intValue()) {
            scroll.smoothScrollBy(0, adjustmentNeeded);
        }
    }

    /**
     * Returns an index, not a Y coordinate. It is the position of the first child of the scroll
     * view's single content group that is at least partly on screen, adjusted by gamesPerRegion,
     * or -1 when nothing qualifies.
     */
    public int getTopVisibleViewY(BracketState bracketState) {
        ObservableVerticalScrollView scroll = this.mLinkedScrolls.get(bracketState);
        if (scroll != null) {
            ViewGroup g = (ViewGroup) scroll.getChildAt(0);
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = g.getChildAt(i);
                if (isVisible(v, scroll)) {
                    // With gamesPerRegion 8: i from 0 to 8 is unchanged, because (i - 1) / 8 is 0
                    // there, and -1 / 8 truncates to 0; i 9 gives 8 and i 17 gives 15.
                    return bracketState.gamesPerRegion > 0 ? i - ((i - 1) / bracketState.gamesPerRegion) : i;
                }
            }
            return -1;
        }
        return -1;
    }

    private boolean isVisible(View v, ScrollView scroll) {
        Rect rect = new Rect();
        scroll.getHitRect(rect);
        // getLocalVisibleRect overwrites rect and returns true when any part of v is visible.
        if (v.getLocalVisibleRect(rect)) {
            return true;
        }
        return false;
    }

    public PagedBracketRound getPage(BracketState bracketState) {
        return this.mPageMap.get(bracketState);
    }
}

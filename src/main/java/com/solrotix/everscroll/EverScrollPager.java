/*
 * Implements a vertical article pager as a ViewGroup that keeps a window of up to three adapter
 * pages as children (previous, current, next). It scrolls within the current article and turns a
 * drag past either end into an animated move to the neighbouring article. Touches pass through
 * onInterceptTouchEvent and onTouchEvent into a GestureDetector, whose scroll callback either
 * scrolls the content or switches mViewState. onMeasure calls inflateViews to bring the children
 * in line with the adapter window around mCurIndex, and onLayout places and scales them for the
 * current state. Releasing a drag starts an ObjectAnimator whose target objects write mCurScroll
 * or mPendingScrollDown on each frame and request layout; when a slide completes they change
 * mCurIndex and notify the listeners. The touch handlers, the layout pass and the animation
 * targets share mViewState, mCurScroll, mPendingScrollDown and mCurIndex, so each reads what the
 * others last wrote.
 */
package com.solrotix.everscroll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.solrotix.sharedcomponents.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/*! \class EverScrollPager
    \ingroup VirtualView
    \ingroup ScrollingPager
    \brief EverScroll Pager, a vertical pager that moves between articles by scrolling past their ends.
    \details <EverScrollPager>
                ...
                <ScrollingItem/>
                <BottomView/>
            </EverScrollPager>
 */
public class EverScrollPager extends ViewGroup {
    /*! \cond PRIVATE */
    private static final String TAG = "EverScrollPager";
    /**
     * Property name handed to ObjectAnimator.ofInt. The animator resolves it to the setDelta and
     * getDelta methods of the animation target classes below, so renaming those methods stops
     * every slide from moving anything.
     */
    private static final String DELTA = "delta";

    /**
     * A downward drag released at less than this fraction of the display height snaps back. On a
     * 1920 px display the threshold is (int)(1920 * 0.10) = 192 px, so a release at 150 px calls
     * slideUp and a release at 250 px calls slideDown.
     */
    private static final float SLIDE_DOWN_FRACTION = 0.10f;
    private static final float MAX_ARTICLE_SCALE_VALUE = 1.0f;
    /**
     * Evaluates to 0.9. This is the smallest scale given to an article pushed behind its
     * neighbour, so every scale animation moves within 0.9..1.0.
     */
    private static final float WIDTH_SCALE_FRACTION = 1.0f - 0.10f * 1.0f;
    /**
     * Upper bound, in percent of mScrollingArticleHeight, of the drag distance that slideUpScale
     * turns into shrinking. Past this bound the scale is left at its last value.
     */
    private static final float SHRINK_PERCENTAGE_LIMIT = 30.0f;
    private static final int SLIDE_ANIMATION_DURATION = 250;
    /**
     * Vertical pivot for slideUpScale, measured in pixels up from the bottom of the scaled view.
     */
    private static final int SCALE_ANIMATION_PIVOT_Y = 200;
    /**
     * Multiplies mShadowHeight when the next article is placed, so its top overlaps the end of the
     * article above by two shadow heights before the extra offsetTopAndBottom is applied.
     */
    private static final int SHADOW_OVERLAP_MULTIPLIER = 2;
    /**
     * Number of pages kept on each side of mCurIndex. inflateViews builds the window [mCurIndex -
     * 1, mCurIndex + 1], so it creates at most three pages.
     */
    private static final int DEFAULT_OFFSCREEN_PAGES = 1;

    private static final int INVALID_POINTER = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Attributes read by LayoutParams(Context, AttributeSet); the gravity value is taken from
     * index 0 of this array.
     */
    private static final int[] LAYOUT_ATTRS = new int[] {
            android.R.attr.layout_gravity
    };

    /**
     * Pairs an adapter object returned by instantiateItem with its adapter position. mItems keeps
     * these in ascending position order because inflateViews inserts each new item at list index
     * position - startPos.
     */
    static class ItemInfo {
        Object object;
        int position;
    }

    /**
     * In SingleView the current article scrolls normally. DualView is a drag past an article's
     * end, where the next article slides up over the shrinking current one. DualViewDown is a drag
     * above an article's top, where the current article moves down to show the previous one.
     */
    private enum ViewState {
        SingleView,
        DualView,
        DualViewDown,
        DualViewUp,
        TopView,
        BottomView
    }
    /**
     * Set while setAdapter swaps adapters, so that inflateViews returns without touching mItems.
     */
    private boolean mIsUpdatingAdapter = false;
    private ViewState mViewState = ViewState.SingleView;
    /**
     * Held weakly. inflateViews points it at the current page's object when that object implements
     * ViewScrollPercentListener, and percentDelayRunnable reports to it.
     */
    private WeakReference<ViewScrollPercentListener> mViewScrollPercentListener;

    private float mInitialY;
    private float mStartingDragY;
    /**
     * Drag distance in raw coordinates since ACTION_DOWN, positive when the finger has moved up.
     * processEvent updates it on moves, and slideUpScale turns it into a scale.
     */
    private float mDeltaDragY;
    /**
     * Finger movement since the previous event in view coordinates, positive when the finger moves
     * down. The drag states add or subtract it on each move.
     */
    private float mdY;
    private float mLastY;
    /**
     * Filled from the default display size in initView. It serves as the height of neighbour pages
     * and as the slide distance, not as the view's own height.
     */
    private int mDispHeight = 0;
    private int mDispWidth = 0;
    private int mWidthMargin = 0;
    private int mActivePointerId = INVALID_POINTER;

    private int mOffscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;

    /**
     * Its meaning depends on mViewState. In SingleView it mirrors getScrollY(). In DualViewDown it
     * goes negative, and its absolute value is how far the current article has been pushed down.
     * The slide animations drive it back to 0 or out to -mDispHeight.
     */
    private int mCurScroll = 0;
    /**
     * In DualView this is the top of the next article in content coordinates, and onLayout places
     * the article there. In SingleView, onScroll stores here the part of an upward finger move
     * that did not fit before mMaxScroll.
     */
    private int mPendingScrollDown = 0;
    /**
     * The part of a downward finger move left over after scrolling to 0. onScrollChanged turns it
     * into the starting mCurScroll of a DualViewDown drag.
     */
    private int mPendingScrollUp = 0;
    /**
     * Set when DualView starts, to the current article's measured height minus the scroll position
     * at that moment.
     */
    private int mSnapBackPoint = 0;

    /**
     * Adapter position of the current article; it stays -1 until setCurrentItem sets it. Child
     * indices are relative to it: child 0 is the previous page unless this value is 0.
     */
    private int mCurIndex = -1;

    /**
     * Furthest scroll position allowed in SingleView. onLayout recomputes it from the current
     * child's height, and both fling and onScroll clamp to it.
     */
    private int mMaxScroll = 0;
    /**
     * Last OverScroller Y applied by computeScroll, so that each frame scrolls only by the
     * difference.
     */
    private int mScrollerLastY = 0;

    /**
     * Height taken from the parent's measure spec. It is the measure size for the current article
     * and the lowest allowed top for the next article.
     */
    private int mSelfHeight = 0;
    /**
     * Drop-shadow height set by setHeightOffset. onLayout shifts children up by this amount and
     * overlaps neighbours by multiples of it.
     */
    private int mShadowHeight = 0;

    private boolean mIsBeingDragged = false;
    private boolean mScrollerScrolled = false;
    private boolean mInLayout = false;
    /**
     * Blocks inflateViews while true; setCurrentItem clears it.
     */
    private boolean mPopulatePending = false;
    /**
     * Set by setAdapter and updateData. setCurrentItem notifies listeners only while it is true.
     */
    private boolean mFirstLayout = false;

    private PagerAdapter mAdapter;
    /**
     * Set from outside through isDataChanged. While it is true, inflateViews leaves the children
     * as they are.
     */
    private boolean mDataChanged;
    /**
     * Adapter count recorded when the adapter or its data is set. inflateViews throws if the
     * adapter later reports a different count.
     */
    private int mExpectedAdapterCount;
    /**
     * Items for the pages in the current window, in ascending position order.
     */
    private final List<ItemInfo> mItems = new ArrayList<ItemInfo>();
    private EverScrollPagingListener mEverScrollPagingListener;

    private OnPageChangeListener mOnPageChangeListener;
    private PagerObserver mObserver;

    private OverScroller mScroller;
    private GestureDetectorCompat mGestureDetector;

    private Context mContext;
    /**
     * Points at this view so that the anonymous gesture listener, where this refers to the
     * listener itself, can post animation frames for the pager.
     */
    protected EverScrollPager mInstance = null;
    private boolean mPagingEnabled = true;
    /**
     * Display height minus the peek height plus the action bar height, set in initView.
     * slideUpScale expresses the drag distance as a percent of this value.
     */
    private int mScrollingArticleHeight;
    /**
     * Height of the next article's top that stays visible below the current one. It is added to
     * mMaxScroll and is part of the DualView release threshold.
     */
    private int mPeekingHeight;
    /**
     * True only between startDestroyUpdate and finishDestroyUpdate, and inside removeView. While
     * it is false, indexOfChild reports -1 for every child.
     */
    private boolean isDestroyingItem;

    Handler addDelayHandler = new Handler();
    /**
     * Debounces reports to mViewScrollPercentListener. Each onScrollChanged cancels this runnable
     * and reposts it 20 ms ahead, so it runs once scrolling pauses for 20 ms and passes the scroll
     * position and the peek height.
     */
    Runnable percentDelayRunnable = new Runnable() {
        @Override
        public void run() {
            if ((mViewScrollPercentListener != null) && (mViewScrollPercentListener.get() != null)) {
                mViewScrollPercentListener.get().onScroll(getScrollY(), mPeekingHeight);
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A touch-down stops any running fling, so the finger takes over from the current
            // position.
            mScroller.forceFinished(true);
            ViewCompat.postInvalidateOnAnimation(mInstance);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Every detector scroll reports the scroll position before this move, together with
            // the current mMaxScroll.
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScroll(getScrollY(), mMaxScroll);
            }

            // distanceY follows the GestureDetector convention: negative when the finger moves
            // down (content toward its top) and positive when it moves up.
            mCurScroll = getScrollY();

            // Finger moving down. At the top of the first article nothing happens. Elsewhere the
            // content scrolls toward 0, and once 0 is reached a DualViewDown drag starts that
            // reveals the previous article.
            if (distanceY < 0) {
                if (mViewState == ViewState.SingleView) {
                    if (!(mCurIndex == 0 && mCurScroll == 0)) {
                        // Already at the top: the absolute distance becomes a positive mCurScroll,
                        // and onTouchEvent then subtracts mdY from it. onLayout acts only once the
                        // value turns negative.
                        if (mCurScroll == 0) {
                            mCurScroll = (int) Math.abs(distanceY);
                            mViewState = ViewState.DualViewDown;
                            requestLayout();
                        } else {
                            // Overshoot of the top. For example, scrollY 5 with distanceY -12
                            // stores 7 in mPendingScrollUp and scrolls by -5 to 0; onScrollChanged
                            // then switches to DualViewDown with mCurScroll 7.
                            if (mCurScroll < Math.abs(distanceY)) {
                                mPendingScrollUp = (int) Math.abs(distanceY) - mCurScroll;
                                scrollBy(0, -mCurScroll);
                                ViewCompat.postInvalidateOnAnimation(mInstance);
                            } else {
                                // While the finger rests on the peeking next article of a page
                                // that is not the last, downward moves do not scroll the content.
                                if (mCurIndex == mAdapter.getCount() - 1 || !hitTest())
                                    scrollBy(0, (int) distanceY);
                            }
                        }
                    }
                } else if (mViewState == ViewState.DualView) {
                    // While DualView lasts, the scroll distance is added to the next article's top
                    // and a layout applies the change.
                    mPendingScrollDown += (int) distanceY;
                    requestLayout();
                }
            } else {
                if (mViewState == ViewState.SingleView) {
                    // Finger moving up: the content scrolls toward mMaxScroll and is clamped
                    // there.
                    if (mCurScroll < mMaxScroll) {
                        final int deltaY = mMaxScroll - mCurScroll;
                        // Example: with mMaxScroll 1280, scrollY 1270 and distanceY 25, deltaY is
                        // 10. The view scrolls by 10 and the remaining 15 goes into
                        // mPendingScrollDown.
                        if (deltaY >= Math.abs(distanceY)) {
                            scrollBy(0, (int) distanceY);
                        } else {
                            mPendingScrollDown = (int) Math.abs(distanceY) - deltaY;
                            scrollBy(0, deltaY);
                        }
                        ViewCompat.postInvalidateOnAnimation(mInstance);
                    } else if (mCurIndex != mAdapter.getCount() - 1 && hitTest()) {
                        // Transition to DualView
                        final int index = getChildCount() < 3 ? 0 : 1;
                        // Child of the current article: index 0 when there are fewer than three
                        // children (in this branch, only the first page), otherwise index 1. The
                        // next article starts at the current one's height minus this move, and the
                        // black background shows around the scaled article.
                        mSnapBackPoint = getChildAt(index).getMeasuredHeight() - getScrollY();
                        mPendingScrollDown = getChildAt(index).getMeasuredHeight() - (int) distanceY;
                        mViewState = ViewState.DualView;
                        setBackgroundColor(getResources().getColor(android.R.color.black));
                        requestLayout();
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling restarts the scroller from the current position, after caching the current
            // article in a hardware layer. The vertical range is clamped to 0..mMaxScroll, and
            // computeScroll applies the frames.
            mScroller.forceFinished(true);
            buildCache();
            mScroller.fling(getScrollX(), getScrollY(), 0, (int) -velocityY,
                    0, getWidth(), 0, mMaxScroll, 0, 0);
            ViewCompat.postInvalidateOnAnimation(mInstance);
            return true;
        }
    };
    private boolean mStartScaleAnimation;
    private boolean mAnimationFinished = true;
    private int mDelta = 0;
    private int mStartAnimation;
    private float mStartingScroll;

    /*! \endcond */

    public EverScrollPager(Context context) {
        super(context);
        // mContext is stored before initView, which reads the theme's action bar size through it.
        mContext = context;
        initView();
    }

    public EverScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public EverScrollPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    public EverScrollPager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        mContext = context;
        initView();
    }

    /*! \cond PRIVATE */
    public void setAdapter(PagerAdapter adapter) {
        // Keeps inflateViews from running while the old items are destroyed and the new adapter is
        // set up.
        mIsUpdatingAdapter = true;
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            // Destroy all items of the previous adapter.
            startDestroyUpdate();
            // Items are destroyed between startDestroyUpdate and finishDestroyUpdate, so
            // indexOfChild returns real indices while the adapter removes their views.
            for (int i = 0; i < mItems.size(); i++) {
                final ItemInfo ii = mItems.get(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            finishDestroyUpdate();
            mItems.clear();
            // mCurIndex resets to 0 only when an existing adapter is replaced; a first adapter
            // leaves it unchanged.
            mCurIndex = 0;
        }

        mAdapter = adapter;
        // The adapter must not be null, because its count is read here without a check. The count
        // is kept for the consistency check in inflateViews.
        mExpectedAdapterCount = mAdapter.getCount();
        mIsUpdatingAdapter = false;
        mFirstLayout = true;
        if (mObserver == null) {
            mObserver = new PagerObserver();
        }
        mAdapter.registerDataSetObserver(mObserver);
        mDataChanged = false;
    }
    /*! \endcond */

    /**
     * Set the currently selected page and request a new layout.
     *
     * @param item        Item index to select
     * @param smoothScroll True to notify the listeners about the selection
     * @return true if the page selection was dispatched to the OnPageChangeListener
     */
    public boolean setCurrentItem(int item, boolean smoothScroll) {
        boolean dispatchSelected = false;

        // Clamps the item to the adapter's range. With an empty adapter, an item of 0 or more
        // becomes -1.
        if (item < 0) {
            item = 0;
        } else if (item >= mAdapter.getCount()) {
            item = mAdapter.getCount() - 1;
        }

        mPopulatePending = false;
        final boolean currentChanged = mCurIndex != item;
        mCurIndex = item;
        // Listeners hear of the change only when smoothScroll is true and mFirstLayout is set.
        // onPageSelected also requires the index to have changed, while onPageChange fires even
        // for the same index.
        if (mFirstLayout) {
            if (currentChanged && mOnPageChangeListener != null && smoothScroll) {
                mOnPageChangeListener.onPageSelected(item, true);
                dispatchSelected = true;
            }

            if (mEverScrollPagingListener != null && smoothScroll) {
                mEverScrollPagingListener.onPageChange(item, mAdapter.getCount(), smoothScroll);
            }
        }

        // Position and layout all pages.
        requestLayout();

        return dispatchSelected;
    }

    /*! \cond PRIVATE */
    /**
     * @param height Drop-shadow height.
     */
    public void setHeightOffset(int height) {
        // Only stores the value; it takes effect at the next layout pass.
        mShadowHeight = height;
    }
    /*! \endcond */

    /*! \cond PRIVATE */
    public void setOffscreenPageLimit(int limit) {
    }
    /*! \endcond */

    /**
     * Set a listener that will be invoked whenever the page changes or is incrementally
     * scrolled. See {@link OnPageChangeListener}.
     *
     * @param listener Listener to set
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private void dataSetChanged() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The current article is measured with an UNSPECIFIED spec so it takes its full content
        // height, and its neighbours are measured at exactly the display height. The pager's own
        // measured height is the sum of the current and next child heights, or the current child
        // alone on the last page.
        mSelfHeight = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        final int measuredFullHeight = mSelfHeight;
        final int fullSpecHeight = MeasureSpec.makeMeasureSpec(measuredFullHeight, MeasureSpec.UNSPECIFIED);
        final int heightSpec = MeasureSpec.makeMeasureSpec(mDispHeight, MeasureSpec.EXACTLY);
        final int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);

        // inflateViews runs with mInLayout set, so any child it adds or removes goes through
        // addViewInLayout or removeViewInLayout without requesting another layout.
        mInLayout = true;
        inflateViews();
        mInLayout = false;

        // Measure edge child view.
        final int childCount = getChildCount();
        if (childCount > 0) {
            if (mCurIndex == 0) {
                // first view
                getChildAt(0).measure(widthMeasureSpec, fullSpecHeight);

                View v = getChildAt(1);
                if (v != null) {
                    v.measure(widthMeasureSpec, heightSpec);
                }
            } else if (mCurIndex == mAdapter.getCount() - 1) {
                // last view
                getChildAt(0).measure(widthSpec, heightSpec);
                getChildAt(1).measure(widthMeasureSpec, fullSpecHeight);
            } else {
                // others
                if (mViewState == ViewState.DualView) {
                    // In DualView the previous article keeps its earlier measurement, and only the
                    // current one is measured again.
                    getChildAt(1).measure(widthSpec, fullSpecHeight);
                } else {
                    getChildAt(0).measure(widthSpec, heightSpec);
                    View v = getChildAt(1);
                    if (v != null) {
                        v.measure(widthMeasureSpec, fullSpecHeight);
                    }
                }

                View v = getChildAt(2);
                if (v != null) {
                    v.measure(widthMeasureSpec, heightSpec);
                }
            }

            // Cache the height for later. (for scrolling)
            if (childCount < 3) {
                if (mCurIndex == 0) {
                    height = getChildAt(0).getMeasuredHeight();
                    View v = getChildAt(1);
                    if (v != null) {
                        height += v.getMeasuredHeight();
                    }
                } else if (mCurIndex == mAdapter.getCount() - 1) {
                    height = getChildAt(childCount - 1).getMeasuredHeight();
                }
            } else {
                height = getChildAt(1).getMeasuredHeight();
                height += getChildAt(2).getMeasuredHeight();
            }
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Moves the top edge up by the shadow height, so each child laid out from top starts
        // mShadowHeight above the top passed in.
        top -= mShadowHeight;

        final int childCount = getChildCount();
        final int LAST_ARTICLE_BOTTOM_MARGIN = (int) getResources().getDimension(R.dimen.ever_scroll_last_article_bottom_padding);

        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // Clears any hardware layer that buildCache set for a fling, so every layout pass
            // starts without layers.
            v.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        // Two children or fewer means the first or the last page. On the first page, child 0 is
        // current and child 1 is next. On the last page, child 0 is previous and child 1 is
        // current.
        if (childCount < 3) {
            if (mCurIndex == 0) {
                if (mViewState == ViewState.DualView) {
                    setBackgroundColor(getResources().getColor(android.R.color.black));
                    final View dualViewColumn = getChildAt(0);
                    slideUpScale(dualViewColumn);
                    View v = getChildAt(1); // article column
                    if (v != null) {
                        int height = v.getMeasuredHeight();
                        // The next article's top is mPendingScrollDown minus two shadow heights,
                        // so the animation targets move it just by changing that field.
                        v.layout(left, mPendingScrollDown - 2 * mShadowHeight, right,
                                mPendingScrollDown + height - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
                    }

                } else if (mViewState == ViewState.TopView) {
                    setBackgroundColor(getResources().getColor(android.R.color.black));
                    View child = getChildAt(0);
                    child.layout(left, top + Math.abs(mCurScroll), right, mDispHeight);
                } else {
                    // Skipped while slideDown runs (mStartScaleAnimation is true), leaving the
                    // children where they already are.
                    if (!mStartScaleAnimation) {
                        // first view
                        View child = getChildAt(mCurIndex);
                        int childHeight = Math.max(child.getMeasuredHeight(), mDispHeight);
                        child.layout(left, top, right, childHeight - mShadowHeight);
                        child.setScaleX(1.0f);
                        child.setScaleY(1.0f);
                        child.setPivotY(mShadowHeight);

                        // Example: a 3000 px article on a 1920 px display gives 1080. When a next
                        // article exists, the peek height (say 200) is added, so at the end of the
                        // scroll the next article's top shows in about the bottom 200 px. The last
                        // article gets the bottom padding instead.
                        mMaxScroll = childHeight - mDispHeight;

                        View v = getChildAt(mCurIndex + 1);
                        if (v != null) {
                            int height = v.getMeasuredHeight();
                            mMaxScroll += mPeekingHeight;
                            // The next article starts at the end of the current one, or at the
                            // pager's own height if that is larger. It is pulled up by two shadow
                            // heights, then by one more through offsetTopAndBottom.
                            int vtop = Math.max(childHeight, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
                            int vbtm = vtop + height;
                            v.layout(left, vtop, right, vbtm);
                            v.offsetTopAndBottom(-mShadowHeight);
                        } else {
                            mMaxScroll += LAST_ARTICLE_BOTTOM_MARGIN;
                        }
                    }
                }
            } else if (mCurIndex == mAdapter.getCount() - 1) {
                // the last article
                if (mViewState == ViewState.DualViewDown) {
                    // Only a negative mCurScroll, meaning the article has been pushed down, is
                    // laid out. A positive value left by onScroll waits until the drag passes
                    // zero.
                    if (mCurScroll < 0) {
                        setBackgroundColor(getResources().getColor(android.R.color.black));
                        View child = getChildAt(0);
                        int btm = child.getMeasuredHeight();
                        // The previous article sits behind at reduced scale, while the current one
                        // is drawn |mCurScroll| px lower with its bottom at the previous article's
                        // measured height.
                        slideDownScale(child, left, right);
                        View newView = getChildAt(1);
                        int newViewBtm = Math.abs(mCurScroll);
                        newView.layout(left, top + newViewBtm, right, btm);
                    }
                } else if (mViewState == ViewState.BottomView) {
                    setBackgroundColor(getResources().getColor(android.R.color.black));
                    View child = getChildAt(0);
                    child.layout(left, top - mCurScroll, right, bottom - mCurScroll);
                    View child2 = getChildAt(1);
                    child2.layout(left, top - mCurScroll, right, bottom - mCurScroll);
                } else {
                    View v = getChildAt(childCount - 1);
                    if (v != null) {
                        int height = Math.max(v.getMeasuredHeight(), mDispHeight);
                        v.layout(left, top, right, height);
                        // Last page: the scroll range is the article's height beyond the display
                        // plus the bottom padding, with no peek.
                        mMaxScroll = height - mDispHeight;
                        mMaxScroll += LAST_ARTICLE_BOTTOM_MARGIN;
                    }
                }
            }
        } else {
            // view shifted down
            if (mViewState == ViewState.DualViewDown) {
                if (mCurScroll < 0) {
                    setBackgroundColor(getResources().getColor(android.R.color.black));
                    View child = getChildAt(0);
                    int btm = child.getMeasuredHeight();
                    slideDownScale(child, left, right);
                    View newView = getChildAt(1);
                    int newViewBtm = Math.abs(mCurScroll);
                    newView.layout(left, top + newViewBtm, right, btm);
                }
            } else if (mViewState == ViewState.DualView) {
                // view shifted up
                setBackgroundColor(getResources().getColor(android.R.color.black));
                // The previous article keeps only the width shrink, the current one follows the
                // drag through slideUpScale, and the next article slides over both at
                // mPendingScrollDown.
                getChildAt(0).setScaleX(WIDTH_SCALE_FRACTION);

                View child = getChildAt(1);
                slideUpScale(child);
                View v = getChildAt(2);
                if (v != null) {
                    v.layout(left, mPendingScrollDown - 2 * mShadowHeight, right, mPendingScrollDown + mDispHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
                }

            } else {
                // SingleView on a middle page works like the first-page case: the current child is
                // laid out at the top and the next one is placed below it to peek in. The previous
                // child stays hidden until slideDownScale makes it visible again during a downward
                // drag.
                setBackgroundColor(getResources().getColor(android.R.color.white));
                if (mCurScroll >= 0) {
                    // no pending swipe
                    View child = getChildAt(1);
                    int childHeight = Math.max(child.getMeasuredHeight(), mDispHeight);
                    child.layout(left, top, right, childHeight);
                    child.setScaleX(1.0f);
                    child.setScaleY(1.0f);
                    child.setPivotY(mShadowHeight);

                    mMaxScroll = childHeight - mDispHeight;
                    View v = getChildAt(2);
                    if (v != null) {
                        int height = v.getMeasuredHeight();
                        mMaxScroll += mPeekingHeight;
                        int vtop = Math.max(childHeight, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
                        int vbtm = vtop + height;
                        v.layout(left, vtop, right, vbtm);
                        v.offsetTopAndBottom(-mShadowHeight);
                    }
                    View child0 = getChildAt(0);
                    if (child0 != null) {
                        child0.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Respect the locked swipe.
        if (!mPagingEnabled)
        {
            // With paging off, the gesture detector still receives the events, so its scroll and
            // fling callbacks keep acting, but the pager never takes the touch stream away from
            // its children.
            mGestureDetector.onTouchEvent(ev);
            return false;
        }
        else
        {
            return onInterceptTouchEventHandler(ev);
        }
    }

    public boolean onInterceptTouchEventHandler(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // Once a drag has been claimed, every further event is intercepted until onTouchEvent
        // clears the flag on up or cancel.
        if (mIsBeingDragged) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);

                mInitialY = MotionEventCompat.getY(ev, 0);
                mLastY = mInitialY;
                mStartingDragY = ev.getRawY();

                // Advances the scroller to the current time before the detector's onDown stops it.
                mScroller.computeScrollOffset();
                mGestureDetector.onTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                processEvent(ev);

                // Interception starts with the first move that the detector reports as a scroll,
                // and onScroll has already acted on that move.
                if (mGestureDetector.onTouchEvent(ev)) {
                    mIsBeingDragged = true;
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                processEvent(ev);

                mGestureDetector.onTouchEvent(ev);
                break;

            case MotionEvent.ACTION_CANCEL:
                processEvent(ev);

                mGestureDetector.onTouchEvent(ev);
                break;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                mLastY = MotionEventCompat.getY(ev, 0);
                mStartingDragY = ev.getRawY();
                // Moves reach this method after onInterceptTouchEvent has claimed them.
                return false;

            case MotionEvent.ACTION_MOVE:
                processEvent(ev);
                // SingleView moves go to the detector. The drag states apply mdY directly to their
                // own offset and request a layout.
                if (mViewState == ViewState.SingleView) {
                    // scroll article
                    return mGestureDetector.onTouchEvent(ev);
                } else if (mViewState == ViewState.DualViewDown) {
                    Log.d(TAG, "onTouchEvent: ViewState.DualViewDown, mdY " + mdY + " mCurScroll " + mCurScroll);
                    // mdY is positive for a downward finger move, so mCurScroll becomes more
                    // negative and the current article moves further down.
                    mCurScroll -= mdY;
                    requestLayout();
                } else if (mViewState == ViewState.DualView) {
                    // A downward finger move lowers the next article, and an upward one raises it.
                    mPendingScrollDown += mdY;
                    requestLayout();
                } else if (mViewState == ViewState.TopView) {
                    Log.d(TAG, "onTouchEvent: ViewState.TopView, mdY " + mdY + " mCurScroll " + mCurScroll);
                    mCurScroll -= mdY;
                    requestLayout();
                } else if (mViewState == ViewState.BottomView) {
                    Log.d(TAG, "onTouchEvent: ViewState.BottomView, mdY " + mdY + " mCurScroll " + mCurScroll);
                    mCurScroll -= mdY;
                    setTranslationY(mCurScroll);
                } else {
                    break;
                }
                return true;

            case MotionEvent.ACTION_UP:
                processEvent(ev);
                mIsBeingDragged = false;
                if (mViewState == ViewState.SingleView) {
                    return mGestureDetector.onTouchEvent(ev);
                } else if (mViewState == ViewState.DualViewDown) {
                    // If released after crossing back above the start point, normal scrolling
                    // resumes. Otherwise, a release within 10% of the display height snaps back,
                    // and anything further slides on to the previous article.
                    if (mCurScroll > 0) {
                        mCurScroll = 0;
                        mViewState = ViewState.SingleView;
                        requestLayout();
                    } else if (Math.abs(mCurScroll) < (int) ((mDispHeight) * (SLIDE_DOWN_FRACTION))) {
                        // snap back to original position
                        slideUp();
                    } else {
                        // slide down off the screen
                        slideDown();
                    }
                } else if (mViewState == ViewState.DualView) {
                    // The threshold is the viewport line where the next article peeks in,
                    // converted to content coordinates. Example: with scrollY 1280, display 1920
                    // and peek 200, a top at 3000 or less completes the move to the next article;
                    // anything lower returns both articles to full scale.
                    if(mPendingScrollDown <= (getScrollY()+(mDispHeight-mPeekingHeight)))
                    {
                        slideUpPeep();
                    }
                    else
                    {
                        mViewState = ViewState.SingleView;
                        mPendingScrollDown = 0;
                        getChildAt(0).setScaleX(1.0f);
                        getChildAt(1).setScaleX(1.0f);
                        getChildAt(0).setScaleY(1.0f);
                        getChildAt(1).setScaleY(1.0f);
                        requestLayout();
                    }
                } else if (mViewState == ViewState.TopView) {
                    slideUp();
                } else if (mViewState == ViewState.BottomView) {
                    slideDown();
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                processEvent(ev);
                if (mViewState == ViewState.SingleView) {
                    mGestureDetector.onTouchEvent(ev);
                }
                // A cancel clears the drag flag but leaves mViewState as it is.
                mIsBeingDragged = false;
                return true;

            default:
                break;
        }
        return false;
    }

    /*! \cond PRIVATE */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        addDelayHandler.removeCallbacks(percentDelayRunnable);
        addDelayHandler.postDelayed(percentDelayRunnable, 20);

        if (mViewState == ViewState.DualViewUp) {
            return;
        }
        // A leftover from onScroll's overshoot of the top becomes the start of a DualViewDown drag
        // once the scroll to 0 has landed here.
        if (mPendingScrollUp > 0) {
            mViewState = ViewState.DualViewDown;
            mCurScroll = mPendingScrollUp;
            mPendingScrollUp = 0;
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // On the first frame of a fling the baseline is the scroller's start position, so each
            // frame adds only the scroller's own progress to the scroll position.
            if (!mScrollerScrolled) {
                mScrollerLastY = mScroller.getStartY();
            }

            final int deltaY = mScroller.getCurrY() - mScrollerLastY;
            mScrollerLastY = mScroller.getCurrY();
            scrollBy(0, deltaY);
            mScrollerScrolled = true;

            // Wake up to get the next frame.
            if (deltaY < 0) {
                requestLayout();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            mScrollerScrolled = false;
        }
    }
    /*! \endcond */

    @Override
    public int indexOfChild(View child) {
        // ViewGroup's own removeView looks the child up through indexOfChild, so removeView and
        // the destroy blocks set isDestroyingItem around that lookup; other callers get -1.
        if (isDestroyingItem) {
            // Only report the real index while items are being destroyed;
            // otherwise -1 is returned.
            return getIndexOfChild(child);
        } else {
            return -1;
        }
    }

    /*! \cond PRIVATE */
    public int getIndexOfChild(View child) {
        return super.indexOfChild(child);
    }

    /*! \endcond */

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Validate parameters of the new child.
        if (!checkLayoutParams(params)) {
            // Params that are not this class's LayoutParams are replaced by match-parent defaults,
            // so the cast below holds and inflateViews can store index data in them.
            params = generateLayoutParams(params);
        }
        final LayoutParams lp = (LayoutParams) params;

        // Add to the list.
        final int childCount = this.getChildCount();
        int viewIndex = index;
        // With no index given, the child goes to its item's index in mItems. The no-match value
        // 255, or any value past the child count, falls back to -1, which appends the child.
        if (viewIndex == -1) {
            viewIndex = getViewIndex(child);
            viewIndex = viewIndex <= childCount ? viewIndex : index;
        }

        // During measure (mInLayout is true), children are attached without triggering a new
        // layout request.
        if (mInLayout) {
            addViewInLayout(child, viewIndex, params);
        } else {
            super.addView(child, viewIndex, params);
        }
    }

    @Override
    public void removeView(View view) {
        // Sets the flag so that the base removal, which finds the child through indexOfChild, sees
        // its real index.
        isDestroyingItem = true;

        if (mInLayout) {
            removeViewInLayout(view);
        } else {
            super.removeView(view);
        }

        isDestroyingItem = false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return generateDefaultLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /*! \cond PRIVATE */
        public int gravity;
        /**
         * Child order as of the last inflateViews run.
         */
        int childIndex;
        /**
         * 255 marks a child not yet matched to an adapter item, the same value getViewIndex
         * returns for no match. inflateViews replaces it with the item's position.
         */
        int position = 255;
        /*! \endcond */

        /*! \cond PRIVATE */
        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            final TypedArray a = c.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            // Gravity defaults to TOP when layout_gravity is absent.
            gravity = a.getInteger(0, Gravity.TOP);
            a.recycle();
        }
        /*! \endcond */
    }


    private void buildCache() {
        // Enable LayerHardware
        final int index = getChildCount() < 3 ? (mCurIndex == 0 ? 0 : getChildCount() - 1) : 1;
        View child = getChildAt(index);
        if (child != null && child.getMeasuredHeight() < 2048) {    // maximum size for hw layer
            child.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            child.setDrawingCacheEnabled(false);
            child.buildDrawingCache(true);
        }
    }

    private boolean hitTest() {
        // Index of the next article's child, which holds only when the current page is not the
        // last; the callers check that first. The touch Y is converted to content coordinates by
        // adding the scroll position, and the test uses the view's horizontal centre.
        final int index = getChildCount() < 3 ? 1 : 2;
        Rect r = new Rect();
        View child = getChildAt(index);
        if (child != null) {
            child.getHitRect(r);
            if (r.contains(getWidth() / 2, (int) (getScrollY() + mLastY))) {
                return true;
            }
        }

        return false;
    }

    private void processEvent(MotionEvent ev) {
        // Events that do not include the pointer recorded at ACTION_DOWN are ignored, so mdY and
        // mLastY stay unchanged.
        final int index = ev.findPointerIndex(mActivePointerId);
        if (index == INVALID_POINTER) {
            // The active pointer is not part of this event.
            return;
        }
        float thisY = MotionEventCompat.getY(ev, index);
        mdY = thisY - mLastY;
        mLastY = thisY;
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            mDeltaDragY = mStartingDragY - ev.getRawY();
        }
    }

    /**
     * Get view's index placed by adapter.
     *
     * @param child child view to look up
     * @return index, or 255 if the view belongs to no item.
     */
    private int getViewIndex(View child) {
        // Matching goes through isViewFromObject, so a view matches whatever item object the
        // adapter says produced it. The returned i is an index into mItems, not an adapter
        // position.
        for (int i = 0; i < mItems.size(); i++) {
            final ItemInfo itemInfo = mItems.get(i);
            if (mAdapter.isViewFromObject(child, itemInfo.object)) {
                return i;
            }
        }

        return 255;
    }

    private ItemInfo addNewItem(int position, int index) {
        ItemInfo ii = new ItemInfo();
        ii.position = position;
        mAdapter.startUpdate(this);
        ii.object = mAdapter.instantiateItem(this, position);
        // An index of 255 appends. Any other value inserts at that list index, which inflateViews
        // uses to keep mItems ordered by position.
        if (index == 255) {
            mItems.add(ii);
        } else {
            mItems.add(index, ii);
        }
        mAdapter.finishUpdate(this);
        return ii;
    }

    private void removeChildView(ItemInfo ii) {
        // find a view instantiated of ii then delete it.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (mAdapter.isViewFromObject(child, ii.object)) {
                // removeViewAt removes by index, so no indexOfChild lookup is needed here; only
                // the first matching child is removed.
                removeViewAt(i);
                break;
            }
        }
    }

    /**
     * Returns null for views that no item claims.
     */
    private ItemInfo infoForChild(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            ItemInfo ii = mItems.get(i);
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private void inflateViews() {
        // Skipped until an adapter is set and while an update or a data change is pending. Also
        // skipped before the view is attached to a window, so no page is instantiated before
        // attachment.
        if (mAdapter == null
                || mPopulatePending
                || mIsUpdatingAdapter
                || mDataChanged) {
            return;
        }
        if (getWindowToken() == null) {
            return;
        }

        // Ensure we have a adapter for this position
        int startPos = mCurIndex - mOffscreenPageLimit;
        int finalPos = mCurIndex + mOffscreenPageLimit;
        startPos = Math.max(0, startPos);
        final int N = mAdapter.getCount();
        finalPos = Math.min(N - 1, finalPos);

        // A count change that did not go through setAdapter or updateData is treated as an error
        // and throws.
        if (N != mExpectedAdapterCount) {
            String resName;
            try {
                resName = getResources().getResourceName(getId());
            } catch (Resources.NotFoundException e) {
                resName = Integer.toHexString(getId());
            }
            throw new IllegalStateException("The application's PagerAdapter changed the adapter's" +
                    " contents without calling PagerAdapter#notifyDataSetChanged!" +
                    " Expected adapter item count: " + mExpectedAdapterCount + ", found: " + N +
                    " Pager id: " + resName +
                    " Pager class: " + getClass() +
                    " Problematic adapter: " + mAdapter.getClass());
        }

        final int childCount = finalPos - startPos + 1;
        mAdapter.startUpdate(this);
        if (mItems.isEmpty()) {
            for (int pos = startPos; pos <= finalPos; pos++) {
                addNewItem(pos, pos - startPos);
            }
        } else {
            final int oldStartPos = mItems.get(0).position;
            final int oldEndPos = mItems.get(mItems.size() - 1).position;

            // The old and new windows share no position, for example after a jump from page 1 to
            // page 5. Every old item is destroyed, failures are only logged, and the whole window
            // is rebuilt.
            if (oldEndPos < startPos || oldStartPos > finalPos) {
                // Old items are too far to be reused: destroy them and add the new range.
                startDestroyUpdate();
                for (int i = 0; i < mItems.size(); i++) {
                    try {
                        mAdapter.destroyItem(this, mItems.get(i).position, mItems.get(i).object);
                    } catch (IllegalStateException e) {
                        CrashlyticsHelper.logException(e);
                    }
                }
                finishDestroyUpdate();
                mItems.clear();

                for (int pos = startPos; pos <= finalPos; pos++) {
                    addNewItem(pos, pos - startPos);
                }

            } else {
                // Destroy items outside the new range and add the missing ones.
                Set<Integer> positions = new TreeSet<Integer>();

                // Example: moving from 1 to 2 with old items 0, 1, 2 removes 0 and inserts 3 at
                // list index 3 - 1 = 2, giving 1, 2, 3.
                Iterator<ItemInfo> iter = mItems.iterator();
                while (iter.hasNext()) {
                    final ItemInfo itemInfo = iter.next();
                    final int position = itemInfo.position;
                    if (position < startPos || position > finalPos) {
                        // Each removal gets its own destroy block, so the child is detached
                        // through removeChildView and then handed to the adapter with the flag
                        // set.
                        startDestroyUpdate();
                        removeChildView(itemInfo);
                        mAdapter.destroyItem(this, position, itemInfo.object);
                        iter.remove();
                        finishDestroyUpdate();
                    } else {
                        positions.add(position);
                    }
                }

                for (int pos = startPos; pos <= finalPos; pos++) {
                    if (!positions.contains(pos)) {
                        addNewItem(pos, pos - startPos);
                    }
                }

                // Update observer
                for (ItemInfo itemInfo : mItems) {
                    // Points the scroll-percent listener at the current page's object when that
                    // object implements the interface; only this overlap branch does so.
                    if (itemInfo.position == mCurIndex && itemInfo.object instanceof ViewScrollPercentListener) {
                        if (mViewScrollPercentListener != itemInfo.object) {
                            mViewScrollPercentListener = new WeakReference<>((ViewScrollPercentListener) itemInfo.object);
                        }
                    }
                }

            }

        }

        Object currentItem = null;
        // The first item at or after mCurIndex is the current page, because the window always
        // contains it; it becomes the adapter's primary item.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).position >= mCurIndex) {
                currentItem = mItems.get(i).object;
                break;
            }
        }

        mAdapter.setPrimaryItem(this, mCurIndex, currentItem);
        mAdapter.finishUpdate(this);

        final int childCount2 = getChildCount();
        // Records each child's order and adapter position in its LayoutParams. The cast relies on
        // addView having replaced any foreign params.
        for (int i = 0; i < childCount2; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.childIndex = i;

            ItemInfo ii = infoForChild(child);
            if (ii != null) {
                lp.position = ii.position;
            }
        }
    }

    private void initView() {
        setWillNotDraw(false);
        // Children are not clipped to their bounds, so scaled and shifted articles are drawn in
        // full.
        setClipChildren(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setVerticalScrollBarEnabled(true);

        setFocusable(true);

        mGestureDetector = new GestureDetectorCompat(getContext(), mGestureListener);
        mScroller = new OverScroller(getContext());

        // The display size comes from the default display rather than from the layout, so
        // neighbour heights and slide distances depend on the screen size.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        mDispWidth = size.x;
        mDispHeight = size.y;
        mWidthMargin = (int) ((size.x * (1.0f - WIDTH_SCALE_FRACTION)) * 0.5f);

        mPeekingHeight = (int) getResources().getDimension(R.dimen.ever_scroll_peek_height) - mShadowHeight;

        setBackgroundColor(getResources().getColor(android.R.color.white));

        mInstance = this;
        int[] maxTxt = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTxt, 0);

        int actionBarHeight = 0;
        final TypedValue tv = new TypedValue();
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Example: a 1920 px display, a 200 px peek and a 168 px action bar give 1888 px.
        mScrollingArticleHeight = mDispHeight - mPeekingHeight + actionBarHeight;
    }

    private void slideUpPeep() {
        mStartAnimation = Math.abs(mCurScroll);

        // Animates the next article's top, taken as an offset from mMaxScroll, from where the
        // finger left it down to mShadowHeight. On each frame the target writes mPendingScrollDown
        // = mMaxScroll + delta.
        final ObjectAnimator slideAnimator = ObjectAnimator
                .ofInt(new SlideUpPeepAnimationTarget(), DELTA,
                        new int[]{ mPendingScrollDown - mMaxScroll, mShadowHeight });

        slideAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        slideAnimator.setInterpolator(new AccelerateInterpolator());

        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs the completion only when setDelta has not already marked the slide
                // finished; the usual path is the delayed runnable in SlideUpPeepAnimationTarget.
                // This path notifies the listeners once for every position held in mItems.
                if (!mAnimationFinished) {
                    Log.d(TAG, "slideUpPeep : onAnimationEnd Animation Restarted, mDelta: " + mDelta);
                    getChildAt(0).setScaleX(1.0f);
                    getChildAt(1).setScaleX(1.0f);
                    mCurIndex += 1;
                    if (mOnPageChangeListener != null) {
                        for (int i = 0; i < mItems.size(); i++) {
                            int currentPosition = mItems.get(i).position;
                            mOnPageChangeListener.onPageSelected(currentPosition, true);
                            if (mEverScrollPagingListener != null) {
                                mEverScrollPagingListener.onPageChange(currentPosition, mAdapter.getCount(), true);
                            }
                        }
                    }
                    mPendingScrollDown = 0;
                    mViewState = ViewState.SingleView;
                    scrollTo(0, 0);
                    mCurScroll = 0;
                    requestLayout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Cleared here and set by whichever completion path runs first, so the page change happens
        // only once.
        mAnimationFinished = false;
        slideAnimator.start();
    }

    private void slideDownPeep() {
        mStartAnimation = Math.abs(mCurScroll);

        final ObjectAnimator slideAnimator = ObjectAnimator.ofInt(new SlideDownPeepAnimationTarget(), DELTA,
                new int[]{ mPendingScrollDown - mMaxScroll, mSnapBackPoint });

        slideAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        slideAnimator.setInterpolator(new LinearInterpolator());

        slideAnimator.start();
    }

    private void slideUp() {
        mStartAnimation = Math.abs(mCurScroll);

        // Animates the push-down distance from its current value past 0 to -mShadowHeight.
        // SlideUpAnimationTarget ignores negative values, so the last step it applies is at 0 or
        // just above.
        ObjectAnimator slideAnimator = ObjectAnimator
                .ofInt(new SlideUpAnimationTarget(), DELTA,
                        new int[]{ mStartAnimation, -mShadowHeight });
        slideAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        slideAnimator.setInterpolator(new LinearInterpolator());

        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "slideUp : onAnimationEnd Animation Restarted, mDelta: " + mDelta);
                // Integer frames can skip 0 (a slide from 150 to -10 may step from 3 to -2), so
                // this resets the state when setDelta never saw exactly 0.
                if (!mAnimationFinished) {
                    // Snap back to original position.
                    mAnimationFinished = true;
                    mViewState = ViewState.SingleView;
                    mCurScroll = 0;
                    requestLayout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        mAnimationFinished = false;
        slideAnimator.start();
    }

    private void slideDown() {
        mStartAnimation = Math.abs(mCurScroll);

        // Animates the push-down distance from where the finger left it to the full display
        // height. The current article leaves through the bottom of the screen while the previous
        // one grows from 0.9 toward full scale.
        ObjectAnimator slideAnimator = ObjectAnimator
                .ofInt(new SlideDownAnimationTarget(), DELTA,
                        new int[]{ mStartAnimation, mDispHeight });
        slideAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        slideAnimator.setInterpolator(new LinearInterpolator());

        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mStartingScroll = mCurScroll;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "slideDown : onAnimationEnd mCurScroll: " + mCurScroll);
                if (!mAnimationFinished) {
                    mAnimationFinished = true;
                    // Return back to SingleView and request to move to previous article
                    if (mViewState != ViewState.BottomView) {
                        mCurScroll = 0;
                        if (mCurIndex > 0) {
                            mCurIndex--;
                            if (mOnPageChangeListener != null) {
                                // This path notifies once per item position in mItems, whereas the
                                // setDelta path notifies only the new mCurIndex.
                                for (int i = 0; i < mItems.size(); i++) {
                                    int currentPosition = mItems.get(i).position;
                                    mOnPageChangeListener.onPageSelected(currentPosition, true);
                                    if (mEverScrollPagingListener != null) {
                                        mEverScrollPagingListener.onPageChange(currentPosition, mAdapter.getCount(), true);
                                    }
                                }
                            }

                            mViewState = ViewState.SingleView;
                            requestLayout();
                        }
                    } else {
                        mCurScroll = mMaxScroll;
                        mViewState = ViewState.SingleView;
                    }

                }
                // Cleared on end and on cancel, returning onLayout and slideDownScale to their
                // drag behaviour.
                mStartScaleAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mStartScaleAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Set before start so that the first animated layout already uses the interpolating branch
        // of slideDownScale.
        mStartScaleAnimation = true;
        mAnimationFinished = false;
        slideAnimator.start();

    }

    private int getViewIndex() {
        return getChildCount() < 3 ? (mCurIndex == 0 ? 0 : mAdapter.getCount() - 1) : 1;
    }

    private void slideUpScale(View v) {
        // The shrink percent is mDeltaDragY * 100 / mScrollingArticleHeight. Example: a 270 px
        // upward drag with a height of 1800 gives 15%, which maps from 0..30 onto 0..0.1 as 0.05,
        // so the scale is 0.95. At 30% or more, or with no upward drag, the scale is left
        // unchanged.
        float scale = ((mScrollingArticleHeight - mDeltaDragY) * 100 / (float) mScrollingArticleHeight);
        float scrollShrinkPercentage = 100.0f - scale;
        if (scrollShrinkPercentage > 0 && scrollShrinkPercentage < SHRINK_PERCENTAGE_LIMIT) {
            float currentScaleValue = 1.0f - convertRange(0, SHRINK_PERCENTAGE_LIMIT, scrollShrinkPercentage, 0, 1.0f - WIDTH_SCALE_FRACTION);
            v.setScaleX(currentScaleValue);
            v.setScaleY(currentScaleValue);
            int deltaScaleX = v.getWidth() / 2;
            v.setPivotX(deltaScaleX);
            // Scaling about the horizontal centre and 200 px above the bottom keeps that point of
            // the article fixed while it shrinks.
            v.setPivotY(v.getHeight() - SCALE_ANIMATION_PIVOT_Y);
        }
    }

    private void slideDownScale(View v, int left, int right) {
        if (mStartScaleAnimation) {
            // During slideDown the scale grows linearly with the slide, from 0.9 at
            // mStartAnimation to 1.0 at the display height minus two shadows. Example: start 300,
            // display 1920, shadow 10 and distance 1100 give a = 800 * 0.1 / 1600 = 0.05, so the
            // scale is 0.95. Values above 1.0 are capped.
            float a = convertRange(mStartAnimation, mDispHeight - 2 * mShadowHeight, Math.abs(mCurScroll), 0, 1.0f - WIDTH_SCALE_FRACTION);
            float currentScaleValue = WIDTH_SCALE_FRACTION + a;
            if (currentScaleValue >= 1.0f) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
            } else {
                v.setScaleX(currentScaleValue);
                v.setScaleY(currentScaleValue);
            }

            int deltaScaleX = v.getWidth() / 2;
            v.setPivotX(deltaScaleX);
            v.setPivotY(mShadowHeight);
        } else {
            // While the finger drags, the previous article sits at a fixed 0.9 scale, pinned at
            // its top centre and filling the display height. It is made visible again after the
            // SingleView layout hid it.
            v.setScaleX(WIDTH_SCALE_FRACTION);
            v.setScaleY(WIDTH_SCALE_FRACTION);
            v.setPivotX(v.getWidth() / 2);
            v.setPivotY(mShadowHeight);
            v.layout(left, -mShadowHeight, right, mDispHeight);
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables or enables the paging touch handling.
     *
     * @param enabled Set to false to stop intercepting touch events for paging
     */
    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    public void isDataChanged(boolean isChanged) {
        mDataChanged = isChanged;
    }

    public void setEverScrollPagingListener(EverScrollPagingListener pagingListener) {
        this.mEverScrollPagingListener = pagingListener;
    }

    private float convertRange(float oldMin, float oldMax, float oldVal, float newMin, float newMax) {
        // Maps oldVal linearly from oldMin..oldMax onto newMin..newMax without clamping. A
        // zero-width old range returns newMin instead of dividing by zero. Example: (0, 30, 15, 0,
        // 0.1) gives 0.05.
        if ((oldMax - oldMin) != 0)
            return (newMin + (((oldVal - oldMin) * (newMax - newMin)) / (oldMax - oldMin)));
        else
            return (newMin);
    }

    public void updateData(ArticlePagerAdapter.SupportedArticleData data, int newItem, boolean isOrientationChanged) {
        if (mAdapter == null) {
            return;
        }
        boolean isSameArticle = false;

        // The adapter must be an ArticlePagerAdapter; any other adapter class fails at this cast.
        ArticlePagerAdapter tempAdapter = (ArticlePagerAdapter) mAdapter;

        // The article counts as the same when the new item's content id, as a string, equals the
        // adapter's current article id. An index past the end of the list leaves it false.
        if (data.dataArrayList != null && data.dataArrayList.size() > newItem) {
            isSameArticle = TextUtils.equals(String.valueOf(data.dataArrayList.get(newItem).contentId), tempAdapter.getCurrentArticleId());
        }

        mAdapter.unregisterDataSetObserver(mObserver);
        startDestroyUpdate();
        for (int i = 0; i < mItems.size(); i++) {
            final ItemInfo ii = mItems.get(i);
            // Only BaseWebFragment items are destroyed here. When the article stays the same, the
            // fragment showing the current article is kept.
            if (ii.object instanceof BaseWebFragment) {
                if (!isSameArticle || !TextUtils.equals(((BaseWebFragment) ii.object).getArticleId(), ((AbstractStatePageAdapter) mAdapter).getCurrentArticleId())) {
                    mAdapter.destroyItem(this, ii.position, ii.object);
                }
            }
        }
        finishDestroyUpdate();

        tempAdapter.setIsOrientationChanged(isOrientationChanged);
        tempAdapter.setData(data);
        tempAdapter.setArticlePosition(newItem);
        mExpectedAdapterCount = mAdapter.getCount();
        // All item records are dropped, even for a kept fragment, so the next inflateViews
        // instantiates the whole window again.
        mItems.clear();
        // If it is a different article, force the page to go to top
        if (!isSameArticle) {
            scrollTo(0, 0);
        }
        // mFirstLayout lets the final setCurrentItem call notify listeners. That call passes
        // !isSameArticle as smoothScroll, so only a different article is announced.
        mFirstLayout = true;

        if (mObserver == null) {
            mObserver = new PagerObserver();
        }
        mAdapter.registerDataSetObserver(mObserver);

        // Set current Item
        setCurrentItem(newItem, !isSameArticle);
    }

    private void startDestroyUpdate() {
        // The flag is set before the adapter transaction so that views removed during destroyItem
        // are found by indexOfChild. finishDestroyUpdate closes the transaction and clears the
        // flag, so the two calls must be paired.
        isDestroyingItem = true;
        mAdapter.startUpdate(this);
    }

    public void finishDestroyUpdate() {
        mAdapter.finishUpdate(this);
        isDestroyingItem = false;
    }

    /*! \cond PRIVATE */

    public class SlideDownAnimationTarget {

        public void setDelta(int delta) {
            mDelta = delta;
            Log.d(TAG, "SlideDownAnimationTarget: current delta " + delta);
            // Each frame moves the current article down by delta. The final value, exactly
            // mDispHeight, switches to the previous page and sets mAnimationFinished so that
            // onAnimationEnd does not repeat the switch.
            if (delta <= mDispHeight) {
                mCurScroll = -delta;
                requestLayout();
                if (delta == mDispHeight) {

                    mAnimationFinished = true;
                    // Return back to SingleView and request to move to previous article
                    if (mViewState != ViewState.BottomView) {
                        mCurScroll = 0;
                        if (mCurIndex > 0) {
                            mCurIndex -= 1;
                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageSelected(mCurIndex, true);
                            }
                            if (mEverScrollPagingListener != null) {
                                mEverScrollPagingListener.onPageChange(mCurIndex, mAdapter.getCount(), true);
                            }
                            mViewState = ViewState.SingleView;
                            requestLayout();
                        }
                    } else {
                        mCurScroll = mMaxScroll;
                        mViewState = ViewState.SingleView;
                    }

                }
            }
        }

        public int getDelta() {
            return mDelta;
        }
    }

    public class SlideUpAnimationTarget {

        public void setDelta(int delta) {
            mDelta = delta;
            Log.d(TAG, "SlideUpAnimationTarget: current delta " + delta);
            if (delta >= 0) {
                mCurScroll = -delta;
                requestLayout();
                if (delta == 0) {
                    mAnimationFinished = true;
                    // The reset to SingleView runs from a Handler 4 ms later, outside the
                    // animator's setter. mAnimationFinished is already set, so onAnimationEnd
                    // skips its own reset.
                    Runnable runnable = new Runnable() {
                        public void run() {
                            mViewState = ViewState.SingleView;
                            mCurScroll = 0;
                            requestLayout();
                        }
                    };

                    Handler handler = new Handler();
                    handler.postDelayed(runnable, 4);
                }
            }
        }

        public int getDelta() {
            return mDelta;
        }
    }

    public class SlideUpPeepAnimationTarget {

        public void setDelta(int delta) {
            Log.d(TAG, "SlideUpPeepAnimationTarget: current delta " + delta);

            mDelta = delta;
            // Frames are applied down to mShadowHeight. At exactly that value, the move to the
            // next page is scheduled 4 ms later on a Handler.
            if (delta >= mShadowHeight) {
                mPendingScrollDown = mMaxScroll + delta;
                requestLayout();
                if (delta == mShadowHeight) {
                    mAnimationFinished = true;
                    Runnable runnable = new Runnable() {
                        public void run() {
                            // Child 0 is hidden and returned to full scale, mCurIndex advances and
                            // the scroll returns to 0. The requested layout then runs measure,
                            // whose inflateViews rebuilds the window around the new page.
                            getChildAt(0).setScaleX(1.0f);
                            getChildAt(0).setScaleY(1.0f);
                            getChildAt(0).setVisibility(View.INVISIBLE);
                            getChildAt(1).setScaleX(1.0f);
                            getChildAt(1).setScaleY(1.0f);
                            mCurIndex += 1;
                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageSelected(mCurIndex, true);
                            }
                            if (mEverScrollPagingListener != null) {
                                mEverScrollPagingListener.onPageChange(mCurIndex, mAdapter.getCount(), true);
                            }
                            mPendingScrollDown = 0;
                            mViewState = ViewState.SingleView;
                            scrollTo(0, 0);
                            mCurScroll = 0;
                            requestLayout();
                        }
                    };

                    Handler handler = new Handler();
                    handler.postDelayed(runnable, 4);
                }
            }
        }

        public int getDelta() {
            return mDelta;
        }
    }

    public class SlideDownPeepAnimationTarget {
        private int mDelta = 0;

        public void setDelta(int delta) {
            mDelta = delta;
            Log.d(TAG, "SlideDownPeepAnimationTarget: current delta " + delta);

            if (delta < mSnapBackPoint) {
                mPendingScrollDown = mMaxScroll + delta;
                requestLayout();
            } else {
                mPendingScrollDown = 0;
                mViewState = ViewState.SingleView;
                mCurScroll = 0;
                requestLayout();
            }
        }

        public int getDelta() {
            return mDelta;
        }
    }

    private class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    }
    /*! \endcond */

    /**
     * Implement to receive events about changes in the EverScroll Pager.
     */
    public interface OnPageChangeListener {
        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         * @param isActive True if the selected state has been changed. False if the state has not changed.
         */
        public void onPageSelected(int position, boolean isActive);

        /**
         * This method will be invoked on page scrolls. Provides information on the current state of the articles scroll.
         *
         * @param currentState Current scroll position relative to the entire page height.
         * @param maxScrollState Maximum scroll position of the page.
         */
        public void onPageScroll(int currentState, int maxScrollState);

        /**
         * This method will be invoked when page scroll offset changes.
         *
         * @param position             Position index of the page
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position
         * @param positionOffsetPixels Value in pixels indicating the offset from position
         */
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /**
         * Called when the scroll state changes.
         *
         * @param state The new scroll state.
         * @see EverScrollPager#SCROLL_STATE_IDLE
         * @see EverScrollPager#SCROLL_STATE_DRAGGING
         * @see EverScrollPager#SCROLL_STATE_SETTLING
         */
        public void onPageScrollStateChanged(int state);

    }
    /*! \endcond */
}

package com.solrotix.droid.tc.ui.articleviewer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Build;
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

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.everscroll.web.WebBrowserFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class EverScrollPager extends ViewGroup {

  private static final String TAG = "EverScrollPager";
  private boolean mIsUpdatingAdapter = false;
  private int mDelta = 0;
  private boolean mAnimationFinished = true;
  private ViewState mViewState = ViewState.SingleView; // which view to draw
  private int mDispHeight = 0; // height of screen
  private static final float SHRINK_PERCENTAGE_LIMIT = 30.0f;
  private static final float MAX_ARTICLE_SCALE_VALUE = 1f;
  private static final float WIDTH_SCALE_FRACTION = 0.9f;
  private static final int SCALE_ANIMATION_PIVOT_Y = 200;
  private int mActivePointerId = INVALID_POINTER; // finger being tracked
  private static final int INVALID_POINTER = -1; // finger that isn't tracked
  private int mOffscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;
  private static final int DEFAULT_OFFSCREEN_PAGES = 1;// number of handled views around current view
  private int mCurScroll = 0; // current amount scrolled
  private int mPendingScrollDown = 0; // container offset (for animation)
  private int mPendingScrollUp = 0;
  private int mSnapBackPoint = 0;
  private int mCurIndex = -1; // current view index
  private int mMaxScroll = 0; // initial amount scrolled
  private int mScrollerLastY = 0; // y of last fling event
  private int mSelfHeight = 0; // current main view height
  private int mShadowHeight = 0; // height of shadow toolbar overlap
  private int mScrollingArticleHeight;
  private boolean mIsBeingDragged = false;
  private boolean mScrollerScrolled = false; // is fling scrolling
  private PagerAdapter mAdapter;
  private OverScroller mScroller;
  private GestureDetectorCompat mGestureDetector;
  private int mPeekingHeight;
  private float mLastY; // last y of drag event
  private PagerObserver mObserver;
  private boolean mInLayout = false; // accounts for adding sub-views as children
  private boolean mPopulatePending = false; // false until view added and layedout
  private boolean mFirstLayout = false; // true to animate while first layedout
  private static final int[] LAYOUT_ATTRS = new int[]{
          android.R.attr.layout_gravity
  };
  private final List<ItemInfo> mItems = new ArrayList<ItemInfo>(); // adapter items
  protected EverScrollPager mInstance = null; // self reference
  private static final int SLIDE_ANIMATION_DURATION = 250; // animation speed
  private boolean mPagingEnabled = true; // whether handle scrolling normally or bubble gestures up
  private int mExpectedAdapterCount; // items expected from adapter given new dataset
  private boolean mDataChanged; //flag for knowing when new data for articles is inbound
  private Context mContext;
  private OnPageChangeListener mOnPageChangeListener;
  private EverScrollPagingListener mEverScrollPagingListener;

  private enum ViewState {SingleView, DualView, DualViewDown, DualViewUp, TopView, BottomView}

  private static final float SLIDE_DOWN_FRACTION = 0.1f;
  private float mStartingDragY;
  private float mDeltaDragY;
  private boolean mStartScaleAnimation;
  private int mStartAnimation;

  // custom scroll state monitoring
  public static final int SCROLL_STATE_SETTLING = 2;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_IDLE = 0;
  private static final int SHADOW_OVERLAP_MULTIPLIER = 2;
  private float mdY;

  /**
   * Callback interface for responding to changing state of the selected page.
   */
  public interface OnPageChangeListener {

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param scrollAmount current scroll state
     */
    void onPageScroll(int scrollAmount, int maxScroll);

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    void onPageSelected(int position, boolean smoothScroll);

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     */
    void onPageScrollStateChanged(int state);
  }

  /**
   * Holder for children
   */
  static class ItemInfo {
    Object object;
    int position;
  }

  public EverScrollPager(Context context) {
    super(context);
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

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public EverScrollPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    mContext = context;
    initView();
  }

  /**
   * Setup view properties
   */
  private void initView() {
    this.setWillNotDraw(false);
    // Scaled and shadow-offset children draw outside their bounds, so clipping is off.
    this.setClipChildren(false);
    this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    this.setVerticalScrollBarEnabled(true);
    this.setFocusable(true);
    mGestureDetector = new GestureDetectorCompat(getContext(), mGestureListener);
    mScroller = new OverScroller(getContext());// all of the views work in unison hence scroll is handled here for all
    // height of sliding view dependent on size of display
    final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    final Display display = wm.getDefaultDisplay();
    final Point size = new Point();
    display.getSize(size);
    mDispHeight = size.y;
    // mShadowHeight is still 0 during construction, so a later setHeightOffset does not change
    // mPeekingHeight.
    mPeekingHeight = (int) getResources().getDimension(R.dimen.ever_scroll_peek_height) - mShadowHeight;
    setBackgroundColor(getResources().getColor(android.R.color.white));
    mInstance = this;

    final int[] maxTextureSize = new int[1];
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

    int actionBarHeight = 0;
    final TypedValue tv = new TypedValue();
    if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
      actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
    }

    //the scroll height is the displacement when the user swipes from top to bottom in an ongoing article
    //it is the display height - peeking height
    mScrollingArticleHeight = mDispHeight - mPeekingHeight + actionBarHeight;
  }

  /**
   * Set the adapter to hold child views
   *
   * @param adapter adapter
   */
  public void setAdapter(PagerAdapter adapter) {
    // inflateViews returns early while this is set.
    mIsUpdatingAdapter = true;
    if (mAdapter != null) {
      mAdapter.unregisterDataSetObserver(mObserver);
      mAdapter.startUpdate(this);
      for (int i = 0; i < mItems.size(); i++) {
        final ItemInfo ii = mItems.get(i);
        mAdapter.destroyItem(this, ii.position, ii.object);
      }
      mAdapter.finishUpdate(this);
      mItems.clear();
      // The index resets only when an earlier adapter is replaced.
      mCurIndex = 0;
    }
    mAdapter = adapter;
    mExpectedAdapterCount = mAdapter.getCount();
    mIsUpdatingAdapter = false;
    mFirstLayout = true;
    if (mObserver == null) {
      mObserver = new PagerObserver();
    }
    mAdapter.registerDataSetObserver(mObserver);
    // Clearing this lets inflateViews build children for the new adapter.
    mDataChanged = false;
  }

  /**
   * Set view to be displayed at passed in index
   *
   * @param item index of view
   */
  public boolean setCurrentItem(final int item, final boolean smoothScroll) {
    boolean dispatched = false;
    // Clamped into [0, count - 1]. For example, 7 with 5 items gives 4 and -2 gives 0. With an
    // empty adapter the result is -1.
    int curItem = item < 0 ? 0 : (item >= mAdapter.getCount() ? mAdapter.getCount() - 1 : item);
    mPopulatePending = false;
    final boolean curItemChanged = mCurIndex != curItem;
    mCurIndex = curItem;
    // Listeners are notified only after setAdapter or updateData has set mFirstLayout, and only
    // for smooth changes.
    if (mFirstLayout) {
      if (curItemChanged && mOnPageChangeListener != null && smoothScroll) {
        mOnPageChangeListener.onPageSelected(curItem, true);
        dispatched = true;
      }
      if (mEverScrollPagingListener != null && smoothScroll) {
        mEverScrollPagingListener.onPageChange(curItem, mAdapter.getCount(), smoothScroll);
      }
    }
    requestLayout();
    return dispatched;
  }

  /**
   * Set offset of shadow views to account for toolbar overlap
   *
   * @param height height to set
   */
  public void setHeightOffset(final int height) {
    mShadowHeight = height;
  }


  /**
   * Listen for/handle scroll event pager state changes
   *
   * @param listener listener of scroll event
   */
  public void setOnPageChangeListener(final OnPageChangeListener listener) {
    mOnPageChangeListener = listener;
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    mSelfHeight = MeasureSpec.getSize(heightMeasureSpec);
    final int height = mSelfHeight;
    // full size of window
    final int bigHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED);
    final int peekHeight = MeasureSpec.makeMeasureSpec(mDispHeight, MeasureSpec.EXACTLY);
    final int widthMultiplied = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
    // layout doesn't call on inflated views, so we do now
    // force synchronous
    mInLayout = true;
    inflateViews();
    mInLayout = false;
    // measure selected views height and width to fit within available space
    int measuredHeight = 0;
    final int childCount = getChildCount();
    if (childCount > 0) {
      // list is shuffled to only display 1-3 children
      if (mCurIndex == 0) {
        // Child order follows the window: previous, current, next. The current article is measured
        // UNSPECIFIED so it can grow to full content height, and neighbours are exactly the
        // display height.
        getChildAt(0).measure(widthMeasureSpec, bigHeight);
        final View secondChild = getChildAt(1);
        if (secondChild != null) {
          secondChild.measure(widthMeasureSpec, peekHeight);
        }
      } else if (mCurIndex == mAdapter.getCount() - 1) {
        getChildAt(0).measure(widthMultiplied, peekHeight);
        getChildAt(1).measure(widthMeasureSpec, bigHeight);
      } else {
        if (mViewState == ViewState.DualView) {
          getChildAt(1).measure(widthMultiplied, bigHeight);
        } else {
          getChildAt(0).measure(widthMultiplied, peekHeight);
          final View secondChild = getChildAt(1);
          if (secondChild != null) {
            secondChild.measure(widthMeasureSpec, bigHeight);
          }
        }
        final View thirdChild = getChildAt(2);
        if (thirdChild != null) {
          thirdChild.measure(widthMeasureSpec, peekHeight);
        }
      }
      // compute height of ScrollPager
      if (childCount < 3) {
        if (mCurIndex == 0) {
          measuredHeight = getChildAt(0).getMeasuredHeight();
          if (getChildAt(1) != null) {
            measuredHeight += getChildAt(1).getMeasuredHeight();
          }
        } else if (mCurIndex == mAdapter.getCount() - 1) {
          measuredHeight = getChildAt(childCount - 1).getMeasuredHeight();
        }
      } else {
        measuredHeight = getChildAt(1).getMeasuredHeight()
                + getChildAt(2).getMeasuredHeight();
      }
    }
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
  }

  @Override
  protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
    // for overlapping not needed when peeking
    final int top = t - mShadowHeight;
    // set child's layerType to none
    final int childCount = getChildCount();
    final int lastArticleBottomPadding= (int) getResources().getDimension(R.dimen.ever_scroll_last_article_bottom_padding);
    // Every layout drops hardware layers. buildCache re-enables one only for a fling.
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setLayerType(LAYER_TYPE_NONE, null);
    }
    // each view's location changes depending on view state
    if (childCount < 3) {
      if (mCurIndex == 0) {// initial view state
        if (mViewState == ViewState.DualView) {// transition state
          setBackgroundColor(getResources().getColor(android.R.color.black));
          slideUpScale(getChildAt(0));
          final View secondChild = getChildAt(1);
          if (secondChild != null) {
            final int secondHeight = secondChild.getMeasuredHeight();
            // During the transition the next article's top follows mPendingScrollDown, less the
            // same double shadow overlap.
            secondChild.layout(l, mPendingScrollDown - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER, r, mPendingScrollDown + secondHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
          }
        } else if (mViewState == ViewState.TopView) {// final view state
          setBackgroundColor(getResources().getColor(android.R.color.black));
          getChildAt(0).layout(l, top + Math.abs(mCurScroll), r, mDispHeight);
        } else if (!mStartScaleAnimation) {// preview state -> current fragment view calcualtions
          final View firstChild = getChildAt(mCurIndex);
          if (firstChild == null) {
            return;
          }
          final int height = Math.max(firstChild.getMeasuredHeight(), mDispHeight);
          firstChild.layout(l, top, r, height - mShadowHeight);
          firstChild.setScaleX(1.0f);
          firstChild.setScaleY(1.0f);
          firstChild.setPivotY(mShadowHeight);
          // For example, content 5000 and display 1920 give 3080, plus a 300 px peek gives 3380.
          // Beyond this the next article is pulled instead.
          mMaxScroll = height - mDispHeight; // range where browser will scroll
          final View secondChild = getChildAt(mCurIndex + 1);
          if (secondChild != null) {
            final int secondChildHeight = secondChild.getMeasuredHeight();
            mMaxScroll += mPeekingHeight;
            // The next article starts 2 * shadow above the current article's bottom and is then
            // offset one more shadow. For example, 5000 with shadow 20 gives top 4940.
            final int maxScroll1 = Math.max(height, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
            secondChild.layout(l, maxScroll1, r, maxScroll1 + secondChildHeight);
            secondChild.offsetTopAndBottom(-mShadowHeight);
          } else  {
            mMaxScroll += lastArticleBottomPadding;
          }
        }
      } else if (mAdapter != null && mCurIndex == mAdapter.getCount() - 1) { // last article
        if (mViewState == ViewState.DualViewDown) {
          // transition state
          if (mCurScroll < 0) {
            setBackgroundColor(getResources().getColor(android.R.color.black));
            final View zeroView = getChildAt(0);
            final int zeroViewHeight = zeroView.getMeasuredHeight();
            slideDownScale(zeroView, l, r);
            getChildAt(1).layout(l, top + Math.abs(mCurScroll), r, zeroViewHeight);
          }
        } else if (mViewState == ViewState.BottomView) {
          // final view state
          setBackgroundColor(getResources().getColor(android.R.color.black));
          // view moves up the maximum scroll range and stops there
          getChildAt(0).layout(l, top - mCurScroll, r, b - mCurScroll);
          getChildAt(1).layout(l, top - mCurScroll, r, b - mCurScroll);
        } else {
          // preview state
          final View lastChild = getChildAt(childCount - 1);
          if (lastChild != null) {
            final int height = Math.max(lastChild.getMeasuredHeight(), mDispHeight);
            lastChild.layout(l, top, r, height);
            mMaxScroll = height -  mDispHeight;
            mMaxScroll += lastArticleBottomPadding;
          }
        }
      }
    } else {
      // transition states where animation occurs
      if (mViewState == ViewState.DualViewDown) {
        // transition state when swiping from first to second view
        if (mCurScroll < 0) {
          setBackgroundColor(getResources().getColor(android.R.color.black));
          final View zeroView = getChildAt(0);
          final int zeroViewHeight = zeroView.getMeasuredHeight();
          slideDownScale(zeroView, l, r);
          getChildAt(1).layout(l, top + Math.abs(mCurScroll), r, zeroViewHeight);
        }
      } else if (mViewState == ViewState.DualView) {
        // transition state when swiping from second to third view
        setBackgroundColor(getResources().getColor(android.R.color.black));
        getChildAt(0).setScaleX(WIDTH_SCALE_FRACTION);
        slideUpScale(getChildAt(1));
        final View thirdChild = getChildAt(2);
        if (thirdChild != null) {
          thirdChild.layout(l, mPendingScrollDown - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER, r, mPendingScrollDown + mDispHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER);
        }
      } else {
          // normal state
          setBackgroundColor(getResources().getColor(android.R.color.white));
          // swiping up on the first view
          if (mCurScroll >= 0) {
              // move first view off the screen
              final View firstChild = getChildAt(1);
              final int height = Math.max(firstChild.getMeasuredHeight(),mDispHeight);
              firstChild.layout(l, top, r, height);
              firstChild.setScaleX(1.0f);
              firstChild.setScaleY(1.0f);
              firstChild.setPivotY(mShadowHeight);
              mMaxScroll = height - mDispHeight;
              // next view is active, and can be scrolling
              final View secondChild = getChildAt(2);
              final int secondChildHeight = secondChild.getMeasuredHeight();
              mMaxScroll += mPeekingHeight; // how far the new view gets pushed by the peeking height of the next view
              final int maxScroll1 = Math.max(height, mSelfHeight) - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER;
              secondChild.layout(l, maxScroll1, r, maxScroll1 + secondChildHeight);
              secondChild.offsetTopAndBottom(-mShadowHeight);

              // In the three-child normal state the previous article stays laid out but hidden.
              // slideDownScale makes it visible again.
              View currentVisibleChild=getChildAt(0);
              if (currentVisibleChild != null)
                  currentVisibleChild.setVisibility(View.INVISIBLE);
          }
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    if (mPagingEnabled) {
      return onInterceptTouchEventHandler(ev);
    } else {
      // With paging disabled, the gesture detector still sees the events, but children always keep
      // the touch stream.
      mGestureDetector.onTouchEvent(ev);
      return false;
    }
  }

  /**
   * Evaluates whether touch events are being handled before passing down to children
   *
   * @param ev touch event
   * @return whether to pass event down to children
   */
  public boolean onInterceptTouchEventHandler(final MotionEvent ev) {
    final int action = MotionEventCompat.getActionMasked(ev);
    // Once a drag is claimed, every event is intercepted until onTouchEvent clears the flag on UP
    // or CANCEL.
    if (mIsBeingDragged) {
      return true;
    }
    switch (action) {
      case MotionEvent.ACTION_MOVE:
        processEvent(ev);
        // onScroll always returns true, so the first move past the detector's touch slop steals
        // the stream from children.
        if (mGestureDetector.onTouchEvent(ev)) {
          mIsBeingDragged = true;
          return true;
        }
        break;
      case MotionEvent.ACTION_DOWN:
        mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
        mStartingDragY = ev.getRawY();
        mScroller.computeScrollOffset(); // updates the scroller with the most recent data
        // Pass the touch event to the gesture detector
        mGestureDetector.onTouchEvent(ev);
        break;
      case MotionEvent.ACTION_CANCEL:
        processEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        break;
      case MotionEvent.ACTION_UP:
        processEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        break;
    }
    return false;
  }

  /**
   * SimpleOnGestureListener handles scroll and hit tests
   */
  private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onDown(final MotionEvent event) {
      // Call forceFinish to stop the scroll
      mScroller.forceFinished(true);
      ViewCompat.postInvalidateOnAnimation(mInstance);
      return true;
    }

    @Override
    public void onLongPress(final MotionEvent event) {
      super.onLongPress(event);
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX,
                            final float distanceY) {
      if (mOnPageChangeListener != null) {
        mOnPageChangeListener.onPageScroll(getScrollY(), mMaxScroll);
      }
      mCurScroll = getScrollY();
      // up drag is positive
      // down drag is negative
      if (distanceY < 0.0f) {
        if (mViewState == ViewState.SingleView) { // regular scroll
          if (mCurIndex == 0 && mCurScroll == 0) {
            // would scroll before the first view
          } else if (mCurScroll == 0) {
            // At scroll 0 a downward drag starts revealing the previous article instead of
            // scrolling.
            mCurScroll = (int) Math.abs(distanceY);
            mViewState = ViewState.DualViewDown;
            requestLayout();
          } else if (mCurScroll < Math.abs(distanceY)) {
            // transition to second page dialog
            mPendingScrollUp = (int) Math.abs(distanceY) - mCurScroll;
            scrollBy(0, -mCurScroll);
            ViewCompat.postInvalidateOnAnimation(mInstance);
          } else {
            // Downward drags scroll only when the next article is not under the finger, or when
            // there is no next article.
            if (mCurIndex == mAdapter.getCount() - 1 || !hitTest()) {
              // Scroll the view normally until reached the top of the webview
              scrollBy(0, (int) distanceY);
            }
          }
        } else if (mViewState == ViewState.DualView) {
          // scrolling down the current article
          mPendingScrollDown += (int) distanceY;
          requestLayout();
        }
      } else {
        if (mViewState == ViewState.SingleView) {// single view scroll up

          if (mCurScroll < mMaxScroll) {
            final int maxRemaining = mMaxScroll - mCurScroll;
            if (maxRemaining >= Math.abs(distanceY)) {
              scrollBy(0, (int) distanceY);
            } else {
              // For example, max 1000, current 990 and distance 25 scroll 10 and carry 15 as the
              // next article's offset.
              mPendingScrollDown = (int) Math.abs(distanceY) - maxRemaining; // excess scroll we have to carry forward
              scrollBy(0, maxRemaining);
            }
            ViewCompat.postInvalidateOnAnimation(mInstance);
          } else {

            // Returning true without scrolling consumes the drag when there is nothing to pull up.
            if (mCurIndex == mAdapter.getCount() - 1 || !hitTest()) {
              return true;
            }
            final int childCount = getChildCount();
            // check for intercept scroll event is primary one, check for possible swipe
            int childIndex = childCount < 3 ? 0 : 1;
            View lastChild = getChildAt(childIndex);
            // mSnapBackPoint is where SlideDownPeepAnimationTarget stops and restores the single
            // view.
            mSnapBackPoint = lastChild.getMeasuredHeight() - getScrollY(); // webview scroll position
            mPendingScrollDown = getChildAt(childIndex).getMeasuredHeight() - (int) distanceY;
            mViewState = ViewState.DualView;
            setBackgroundColor(getResources().getColor(android.R.color.black));
            requestLayout();
          }
        }
      }
      return true;
    }

    @Override
    public boolean onFling(final MotionEvent event1, final MotionEvent event2,
                           float velocityX, final float velocityY) {
      mScroller.forceFinished(true);
      buildCache();
      // The scroll range is limited to 0..mMaxScroll. Velocity is negated because a downward fling
      // must decrease scrollY.
      mScroller.fling(getScrollX(), getScrollY(), 0, (int) (-velocityY), 0, getWidth(), 0, mMaxScroll, 0, 0);
      ViewCompat.postInvalidateOnAnimation(mInstance);
      return true;
    }
  };

  @Override
  protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // handle if user swipes up to reveal view
    if (mViewState == ViewState.DualViewUp) {
      return;
    }
    // handle to reveal underneath view
    if (mPendingScrollUp > 0) {
      mViewState = ViewState.DualViewDown; // transition to top view
      mCurScroll = mPendingScrollUp;
      mPendingScrollUp = 0;
      requestLayout();
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent motionEvent) {
    final int action = MotionEventCompat.getActionMasked(motionEvent);
    switch (action) {
      case MotionEvent.ACTION_MOVE:

        processEvent(motionEvent);
        if (mViewState == ViewState.SingleView) {
          return mGestureDetector.onTouchEvent(motionEvent);
        } else if (mViewState == ViewState.DualViewDown) {
          Log.d(TAG, "onTouchEvent: ViewState.DualViewDown, mdY "+mdY+" mCurScroll "+mCurScroll);
          // mdY is positive when the finger moves down, which makes mCurScroll more negative and
          // reveals more of the previous article.
          mCurScroll -= mdY;
          requestLayout();
          return true;
        } else if (mViewState == ViewState.DualView) {
          mPendingScrollDown += mdY;
          requestLayout();
          return true;
        } else if (mViewState == ViewState.TopView) {
          Log.d(TAG, "onTouchEvent: ViewState.TopView, mdY "+mdY+" mCurScroll "+mCurScroll);
          mCurScroll -= mdY;
          requestLayout();
          return true;
        } else if (mViewState == ViewState.BottomView) {
          Log.d(TAG, "onTouchEvent: ViewState.BottomView, mdY "+mdY+" mCurScroll "+mCurScroll);
          mCurScroll -= mdY;
          // The bottom state moves by translation instead of layout.
          setTranslationY(mCurScroll);
          return true;
        }
        break;
      case MotionEvent.ACTION_DOWN:
        mActivePointerId = MotionEventCompat.getPointerId(motionEvent, 0);
        mLastY = MotionEventCompat.getY(motionEvent, 0);
        mStartingDragY = motionEvent.getRawY();
        break;
      case MotionEvent.ACTION_CANCEL:
        processEvent(motionEvent);
        if (mViewState == ViewState.SingleView) {
          mGestureDetector.onTouchEvent(motionEvent);
        }
        mIsBeingDragged = false;
        return true;
      case MotionEvent.ACTION_UP:
        processEvent(motionEvent);
        mIsBeingDragged = false;
        if (mViewState == ViewState.SingleView) {
          return mGestureDetector.onTouchEvent(motionEvent);
        } else if (mViewState == ViewState.DualViewDown) {
          // A positive scroll means the drag returned past its start, so the reveal is dropped.
          // Below 10% of the display, for example under 192 px at 1920, the reveal slides back.
          // Otherwise the previous article is committed.
          if (mCurScroll > 0) {
            mCurScroll = 0;
            mViewState = ViewState.SingleView;
            requestLayout();
          } else if (Math.abs(mCurScroll) < (int) (mDispHeight * SLIDE_DOWN_FRACTION)) {
            slideUp();
          } else {
            slideDown();
          }
        } else if (mViewState == ViewState.DualView) {
          // The next article is committed once its top is within display minus peek of the current
          // scroll. Otherwise the pager snaps back to a single view.
          if (mPendingScrollDown <= getScrollY() + (mDispHeight - mPeekingHeight)) {
            slideUpPeep(); // needed for shadow overlay elimination
          } else {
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
    }
    return false;
  }


  private static final String DELTA = "delta";

  /**
   * Push carryover (overflow scroll) to next view.
   */
  @Override
  public void computeScroll() {
    if (mScroller.computeScrollOffset()) {// scroller keeps track of the state of the scroll action
      // The first frame of a fling measures from its start Y. For example, start 200 and current
      // 260 scroll 60.
      if (!mScrollerScrolled) {
        mScrollerLastY = mScroller.getStartY();
      }
      final int curY = mScroller.getCurrY();
      final int lastY = curY - mScrollerLastY;// change in y from last time
      mScrollerLastY = mScroller.getCurrY();
      scrollBy(0, lastY);// scroll content by this amount
      mScrollerScrolled = true;
      // if going backwards we need layout to position view accordingly before invalidate to draw
      // if going forwards we need invalidate to draw before layout so we have view sizes for layout
      if (lastY < 0) {
        requestLayout();
      } else {
        ViewCompat.postInvalidateOnAnimation(this);
      }
    } else {
      mScrollerScrolled = false;
    }
  }

  @Override
  public void addView(final View child, int index, ViewGroup.LayoutParams params) {
    if (!checkLayoutParams(params)) {
      params = generateLayoutParams(params);
    }
    final LayoutParams lp = (LayoutParams) params;
    // save the index of the child
    final int childCount = getChildCount();
    if (index == -1) {
      // An unspecified index becomes the view's slot in mItems. Views not found there return 255,
      // which is above the child count, so they are appended.
      index = getViewIndex(child) <= childCount ? getViewIndex(child) : index;
    }
    if (mInLayout) { // check if adding is being done from within onLayout
      addViewInLayout(child, index, params);
    } else {
      super.addView(child, index, params);
    }
  }


  @Override
  public void removeView(final View view) {
    if (mInLayout) {
      removeViewInLayout(view);
    } else {
      super.removeView(view);
    }
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams();
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams p) {
    return generateDefaultLayoutParams();
  }

  @Override
  protected boolean checkLayoutParams(final ViewGroup.LayoutParams p) {
    // Only this class's LayoutParams are accepted. Anything else is replaced with full-size
    // defaults.
    return p instanceof LayoutParams && super.checkLayoutParams(p);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  /**
   * Additional layout properties needed for children
   */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    /**
     * This holds 255 until inflateViews assigns the adapter position.
     */
    int position = 255;
    int childIndex;

    public LayoutParams() {
      super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public LayoutParams(final Context context, final AttributeSet attrs) {
      super(context, attrs);
      final TypedArray a = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
      gravity = a.getInteger(0, Gravity.TOP);
      a.recycle();
    }
  }

  /**
   * Set view layer to hardware type if possible
   */
  private void buildCache() {
    final int childCount = getChildCount();
    int secondIndex = childCount < 3 ? 0 : 1;
    if (secondIndex == 0) {
      secondIndex = mCurIndex == 0 ? 0 : childCount - 1;
    }
    // getChildAt returns null for an index past the last child, which this check covers.
    final View lastChild = getChildAt(secondIndex);
    if (lastChild != null) {
      // Only children shorter than 2048 px get a hardware layer.
      if(lastChild.getMeasuredHeight() < 2048) {
        lastChild.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        lastChild.setDrawingCacheEnabled(false);
        lastChild.buildDrawingCache(true);
      }
    }
  }

  /**
   * Whether to scroll web browser or hit test (swipe up to reveal next view)
   *
   * @return whether hit events
   */
  private boolean hitTest() {
    final int childCount = getChildCount();
    final int thirdIndex = childCount < 3 ? 1 : 2;
    final Rect hitRect = new Rect();
    final View lastChild = getChildAt(thirdIndex);
    if (lastChild != null) {
      lastChild.getHitRect(hitRect);
      // The test point is the horizontal centre at the finger's Y in content coordinates, checked
      // against the next article.
      if (hitRect.contains(getWidth() / 2, (int) ((getScrollY() + mLastY)))) {
        return true;
      }
    }
    return false;
  }

  private void processEvent(final MotionEvent event) {
    // Events without the tracked pointer leave mdY and mLastY unchanged.
    final int pointerIndex = event.findPointerIndex(mActivePointerId);
    if (pointerIndex == -1) {
      return;
    }
    final float y = MotionEventCompat.getY(event, pointerIndex);
    mdY = y - mLastY;
    mLastY = y;
    // mDeltaDragY is measured from the raw drag start and is positive for an upward drag. It is
    // updated only on MOVE.
    if (event.getAction() == MotionEvent.ACTION_MOVE) {// handle only move events to populate the delta
      final float currentYDragRaw = event.getRawY();
      mDeltaDragY = mStartingDragY - currentYDragRaw;
    }
  }

  /**
   * Find position key of passed in view
   *
   * @param child child to find
   * @return position of view, or 255 if not found
   */
  private int getViewIndex(final View child) {
    for (int i = 0; i < mItems.size(); i++) {
      final ItemInfo ii = mItems.get(i);
      if (mAdapter.isViewFromObject(child, ii.object)) {
        return i;
      }
    }
    return 255;
  }

  /**
   * Add new view at next index
   *
   * @param position position index of view adding
   * @param index    index at which to add view, 255 to append
   * @return iteminfo of view adding
   */
  private ItemInfo addNewItem(final int position, final int index) {
    mAdapter.startUpdate(this);
    final ItemInfo ii = new ItemInfo();
    ii.position = position;
    ii.object = mAdapter.instantiateItem(this, position);
    // The value 255 appends, and any other index inserts there.
    if (index == 255) {
      mItems.add(ii);
    } else {
      mItems.add(index, ii);
    }
    mAdapter.finishUpdate(this);
    return ii;
  }

  /**
   * Delete passed in itemInfo from views
   */
  private void removeChildView(final ItemInfo ii) {
    final int count = getChildCount();
    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);
      if (mAdapter.isViewFromObject(child, ii.object)) {
        removeViewAt(i);
        break;
      }
    }
  }

  /**
   * Find item for passed in child
   *
   * @param child view
   * @return item corresponding to view
   */
  private ItemInfo infoForChild(final View child) {
    for (int i = 0; i < mItems.size(); i++) {
      final ItemInfo ii = mItems.get(i);
      if (mAdapter.isViewFromObject(child, ii.object)) {
        return ii;
      }
    }
    return null;
  }

  /**
   * Add/remove views to hold the current view and its neighbours
   */
  private void inflateViews() {
    // Nothing is built without an adapter, while setAdapter is swapping, or while
    // isDataChanged(true) is in effect.
    if (mAdapter == null || mPopulatePending || mIsUpdatingAdapter || mDataChanged) {
      return;
    }
    // not attached to a window yet
    if (this.getWindowToken() == null) {
      return;
    }
    final int pageLimit = mOffscreenPageLimit;
    // For example, mCurIndex 4, limit 1 and 10 items give positions 3..5. At mCurIndex 0 the
    // window is 0..1, which is why there are one to three children.
    final int startPos = Math.max(0, mCurIndex - pageLimit);
    final int N = mAdapter.getCount();
    final int endPos = Math.min(N - 1, mCurIndex + pageLimit);
    // The adapter count must match the count recorded by setAdapter or updateData. A mismatch
    // means the data changed without going through them, and it throws.
    if (N != mExpectedAdapterCount) {
      String resName;
      try {
        resName = getResources().getResourceName(getId());
      } catch (final Resources.NotFoundException e) {
        resName = Integer.toHexString(getId());
      }
      throw new IllegalStateException("The application's PagerAdapter changed the adapter's"
              + " contents without calling PagerAdapter#notifyDataSetChanged!"
              + " Expected adapter item count: " + mExpectedAdapterCount + ", found: " + N
              + " Pager id: " + resName
              + " Pager class: " + getClass()
              + " Problematic adapter: " + mAdapter.getClass());
    }
    final int windowSize = endPos - startPos + 1;
    mAdapter.startUpdate(this);
    if (mItems.isEmpty()) {// no entries in mItems
      for (int i = 0; i < windowSize; i++) {
        addNewItem(startPos + i, i);
      }
    } else {
      final int firstPos = mItems.get(0).position;
      final int lastPos = mItems.get(mItems.size() - 1).position;
      // mItems is kept sorted by position, so comparing its first and last entries with the window
      // is enough to detect overlap.
      if (lastPos >= startPos && firstPos <= endPos) {
        // window overlaps: drop items outside it and add the missing positions
        final Set<Integer> targetPos = new TreeSet<Integer>();
        final Iterator<ItemInfo> iterator = mItems.iterator();
        while (iterator.hasNext()) {
          final ItemInfo ii = iterator.next();
          final int pos = ii.position;
          if (pos >= startPos && pos <= endPos) {
            targetPos.add(pos);
          } else {//remove outside
            removeChildView(ii);
            mAdapter.destroyItem(this, pos, ii.object);
            iterator.remove();
          }
        }
        for (int i = 0; i < windowSize; i++) {
          final int pos = startPos + i;
          if (!targetPos.contains(pos)) {
            // Inserting at the window offset keeps mItems sorted. For example, old 4..6 and new
            // 3..5 keep 4 and 5, and 3 is inserted at index 0.
            addNewItem(pos, i);
          }
        }
      } else {
        // no overlap: destroy the old items and add the new window
        for (int i = 0; i < mItems.size(); i++) {
          // A failing destroy is logged and the loop continues with the remaining items.
          try {
            mAdapter.destroyItem(this, mItems.get(i).position,mItems.get(i).object);
          } catch (final IllegalStateException e) {
            CrashlyticsHelper.logException(e);
          }
        }
        mItems.clear();
        for (int i = 0; i < windowSize; i++) {
          addNewItem(startPos + i, i);
        }
      }
    }
    // first item at or after the current index becomes the primary item
    Object curObject = null;
    // The primary item is the first one at or after mCurIndex. For example, window 3..5 with
    // current 4 gives the object at position 4, and it is null when none qualifies.
    for (int i = 0; i < mItems.size(); i++) {
      final ItemInfo ii = mItems.get(i);
      if (ii.position >= mCurIndex) {
        curObject = ii.object;
        break;
      }
    }
    mAdapter.setPrimaryItem(this, mCurIndex, curObject);
    mAdapter.finishUpdate(this);
    // loop through children to get position of each
    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);
      // The cast relies on addView having converted every child's params to this class.
      final LayoutParams lp = (LayoutParams) child.getLayoutParams();
      lp.childIndex = i;
      final ItemInfo ii = infoForChild(child);
      if (ii != null) {
        lp.position = ii.position;
      }
    }
  }

  public void setOffscreenPageLimit(final int limit) {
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

  private void dataSetChanged() {
  }

  /**
   * Scroll up animation
   */
  private void slideUpPeep() {
    mStartAnimation = Math.abs(mCurScroll);
    final ObjectAnimator oa = ObjectAnimator.ofInt(new SlideUpPeepAnimationTarget(), DELTA,
            mPendingScrollDown - mMaxScroll, mShadowHeight);
    oa.setDuration(SLIDE_ANIMATION_DURATION);
    oa.setInterpolator(new AccelerateInterpolator());
    oa.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(final Animator animation) {
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        // could get multiple calls
        if (!mAnimationFinished) {
          Log.d(TAG, "slideUpPeep : onAnimationEnd Animation Restarted, mDelta: " + mDelta);
          getChildAt(0).setScaleX(1.0f);
          getChildAt(1).setScaleX(1.0f);
          mCurIndex += 1;
          if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(mCurIndex, true);
            if (mEverScrollPagingListener != null) {
              mEverScrollPagingListener.onPageChange(mCurIndex, mAdapter.getCount(), true);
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
      public void onAnimationCancel(final Animator animation) {
      }

      @Override
      public void onAnimationRepeat(final Animator animation) {
      }
    });
    // Cleared before starting, so the target or listener applies the end state once.
    mAnimationFinished = false;
    oa.start();
  }

  /**
   * Scroll to home at top of container
   */
  private void slideDownPeep() {
    mStartAnimation = Math.abs(mCurScroll);
    final ObjectAnimator oa = ObjectAnimator.ofInt(
            new SlideDownPeepAnimationTarget(), DELTA, mPendingScrollDown - mMaxScroll,
            mSnapBackPoint);
    oa.setDuration(SLIDE_ANIMATION_DURATION);
    oa.setInterpolator(new LinearInterpolator());
    oa.start();
  }

  /**
   * Slide window down passed in amount
   */
  private void slideDown() {
    mStartAnimation = Math.abs(mCurScroll);
    final ObjectAnimator oa = ObjectAnimator.ofInt(
            new SlideDownAnimationTarget(), DELTA, mStartAnimation, mDispHeight);
    oa.setDuration(SLIDE_ANIMATION_DURATION);
    oa.setInterpolator(new LinearInterpolator());
    oa.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(final Animator animation) {
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        Log.d(TAG, "slideDown : onAnimationEnd mCurScroll: " + mCurScroll);
        // SlideDownAnimationTarget sets mAnimationFinished on its last frame, which makes this
        // block a fallback for when that frame was not delivered.
        if (!mAnimationFinished) {
          mAnimationFinished = true;
          if (mViewState != ViewState.BottomView) {
            mCurScroll = 0;
            // The first article has no previous article, so the index stays at 0.
            if(mCurIndex > 0) {
              mCurIndex -= 1;
              if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(mCurIndex, true);
                if (mEverScrollPagingListener != null) {
                  mEverScrollPagingListener.onPageChange(mCurIndex, mAdapter.getCount(), true);
                }

              }
              mViewState = ViewState.SingleView;
              requestLayout();
            }
          } else {
            // Leaving the bottom state keeps the scroll at its maximum.
            mCurScroll = mMaxScroll;
            mViewState = ViewState.SingleView;
          }
        }
        // This is cleared on both end and cancel, so onLayout and slideDownScale leave the
        // animated-scale mode even if the page change was skipped.
        mStartScaleAnimation = false;
      }

      @Override
      public void onAnimationCancel(final Animator animation) {
        mStartScaleAnimation = false;
      }

      @Override
      public void onAnimationRepeat(final Animator animation) {
      }
    });
    // While this is true, onLayout skips the preview layout of the first article, and
    // slideDownScale interpolates the scale instead of fixing it at WIDTH_SCALE_FRACTION.
    mStartScaleAnimation = true;
    mAnimationFinished = false;
    oa.start();
  }

  /**
   * Scroll window up passed in amount
   */
  private void slideUp() {
    mStartAnimation = Math.abs(mCurScroll);
    final ObjectAnimator oa = ObjectAnimator.ofInt(
            new SlideUpAnimationTarget(), DELTA, mStartAnimation, -mShadowHeight);
    oa.setDuration(SLIDE_ANIMATION_DURATION);
    oa.setInterpolator(new LinearInterpolator());
    oa.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(final Animator animation) {
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        Log.d(TAG, "slideUp : onAnimationEnd Animation Restarted, mDelta: " + mDelta);
        // This runs only when the animation target did not reach its finishing value, so the end
        // state is applied exactly once on either path.
        if (!mAnimationFinished) {
          mAnimationFinished = true;
          mViewState = ViewState.SingleView;
          mCurScroll = 0;
          requestLayout();
        }
      }

      @Override
      public void onAnimationCancel(final Animator animation) {
      }

      @Override
      public void onAnimationRepeat(final Animator animation) {
      }
    });
    mAnimationFinished = false;
    oa.start();
  }

  /**
   * Child index of the currently active view
   */
  private int getViewIndex() {
    // Same child selection as buildCache: the middle child when there are three, otherwise the
    // first, or count - 1 away from the start.
    final int childCount = getChildCount();
    int index = childCount < 3 ? 0 : 1;
    if (index == 0) {
      index = mCurIndex == 0 ? 0 : mAdapter.getCount() - 1;
    }
    return index;
  }

  /**
   * Animation target for scrolling up gradually
   */
  public class SlideUpPeepAnimationTarget {

    @SuppressWarnings("unused")
    public void setDelta(final int delta) { //@warning accessed by reflection
      Log.d(TAG, "SlideUpPeepAnimationTarget: current delta " + delta);
      mDelta = delta;
      // The animator runs from mPendingScrollDown - mMaxScroll down to mShadowHeight, and each
      // step stores mMaxScroll + delta. The first frame therefore reproduces the current offset.
      // For example, with mMaxScroll 400, mPendingScrollDown 1100 and shadow 20, delta runs 700→20
      // and the offset runs 1100→420.
      if (delta >= mShadowHeight) {
        mPendingScrollDown = mMaxScroll + delta;
        requestLayout();
        if (delta == mShadowHeight) {
          // Setting the flag here makes the listener in slideUpPeep skip its own end handling. The
          // page switch then happens once, from the runnable below.
          mAnimationFinished = true;
          // side effect of performing animation; needed for purposes of removing shadow overlap
          final Runnable newRunnable = new Runnable() {

            @Override
            public void run() {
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
          // apply the final state 4 milliseconds after the last animation step
          final Handler handler = new Handler();
          // The final state is posted instead of applied inline, so the layout requested for this
          // last frame runs before the children are reset and mCurIndex advances.
          handler.postDelayed(newRunnable, 4);
        }
      }
    }

    @SuppressWarnings("unused")
    public int getDelta() {//@warning accessed by reflection
      return mDelta;
    }
  }

  /**
   * Animation target for scrolling back down partial scroll
   */
  public class SlideDownPeepAnimationTarget {
    /**
     * This field shadows the pager's mDelta, so this animation does not touch the shared value.
     */
    private int mDelta = 0;

    @SuppressWarnings("unused")
    public void setDelta(final int delta) { //@warning accessed by reflection
      mDelta = delta;
      Log.d(TAG, "SlideDownPeepAnimationTarget: current delta " + delta);
      // Once the animation reaches mSnapBackPoint, the pager returns to the single view.
      if (delta < mSnapBackPoint) {
        mPendingScrollDown = mMaxScroll + delta;
        requestLayout();
      } else {
        // snap back
        mPendingScrollDown = 0;
        mViewState = ViewState.SingleView;
        mCurScroll = 0;
        requestLayout();
      }
    }

    @SuppressWarnings("unused")
    public int getDelta() { //@warning accessed by reflection
      return mDelta;
    }
  }

  /**
   * Animation target for animating vertical scroll position of container
   */
  public class SlideDownAnimationTarget {
    public SlideDownAnimationTarget() {
    }

    @SuppressWarnings("unused")
    public void setDelta(final int delta) {//@warning accessed by reflection
      mDelta = delta;
      Log.d(TAG, "SlideDownAnimationTarget: current delta " + delta);
      // mCurScroll = -delta moves the current article down until it reaches the display height.
      if (delta <= mDispHeight) {
        mCurScroll = 0 - delta;
        requestLayout();
        if (delta == mDispHeight) {
          mAnimationFinished = true;
          // side effect of performing animation; needed for purposes of updating current index properly
          if (mViewState != ViewState.BottomView) {
            mCurScroll = 0;
            if(mCurIndex > 0) {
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

    @SuppressWarnings("unused")
    public int getDelta() {//@warning accessed by reflection
      return mDelta;
    }
  }

  /**
   * Animation target for animating vertical scroll position of container
   */
  public class SlideUpAnimationTarget {
    public SlideUpAnimationTarget() {
    }

    @SuppressWarnings("unused")
    public void setDelta(final int delta) {//@warning accessed by reflection
      mDelta = delta;
      Log.d(TAG, "SlideUpAnimationTarget: current delta " + delta);
      // The animation ends at -mShadowHeight. Frames below 0 are ignored, so mCurScroll never
      // becomes positive here.
      if (delta >= 0) {
        mCurScroll = 0 - delta;
        requestLayout();
        // Integer frames may step past 0 without landing on it. In that case this block never
        // runs, and the listener in slideUp applies the same final state because
        // mAnimationFinished is still false.
        if (delta == 0) {
          mAnimationFinished = true;
          // side effect of performing animation; needed for purposes of updating current index properly
          final Runnable newRunnable = new Runnable() {
            @Override
            public void run() {
              mViewState = ViewState.SingleView;
              mCurScroll = 0;
              requestLayout();
            }
          };
          // apply the final state 4 milliseconds after the last animation step
          final Handler handler = new Handler();
          handler.postDelayed(newRunnable, 4);
        }
      }
    }

    @SuppressWarnings("unused")
    public int getDelta() {//@warning accessed by reflection
      return mDelta;
    }
  }

  public void setPagingEnabled(final boolean enabled) {
    mPagingEnabled = enabled;
  }

  public void isDataChanged(final boolean isDataChanged) {
    // While true, inflateViews leaves the children unchanged.
    mDataChanged = isDataChanged;
  }

  public void setEverScrollPagingListener(final EverScrollPagingListener listener) {
    mEverScrollPagingListener = listener;
  }

  /**
   * Slide current window up before the (swipe down to reveal) transition
   *
   * @param view view to scale down
   */
  private void slideUpScale(final View view) {
    // This equals mDeltaDragY * 100 / mScrollingArticleHeight. For example, a 300 px upward drag
    // over a 1500 px height gives 20%, which yields scale 1 - (20 / 30) * 0.1 ≈ 0.933.
    final float pullPercent = 100 - ((mScrollingArticleHeight - mDeltaDragY) * 100 / mScrollingArticleHeight);
    // Outside (0, 30) percent the view keeps whatever scale it last had. No reset happens here.
    if ((pullPercent > 0) && (pullPercent < SHRINK_PERCENTAGE_LIMIT)) {
      final float scale = MAX_ARTICLE_SCALE_VALUE -
              convertRange(0, SHRINK_PERCENTAGE_LIMIT, pullPercent, 0, (1 - WIDTH_SCALE_FRACTION));
      view.setScaleX(scale);
      view.setScaleY(scale);
      view.setPivotX(view.getWidth() / 2);
      view.setPivotY(view.getHeight() - SCALE_ANIMATION_PIVOT_Y);
    }
  }

  /**
   * set webview to full screen before transitioning  from single to dual view
   *
   * @param view  view to expand
   * @param left  left drawing bounds
   * @param right right drawing bounds
   */
  private void slideDownScale(final View view, final int left, final int right) {
    if (mStartScaleAnimation) {
      // Maps the revealed distance from [mStartAnimation, display - 2 * shadow] onto [0.9, 1]. For
      // example, start 300, display 1900, shadow 20 and |mCurScroll| 1080 give 780 * 0.1 / 1560 +
      // 0.9 = 0.95.
      final float scale = convertRange(mStartAnimation, mDispHeight - mShadowHeight * SHADOW_OVERLAP_MULTIPLIER, Math.abs(mCurScroll), 0, (MAX_ARTICLE_SCALE_VALUE - WIDTH_SCALE_FRACTION)) + WIDTH_SCALE_FRACTION;
      // convertRange does not clamp, so distances beyond the old range would give a scale above 1.
      if (scale >= 1) {
        view.setScaleX(MAX_ARTICLE_SCALE_VALUE);
        view.setScaleY(MAX_ARTICLE_SCALE_VALUE);
      } else {
        view.setScaleX(scale);
        view.setScaleY(scale);
      }
      view.setPivotX(view.getWidth() / 2);
      view.setPivotY(mShadowHeight);
    } else {
      view.setScaleX(WIDTH_SCALE_FRACTION);
      view.setScaleY(WIDTH_SCALE_FRACTION);
      view.setPivotX(view.getWidth() / 2);
      view.setPivotY(mShadowHeight);
      // This is the non-animated reveal: the previous article fills the display at 0.9 scale
      // behind the current one.
      view.layout(left, -mShadowHeight, right, mDispHeight);
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Convenience function for range conversion
   *
   * @param oldMin old minimum for range
   * @param oldMax old maximum for range
   * @param value  value to convert
   * @param newMin new minimum for range
   * @param newMax new maximum for range
   * @return value converted from old range to new range
   */
  private float convertRange(final float oldMin, final float oldMax, final float value, final float newMin, final float newMax) {
    final float oldRange = (oldMax - oldMin);
    // A zero-width source range would divide by zero, so it maps straight to newMin.
    if (oldRange == 0) {
      return newMin;
    } else {
      final float newRange = (newMax - newMin);
      // This is a linear map without clamping. Values outside [oldMin, oldMax] extrapolate past
      // newMin and newMax.
      return (((value - oldMin) * newRange) / oldRange) + newMin;
    }
  }
  public void updateData(final ArticlePagerAdapter.SupportedArticleData supportedArticleData, final int mArticlePosition, final boolean isOrientationChanged) {
    if (mAdapter == null) {
      return;
    }
    boolean isCurrArticle;
    final ArticlePagerAdapter articleAdapter = (ArticlePagerAdapter) mAdapter; // get current id and old data array
    // The current article is kept only if the position is in range and its id matches the
    // adapter's current id as a string.
    isCurrArticle = supportedArticleData.dataArrayList != null && supportedArticleData.dataArrayList.size() > mArticlePosition &&
            TextUtils.equals(String.valueOf(supportedArticleData.dataArrayList.get(mArticlePosition).id), articleAdapter.getCurrentArticleId());
    // The pager is not registered as an observer while the data is replaced.
    mAdapter.unregisterDataSetObserver(mObserver);
    mAdapter.startUpdate(this);
    for (int i = 0; i < mItems.size(); i++) {
      final ItemInfo itemInfo = mItems.get(i);

      if (itemInfo.object instanceof WebBrowserFragment) {
        // Only web fragments showing another article are destroyed. All entries are dropped from
        // mItems below regardless.
        if (!isCurrArticle || !TextUtils.equals(((WebBrowserFragment) itemInfo.object).getArticleId(), ((ArticlePagerAdapter) mAdapter).getCurrentArticleId())) {
          mAdapter.destroyItem(this, itemInfo.position, itemInfo.object);
        }
      }
    }
    mAdapter.finishUpdate(this);
    articleAdapter.setIsOrientationChanged(isOrientationChanged);
    articleAdapter.setData(supportedArticleData);
    // This is refreshed after setData, so inflateViews' count check matches the new data.
    mExpectedAdapterCount = mAdapter.getCount();
    mItems.clear();
    // The scroll resets only when the article changed, and the same condition makes setCurrentItem
    // notify listeners.
    if (!isCurrArticle) {
      scrollTo(0, 0);
    }
    mFirstLayout = true;
    if (mObserver == null) {
      mObserver = new PagerObserver();
    }
    mAdapter.registerDataSetObserver(mObserver);
    setCurrentItem(mArticlePosition, !isCurrArticle);
  }
}

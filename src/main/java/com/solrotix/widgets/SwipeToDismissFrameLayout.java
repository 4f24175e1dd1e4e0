/*
 * Makes a frame layout that the user can swipe away: it sizes and places its children as a
 * standard frame layout does, then takes over any touch gesture that travels past the paging touch
 * slop and moves itself by offsetting its own bounds. When the finger lifts, the fling speed and
 * net movement choose a left, right or vertical dismiss animation, or a restore to zero. The
 * Scroller and a single runnable posted once per animation frame drive every animation. The shared
 * mState field tells the touch handlers and the runnable what the view is doing. A finished
 * dismiss hides the view, removes it from its parent and notifies the listener.
 */
package com.solrotix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SwipeToDismissFrameLayout extends FrameLayout {
    /**
     * Called once a dismiss animation ends, after the view has been hidden and removed from a
     * ViewGroup parent.
     */
    public interface OnDismissListener {
        void onViewDismissed(SwipeToDismissFrameLayout view);
    }

    /**
     * Base animation length in milliseconds; a fling shortens it in proportion to its speed.
     */
    private static final int ANIMATION_TIME = 256;
    private static final String TAG = SwipeToDismissFrameLayout.class.getSimpleName();

    /**
     * Used in onLayout when a child's gravity is left unset (-1).
     */
    private static final int DEFAULT_CHILD_GRAVITY = Gravity.TOP | Gravity.LEFT;

    /**
     * Reused by every onMeasure call and cleared at its start; holds the visible match_parent
     * children that may need a second, exact measure pass.
     */
    private final List<View> mMatchParentChildren = new ArrayList<>();
    /**
     * A single instance, so removeCallbacks can cancel an animation in progress when a new drag
     * grabs the view.
     */
    private final UpdateContentPositionRunnable mRunnable;
    private final Scroller mScroller;
    /**
     * The paging slop rather than the plain touch slop, so a drag must travel further before this
     * layout steals it from its children.
     */
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;

    private OnDismissListener mDismissListener;
    private VelocityTracker mVelTracker;

    /**
     * Raw screen coordinates are stored because the view itself moves under the finger, which
     * would shift view-local coordinates; -1 marks "no gesture" after cleanUpTouchEvent.
     */
    private float mTouchCurrX;
    private float mTouchCurrY;
    private float mTouchLastX;
    private float mTouchLastY;
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * The offset last applied through setContentX/setContentY, relative to the parent; 0 means
     * resting in place.
     */
    private float mContentX;
    private float mContentY;

    /**
     * DRAGGING makes setContentY reject negative values, ANIMATING_RESTORE can be interrupted by a
     * new drag, and ANIMATING_DISMISS makes the runnable remove the view when it finishes.
     */
    private State mState;

    public SwipeToDismissFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeToDismissFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToDismissFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The decelerating interpolator makes each dismiss or restore slow down as it reaches its
        // end point.
        mScroller = new Scroller(context, new DecelerateInterpolator());
        mRunnable = new UpdateContentPositionRunnable();

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledPagingTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();

        mState = State.IDLE;
    }

    public OnDismissListener getDismissListener() {
        return mDismissListener;
    }

    public void setDismissListener(final OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    /**
     * Measures the way a frame layout does: the size is the largest child plus its margins, plus
     * padding, at least the suggested minimum, resolved against the specs.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;

        final int count = getChildCount();

        // A second pass for match_parent children is needed only when this layout's own size was
        // not fixed by an EXACTLY spec, because only then can it differ from what those children
        // first saw.
        final boolean measureMatchParentChildren =
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY ||
                        MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        mMatchParentChildren.clear();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                // Example: a 100 px child with 10 px margins on each side beside an 80 px child
                // gives 120; adding 8 px padding on each side gives 136.
                maxWidth = Math.max(maxWidth,
                        child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                );
                maxHeight = Math.max(maxHeight,
                        child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                );
                if (measureMatchParentChildren &&
                        (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT)) {
                    mMatchParentChildren.add(child);
                }
            }
        }

        // Account for padding too
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        setMeasuredDimension(
                resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec)
        );

        // Measure all of the matching children
        final int matchParentCount = mMatchParentChildren.size();
        // The children are re-measured only when more than one match_parent child was recorded.
        if (matchParentCount > 1) {
            for (int i = 0; i < matchParentCount; i++) {
                final View child = mMatchParentChildren.get(i);
                final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                final int childWidthMeasureSpec;
                if (lp.width == LayoutParams.MATCH_PARENT) {
                    // The child gets an exact width equal to the final measured width minus
                    // padding and margins; for example, 300 - 10 - 10 - 5 - 5 gives 270.
                    final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                } else {
                    childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                            getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin,
                            lp.width);
                }

                final int childHeightMeasureSpec;
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                } else {
                    childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                            getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                            lp.height);
                }

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    /**
     * Places each visible child inside the padded area by its gravity and margins, in coordinates
     * relative to this layout.
     */
    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int count = getChildCount();

        final int parentLeft = getPaddingLeft();
        final int parentRight = r - l - getPaddingRight();
        final int parentTop = getPaddingTop();
        final int parentBottom = b - t - getPaddingBottom();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft;
                int childTop;

                int gravity = lp.gravity;
                if (gravity == -1) {
                    gravity = DEFAULT_CHILD_GRAVITY;
                }

                switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.CENTER_HORIZONTAL:
                        // Example: with parentLeft 10, parentRight 310, width 100 and leftMargin
                        // 4, this gives (300 - 100) / 2 + 10 + 4 = 114.
                        childLeft = (parentRight - parentLeft - width) / 2 + parentLeft +
                                lp.leftMargin - lp.rightMargin;
                        break;
                    case Gravity.RIGHT:
                        childLeft = parentRight - width - lp.rightMargin;
                        break;
                    case Gravity.LEFT:
                    default:
                        childLeft = parentLeft + lp.leftMargin;
                        break;
                }

                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.CENTER_VERTICAL:
                        childTop = (parentBottom - parentTop - height) / 2 + parentTop +
                                lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        childTop = parentBottom - height - lp.bottomMargin;
                        break;
                    case Gravity.TOP:
                    default:
                        childTop = parentTop + lp.topMargin;
                        break;
                }

                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }

    /**
     * Watches every gesture heading for a child, and steals it once the finger has moved past the
     * slop; returning true sends the rest of the gesture to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                cleanUpTouchEvent();

                break;
            case MotionEvent.ACTION_DOWN:
                // Records only the start point and starts velocity tracking; the current point is
                // first set by the next MOVE.
                initTouchEvent(event);

                break;
            case MotionEvent.ACTION_MOVE:
                updateTouchEvent(event);

                if (isDragging()) {
                    // Stops a running animation from fighting the finger; the scroller is left as
                    // is, but its frames are no longer applied.
                    removeCallbacks(mRunnable);
                    mState = State.DRAGGING;

                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
                cleanUpTouchEvent();

                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Handles gestures that this layout owns, either stolen by onInterceptTouchEvent or started on
     * the layout itself, where interception is not consulted again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the switch, so every branch below sees this event's coordinates as current
        // and the previous event's as last.
        updateTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (mState) {
                    case DRAGGING:
                        // Velocity is in pixels per second and capped at the maximum fling
                        // velocity, so velRatio below stays between 0 and 1.
                        getVelTracker().computeCurrentVelocity(1000, mMaximumVelocity);
                        final float velX = getVelTracker().getXVelocity();
                        final float absVelX = Math.abs(velX);
                        final float velY = getVelTracker().getYVelocity();
                        final float absVelY = Math.abs(velY);
                        // A horizontal release dismisses only when fast enough; the net movement
                        // picks the side, and the velocity sign breaks a tie when the finger ended
                        // where it started.
                        if (isHorizontalDrag() && absVelX > mMinimumVelocity) {
                            final float velRatio = absVelX / mMaximumVelocity;
                            if (mTouchStartX < mTouchCurrX) {
                                animateDismissViewRight(velRatio);
                            } else if (mTouchStartX > mTouchCurrX) {
                                animateDismissViewLeft(velRatio);
                            } else {
                                if (velX > 0f) {
                                    animateDismissViewRight(velRatio);
                                } else {
                                    animateDismissViewLeft(velRatio);
                                }
                            }
                        } else if (isVerticalDrag() && absVelY > mMinimumVelocity) {
                            final float velRatio = absVelY / mMaximumVelocity;
                            // A vertical fling dismisses when the finger moved down overall or was
                            // still moving down; otherwise the view is restored.
                            if (mTouchCurrY > mTouchStartY || velY > 0f) {
                                animateDismissViewTop(velRatio);
                            } else {
                                animateRestoreView();
                            }
                        } else {
                            animateRestoreView();
                        }

                        cleanUpTouchEvent();

                        break;
                    default:
                        cleanUpTouchEvent();

                        return super.onTouchEvent(event);
                }

                break;
            case MotionEvent.ACTION_DOWN:
                // Any DOWN that reaches here falls through to return true, which claims the
                // gesture so the following MOVE and UP events arrive here.
                super.onTouchEvent(event);

                break;
            case MotionEvent.ACTION_MOVE:
                switch (mState) {
                    case DRAGGING:
                        // The axis is re-chosen on every move from the total displacement, and the
                        // other axis is reset to 0, so the content only moves along one axis; when
                        // both displacements are equal, nothing moves.
                        if (isHorizontalDrag()) {
                            final float diffX = mTouchLastX - mTouchCurrX;
                            setContentX(mContentX - diffX);
                            setContentY(0);
                        } else if (isVerticalDrag()) {
                            final float diffY = mTouchLastY - mTouchCurrY;
                            setContentY(mContentY - diffY);
                            setContentX(0);
                        }

                        break;
                    case IDLE:
                    // A drag that starts on the layout itself, or during a restore animation, is
                    // picked up here once it passes the slop.
                    case ANIMATING_RESTORE:
                        if (isDragging()) {
                            removeCallbacks(mRunnable);
                            mState = State.DRAGGING;

                            return true;
                        }

                        return super.onTouchEvent(event);
                    // While a dismiss animation runs, moves are not turned into a drag.
                    default:
                        return super.onTouchEvent(event);
                }

                break;
            // Any other action, including CANCEL and pointer actions (getAction is not masked),
            // restores the view and ends the gesture.
            default:
                animateRestoreView();
                cleanUpTouchEvent();

                return super.onTouchEvent(event);
        }

        return true;
    }

    private void initTouchEvent(final MotionEvent event) {
        mTouchStartX = event.getRawX();
        mTouchStartY = event.getRawY();

        final VelocityTracker velTracker = getVelTracker();
        velTracker.addMovement(event);
    }

    /**
     * Shifts the current point into "last" before storing the new one, so each DRAGGING move
     * applies only the change since the previous event.
     */
    private void updateTouchEvent(final MotionEvent event) {
        mTouchLastX = mTouchCurrX;
        mTouchLastY = mTouchCurrY;
        mTouchCurrX = event.getRawX();
        mTouchCurrY = event.getRawY();

        final VelocityTracker velTracker = getVelTracker();
        velTracker.addMovement(event);
    }

    /**
     * Creates a tracker lazily; after cleanUpTouchEvent recycles it, the next gesture gets a fresh
     * one.
     */
    private VelocityTracker getVelTracker() {
        if (mVelTracker == null) {
            mVelTracker = VelocityTracker.obtain();
            mVelTracker.clear();
        }

        return mVelTracker;
    }

    /**
     * Uses straight-line distance: a move of 6 px across and 8 px down is 10 px, which does not
     * pass a slop of 16.
     */
    private boolean isDragging() {
        final float deltaX = mTouchCurrX - mTouchStartX;
        final float deltaY = mTouchCurrY - mTouchStartY;

        return Math.hypot(deltaX, deltaY) > mTouchSlop;
    }

    private boolean isHorizontalDrag() {
        return Math.abs(mTouchCurrX - mTouchStartX) > Math.abs(mTouchCurrY - mTouchStartY);
    }

    private boolean isVerticalDrag() {
        return Math.abs(mTouchCurrY - mTouchStartY) > Math.abs(mTouchCurrX - mTouchStartX);
    }

    /**
     * Must run at the end of every gesture, since the tracker is recycled here and start and
     * current points feed the next drag test.
     */
    private void cleanUpTouchEvent() {
        mTouchLastX = -1f;
        mTouchLastY = -1f;
        mTouchStartX = -1f;
        mTouchStartY = -1f;
        mTouchCurrX = -1f;
        mTouchCurrY = -1f;

        if (mVelTracker != null) {
            mVelTracker.recycle();
            mVelTracker = null;
        }
    }

    /**
     * Animates both axes back to 0 from where the view sits now, using the full base duration.
     */
    public void animateRestoreView() {
        mState = State.ANIMATING_RESTORE;

        final int startX = getLeft();
        final int startY = getTop();
        final int endX = 0;
        final int endY = 0;
        final int dX = endX - startX;
        final int dY = endY - startY;

        mScroller.startScroll(startX, startY, dX, dY, ANIMATION_TIME);
        ViewCompat.postOnAnimation(this, mRunnable);
    }

    public void animateDismissViewLeft() {
        animateDismissViewLeft(0f);
    }

    /**
     * Ends at -width: with left at 50 and width 400, dX is -450, so the view stops at -400, fully
     * past the left edge. The vertical offset is driven to 0.
     */
    private void animateDismissViewLeft(final float velRatio) {
        mState = State.ANIMATING_DISMISS;

        final int startX = getLeft();
        final int startY = 0;
        final int dX = -startX - (getWidth());
        final int dY = 0;
        // A faster fling gives a shorter animation: with a ratio of 0.5, 256 * 0.5 = 128 ms; at
        // maximum velocity the duration is 0.
        final int dur = (int) (ANIMATION_TIME * (1f - velRatio));

        mScroller.startScroll(startX, startY, dX, dY, dur);
        ViewCompat.postOnAnimation(this, mRunnable);
    }

    public void animateDismissViewRight() {
        animateDismissViewRight(0f);
    }

    private void animateDismissViewRight(final float velRatio) {
        mState = State.ANIMATING_DISMISS;

        final int startX = getLeft();
        final int startY = 0;
        // Ends at +width: with left at 50 and width 400, dX is 350, so the view stops at 400.
        final int dX = getWidth() - startX;
        final int dY = 0;
        final int dur = (int) (ANIMATION_TIME * (1f - velRatio));

        mScroller.startScroll(startX, startY, dX, dY, dur);
        ViewCompat.postOnAnimation(this, mRunnable);
    }

    /**
     * Moves the view so its left edge follows contentX; for example, 10.7 becomes (int) 10.2 = 10,
     * and the difference from the current left is applied as an offset.
     */
    private void setContentX(final float contentX) {
        mContentX = contentX;
        final int offsetX = (int) (contentX - 0.5f) - getLeft();
        offsetLeftAndRight(offsetX);
        // Only tested for being above 0, so any horizontal displacement switches the view to a
        // hardware layer and a return to 0 drops it.
        final float alpha = Math.abs(contentX) / getWidth();
        manageLayers(alpha);

        // Offsetting moves the view's bounds, so the parent is redrawn to repaint the uncovered
        // area; the view redraws itself only when it has no View parent.
        final ViewParent parent = getParent();
        if (parent == null || !(parent instanceof View)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            ViewCompat.postInvalidateOnAnimation((View) parent);
        }
    }

    private void manageLayers(final float percentOpaque) {
        // If 'percentOpaque' is greater than 0, create a 'View.LAYER_TYPE_HARDWARE' layer for
        // this layout. Otherwise, revert back to 'View.LAYER_TYPE_NONE'.
        final boolean enableHardware = percentOpaque > 0.0f;
        final int newLayerType = enableHardware ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
        final int currentLayerType = ViewCompat.getLayerType(this);

        if (currentLayerType != newLayerType) {
            ViewCompat.setLayerType(this, newLayerType, null);
        }
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * The listener is called even when the view had no ViewGroup parent to be removed from.
     */
    public void dismiss() {
        final ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }

        fireDismissListener();
    }

    private void fireDismissListener() {
        if (mDismissListener != null) {
            mDismissListener.onViewDismissed(this);
        }
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The vertical counterpart of setContentX; alpha uses the height instead of the width.
     */
    private void setContentY(final float contentY) {
        // During a drag the view cannot be pulled above its resting place; animations are not held
        // back by this check.
        if (mState == State.DRAGGING && contentY < 0) {
            return;
        }

        mContentY = contentY;
        final int offsetY = (int) (contentY - 0.5f) - getTop();
        offsetTopAndBottom(offsetY);
        final float alpha = Math.abs(contentY) / getHeight();
        manageLayers(alpha);

        ViewParent parent = getParent();
        if (parent instanceof View) {
            ViewCompat.postInvalidateOnAnimation((View) parent);
        } else {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void animateDismissViewTop() {
        animateDismissViewTop(0f);
    }

    /**
     * Moves vertically by -getBottom from the current top, with the horizontal offset driven to 0
     * and the same speed-scaled duration as the side dismisses.
     */
    private void animateDismissViewTop(final float velRatio) {
        mState = State.ANIMATING_DISMISS;

        final int startX = 0;
        final int startY = getTop();
        final int dX = 0;
        final int dY = -getBottom();
        final int dur = (int) (ANIMATION_TIME * (1f - velRatio));

        mScroller.startScroll(startX, startY, dX, dY, dur);
        ViewCompat.postOnAnimation(this, mRunnable);
    }

    private enum State {
        IDLE, ANIMATING_RESTORE, ANIMATING_DISMISS, DRAGGING, DISMISSED
    }

    /**
     * Each run applies one scroller frame and re-posts itself until the scroller finishes, then
     * settles according to mState.
     */
    private class UpdateContentPositionRunnable implements Runnable {
        @Override
        public void run() {
            // Both axes are applied on every frame, so the axis that a given animation does not
            // move is driven to its target of 0.
            if (mScroller.computeScrollOffset()) {
                setContentX(mScroller.getCurrX());
                setContentY(mScroller.getCurrY());

                ViewCompat.postOnAnimation(SwipeToDismissFrameLayout.this, this);
            } else {
                // A finished dismiss hides the view and removes it; any other finished animation
                // restores visibility, resets the offsets to 0 and returns to IDLE so that drags
                // are accepted again.
                switch (mState) {
                    case ANIMATING_DISMISS:
                        hide();
                        dismiss();

                        break;
                    default:
                        show();
                        setContentX(0f);
                        setContentY(0f);

                        mState = State.IDLE;
                }
            }
        }
    }
}

package com.solrotix.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Provides a dropdown anchored view.
 * Just like {@link android.widget.ListPopupWindow}, but uses a custom view and adjust properties
 * to properly display the view to the user.
 *
 */
public class DropdownPopupWindow {

    private static final String TAG = "DropdownPopupWindow";
    private static final boolean DEBUG = false;

    public static final int POSITION_PROMPT_ABOVE = 0;

    public static final int POSITION_PROMPT_BELOW = 1;

    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Delay in milliseconds after a touch-down inside the popup before it is re-shown without an
     * input method. An ACTION_UP before then cancels it.
     */
    private static final int EXPAND_LIST_TIMEOUT = 250;
    public static final int INPUT_METHOD_FROM_FOCUSABLE = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE;
    public static final int INPUT_METHOD_NEEDED = PopupWindow.INPUT_METHOD_NEEDED;
    public static final int INPUT_METHOD_NOT_NEEDED = PopupWindow.INPUT_METHOD_NOT_NEEDED;
    private final Context mContext;
    private final PopupWindow mPopup;
    private final Handler mHandler;
    private final Rect mTempRect = new Rect();
    private final ResizePopupRunnable mResizePopupRunnable = new ResizePopupRunnable();
    private final PopupTouchInterceptor mTouchInterceptor = new PopupTouchInterceptor();
    /**
     * The show is skipped if the anchor is missing or has no window token by the time this runs,
     * because showing against a detached anchor fails.
     */
    private final Runnable mShowDropDownRunnable = new Runnable() {
        @Override
        public void run() {
            final View view = getAnchorView();
            if (view != null && view.getWindowToken() != null) {
                show();
            }
        }
    };
    private View mDropDownAnchorView;
    private PopupWindow.OnDismissListener mListener;
    private int mDropDownVerticalOffset;
    private int mDropDownHorizontalOffset;
    private View mContentView;
    private boolean mModal;
    /**
     * When false, buildDropDown derives the vertical offset from the background's top padding.
     */
    private boolean mDropDownVerticalOffsetSet;
    /**
     * Width and height hold either a pixel size or the MATCH_PARENT or WRAP_CONTENT marker values.
     */
    private int mDropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mDropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DropdownPopupWindow(Context context) {
        this(context, null);
    }

    public DropdownPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DropdownPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        // The Handler is bound to the looper of the constructing thread, so postShow and the
        // resize runnable run on that thread. That thread must have a Looper.
        mHandler = new Handler();
        mPopup = new PopupWindow(context);
        mPopup.setInputMethodMode(DropdownPopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setModal(boolean modal) {
        mModal = modal;
        // Focusability follows the modal flag.
        mPopup.setFocusable(modal);
    }

    public boolean isModal() {
        return mModal;
    }

    public void setSoftInputMode(int mode) {
        mPopup.setSoftInputMode(mode);
    }

    public int getSoftInputMode() {
        return mPopup.getSoftInputMode();
    }

    public Drawable getBackground() {
        return mPopup.getBackground();
    }

    public void setBackgroundDrawable(Drawable d) {
        mPopup.setBackgroundDrawable(d);
    }

    public void setAnimationStyle(int animationStyle) {
        mPopup.setAnimationStyle(animationStyle);
    }

    public int getAnimationStyle() {
        return mPopup.getAnimationStyle();
    }

    public View getAnchorView() {
        return mDropDownAnchorView;
    }

    public void setAnchorView(View anchor) {
        mDropDownAnchorView = anchor;
    }

    public void setContentView(View layoutId) {
        mContentView = layoutId;
    }

    public int getHorizontalOffset() {
        return mDropDownHorizontalOffset;
    }

    public void setHorizontalOffset(int offset) {
        mDropDownHorizontalOffset = offset;
    }

    public int getVerticalOffset() {
        // This reports 0 until setVerticalOffset is called, even if buildDropDown has derived an
        // offset from the background padding that show() uses.
        if (!mDropDownVerticalOffsetSet) {
            return 0;
        }

        return mDropDownVerticalOffset;
    }

    public void setVerticalOffset(int offset) {
        mDropDownVerticalOffset = offset;
        mDropDownVerticalOffsetSet = true;
    }

    public int getWidth() {
        return mDropDownWidth;
    }

    public void setWidth(int width) {
        mDropDownWidth = width;
    }

    /**
     * Horizontal background padding is added to the width. For example, padding 8 + 8 with width
     * 200 gives 216. Set the background before calling, because the padding is read now.
     */
    public void setContentWidth(int width) {
        Drawable popupBackground = mPopup.getBackground();
        if (popupBackground != null) {
            popupBackground.getPadding(mTempRect);
            mDropDownWidth = mTempRect.left + mTempRect.right + width;
        } else {
            setWidth(width);
        }
    }

    public int getHeight() {
        return mDropDownHeight;
    }

    public void setHeight(int height) {
        mDropDownHeight = height;
    }

    /**
     * Posting defers the show until after the current message, and the runnable rechecks that the
     * anchor is still attached.
     */
    public void postShow() {
        mHandler.post(mShowDropDownRunnable);
    }

    /**
     * Shows the popup window.
     */
    public void show() {
        // This must run first. It attaches and measures the content view, whose measured size the
        // WRAP_CONTENT branches use, and it may set mDropDownVerticalOffset.
        buildDropDown();
        final int widthSpec;
        final int heightSpec;
        // These locals shadow the fields for the rest of show().
        int mDropDownHeight = this.mDropDownHeight;
        int mDropDownWidth = this.mDropDownWidth;
        if (mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (mDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // WRAP_CONTENT relies on the content view measured in buildDropDown, so
                // setContentView must be called before show.
                mPopup.setWidth(mContentView.getMeasuredWidth());
                widthSpec = mContentView.getMeasuredWidth();
            } else {
                mPopup.setWidth(mDropDownWidth);
                widthSpec = mDropDownWidth;
            }
        }

        if (mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            heightSpec = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (mDropDownHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mPopup.setHeight(mContentView.getMeasuredHeight());
                heightSpec = mContentView.getMeasuredHeight();
            } else {
                mPopup.setHeight(mDropDownHeight);
                heightSpec = mDropDownHeight;
            }
        }

        mPopup.setOutsideTouchable(true);
        // Each spec is either MATCH_PARENT or a pixel size. A WRAP_CONTENT marker never reaches
        // the window.
        mPopup.setWindowLayoutMode(widthSpec, heightSpec);
        mPopup.setTouchInterceptor(mTouchInterceptor);
        mPopup.setOnDismissListener(mListener);
        // A popup that is already showing is updated in place with the new offsets and size rather
        // than shown again.
        if (mPopup.isShowing()) {
            mPopup.update(getAnchorView(), mDropDownHorizontalOffset, mDropDownVerticalOffset,
                    widthSpec, heightSpec);
        } else {
            mPopup.showAsDropDown(getAnchorView(), mDropDownHorizontalOffset,
                    mDropDownVerticalOffset);
        }
    }

    /**
     * Dismisses the popup window.
     */
    public void dismiss() {
        mPopup.dismiss();
        // The content is detached so the next show attaches it again. Removing the pending resize
        // stops it from re-showing a dismissed popup.
        mPopup.setContentView(null);
        mHandler.removeCallbacks(mResizePopupRunnable);
    }

    /**
     * Sets a listener to receive events when the window is dismissed.
     *
     * @param listener Listener that will be notified when the window is dismissed.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mListener = listener;
        // The listener is also kept in a field because show() reinstalls mListener on every call.
        mPopup.setOnDismissListener(listener);
    }

    /**
     * Set how this popup window should interact with an input method (soft keyboard). See
     * DropdownPopupWindow.INPUT_METHOD_* for more info.
     *
     * @param mode One of {@link DropdownPopupWindow#INPUT_METHOD_FROM_FOCUSABLE},
     *             {@link DropdownPopupWindow#INPUT_METHOD_NEEDED}, or {@link
     *             DropdownPopupWindow#INPUT_METHOD_NOT_NEEDED}.
     */
    public void setInputMethodMode(int mode) {
        mPopup.setInputMethodMode(mode);
    }

    /**
     * Returns the current value in {@link #setInputMethodMode(int)}.
     *
     * @see #setInputMethodMode(int)
     */
    public int getInputMethodMode() {
        return mPopup.getInputMethodMode();
    }

    /**
     * True if the popup is currently showing, false otherwise.
     */
    public boolean isShowing() {
        return mPopup.isShowing();
    }

    /**
     * @return Whether the popup's input method mode is {@link #INPUT_METHOD_NOT_NEEDED}.
     */
    public boolean isInputMethodNotNeeded() {
        return mPopup.getInputMethodMode() == INPUT_METHOD_NOT_NEEDED;
    }

    /**
     * Re-shows the popup without needing an input method so it is laid out again.
     */
    private class ResizePopupRunnable implements Runnable {
        @Override
        public void run() {
            if (mContentView != null) {
                // The mode switches to INPUT_METHOD_NOT_NEEDED and is not restored afterwards.
                mPopup.setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
                show();
            }
        }
    }

    /**
     * Schedules a resize when the popup is touched down inside its bounds and cancels it on touch up.
     */
    private class PopupTouchInterceptor implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final int action = event.getAction();
            final int x = (int) event.getX();
            final int y = (int) event.getY();

            // Coordinates are relative to the popup, so only touch-downs inside its bounds
            // schedule the resize. The return value is false, so the content still receives the
            // touch.
            if ((action == MotionEvent.ACTION_DOWN)
                    && (mPopup != null && mPopup.isShowing())
                    && (x >= 0 && x < mPopup.getWidth())
                    && (y >= 0 && y < mPopup.getHeight())) {
                mHandler.postDelayed(mResizePopupRunnable, EXPAND_LIST_TIMEOUT);
            } else if (action == MotionEvent.ACTION_UP) {
                mHandler.removeCallbacks(mResizePopupRunnable);
            }
            return false;
        }
    }

    /**
     * Forwards a key up event to the content view and dismisses the popup when enter or the
     * d-pad center key was handled.
     *
     * @param keyCode the key code of the released key
     * @param event   the key event
     * @return whether the content view handled the event
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isShowing() && mContentView != null) {
            final boolean result = mContentView.onKeyUp(keyCode, event);
            // The popup is dismissed only when the content consumed ENTER or DPAD_CENTER. The
            // content's result is returned either way.
            if (result && (keyCode == KeyEvent.KEYCODE_ENTER
                    || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
                dismiss();
            }
            return result;
        }
        return false;
    }

    /**
     * Handles the back key before the input method sees it, dismissing the popup when it is
     * released.
     *
     * @param keyCode the key code
     * @param event   the key event
     * @return whether the event was consumed
     */
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            // special case for the back key, we do not even try to send it
            // to the drop down list but instead, consume it immediately
            final View anchorView = mDropDownAnchorView;
            // The first down press starts tracking. On release, the popup is dismissed only if
            // that press was tracked and not canceled, so a back release that began elsewhere is
            // ignored. An anchor view must be set.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = anchorView.getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state = anchorView.getKeyDispatcherState();
                if (state != null) {
                    state.handleUpEvent(event);
                }
                if (event.isTracking() && !event.isCanceled()) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Attaches the content view to the popup and measures it against the screen size.
     *
     * @return the space left below the anchor after the content and background padding
     */
    private int buildDropDown() {
        // Vertical background padding is subtracted from the space available to the content.
        int otherHeights = 0;
        // Max height available on the screen depends on the top of our anchor view giving us
        // the space that we can use for the popup above or below the view
        final Drawable background = mPopup.getBackground();
        if (background != null) {
            background.getPadding(mTempRect);
            otherHeights += mTempRect.top + mTempRect.bottom;

            // If we don't have an explicit vertical offset, determine one from the window
            // background so that content will line up.
            if (!mDropDownVerticalOffsetSet) {
                // For example, a background with top padding 12 gives an offset of -12.
                mDropDownVerticalOffset = -mTempRect.top;
            }
        } else {
            // The rectangle is cleared so later padding math uses zeros rather than values left
            // over from an earlier background.
            mTempRect.setEmpty();
        }

        // The desired width: screen width minus padding for MATCH_PARENT and WRAP_CONTENT,
        // otherwise the explicit width.
        final int widthSize;
        switch (mDropDownWidth) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                // For example, a screen 1080 px wide with padding 16 + 16 gives 1048.
                widthSize = mContext.getResources().getDisplayMetrics().widthPixels -
                        (mTempRect.left + mTempRect.right);
                break;
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                widthSize = mContext.getResources().getDisplayMetrics().widthPixels -
                        (mTempRect.left + mTempRect.right);
                break;
            default:
                widthSize = mDropDownWidth;
                break;
        }

        final int widthMeasureSpec;
        switch (mDropDownWidth) {
            // WRAP_CONTENT is measured AT_MOST so the content may be narrower. MATCH_PARENT and
            // explicit widths are measured EXACTLY.
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST);
                break;
            default:
            case ViewGroup.LayoutParams.MATCH_PARENT:
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
                break;
        }

        // Get how tall the contents of the popup wants to be...
        if (mDropDownHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (mContentView != null) {
                mPopup.setContentView(mContentView);
                mContentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                        mContext.getResources().getDisplayMetrics().heightPixels -
                                (mTempRect.top + mTempRect.bottom), View.MeasureSpec.AT_MOST));
            }
            return mDropDownVerticalOffset;
        }

        final int heightSize;
        // Both branches use the screen height minus vertical padding. For example, 1920 - (12 +
        // 12) = 1896. An explicit height is not used as the measuring limit.
        switch (mDropDownHeight) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                heightSize = mContext.getResources().getDisplayMetrics().heightPixels -
                        (mTempRect.top + mTempRect.bottom);
                break;
            default:
                heightSize = mContext.getResources().getDisplayMetrics().heightPixels -
                        (mTempRect.top + mTempRect.bottom);
                break;
        }

        // AT_MOST lets the content be shorter than the available height.
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
        if (mContentView != null) {
            mPopup.setContentView(mContentView);

            mContentView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Space available below the anchor minus the measured content and background padding
        return mPopup.getMaxAvailableHeight(getAnchorView(), mDropDownVerticalOffset)
                - mContentView.getMeasuredHeight()
                - otherHeights
                + mDropDownVerticalOffset;
    }
}

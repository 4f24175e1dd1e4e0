package com.solrotix.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotix.sharedcomponents.R;

/**
 * Tooltip class is responsible for create a tooltip only with top or bottom gravity.
 */
public class Tooltip {

    private static final String TAG = Tooltip.class.getName();
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int RIGHT = 2;
    public static final int LEFT = 3;
    private static final int CENTER = 4;
    private static int NO_BACKGROUND = -1;
    private int mBackgroundColor;
    private boolean mHasBackgroundColor;
    private long mTimeInScreen;
    private long mDelayWhenShowing;
    private Context mContext;
    private WindowManager.LayoutParams mLayoutParams;
    private int[] mLocation;
    private int mVerticalGravity;
    private int mPreferredHorizontalGravity;
    private View mTooltip;
    private ImageView mTriangleTop;
    private ImageView mTriangleBottom;
    private FrameLayout mTooltipContent;
    private TextView mText;
    private OnDismissListener mOnDismissListener;
    private boolean mCanDismiss;
    private Animator mEnterAnimator;
    private Animator mExitAnimator;
    private Handler mHandler;
    private View mAttachedView;
    private int mTriangleMargin;
    private int mHalfTriangleWidth;
    private FrameLayout mTooltipParentContent;
    private int mScreenWidth;
    private int mScreenHeight;
    private Integer mAdditionalMargin;
    private Integer mAdditionalHorizontalMargin;
    private Integer mAdditionalHorizontalCaretMargin;
    private boolean cancelOnTouchOutside;

    /**
     *  Listener notified when the tooltip is clicked
     *   */
    private View.OnClickListener onTooltipClickListener;

    /**
     * This hides the tooltip while the anchor's window lacks focus and shows it again when focus
     * returns. It can override setVisible.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean b) {
            mTooltip.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Instances are created only through Builder.build.
     */
    private Tooltip(Context context) {
        initialize(context);
    }

    /**
     * Inflate the view and set needed resources
     */
    private void initialize(Context context) {
        mContext = context;
        mTooltip = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null);
        mTriangleTop = mTooltip.findViewById(R.id.triangle_top);
        mTriangleBottom = mTooltip.findViewById(R.id.triangle_bottom);
        mTooltipContent = mTooltip.findViewById(R.id.content);
        mText = mTooltip.findViewById(R.id.textViewTextAlert);
        mTooltipParentContent = mTooltip.findViewById(R.id.parentContent);
        mTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTooltipClickListener != null) {
                    onTooltipClickListener.onClick(view);
                }
                dismiss();
            }
        });

        mTooltip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE arrives only because of FLAG_WATCH_OUTSIDE_TOUCH. Returning false
                // leaves normal taps to the click listener.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE && cancelOnTouchOutside) {
                    dismiss();
                }
                return false;
            }
        });
        // The inner containers are not clickable, so taps reach mTooltip's click listener.
        mTooltipContent.setClickable(false);
        mTooltipParentContent.setClickable(false);

        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE keeps input focus in the app window. NOT_TOUCH_MODAL passes touches
        // outside the tooltip to the windows behind it. LAYOUT_NO_LIMITS lets it extend past the
        // screen edges.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.windowAnimations = 0;
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        mLayoutParams.gravity = Gravity.CENTER;
        mLayoutParams.x = 0;
        mLayoutParams.y = 0;

        mTooltip.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The pivot is refreshed on every layout so the scale animation grows from the
                // visible caret.
                updatePivotPosition();
            }
        });
        mTriangleMargin = mContext.getResources().getDimensionPixelSize(R.dimen.triangle_margin);
        mHalfTriangleWidth = mContext.getResources().getDimensionPixelSize(R.dimen.triangle_width) / 2;

        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // A plain pixel count has zero MeasureSpec mode bits, which makes this an UNSPECIFIED
        // spec. The tooltip therefore measures at its natural size.
        mTooltip.measure(display.getWidth(), display.getHeight());
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The screen size is read once here, so later size changes are not seen by the placement
        // math.
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    public void setOnTooltipClickListener(View.OnClickListener onTooltipClickListener) {
        this.onTooltipClickListener = onTooltipClickListener;
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Set the background color
     */
    public void setBackgroundColor(int color) {
        this.mBackgroundColor = color;
        this.mHasBackgroundColor = true;
    }

    /**
     * Set the text color
     */
    private void setTextColor(int color) {
        mText.setTextColor(color);
    }

    /**
     * Set the text
     */
    private void setText(String text) {
        mText.setText(text);
    }

    /**
     * Set the text size from a dimension resource
     */
    private void setTextSize(int resId) {
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(resId));
    }

    /**
     * Set the location where the tooltip has to be placed
     *
     * @param location the getLocationOnScreen of the view (attached)
     */
    private void setLocation(int[] location) {
        this.mLocation = location;
    }

    /**
     * Set the gravity of the tooltip
     *
     * @param vertical {@link #TOP} or {@link #BOTTOM}
     */
    public void setPreferredGravity(int vertical) {
        mVerticalGravity = vertical;
    }

    /**
     * Set the location of the tooltip by a view (the tooltip is going to be placed next to this view)
     */
    private void setLocationByAttachedView(View view) {
        if (view != null) {
            mAttachedView = view;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            setLocation(location);
            determineVerticalGravity(location);
            mAttachedView.getViewTreeObserver().addOnWindowFocusChangeListener(onWindowFocusChangeListener);

        }
    }

    public int getPererredHorizontalGravity() {
        return mPreferredHorizontalGravity;
    }

    public void setPreferredHorizontalGravity(int mPreferredHorizontalGravity) {
        this.mPreferredHorizontalGravity = mPreferredHorizontalGravity;
    }

    public boolean hasPreferredHorizontalGravity() {
        // The Builder default of 0 equals TOP, which counts as no horizontal preference.
        return mPreferredHorizontalGravity == Tooltip.LEFT || mPreferredHorizontalGravity == Tooltip.RIGHT;
    }

    /**
     * Establish the {@link #mVerticalGravity} of the {@link Tooltip}
     *
     * @param location see {@link #setLocation(int[])}
     */
    private void determineVerticalGravity(int[] location) {
        // mAdditionalMargin is unboxed here, so setAdditionalMargin must run before
        // setLocationByAttachedView. The view is measured again so the height reflects the text.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mTooltip.measure(display.getWidth(), display.getHeight());
        int totalHeight = mTooltip.getMeasuredHeight() + mAdditionalMargin;
        // TOP needs room above the anchor's top edge. BOTTOM needs room between the anchor's
        // bottom edge and the screen height. For any other value enoughSpace is false, but neither
        // branch below changes the gravity.
        boolean enoughSpace = (mVerticalGravity == TOP) ? ((location[1] - totalHeight) > 0) :
                (mVerticalGravity == BOTTOM) && ((location[1] + mAttachedView.getHeight() + totalHeight) < getScreenHeight());

        // The gravity flips to the opposite side without checking that the opposite side fits
        // either.
        if (!enoughSpace && mVerticalGravity == TOP) {
            mVerticalGravity = BOTTOM;
        } else if (!enoughSpace && mVerticalGravity == BOTTOM) {
            mVerticalGravity = TOP;
        }
    }

    /**
     * Check the horizontal gravity of the Tooltip
     *
     * @return most appropriate value: {@link #LEFT}, {@link #RIGHT} or {@link #CENTER}
     */
    private int determineHorizontalGravity() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The view is measured again so the width reflects the text set after construction.
        mTooltip.measure(display.getWidth(), display.getHeight());
        int horizontalGravity = CENTER;
        boolean enoughSpaceRight = !((mLocation[0] + mAttachedView.getWidth() / 2 +
                mTooltip.getMeasuredWidth() / 2) > getScreenWidth());
        boolean enoughSpaceLeft = !((mLocation[0] + mAttachedView.getWidth() / 2 -
                mTooltip.getMeasuredWidth() / 2) < 0);
        if (hasPreferredHorizontalGravity()) {
            boolean enoughSpaceRightPreffered = (mLocation[0] + mAttachedView.getWidth() / 2 +
                    mTooltip.getMeasuredWidth() / 2 + mTriangleMargin + mHalfTriangleWidth - getScreenWidth() / 2 +
                    mTooltip.getMeasuredWidth()) < getScreenWidth();

            boolean enoughSpaceLeftPreffered = (mLocation[0] + mAttachedView.getWidth() / 2 +
                    mTooltip.getMeasuredWidth() / 2 - mTriangleMargin - getScreenWidth() / 2 -
                    mHalfTriangleWidth) > 0;

            // A preferred side is used only when both preferred checks pass. Otherwise the fit
            // checks below decide.
            if (mPreferredHorizontalGravity == RIGHT && enoughSpaceRightPreffered && enoughSpaceLeftPreffered) {
                return RIGHT;
            } else if (mPreferredHorizontalGravity == LEFT && enoughSpaceRightPreffered && enoughSpaceLeftPreffered) {
                return LEFT;
            }
        }
        // If neither side fits, RIGHT wins because it is tested first.
        if (enoughSpaceRight && enoughSpaceLeft) {
            // It fits, horizontal gravity of the tooltip will be center
            horizontalGravity = CENTER;
        } else if (!enoughSpaceRight) {
            horizontalGravity = RIGHT;
        } else if (!enoughSpaceLeft) {
            horizontalGravity = LEFT;
        }
        return horizontalGravity;
    }

    /**
     * Set the animator for entering the view
     *
     * @param property the float property to animate; null uses a combined scale and alpha animation
     * @param duration milliseconds.
     * @param values   floats (from-to).
     */
    private void setEnterAnimator(String property, long duration, float... values) {
        if (property == null) {
            ObjectAnimator scaleXEnter = ObjectAnimator.ofFloat(mTooltip, "scaleX", 0, 1);
            ObjectAnimator scaleYEnter = ObjectAnimator.ofFloat(mTooltip, "scaleY", 0, 1);
            ObjectAnimator alphaEnter = ObjectAnimator.ofFloat(mTooltip, "alpha", 0, 1);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXEnter, scaleYEnter, alphaEnter);
            animatorSet.setDuration(duration);
            mEnterAnimator = animatorSet;
        } else {
            mEnterAnimator = ObjectAnimator.ofFloat(mTooltip, property, values);
            mEnterAnimator.setDuration(duration);
        }
    }

    /**
     * Set the animator for exiting the view
     *
     * @param property the float property to animate; null uses a combined scale and alpha animation
     * @param duration milliseconds.
     * @param values   floats (from-to).
     */
    private void setExitAnimator(String property, long duration, float... values) {
        if (property == null) {
            ObjectAnimator scaleXExit = ObjectAnimator.ofFloat(mTooltip, "scaleX", 1, 0);
            ObjectAnimator scaleYExit = ObjectAnimator.ofFloat(mTooltip, "scaleY", 1, 0);
            ObjectAnimator alphaExit = ObjectAnimator.ofFloat(mTooltip, "alpha", 1, 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleXExit, scaleYExit, alphaExit);
            animatorSet.setDuration(duration);
            mExitAnimator = animatorSet;
        } else {
            mExitAnimator = ObjectAnimator.ofFloat(mTooltip, property, values);
            mExitAnimator.setDuration(duration);
        }
    }

    /**
     * Set the time in milliseconds the tooltip stays on screen (0 or less: no time limit)
     */
    private void setTimeInScreen(long time) {
        this.mTimeInScreen = time;

    }

    /**
     * Set the delay before showing the tooltip (default: 0, no delay)
     *
     * @param time in milliseconds
     */
    public void setDelayWhenShowing(long time) {
        // Zero or negative values are ignored and the current delay is kept.
        if (time > 0) {
            this.mDelayWhenShowing = time;
        }
    }

    public void setAdditionalMargin(Integer margin) {
        // null falls back to the tooltip_spacing dimension.
        mAdditionalMargin = margin != null ? margin : mContext.getResources().getDimensionPixelSize(R.dimen.tooltip_spacing);
    }

    public void setAdditionalHorizontalMargin(Integer margin) {
        // null means no extra horizontal offset. The value is unboxed during positioning, so it
        // must be set before show.
        mAdditionalHorizontalMargin = margin != null ? margin : 0;
    }

    public void setAdditionalHorizontalCaretMargin(Integer margin) {
        mAdditionalHorizontalCaretMargin = margin != null ? margin : 0;
    }

    /**
     * Updated the layout parameters taking into account the tooltip's params
     */
    private void updateTooltipPosition() {
        // The window gravity is CENTER, so x and y are offsets from the screen center. With screen
        // width 1080 and an anchor at x 100 that is 200 wide, x = 100 - 540 + 100 = -340, which
        // centers the tooltip on the anchor's center at 200.
        mLayoutParams.x = mLocation[0] - getScreenWidth() / 2 + mAttachedView.getWidth() / 2;
        mLayoutParams.y = mLocation[1] - getScreenHeight() / 2 + mTooltip.getMeasuredHeight() / 2;

        boolean isBottom = false;
        if (mTooltipParentContent.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = null;
            switch (mVerticalGravity) {
                case TOP:
                    // A tooltip above the anchor shows its caret on the bottom edge, pointing down
                    // at the anchor. That is why TOP sets isBottom.
                    isBottom = true;
                    params = (LinearLayout.LayoutParams) mTriangleBottom.getLayoutParams();
                    mTriangleBottom.setVisibility(View.VISIBLE);
                    mTriangleBottom.setImageResource(R.drawable.tooltip_caret_bottom);
                    mTriangleBottom.setY(-mContext.getResources().getDimension(R.dimen.triangle_additional_margin));
                    // Above the anchor. Subtracting the measured height and the margin puts the
                    // tooltip's bottom edge the margin above the anchor top. For example, with
                    // screen 1920, anchor top 800, tooltip 100 and margin 20, y goes from -110 to
                    // -230, putting the tooltip center at 730.
                    mLayoutParams.y = mLayoutParams.y - mTooltip.getMeasuredHeight() - mAdditionalMargin;
                    break;
                case BOTTOM:
                    params = (LinearLayout.LayoutParams) mTriangleTop.getLayoutParams();
                    mTriangleTop.setVisibility(View.VISIBLE);
                    mTriangleTop.setImageResource(R.drawable.tooltip_caret_top);
                    // Below the anchor, the anchor's height and the margin are added instead. With
                    // the numbers above and an anchor 60 high, y goes from -110 to -30, putting
                    // the tooltip center at 930.
                    mLayoutParams.y = mLayoutParams.y + mAttachedView.getHeight() + mAdditionalMargin;
                    break;
            }

            // This runs after the vertical switch, because params is the layout params of the
            // caret that switch just made visible.
            switch (determineHorizontalGravity()) {
                case RIGHT:
                    params.gravity = Gravity.RIGHT;
                    params.rightMargin = mTriangleMargin - mAdditionalHorizontalMargin + mAdditionalHorizontalCaretMargin;
                    // Subtracting half the screen width turns the screen x into a center-based
                    // offset. The abs term corrects for the width difference between the parent
                    // content and the content box.
                    mLayoutParams.x = mLocation[0] + mAttachedView.getWidth() / 2 - mTooltipContent.getMeasuredWidth() / 2
                            + mTriangleMargin + mHalfTriangleWidth / 2 + mTooltip.getContext().getResources().getDimensionPixelSize(R.dimen.triangle_additional_margin) - getScreenWidth() / 2
                            - Math.abs(mTooltipParentContent.getMeasuredWidth() / 2 - mTooltipContent.getMeasuredWidth() / 2) - mAdditionalHorizontalMargin;
                    break;
                case LEFT:
                    params.gravity = Gravity.LEFT;
                    params.leftMargin = mTriangleMargin - mAdditionalHorizontalMargin + mAdditionalHorizontalCaretMargin;
                    mLayoutParams.x = mLocation[0] + mAttachedView.getWidth() / 2 - mTriangleMargin * 2
                            + mHalfTriangleWidth / 2 - Math.abs(mTooltipParentContent.getMeasuredWidth() / 2
                            - mTooltipContent.getMeasuredWidth() / 2) + mAdditionalHorizontalMargin;

                    break;
                case CENTER:
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
            }
        }

        // This must run after the caret is chosen, because only the visible caret is tinted.
        applyBackgroundColor(isBottom);
    }

    private void applyBackgroundColor(boolean isBottom) {
        // Without a set background color the layout's own colors stay.
        if (mHasBackgroundColor) {
            // The cast requires the content's background to be a GradientDrawable.
            GradientDrawable bgShape = (GradientDrawable) mTooltipContent.getBackground().mutate();
            ImageView image = isBottom ? mTriangleBottom : mTriangleTop;
            Drawable drawable = image.getDrawable().mutate();
            bgShape.setColor(mBackgroundColor);
            // SRC_IN replaces the caret's color but keeps its alpha, so its triangle shape stays.
            drawable.setColorFilter(mBackgroundColor, PorterDuff.Mode.SRC_IN);
            mTooltipContent.setBackground(bgShape);
            if (isBottom) {
                mTriangleBottom.setBackground(drawable);
            } else {
                mTriangleTop.setBackground(drawable);
            }
        }
    }

    /**
     * Set the view's pivot where the animation will start from
     */
    private void updatePivotPosition() {
        if (mVerticalGravity == BOTTOM) {
            mTooltip.setPivotX(mTriangleTop.getX() + mTriangleTop.getWidth() / 2);
            mTooltip.setPivotY(mTriangleTop.getY());
        } else if (mVerticalGravity == TOP) {
            mTooltip.setPivotX(mTriangleBottom.getX() + mTriangleBottom.getWidth() / 2);
            mTooltip.setPivotY(mTriangleBottom.getY());
        }
    }

    /**
     * Add the tooltip in Screen and animate it
     *
     * @return boolean if the tooltip is added or not
     */
    public boolean show() {
        // Built tooltips always have an enter animator, because setEnterAnimator assigns one on
        // both paths.
        if (mEnterAnimator != null) {
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.removeCallbacksAndMessages(null);
            mEnterAnimator.removeAllListeners();

            updateTooltipPosition();
            // The auto-dismiss timer starts only after the enter animation ends. It sets
            // mCanDismiss itself so dismiss is not ignored.
            if (mTimeInScreen > 0L) {
                mEnterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // mHandler binds to the Looper of the thread that first calls show, so
                        // show must be called on a thread that has one.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mCanDismiss = true;
                                dismiss();
                            }
                        }, mTimeInScreen);
                    }
                });
            }
            // Only the animation waits for the delay. addToolTipView below adds the window right
            // away, hidden until the delay ends.
            mTooltip.setVisibility(View.INVISIBLE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEnterAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Until the enter animation ends, dismiss ignores calls when an exit
                            // animator exists.
                            mCanDismiss = true;
                        }
                    });
                    mTooltip.setVisibility(View.VISIBLE);
                    mEnterAnimator.start();
                }
            }, mDelayWhenShowing);


        } else {
            mTooltip.setAlpha(1.0f);
        }
        return addToolTipView();
    }

    private boolean addToolTipView() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        try {
            // A view that still has a parent can't be added again, so it is detached first.
            if (mTooltip.getParent() != null) {
                if (mTooltip.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mTooltip.getParent()).removeView(mTooltip);
                } else {
                    windowManager.removeView(mTooltip);
                }
            }

            windowManager.addView(mTooltip, mLayoutParams);
        } catch (Exception e) {
            Log.e(TAG, "exception in Tooltip \n" + e);
            return false;
        }

        return true;
    }

    /**
     * Dismiss the tooltip view
     */
    public void dismiss() {
        if (mExitAnimator != null) {
            // Calls made while the exit animation is running, or before mCanDismiss is set, do
            // nothing.
            if (!mExitAnimator.isRunning() && mCanDismiss) {
                mExitAnimator.removeAllListeners();
                mExitAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

                        try {
                            mTooltip.setVisibility(View.INVISIBLE);
                            windowManager.removeView(mTooltip);
                            if (mOnDismissListener != null) {
                                mOnDismissListener.onDismiss();
                            }
                            // This removes the focus listener registered in
                            // setLocationByAttachedView.
                            mAttachedView.getViewTreeObserver().removeOnWindowFocusChangeListener(onWindowFocusChangeListener);
                        } catch (Exception e) {
                            Log.e(TAG, "Tooltip wasn't attached to the window");
                        }
                    }
                });
                mExitAnimator.start();
            }
        } else {
            // Without an exit animator, removal is immediate and is not gated by mCanDismiss.
            // removeView is outside any try here.
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mTooltip.setVisibility(View.INVISIBLE);
            windowManager.removeView(mTooltip);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        }
    }

    /**
     * Set whether the view will be visible or not
     */
    public void setVisible(boolean visible) {
        mTooltip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @return if the tooltip dialog is visible
     */
    public boolean isVisible() {
        return mTooltip != null && mTooltip.getVisibility() == View.VISIBLE;
    }

    private int getScreenWidth() {
        return mScreenWidth;
    }

    private int getScreenHeight() {
        return mScreenHeight;
    }

    /**
     * Listener callback when the tooltip view is disappeared
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Interface used to communicate events from tooltip
     *
     */
    public interface OnDismissListener {
        /**
         * This method is called when the associated tooltip dialog is dismissed
         */
        void onDismiss();
    }

    /**
     * This collects options and checks the required text and anchor before creating the Tooltip.
     */
    public static class Builder {

        private long mTimeInScreen;
        private long mDelayWhenShowing;
        private int mGravity;
        private View mAttachedView;
        private OnDismissListener mOnDismissListener;
        private String mText;
        private int textSize;
        private Integer mAdditionalMargin;
        private Integer mAdditionalHorizontalMargin;
        private Integer mAdditionalHorizontalCaretMargin;
        private int mPreferredHorizontalGravity;
        private View.OnClickListener onTooltipClickListener;

        public Builder() {
            // The default is 3000 ms on screen, below the anchor, with no delay.
            mTimeInScreen = 3000L;
            mDelayWhenShowing = 0L;
            mGravity = Tooltip.BOTTOM;
            mBackgroundColor = 0xff007aff; //blue
            mHasBackground = true;
            mTextColor = Color.WHITE;
            mEnterAnimationDuration = 300; // milliseconds
            mExitAnimationDuration = 300; // milliseconds
            mEnterAnimatorValues = new float[]{0, 1}; // from 0 to 1;
            mExitAnimatorValues = new float[]{1, 0}; // from 1 to 0;
            cancelOnTouchOutside = true;
        }

        public Builder withTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder withAdditionalMargin(Integer margin) {
            this.mAdditionalMargin = margin;
            return this;
        }

        public Builder withAdditionalHorizontalMargin(Integer margin) {
            this.mAdditionalHorizontalMargin = margin;
            return this;
        }

        public Builder withAttachedView(View attachedView) {
            this.mAttachedView = attachedView;
            return this;
        }

        public Builder withTimeInScreen(long timeInScreen) {
            this.mTimeInScreen = timeInScreen;
            return this;
        }

        public Builder withDelayWhenShowing(long delay) {
            this.mDelayWhenShowing = delay;
            return this;
        }

        public Builder withPreferredGravity(int prefferedGravity) {
            this.mGravity = prefferedGravity;
            return this;
        }

        /**
         * Set the text color of the tooltip.
         */
        public Builder withTextColor(int color) {
            this.mTextColor = color;
            return this;
        }

        /**
         * set the text being displayed by the tooltip.
         */
        public Builder withText(String text) {
            this.mText = text;
            return this;
        }

        /**
         * background. if is null or empty then it will be no color.
         *
         * @param colorHex the color in hex without the leading '#'
         */
        public Builder withBackground(String colorHex) {
            if (!TextUtils.isEmpty(colorHex)) {
                this.mBackgroundColor = Color.parseColor("#" + colorHex);
                this.mHasBackground = true;
            } else {
                this.mBackgroundColor = NO_BACKGROUND;
                this.mHasBackground = false;
            }
            return this;
        }

        public Builder onCancelOnTouchOutside(boolean cancel) {
            cancelOnTouchOutside = cancel;
            return this;
        }

        /**
         * Set the enter animator. The property and values are animated using ObjectAnimator.ofFloat();
         * a null property uses the default scale and alpha animation.
         */
        public Builder withEnterAnimator(String property, long duration, float... values) {
            mEnterAnimatorProperty = property;
            mEnterAnimationDuration = duration;
            mEnterAnimatorValues = values;

            return this;
        }

        /**
         * Set the exit animator. The property and values are animated using ObjectAnimator.ofFloat();
         * a null property uses the default scale and alpha animation.
         */
        public Builder withExitAnimator(String property, long duration, float... values) {
            mExitAnimatorProperty = property;
            mExitAnimationDuration = duration;
            mExitAnimatorValues = values;

            return this;
        }

        public Builder withPreferredHorizontalGravity(int preferredHorizontalGravity) {
            this.mPreferredHorizontalGravity = preferredHorizontalGravity;
            return this;
        }

        /**
         * set the OnDismissListener (callback)
         *
         * @param listener the callback instance
         */
        public Builder withOnDismissListener(OnDismissListener listener) {
            mOnDismissListener = listener;

            return this;
        }

        public Builder withClickListener(View.OnClickListener onTooltipClickListener) {
            this.onTooltipClickListener = onTooltipClickListener;

            return this;
        }

        /**
         * Build a tooltip with the params set it, it's mandatory set at least the text and the attached view (anchor)
         *
         * @param ctx the context
         */
        public Tooltip build(Context ctx) {
            // An empty string is rejected as well as null.
            if (mText == null || mText.isEmpty()) {
                throw new RuntimeException("The text can't be null");
            }
            if (mAttachedView == null) {
                throw new RuntimeException("The attached view (anchor) can't be null");
            }

            Tooltip tooltip = new Tooltip(ctx);
            tooltip.setTimeInScreen(mTimeInScreen);
            tooltip.setDelayWhenShowing(mDelayWhenShowing);
            tooltip.setTextColor(mTextColor);
            // The margins must be set before setLocationByAttachedView at the end of this method,
            // because vertical placement reads mAdditionalMargin.
            tooltip.setAdditionalMargin(mAdditionalMargin);
            tooltip.setAdditionalHorizontalMargin(mAdditionalHorizontalMargin);
            tooltip.setAdditionalHorizontalCaretMargin(mAdditionalHorizontalCaretMargin);

            // textSize is a dimension resource id, and 0 means none was given.
            if (textSize != 0) {
                tooltip.setTextSize(textSize);
            } else {
                tooltip.setTextSize(R.dimen.tooltip_text_size);
            }

            tooltip.setEnterAnimator(mEnterAnimatorProperty, mEnterAnimationDuration, mEnterAnimatorValues);
            tooltip.setExitAnimator(mExitAnimatorProperty, mExitAnimationDuration, mExitAnimatorValues);

            tooltip.setText(mText);
            // The preferred gravity must be set before the anchor, because
            // determineVerticalGravity may flip it.
            tooltip.setPreferredGravity(mGravity);
            tooltip.setPreferredHorizontalGravity(mPreferredHorizontalGravity);
            tooltip.setLocationByAttachedView(mAttachedView);
            tooltip.setOnDismissListener(mOnDismissListener);
            if (mHasBackground) {
                tooltip.setBackgroundColor(mBackgroundColor);
            }

            tooltip.setCancelOnTouchOutside(cancelOnTouchOutside);
            tooltip.setOnTooltipClickListener(onTooltipClickListener);

            return tooltip;
        }

        private String mEnterAnimatorProperty;
        private long mEnterAnimationDuration;
        private float[] mEnterAnimatorValues;
        private String mExitAnimatorProperty;
        private long mExitAnimationDuration;
        private float[] mExitAnimatorValues;
        private int mBackgroundColor;
        private boolean mHasBackground;
        private int mTextColor;
        private boolean cancelOnTouchOutside;
    }

}

/*
 * An ImageView that loads a remote image through Glide after rewriting its URL with CombinerUtils
 * to fit the view's size, and can clip chosen corners to rounded shapes. setImage stores the
 * request and, once the first layout pass has run, builds the combiner URL from the laid-out
 * dimensions and starts a Glide load, optionally reporting to an OnResponse. onLayout replays the
 * stored request the first time, so calls made before layout still load. Each drawable change
 * reapplies a top crop when the scale type is MATRIX, and size changes rebuild the clip path used
 * by onDraw.
 */
package com.solrotix.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.solrotix.sharedcomponents.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.widgets.utilities.CombinerSettings;
import com.solrotix.widgets.utilities.CombinerUtils;

public class GlideCombinerImageView extends AppCompatImageView {



    /**
     * Corner flags are distinct bits so they can be combined. CORNER_ALL is 1 + 2 + 8 + 4 = 15.
     */
    public static final int CORNER_NONE = 0;
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_RIGHT = 4;
    public static final int CORNER_BOTTOM_LEFT = 8;
    public static final int CORNER_ALL = CORNER_TOP_LEFT + CORNER_TOP_RIGHT + CORNER_BOTTOM_LEFT + CORNER_BOTTOM_RIGHT;
    /**
     * Ordered top-left, top-right, bottom-right, bottom-left to match the radii layout that
     * Path.addRoundRect expects, so index i fills radii slots 2i and 2i+1.
     */
    private static final int[] CORNERS = new int[]{CORNER_TOP_LEFT, CORNER_TOP_RIGHT, CORNER_BOTTOM_RIGHT, CORNER_BOTTOM_LEFT};

    private Drawable errorDrawable;
    private Drawable placeholderDrawable;
    /**
     * Combiner image url.
     */
    private String mCombinerUrl;
    /**
     * Current Image url.
     */
    private String mImageUrl;
    /**
     * Combiner image settings.
     */
    private CombinerSettings combinerSettings;
    /**
     * Should overwrite combiner image width and height with layout dimensions.
     */
    private boolean overwriteDimens;
    /**
     * Are layout measure pass done
     */
    private boolean isLayoutReady;
    /**
     * Should maintain aspect ratio. true by default.
     */
    private boolean shouldMaintainAspectRatio = true;
    /**
     * Fit image in center.
     */
    private boolean isFitCenter;
    /**
     * Callback response.
     */
    private OnResponse onResponse;
    /**
     * Enables hardware bitmaps.
     */
    private boolean isHardwareBitmapsEnabled = false;

    /**
     * The path to clip the view for rounded corners.
     */
    private final Path mClipPath = new Path();
    /**
     * Radius in pixels from the cornerRadius attribute; below 1 disables clipping.
     */
    private int mCornerRadius;
    /**
     * Bitmask of CORNER_* flags; 0 means no corner is rounded.
     */
    private int mRoundedCorners;
    private boolean shouldRound = true;

    private boolean animateWhenLoadFinishes;

    /**
     * Attribute defaults are animate on, radius 0 and no rounded corners, so a view without these
     * attributes draws unclipped.
     */
    public GlideCombinerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlideCombinerImageView);
        animateWhenLoadFinishes = a.getBoolean(R.styleable.GlideCombinerImageView_animateWhenLoadFinishes, true);
        mCornerRadius = a.getDimensionPixelSize(R.styleable.GlideCombinerImageView_cornerRadius, 0);
        mRoundedCorners = a.getInt(R.styleable.GlideCombinerImageView_roundedCorners, 0);
        a.recycle();
    }

    public GlideCombinerImageView(Context context) {
        this(context, null);
    }

    public GlideCombinerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path means rounding is off or no corners are set, so the canvas is left
        // unclipped.
        if (!mClipPath.isEmpty() && shouldRound) {
            canvas.clipPath(mClipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The clip rectangle is built from the current width and height, so it must be rebuilt
        // whenever the size changes.
        if(shouldRound) {
            setClipPath();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only on the first layout after construction or reset(), replaying the request
        // stored by any earlier setImage call with its stored options.
        if (!isLayoutReady) {
            isLayoutReady = true;
            setImage(mImageUrl, combinerSettings, overwriteDimens, isFitCenter, onResponse, shouldMaintainAspectRatio);
        }
    }

    /**
     * An empty URL hides the view only when nothing is shown, and leaves all stored state
     * untouched.
     */
    public void setImage(String imageUrl, CombinerSettings combinerSettings, boolean overwriteCombinerDimensions, boolean isFitCenter, OnResponse onResponse, boolean shouldMaintainAspectRatio) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (getDrawable() == null) {
                setVisibility(GONE);
            }
        } else {
            internalReset();

            // Overwrite is sticky: after setOverwriteDimens(true), a later call passing false
            // still keeps it true.
            overwriteCombinerDimensions = overwriteDimens || overwriteCombinerDimensions;
            // Settings already stored win over the argument; a new settings argument only takes
            // effect after reset() or setCombinerSettings(null).
            combinerSettings = this.combinerSettings != null ? this.combinerSettings : combinerSettings;

            this.isFitCenter = isFitCenter;
            this.onResponse = onResponse;
            this.combinerSettings = combinerSettings;
            this.overwriteDimens = overwriteCombinerDimensions;
            this.shouldMaintainAspectRatio = shouldMaintainAspectRatio;

            // Don't reset image if not needed.
            boolean isRequestSameAsBefore = mImageUrl != null && mImageUrl.equals(imageUrl);
            mImageUrl = imageUrl;

            // Nothing loads before layout: the first layout replays the stored URL. internalReset
            // has just set the drawable to null, so a repeated URL reloads once layout is ready.
            if ((!isRequestSameAsBefore || (getDrawable() == null || getDrawable() == placeholderDrawable || getDrawable() == errorDrawable)) && isLayoutReady && getContext() != null) {
                /**
                 * Generate combiner url based on resource & dimensions.
                 * A wrap_content (-2) dimension is passed to the combiner as 0.
                 */
                mCombinerUrl = CombinerUtils.generateCombinerUrl(imageUrl, getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : getWidth(), getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : getHeight(), combinerSettings, overwriteCombinerDimensions, getContext().getResources().getBoolean(R.bool.isTablet), shouldMaintainAspectRatio);

                // When the activity is finishing or destroyed the load is skipped, and the
                // callback gets the raw image URL rather than the combiner URL.
                if (shouldPerformGlideRequest()) {
                    doGlideRequest(mCombinerUrl, onResponse, isFitCenter);
                } else if (onResponse != null) {
                    onResponse.onLoadFailed(imageUrl);
                }
            }

            // Becomes visible even when the load is deferred until layout or skipped.
            setVisibility(VISIBLE);
        }
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings, boolean overwriteCombinerDimensions, boolean isFitCenter, OnResponse onResponse) {
        setImage(imageUrl, combinerSettings, overwriteCombinerDimensions, isFitCenter, onResponse, true);
    }

    /**
     * The short overloads default to overwriting combiner dimensions and no fit-center.
     */
    public void setImage(String imageUrl) {
        setImage(imageUrl, null, true, false, null);
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings) {
        setImage(imageUrl, combinerSettings, true, false, null);
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings, int placeholder, int error) {
        setImage(imageUrl, combinerSettings, placeholder, error, null);
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings, Drawable placeholder, Drawable error) {
        setImage(imageUrl, combinerSettings, placeholder, error, null);
    }

    public void setImage(String imageUrl, OnResponse onResponse) {
        setImage(imageUrl, null, true, false, onResponse);
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings, OnResponse onResponse) {
        setImage(imageUrl, combinerSettings, true, false, onResponse);
    }

    /**
     * Placeholder and error must be set before delegating, because doGlideRequest reads these
     * fields when building the request options.
     */
    public void setImage(String imageUrl, CombinerSettings combinerSettings, int placeholder, int error, OnResponse onResponse) {
        setPlaceholder(placeholder);
        setError(error);
        setImage(imageUrl, combinerSettings, true, false, onResponse);
    }

    public void setImage(String imageUrl, CombinerSettings combinerSettings, Drawable placeholder, Drawable error, OnResponse onResponse) {
        setPlaceholder(placeholder);
        setError(error);
        setImage(imageUrl, combinerSettings, true, false, onResponse);
    }

    public void setOverwriteDimens(boolean overwriteCombinerDimensions) {
        this.overwriteDimens = overwriteCombinerDimensions;
    }

    public void setCombinerSettings(CombinerSettings combinerSettings) {
        this.combinerSettings = combinerSettings;
    }

    public void setError(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * A resource id of 0 clears the error drawable instead of looking up a resource.
     */
    public void setError(int errorDrawableRes) {
        Drawable drawable = errorDrawableRes != 0 ? ContextCompat.getDrawable(getContext(), errorDrawableRes) : null;
        setError(drawable);
    }

    public void setPlaceholder(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
    }

    /**
     * A resource id of 0 clears the placeholder.
     */
    public void setPlaceholder(int placeholderDrawable) {
        Drawable drawable = placeholderDrawable != 0 ? ContextCompat.getDrawable(getContext(), placeholderDrawable) : null;
        setPlaceholder(drawable);
    }

    public void setHardwareBitmapsEnabled(boolean hardwareBitmapsEnabled) {
        isHardwareBitmapsEnabled = hardwareBitmapsEnabled;
    }

    /**
     * Computes the combiner URL lazily from the raw width and height when none was built yet;
     * returns null when there is no image URL.
     */
    protected String getUrl() {
        String url = mImageUrl;
        if (mCombinerUrl == null && !TextUtils.isEmpty(url) && getContext() != null) {
            mCombinerUrl = CombinerUtils.generateCombinerUrl(url, getWidth(), getHeight(), combinerSettings, overwriteDimens, getContext().getResources().getBoolean(R.bool.isTablet));
        }

        return mCombinerUrl;
    }

    /**
     * Clearing isLayoutReady makes the next layout pass replay setImage, and clearing mImageUrl
     * means that replay only hides the view until a new URL is set.
     */
    public void reset() {
        setVisibility(GONE);
        combinerSettings = null;
        mImageUrl = null;
        overwriteDimens = false;
        mCombinerUrl = null;
        errorDrawable = null;
        placeholderDrawable = null;
        isLayoutReady = false;
        shouldMaintainAspectRatio = true;
        internalReset();
    }

    private void internalReset() {
        // Glide rejects activities that are finishing or destroyed, so the clear is skipped then;
        // the drawable is still set to null.
        if (shouldPerformGlideRequest()) {
            try {
                Glide.with(getContext().getApplicationContext()).clear(this);
            } catch (IllegalArgumentException e) {
                CrashlyticsHelper.logException(e);
            }
        }

        setImageDrawable(null);
    }

    private void doGlideRequest(final String imageUrl, final OnResponse onResponse, boolean isFitCenter) {
        setTag(imageUrl);
        RequestBuilder<Drawable> drawableTypeRequest = Glide.with(getContext()).load(imageUrl);
        // Only the transformed resource is kept in the disk cache, not the original download.
        RequestOptions requestOptions = new RequestOptions()
                    .error(errorDrawable)
                    .placeholder(placeholderDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        if (!animateWhenLoadFinishes) {
            requestOptions.dontAnimate();
        }

        if (isFitCenter) {
            requestOptions.fitCenter();
        }

        if (!isHardwareBitmapsEnabled) {
            requestOptions.disallowHardwareConfig();
        }

        drawableTypeRequest.apply(requestOptions);

        // Without a callback Glide binds straight to the view. With one, a custom target sets the
        // drawable itself and notifies the listener.
        if(onResponse != null) {
            drawableTypeRequest.into(new ImageViewTarget(this) {
                @Override
                protected void setResource(Object resource) {
                    Drawable drawable = null;
                    // Bitmaps are wrapped with this view's resources; any other resource type is
                    // ignored and the callback is not invoked.
                    if(resource instanceof Drawable) {
                        drawable = (Drawable) resource;
                    }
                    else if(resource instanceof Bitmap) {
                        drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                    }

                    if(drawable != null) {
                        setImageDrawable(drawable);
                        onResponse.onResourceReady(drawable);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // super shows the error drawable first. The callback receives the combiner URL
                    // here, unlike the skipped-request path in setImage, which passes the raw URL.
                    super.onLoadFailed(errorDrawable);
                    onResponse.onLoadFailed(imageUrl);
                }
            });
        }
        else {
            drawableTypeRequest.into(this);
        }
    }

    private void initialize() {
        // Only the MATRIX scale type uses the image matrix, so the top crop is applied just in
        // that case and only when a drawable is present.
        if (getDrawable() != null && getScaleType() == ScaleType.MATRIX) {
            applyTopCrop();
        }
    }

    /**
     * Scales the drawable to cover the padded view area while keeping its top edge aligned. For a
     * 200x100 view and a 100x100 drawable, scaleW 2 beats scaleH 1, so scale is 2 and the bottom
     * half is cropped. For a 100x200 view, scale 2 gives dx = (100 - 200) * 0.5 = -50, which
     * centers it horizontally.
     */
    public void applyTopCrop() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth, drawableHeight;
        float scale, dx = 0, dy;
        // Before layout the size is zero, so no matrix is set; the next image change or
        // layout-driven call applies it.
        if (viewHeight > 0 && viewWidth > 0) {
            Matrix m = getMatrix();
            Drawable drawable = getDrawable();
            drawableWidth = drawable.getIntrinsicWidth();
            drawableHeight = drawable.getIntrinsicHeight();
            float scaleW = (float) viewWidth / (float) drawableWidth;
            float scaleH = (float) viewHeight / (float) drawableHeight;
            // NOTE: apply top crop
            if (scaleW > scaleH) {
                scale = scaleW;
                dx = 0;
                dy = 0;
            } else {
                scale = scaleH;
                dx = (viewWidth - drawableWidth * scale) * 0.5f;
                dy = 0;
            }
            m.setScale(scale, scale);
            m.postTranslate(dx, dy);
            setImageMatrix(m);
        }

    }

    /**
     * Overrides to apply the top crop whenever the image changes.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        initialize();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initialize();
    }

    @Override
    public void setImageResource(int resourceId) {
        super.setImageResource(resourceId);
        initialize();
    }

    /**
     * Read only in onDraw and onSizeChanged; it does not rebuild the clip path on its own.
     */
    public void shouldRoundCorners(boolean shouldRound) {
        this.shouldRound = shouldRound;
    }

    private boolean shouldPerformGlideRequest() {
        boolean shouldPerform;
        // An activity context is usable only while it is not finishing or destroyed; any other
        // context is usable if it is non-null.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            shouldPerform = !(activity.isFinishing() || activity.isDestroyed());
        } else {
            shouldPerform = getContext() != null;
        }
        return shouldPerform;
    }

    /**
     * With a combined mask the check needs all bits: passing CORNER_ALL while only top-left is set
     * rounds all four, and clearing removes every bit in the mask if any of them is set.
     */
    public void setRoundedCorners(int corner, boolean isRounded) {
        if (!isCornerRounded(corner) && isRounded) {
            mRoundedCorners |= corner;
        } else if ((mRoundedCorners & corner) != 0 && !isRounded) {
            mRoundedCorners &= ~corner;
        }
        setClipPath();
        invalidate();
    }

    private void setClipPath() {
        // rewind empties the path first, so an early return leaves it empty and onDraw skips
        // clipping.
        mClipPath.rewind();

        if(mCornerRadius < 1 || mRoundedCorners == 0) {
            return;
        }

        float[] cornerRadii = new float[8];

        // Example: corners TOP_LEFT | TOP_RIGHT (3) with radius 16 give radii
        // {16,16,16,16,0,0,0,0}.
        for (int i = 0; i < 4; i++) {
            if (isCornerRounded(CORNERS[i])) {
                cornerRadii[2 * i] = mCornerRadius;
                cornerRadii[2 * i + 1] = mCornerRadius;
            }
        }
        mClipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadii, Path.Direction.CW);
    }

    /**
     * True only if every bit in corner is set, not just some of them.
     */
    private boolean isCornerRounded(@SuppressWarnings("SameParameterValue") int corner) {
        return (mRoundedCorners & corner) == corner;
    }


    /**
     * Callbacks run from the Glide target: onResourceReady after the drawable is set on the view,
     * and onLoadFailed with the URL that failed.
     */
    public interface OnResponse {
        void onResourceReady(Drawable resource);
        void onLoadFailed(String imageUrl);
    }
}

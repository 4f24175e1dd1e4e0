package com.solrotix.widgets;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.LogHelper;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.solrotix.widgets.utilities.CombinerSettings;

/**
 * A customizable class for displaying team icons
 */
public class IconView extends FrameLayout {

    public static final String TAG = "IconView";
    public static final String PNG_FILE_EXT = ".png";

    ViewStub mStubImageView;
    ViewStub mStubTextView;
    ViewStub mStubNewItemsIndicatorView;

    EspnFontableTextView mTextView;
    GlideCombinerImageView mImageView;
    private CombinerSettings mCombinerSettings = null;
    private int mDefaultImageId = -1;
    private Uri mIconUri;
    private float mIconFontFontSize;
    private int mIconFontFontColor;
    private String mErrorIconUri;

    /**
     * Ordinal of the {@link ImageView.ScaleType} applied to the image view.
     */
    private int mScaleType;

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read before the layout is inflated so that later calls can rely on them;
        // the TypedArray is recycled right after.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconView);
        mIconFontFontSize = a.getDimensionPixelSize(R.styleable.IconView_iconFontFontSize, context.getResources().getDimensionPixelSize(R.dimen.default_listview_font_size));
        mIconFontFontColor = a.getColor(R.styleable.IconView_iconFontFontColor, context.getResources().getColor(R.color.white));
        String iconFontText = a.getString(R.styleable.IconView_iconFontFontText);
        String imageUri = a.getString(R.styleable.IconView_iconUri);
        //pull this so that it can be applied before things are inflated.
        mErrorIconUri = a.getString(R.styleable.IconView_errorIconUri);
        // Stored as an ordinal of ImageView.ScaleType and resolved when the image view is shown.
        mScaleType = a.getInt(R.styleable.IconView_scaleType, ImageView.ScaleType.CENTER_CROP.ordinal());
        a.recycle();

        // apply the style to the view
        LayoutInflater.from(getContext()).inflate(R.layout.icon_view, this, true);
        // Each stub can be inflated only once, so every inflate below is guarded by a null check
        // on the inflated view.
        mStubImageView = (ViewStub) findViewById(R.id.stub_icon_image_view);
        mStubTextView = (ViewStub) findViewById(R.id.stub_icon_text_view);
        mStubNewItemsIndicatorView = (ViewStub) findViewById(R.id.stub_icon_new_items_indicator_view);


        //TODO refactor to set iconUri instead of if else
        if (iconFontText != null) {
            inflateTextViewIfNecessary();
            loadIconFont(iconFontText);
        } else if (imageUri != null) {
            // FIXME letting the icon URL be determined at XML inflation time instead of at setIconUri(Uri) call time is dangerous, should be set to not do this.
            setIconUri(Uri.parse(imageUri));
        }
    }

    public IconView(Context context) {
        this(context, null);
    }

    /**
     * Sets the combiner settings passed on to the image view when it is inflated
     * @param combinerSettings settings to be set, may be null
     */
    public void setCombinerSettings(CombinerSettings combinerSettings) {
        // Used only when the image view is first inflated; an already inflated image view keeps
        // its settings.
        mCombinerSettings = combinerSettings;
    }

    /**
     * Size is in pixels; it is kept for a text view inflated later and applied at once to an
     * existing one.
     */
    public void setIconFontFontSize(float fontSize) {
        mIconFontFontSize = fontSize;
        if (mTextView != null) {
            mTextView.setTextSize(COMPLEX_UNIT_PX, fontSize);
        }
    }

    public void setIconFontFontColor(int color) {
        mIconFontFontColor = color;
        if (mTextView != null) {
            mTextView.setTextColor(color);
        }
    }

    /**
     * Method to set the source of the image as a URI. This may be used to set icons from http, iconfont, resource-id, etc.
     *
     * @param iconUri the icon URI
     */
    public void setIconUri(Uri iconUri) {
        // Identity also covers two nulls; an equal URI returns early without reloading, so a URI
        // already stored by updateIconUriAndInflate will not load here.
        if (iconUri == mIconUri || iconUri != null && iconUri.equals(mIconUri)) {
            return;
        }
        mIconUri = iconUri;

        // Only non-iconfont loads get a failure callback; iconfont URIs reload with no callback.
        if (iconUri != null && !"iconfont".equalsIgnoreCase(iconUri.getScheme())) {
            updateView(new AbstractUiThreadGlideImageViewResponse() {

                @Override
                void onResourceReadyUiThread(Drawable bitmap) {
                    /* no-op */
                }

                @Override
                public void onLoadFailedUiThread(final String error) {
                    // set error image resource
                    if (!TextUtils.isEmpty(mErrorIconUri)) {
                        // Retrying with the error URI cannot loop: if that URI also fails, this
                        // call sees it equal to mIconUri and returns early.
                        setIconUri(Uri.parse(mErrorIconUri));
                    } else {
                        setErrorImageResource(R.drawable.ic_generic_team_gray);
                    }
                }
            });
        } else {
            updateView(null);
        }
    }

    @SuppressWarnings("unused")
    public void setErrorIconUri(String uri) {
        mErrorIconUri = uri;
    }

    /**
     * This method is used to call the corresponding method in {@link GlideCombinerImageView}.
     * See {@link GlideCombinerImageView#setOverwriteDimens(boolean)}.
     * @param overwriteDimens Should the view overwrite dimens.
     */
    public void setOverwriteDimens(boolean overwriteDimens) {
        // Does nothing before the image view is inflated, and the value is not stored for a later
        // inflation.
        if (mImageView != null) {
            mImageView.setOverwriteDimens(overwriteDimens);
        }
    }

    /**
     * Use this method to check for updating the icon URI and it will inflate if necessary.
     * @param iconUri the icon URI
     */
    public void updateIconUriAndInflate(Uri iconUri) {
        // Only inflates and shows the matching child view; nothing is loaded until updateView is
        // called.
        if (iconUri == mIconUri || iconUri != null && iconUri.equals(mIconUri)) {
            return;
        }
        mIconUri = iconUri;
        if (isImageViewNeeded()) {
            inflateImageViewIfNeeded();
        } else {
            inflateTextViewIfNecessary();
        }
    }

    /**
     * Set the image size
     * @param width the image width
     * @param height the image height
     */
    public void setImageSize(int width, int height) {
        if (mImageView != null) {
            // Replaces the image view's layout params with fixed, centered ones; does nothing
            // before inflation.
            FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(width, height);
            layout.gravity = Gravity.CENTER;
            mImageView.setLayoutParams(layout);
        }
    }

    /**
     * Reloads the icon without a response callback
     */
    public void updateView() {
        updateView(null);
    }

    /**
     * Reloads the icon from the current icon URI
     * @param onResponse the GlideCombinerImageView response after image has been loaded.
     *                   See {@link GlideCombinerImageView#setImage(String, GlideCombinerImageView.OnResponse)}.
     */
    public void updateView(GlideCombinerImageView.OnResponse onResponse) {

        // Reset first, so a null, malformed or unknown URI leaves both child views hidden and
        // cleared.
        reset();

        if (mIconUri == null) {
            return;
        }

        String scheme = mIconUri.getScheme();
        String host = mIconUri.getHost();
        if (!TextUtils.isEmpty(scheme) && TextUtils.equals(scheme, "iconfont") && !TextUtils.isEmpty(mIconUri.getEncodedFragment())) {
            host += "#" + mIconUri.getEncodedFragment();
        }
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            LogHelper.w(TAG, "Unable to extract icon schema or value from Uri: " + mIconUri);
            return;
        }

        processNewSchemeAndHost(scheme, host, mIconUri, onResponse);
    }

    private boolean isImageViewNeeded() {
        if (mIconUri == null) {
            return false;
        }
        String scheme = mIconUri.getScheme();
        return !"iconfont".equalsIgnoreCase(scheme);
    }

    /**
     * This determines how to process the host of the icon uri.
     * @param scheme the icon uri scheme
     * @param host the icon uri host
     * @param imageUri the icon uri
     * @param onResponse callback for remote loads
     */
    private void processNewSchemeAndHost(String scheme, String host, Uri imageUri, GlideCombinerImageView.OnResponse onResponse) {
        // Scheme matching here is exact and case-sensitive; an unlisted scheme only logs a warning
        // and leaves the view reset.
        switch (scheme) {
            case "imagenamed":
                loadLocalResource(host);
                break;
            case "iconfont":
                loadIconFont(host);
                break;
            case "https":
            case "http":
                loadRemoteResource(imageUri, onResponse);
                break;
            case "resource-id":
                loadResourceId(host);
                break;
            default:
                LogHelper.w(TAG, "\"" + scheme + "\" is an unknown icon schema for IconView");
                break;
        }
    }

    private void loadResourceId(String host) {
        inflateImageViewIfNeeded();
        int resourceId = 0;
        try {
            // A host that is not an integer leaves resourceId at 0, which clears the image.
            resourceId = Integer.parseInt(host);
        } catch (NumberFormatException e) {
            //resource id = 0 anyway
        }
        mImageView.setImageResource(resourceId);
    }

    /**
     * Load a remote resource into the image view.
     * @param imageUri the uri of the image to load.
     * @param onResponse callback for the load result
     */
    private void loadRemoteResource(Uri imageUri, GlideCombinerImageView.OnResponse onResponse) {
        inflateImageViewIfNeeded();
        mImageView.setImage(imageUri.toString(), onResponse);
    }

    /**
     * Load a local resource - essentially, look for a drawable with this key
     * @param resourceKey the resource key to load
     */
    private void loadLocalResource(String resourceKey) {
        inflateImageViewIfNeeded();
        // Every ".png" in the key is removed, e.g. "logo.png" becomes "logo", because drawable
        // names carry no extension.
        if (resourceKey.contains(PNG_FILE_EXT)) {
            resourceKey = resourceKey.replace(PNG_FILE_EXT, "");
        }
        int resId = getContext().getResources().getIdentifier(resourceKey, "drawable", getContext().getPackageName());
        // getIdentifier returns 0 for an unknown name; setting resource 0 then clears the image.
        if (resId == 0) {
            Log.w(TAG, "\"" + resourceKey + "\" is not a valid resource!");
        }
        mImageView.setImageResource(resId);
    }

    /**
     * Load the icon as an icon font
     * @param text the text to display
     */
    public void loadIconFont(String text) {
        inflateTextViewIfNecessary();
        // The text is parsed as HTML, so character references become their glyphs.
        mTextView.setText(Html.fromHtml(text));
    }

    /**
     * Inflate the text view if necessary
     */
    private void inflateTextViewIfNecessary() {
        if (mTextView == null) {
            mTextView = (EspnFontableTextView) mStubTextView.inflate();
            mTextView.setId(R.id.xIconViewText);
            mTextView.setTextSize(COMPLEX_UNIT_PX, mIconFontFontSize);
            mTextView.setTextColor(mIconFontFontColor);
        }
        mTextView.setVisibility(View.VISIBLE);

        if (mImageView != null) {
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the combiner image view if needed
     */
    public void inflateImageViewIfNeeded() {
        if (mImageView == null) {
            mImageView = (GlideCombinerImageView) mStubImageView.inflate();
            mImageView.setId(R.id.xIconViewImage);
            if (mCombinerSettings != null) {
                mImageView.setCombinerSettings(mCombinerSettings);
            }
        }
        // The initial -1 means no default image; only positive ids are applied.
        if (mDefaultImageId > 0) {
            mImageView.setImageResource(mDefaultImageId);
        }
        mImageView.setVisibility(View.VISIBLE);
        // mScaleType indexes ScaleType.values(), so an ordinal outside that range throws here.
        ImageView.ScaleType scaleType = ImageView.ScaleType.values()[mScaleType];
        mImageView.setScaleType(scaleType);

        if (mTextView != null) {
            mTextView.setVisibility(View.GONE);
        }
    }

    public void setDefaultImageViewId(int resId) {
        mDefaultImageId = resId;
        if (mImageView != null) {
            mImageView.setImageResource(resId);
        }
    }

    /**
     * Will return the icon view if it exists. If it doesn't exist and inflateIfNecessary is true, then the view will
     * be inflated. If the view does not exist and inflateIfNecessary is false, then null is returned.
     * @param inflateIfNecessary should inflate if the view is not inflated
     * @return the GlideCombinerImageView
     */
    public GlideCombinerImageView getImageView(boolean inflateIfNecessary) {
        // With inflateIfNecessary false this can return null.
        if (mImageView == null && inflateIfNecessary) {
            inflateImageViewIfNeeded();
        }
        return mImageView;
    }

    private void reset() {
        if (mImageView != null) {
            if (mDefaultImageId > 0) {
                mImageView.setImageResource(mDefaultImageId);
            } else {
                mImageView.setImageResource(0);
            }
            mImageView.reset();
            // reset() forces CENTER; inflateImageViewIfNeeded() restores the configured scale type
            // afterwards.
            if (mImageView.getScaleType() != ImageView.ScaleType.CENTER) {
                mImageView.setScaleType(ImageView.ScaleType.CENTER);
            }
            mImageView.setVisibility(View.GONE);
        }
        if (mTextView != null) {
            mTextView.setText("");
            mTextView.setVisibility(GONE);
        }
    }

    public void setErrorImageResource(int resId) {
        reset();
        inflateImageViewIfNeeded();
        //hoping that this can't be null now...
        if (mImageView != null) {
            // FIT_XY must come after inflateImageViewIfNeeded(), which would otherwise overwrite
            // it with the configured scale type.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageView.setImageResource(resId);
        }
    }

    public void displayNewItemsIndicator() {
        // Setting a ViewStub to VISIBLE inflates it on first use.
        if (mStubNewItemsIndicatorView != null) {
            mStubNewItemsIndicatorView.setVisibility(VISIBLE);
        }
    }

    public void hideNewItemsIndicator() {
        if (mStubNewItemsIndicatorView != null) {
            mStubNewItemsIndicatorView.setVisibility(GONE);
        }
    }
}

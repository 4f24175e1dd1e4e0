package com.solrotix.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * The project's form of Volley's NetworkImageView (the served volley 1.2.1 keeps its URL private): the URL a load
 * uses comes from {@link #getUrl()}, which a subclass may rewrite (CombinerNetworkImageView asks the image combiner
 * for the view's size), and a load can report its result to an {@link ImageResponseListener}.
 */
public class NetworkImageView extends ImageView {

    /** Told how a load ended. */
    public interface ImageResponseListener {
        void onImageLoaded(Bitmap bitmap);

        void onImageLoadFailed(VolleyError error);
    }

    private String mUrl;
    private int mDefaultImageId;
    private int mErrorImageId;
    private ImageLoader mImageLoader;
    private ImageLoader.ImageContainer mImageContainer;
    private ImageResponseListener mImageResponseListener;

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        setImageUrl(url, imageLoader, null);
    }

    public void setImageUrl(String url, ImageLoader imageLoader, ImageResponseListener imageResponseListener) {
        mUrl = url;
        mImageLoader = imageLoader;
        mImageResponseListener = imageResponseListener;
        loadImageIfNecessary(false);
    }

    /** The URL the next load asks for: the one set by setImageUrl. */
    protected String getUrl() {
        return mUrl;
    }

    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        mErrorImageId = errorImage;
    }

    /** Loads the image once the view has a size (or wraps its content), unless that URL is already loading. */
    void loadImageIfNecessary(final boolean isInLayoutPass) {
        int width = getWidth();
        int height = getHeight();
        boolean wrapWidth = false;
        boolean wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (width == 0 && height == 0 && !(wrapWidth && wrapHeight)) {
            return;
        }
        String url = mImageLoader == null ? null : getUrl();
        if (TextUtils.isEmpty(url)) {
            if (mImageContainer != null) {
                mImageContainer.cancelRequest();
                mImageContainer = null;
            }
            setDefaultImageOrNull();
            return;
        }
        if (mImageContainer != null && mImageContainer.getRequestUrl() != null) {
            if (mImageContainer.getRequestUrl().equals(url)) {
                return;
            }
            mImageContainer.cancelRequest();
            setDefaultImageOrNull();
        }
        final ImageResponseListener listener = mImageResponseListener;
        mImageContainer = mImageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mErrorImageId != 0) {
                    setImageResource(mErrorImageId);
                }
                if (listener != null) {
                    listener.onImageLoadFailed(error);
                }
            }

            @Override
            public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
                // A cached bitmap answered inside a layout pass is set after it: requestLayout is not allowed there.
                if (isImmediate && isInLayoutPass) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(response, false);
                        }
                    });
                    return;
                }
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                    if (listener != null) {
                        listener.onImageLoaded(response.getBitmap());
                    }
                } else if (mDefaultImageId != 0) {
                    setImageResource(mDefaultImageId);
                }
            }
        }, wrapWidth ? 0 : width, wrapHeight ? 0 : height, getScaleType());
    }

    private void setDefaultImageOrNull() {
        if (mDefaultImageId != 0) {
            setImageResource(mDefaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mImageContainer != null) {
            mImageContainer.cancelRequest();
            setImageBitmap(null);
            mImageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}

/*
 * Thin wrappers over Glide that start an image load into an ImageView. withImageDimensFromView and
 * fromPriorImage wrap a fixed URL in an ImageViewModel, cache the decoded resource on disk, and
 * attach the caller's listener when one is given. fromPriorImage also cross-fades the new image
 * in. withCenterFit loads the plain URL string with fit-center scaling and reports each successful
 * load through DownloadListener.
 */
package com.solrotix.widgets.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solrotix.widgets.ImageViewModel;

public class PopulateImage {

    public static void withImageDimensFromView(Context context, String url, ImageView imageView) {
        withImageDimensFromView(context, url, imageView, null);
    }

    public static void withImageDimensFromView(Context context, String url, ImageView imageView, RequestListener requestListener) {
        // The anonymous model returns the same url whatever width and height are passed to
        // buildUrl. It also hands back the caller's context.
        RequestBuilder<Drawable> request = Glide.with(context).load(new ImageViewModel() {
            @Override
            public String buildUrl(int width, int height) {
                return url;
            }

            @Override
            public Context getContext() {
                return context;
            }
        });

        // With a null listener the request runs without any callback.
        if (requestListener != null) {
            request.listener(requestListener);
        }

        // DiskCacheStrategy.RESOURCE keeps the decoded and transformed result on disk rather than
        // the original downloaded data.
        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * This method will load the request with a cross-fade transition.
     *
     * @param context the context
     * @param imageUrl the url to load
     * @param imageView the imageview to populate
     */
    public static void fromPriorImage(Context context, String imageUrl, ImageView imageView, RequestListener requestListener) {

        // Builds the same fixed-URL model as withImageDimensFromView.
        RequestBuilder<Drawable> request = Glide.with(context).load(new ImageViewModel() {
            @Override
            public String buildUrl(int width, int height) {
                return imageUrl;
            }

            @Override
            public Context getContext() {
                return context;
            }
        });

        if (requestListener != null) {
            request.listener(requestListener);
        }

        // The only difference from withImageDimensFromView is the cross-fade transition from the
        // previous drawable.
        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void withCenterFit(Context context, String url, ImageView imageView) {
        withCenterFit(context, url, imageView, null);
    }

    public static void withCenterFit(Context context, String url, ImageView imageView, final DownloadListener downloadListener) {

        Glide.with(context).load(url)
                .apply(new RequestOptions().fitCenter())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling. A
                        // failed load never reaches downloadListener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs each time Glide reports a ready resource. A null listener is
                        // skipped.
                        if (downloadListener != null) {
                            downloadListener.onDownloadComplete();
                        }
                        // Returning false lets Glide still set the drawable on the ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Receives one notification for each successful load started by withCenterFit.
     */
    public interface DownloadListener {
        void onDownloadComplete();
    }
}

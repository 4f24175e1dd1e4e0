/*
 * Model for an image item that can also serve as a background entity. applyDrawable loads a remote
 * URL through Glide, with an optional fallback URL, when the target is an ImageView. Otherwise it
 * resolves a drawable by resource name and either loads it into an ImageView or sets it as the
 * view's background. Center-crop is used on both paths when it is set. asDrawable covers only the
 * resource name.
 */
package com.fentatia.paywall.model.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fentatia.paywall.model.PaywallBackgroundEntity;
import com.fentatia.paywall.view.PaywallViewHelper;
import com.fentatia.paywall.view.item.PaywallImageFallbackListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class PaywallImage extends PaywallItem implements PaywallBackgroundEntity {

    private String srcRes;
    private String srcUrl;
    private String fallbackUrl;
    private boolean centerCrop;

    public PaywallImage() {
        super(Type.image);
    }

    public String getSrcRes() {
        return srcRes;
    }

    public void setSrcRes(String srcRes) {
        this.srcRes = srcRes;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    @Override
    public void applyDrawable(View view, PaywallViewHelper helper) {
        // The URL path is taken only for ImageView targets. A non-ImageView that has only srcUrl
        // set falls through to the resource branch, which does nothing when srcRes is empty.
        if(view instanceof ImageView && !TextUtils.isEmpty(getSrcUrl())) {
            ImageView imageView = (ImageView) view;
            Log.d("paywall", "loading remote image");
            // RESOURCE caches the decoded, transformed result on disk rather than the raw
            // download. The same options are applied to the fallback request, so both loads are
            // cropped alike.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if(isCenterCrop()) requestOptions.centerCrop();
            RequestBuilder<Drawable> builder = Glide
                    .with(view.getContext())
                    .load(getSrcUrl());

            // Glide runs the error request only when the main URL load fails, so the fallback URL
            // is never fetched on success.
            if(!TextUtils.isEmpty(getFallbackUrl())) {
                builder.error(
                        Glide.with(view.getContext())
                            .load(getFallbackUrl())
                            .apply(requestOptions));
            }
            builder.apply(requestOptions)
                    .listener(new PaywallImageFallbackListener(this, imageView))
                    .into(imageView);
        } else if(!TextUtils.isEmpty(getSrcRes())) {
            Context ctx = view.getContext();

            // getIdentifier returns 0 when no drawable has this name, so an unknown name leaves
            // the view untouched.
            int resId = ctx.getResources().getIdentifier(getSrcRes(), "drawable", ctx.getPackageName());
            if(resId == 0) return;
            if(view instanceof ImageView) {
                RequestBuilder<Drawable> builder = Glide.with(ctx).load(resId);
                if(isCenterCrop()) builder.apply(new RequestOptions().centerCrop());
                builder.into((ImageView) view);
            } else {
                view.setBackgroundResource(resId);
            }
        }
    }

    @Override
    public Drawable asDrawable(PaywallViewHelper helper) {
        // Only the resource name is used here. An image given only by srcUrl returns null, so
        // callers must handle a missing drawable.
        if(!TextUtils.isEmpty(getSrcRes())) {
            return helper.createDrawableFromResource(getSrcRes());
        }
        return null;
    }
}

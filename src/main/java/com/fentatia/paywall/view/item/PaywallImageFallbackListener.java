/*
 * Glide listener that, when an image request fails, shows a drawable resource named by the image
 * model's srcRes. That resource is looked up by name in the app's own package. Successful loads
 * are left entirely to Glide.
 */
package com.fentatia.paywall.view.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.fentatia.paywall.model.item.PaywallImage;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PaywallImageFallbackListener implements RequestListener<Drawable> {

  private static final String TAG = PaywallImageFallbackListener.class.getSimpleName();

  PaywallImage paywallImage;
  ImageView paywallImageView;

  public PaywallImageFallbackListener(PaywallImage image, ImageView imageView) {
    this.paywallImage = image;
    this.paywallImageView = imageView;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    if (!TextUtils.isEmpty(paywallImage.getSrcRes())) {
      Log.d(TAG, "IMG FALLBACK RES: " + paywallImage.getSrcRes());
      // getIdentifier maps the name to a drawable id in this package and yields 0 when no drawable
      // has that name.
      paywallImageView.setImageResource(paywallImageView.getContext().getResources()
        .getIdentifier(paywallImage.getSrcRes(), "drawable",
          paywallImageView.getContext().getPackageName()));
    }
    // Returning true marks the failure as handled, so Glide does not put its own error drawable on
    // the target.
    return true;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // Returning false lets Glide set the loaded drawable on the target as usual.
    return false;
  }
}

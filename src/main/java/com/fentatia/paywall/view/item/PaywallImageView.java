/*
 * Sizes, positions and fills an image view from a paywall image model. bind builds LinearLayout
 * parameters from the model's size, margins and gravity, then lets the model apply its drawable to
 * this view. It tags the view with the model only when the model has an href.
 */
package com.fentatia.paywall.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentatia.paywall.model.item.PaywallImage;

public class PaywallImageView extends AppCompatImageView {

  public PaywallImageView(Context context) {
    super(context);
  }

  public PaywallImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PaywallImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void bind(PaywallImage image) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(image.getWidth(), image.getHeight());
    int[] margins = image.getMargins();
    layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
    layoutParams.gravity = image.getAlignment();
    setLayoutParams(layoutParams);
    image.applyDrawable(this, null);
    // Images without an href carry no tag, so reading the tag gives null for them.
    if (image.getHref() != null) {
      setTag(image);
    }
  }
}

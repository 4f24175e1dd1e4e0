/*
 * Binds a paywall text model to this text view. It lays the view out with the model's size,
 * margins and gravity, renders the model's text as HTML, and applies shared styling through
 * PaywallTextHelper. It then sets padding, tags the view with the model when there is something to
 * act on, and applies the background last.
 */
package com.fentatia.paywall.view.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentatia.paywall.model.item.PaywallText;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallTextView extends AppCompatTextView {

  public PaywallTextView(Context context) {
    super(context);
  }

  public PaywallTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PaywallTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void bind(PaywallText text, PaywallViewHelper uiHelper) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(text.getWidth(), text.getHeight());
    int[] margins = text.getMargins();
    layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
    setLayoutParams(layoutParams);
    setGravity(text.getAlignment());
    // Html.fromHtml turns markup into spans, so anchor tags become links that PaywallTextHelper's
    // link setup can make clickable.
    setText(Html.fromHtml(text.getText()));
    if(text.getTextSize() > 0) {
      setTextSize(text.getTextSize());
    }

    new PaywallTextHelper(this, text).applyTextAttributes();
    // The padding array must hold at least four entries, read as left, top, right, bottom.
    int[] padding = text.getPadding();
    setPadding(padding[0], padding[1], padding[2], padding[3]);
    // Only text with an href or an action is tagged, so all other text views carry no tag.
    if (text.getHref() != null || text.getAction() != null) {
      setTag(text);
    }

    if (text.getBackground() != null) {
      text.getBackground().applyDrawable(this, uiHelper);
    }
  }
}

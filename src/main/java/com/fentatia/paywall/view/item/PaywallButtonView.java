/*
 * Binds a paywall button model to this button. It sizes the button with LinearLayout parameters
 * and the model's four margins, then applies the model's background drawable or a transparent
 * color. It hands text styling to PaywallTextHelper, since the button model is also a text model,
 * and finally stores the model as the view's tag.
 */
package com.fentatia.paywall.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.fentatia.paywall.model.item.PaywallButton;
import com.fentatia.paywall.view.PaywallViewHelper;

public class PaywallButtonView extends AppCompatButton {

  public PaywallButtonView(Context context) {
    super(context);
  }

  public PaywallButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PaywallButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void bind(PaywallButton button, PaywallViewHelper uiHelper) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(button.getWidth(), button.getHeight());
    int[] margins = button.getMargins();
    // The margins array must hold at least four entries, read as left, top, right, bottom.
    layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
    setLayoutParams(layoutParams);
    // Turns off the button's default all-caps so the model's text keeps its own casing.
    setAllCaps(false);

    if (button.getBackground() != null) {
      button.getBackground().applyDrawable(this, uiHelper);
    } else {
      setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }
    new PaywallTextHelper(this, button).applyTextAttributes();
    setTag(button);
  }
}

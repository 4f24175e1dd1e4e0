/*
 * Applies a text model's color, size, typeface and link styling to any TextView. The button and
 * text views each build one per bind and call applyTextAttributes once. The typeface is chosen in
 * order of precedence: a font file from assets, then a named font family with the model's style,
 * and otherwise the style applied to the view's current typeface.
 */
package com.fentatia.paywall.view.item;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.fentatia.paywall.model.item.PaywallText;

public class PaywallTextHelper {

  private static final String TAG = PaywallTextHelper.class.getName();
  private final TextView textView;
  private final PaywallText attributeModel;

  public PaywallTextHelper(TextView textView, PaywallText attributeModel) {
    this.textView = textView;
    this.attributeModel = attributeModel;
  }

  public void applyTextAttributes() {
    // A plain color string takes precedence over state colors. Color.parseColor throws
    // IllegalArgumentException for a string it cannot parse, and that is not caught here.
    if (!TextUtils.isEmpty(attributeModel.getTextColor())) {
      textView.setTextColor(Color.parseColor(attributeModel.getTextColor()));
    } else if (attributeModel.getTextColorStates() != null) {
      textView.setTextColor(attributeModel.getTextColorStates().asColorStateList());
    }

    // A size of zero or less leaves the current size unchanged. setTextSize(float) takes the value
    // in sp.
    if (attributeModel.getTextSize() > 0) {
      textView.setTextSize(attributeModel.getTextSize());
    }

    Typeface typeface = null;

    // createFromAsset throws a RuntimeException when the asset path does not exist. Catching it
    // leaves typeface null, so the font-family fallback below can still run.
    try {
      if (!TextUtils.isEmpty(attributeModel.getFontRes())) {
        typeface = Typeface.createFromAsset(textView.getContext().getAssets(), attributeModel.getFontRes());
      }
    } catch (RuntimeException r) {
      Log.e(TAG, "Could not find asset file in path:" + attributeModel.getFontRes());
    }

    // The font family is used only when no asset font was loaded, and it gets the model's style
    // through parseTextStyle.
    if (typeface == null && !TextUtils.isEmpty(attributeModel.getFontFamily())) {
      typeface = Typeface.create(attributeModel.getFontFamily(), parseTextStyle(attributeModel.getTextStyle()));
    }

    // Once a typeface was built, the style is not applied again. Otherwise a style such as "bold"
    // becomes setTypeface(current typeface, BOLD).
    if (typeface != null) {
      textView.setTypeface(typeface);
    } else if (attributeModel.getTextStyle() != null) {
      textView.setTypeface(textView.getTypeface(), parseTextStyle(attributeModel.getTextStyle()));
    }

    setupLinks();
  }

  /**
   * Matching is case-insensitive, so "Bold_Italic" maps to BOLD_ITALIC. A null, empty or unknown
   * value maps to NORMAL.
   */
  private int parseTextStyle(String textStyle) {
    if (TextUtils.isEmpty(textStyle)) {
      return Typeface.NORMAL;
    } else if ("bold".equalsIgnoreCase(textStyle)) {
      return Typeface.BOLD;
    } else if ("italic".equalsIgnoreCase(textStyle)) {
      return Typeface.ITALIC;
    } else if ("bold_italic".equalsIgnoreCase(textStyle)) {
      return Typeface.BOLD_ITALIC;
    }
    return Typeface.NORMAL;
  }

  /**
   * LinkMovementMethod makes link spans in the text clickable. It is set only when a link color is
   * given.
   */
  private void setupLinks() {
    String linkTextColor = attributeModel.getLinkTextColor();
    if (!TextUtils.isEmpty(linkTextColor)) {
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      textView.setLinkTextColor(Color.parseColor(linkTextColor));
    }
  }
}

/*
 * View binding for an overlay whose bind never throws for missing children. Both children are
 * optional, so a binding is returned even when neither the text nor the icon exists. The root also
 * serves as the anchor.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.iconfont.EspnIconView;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @Nullable
  public final TextView textView;

  @Nullable
  public final EspnIconView iconView;

  @NonNull
  public final View anchorView;

  public OverlayBinding(@NonNull View rootView, @Nullable TextView textView,
      @Nullable EspnIconView iconView, @NonNull View anchorView) {
    this.rootView = rootView;
    this.textView = textView;
    this.iconView = iconView;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // There is no id tracking or break block, since nothing here is required.
    TextView textView = ViewBindings.findChildViewById(rootView, MediaPlayerIds.overlayText);

    EspnIconView iconView = ViewBindings.findChildViewById(rootView, MediaPlayerIds.overlayIcon);

    // anchorView is the same object as rootView, not a separate child.
    View anchorView = rootView;

    return new OverlayBinding(rootView, textView, iconView, anchorView);
  }
}

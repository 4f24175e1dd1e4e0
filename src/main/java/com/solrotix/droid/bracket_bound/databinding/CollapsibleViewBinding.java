/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root and the layout has no root view of its own. Its two FrameLayouts,
 * content and header, are identified by IDs taken from R classes of other packages rather than
 * this module's R.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class CollapsibleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout header;

  private CollapsibleViewBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout's views are inflated into it. A null parent fails
    // at once with a NullPointerException whose message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.collapsible_view, parent);
    // The two-argument inflate attaches to parent, so bind searches the parent, which may also
    // hold other children.
    return bind(parent);
  }

  @NonNull
  public static CollapsibleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.calvetra.iap.R.id.content;
      FrameLayout content = rootView.findViewById(com.calvetra.iap.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.evtetec.dtci.liba2.R.id.header;
      FrameLayout header = rootView.findViewById(com.evtetec.dtci.liba2.R.id.header);
      if (header == null) {
        break missingId;
      }

      return new CollapsibleViewBinding(rootView, content, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed handle for tc_live_bracket_tab, whose views are inflated straight into a caller-supplied
 * parent, so the root is that parent itself. bind finds six required children by id in a fixed
 * order and wraps the error and loading views in their own bindings. It throws, naming the first
 * id it cannot find.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.RoundView;
import com.solrotix.droid.tc.view.bracket.BracketView;
import com.solrotix.droid.tc.view.bracket.ScrollView;

public final class TcLiveBracketTabBinding implements ViewBinding {
  /**
   * This is typed as View rather than a layout class because inflate passes the parent itself to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BracketView bracketView;

  @NonNull
  public final RoundView divisionscrollview;

  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final ScrollView scrollView;

  private TcLiveBracketTabBinding(@NonNull View rootView, @NonNull BracketView bracketView,
      @NonNull RoundView divisionscrollview, @NonNull TcUnavailableGlassBinding errorView,
      @NonNull HorizontalScrollView hsv, @NonNull TcLoadingGlassBinding loadingView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bracketView = bracketView;
    this.divisionscrollview = divisionscrollview;
    this.errorView = errorView;
    this.hsv = hsv;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLiveBracketTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front with the parameter name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so bind below searches the
    // parent for them.
    inflater.inflate(R.layout.tc_live_bracket_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static TcLiveBracketTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bracket_view;
      BracketView bracketView = rootView.findViewById(id);
      if (bracketView == null) {
        break missingId;
      }

      id = R.id.divisionscrollview;
      RoundView divisionscrollview = rootView.findViewById(id);
      if (divisionscrollview == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The included view is wrapped with TcUnavailableGlassBinding.bind as soon as it is found,
      // before the later ids are checked.
      TcUnavailableGlassBinding binding_errorView = TcUnavailableGlassBinding.bind(errorView);

      id = R.id.hsv;
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The two included views are stored as
      // their bindings, not as raw views.
      return new TcLiveBracketTabBinding(rootView, bracketView, divisionscrollview,
          binding_errorView, hsv, binding_loadingView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

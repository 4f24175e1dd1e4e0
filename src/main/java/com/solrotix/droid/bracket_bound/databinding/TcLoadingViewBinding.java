/*
 * Declares the binding contract for the tc_loading_view layout: two view references, a bindable
 * isWomens flag, and static factories that either inflate the layout or attach to an existing view
 * tree. Subclasses must implement setIsWomens so that a change marks the binding dirty and reaches
 * the views, while getIsWomens only reads back the stored field. Every factory ends in the
 * data-binding library, passing either a caller-supplied component or the library's default one.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public abstract class TcLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tcTournamentLogo;

  @NonNull
  public final TextView textView;

  @Bindable
  protected boolean mIsWomens;

  protected TcLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tcTournamentLogo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcTournamentLogo = tcTournamentLogo;
    this.textView = textView;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views directly.
   */
  public abstract void setIsWomens(boolean isWomens);

  public boolean getIsWomens() {
    return mIsWomens;
  }

  @NonNull
  public static TcLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so this gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcLoadingViewBinding>inflateInternal(inflater, R.layout.tc_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static TcLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout
    // parameters from a container until a caller adds it.
    return ViewDataBinding.<TcLoadingViewBinding>inflateInternal(inflater, R.layout.tc_loading_view, null, false, component);
  }

  public static TcLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to its binding class, and the cast assumes the
    // view came from tc_loading_view.
    return (TcLoadingViewBinding)bind(component, view, R.layout.tc_loading_view);
  }
}

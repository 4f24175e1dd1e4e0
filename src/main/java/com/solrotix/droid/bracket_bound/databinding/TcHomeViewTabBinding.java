/*
 * Exposes the tc_home_view_tab layout as five nested bindings plus one bindable boolean, isWomens.
 * The nested bindings are an entries list, an error glass, a loading glass, a no-bracket header
 * and a switch loading view. The subclass decides how setting isWomens reaches the nested views,
 * while getIsWomens reads back the stored value. Callers create instances with inflate for a new
 * view tree or bind for an existing one, and short overloads fill in the default binding
 * component.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public abstract class TcHomeViewTabBinding extends ViewDataBinding {
  /**
   * Each included layout is exposed as its own binding rather than as a raw view, so callers reach
   * the inner views through these fields.
   */
  @NonNull
  public final TcEntriesListBinding entriesView;

  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final TcHomeNoBracketHeaderBinding noBracket;

  @NonNull
  public final TcLoadingViewBinding tcSwitchLoadingView;

  /**
   * Stored by the subclass's setIsWomens, and read back by getIsWomens and during rebinding.
   */
  @Bindable
  protected boolean mIsWomens;

  protected TcHomeViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TcEntriesListBinding entriesView, TcUnavailableGlassBinding errorView,
      TcLoadingGlassBinding loadingView, TcHomeNoBracketHeaderBinding noBracket,
      TcLoadingViewBinding tcSwitchLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entriesView = entriesView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.noBracket = noBracket;
    this.tcSwitchLoadingView = tcSwitchLoadingView;
  }

  /**
   * TcHomeViewTabBindingImpl implements this by storing the value, marking it dirty and scheduling
   * a rebind.
   */
  public abstract void setIsWomens(boolean IsWomens);

  public boolean getIsWomens() {
    return mIsWomens;
  }

  @NonNull
  public static TcHomeViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_view_tab, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tc_home_view_tab together with its five nested layouts and returns the binding that
    // wraps them.
    return ViewDataBinding.<TcHomeViewTabBinding>inflateInternal(inflater, R.layout.tc_home_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TcHomeViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_view_tab, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcHomeViewTabBinding>inflateInternal(inflater, R.layout.tc_home_view_tab, null, false, component);
  }

  public static TcHomeViewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static TcHomeViewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tc_home_view_tab.
    return (TcHomeViewTabBinding)bind(component, view, R.layout.tc_home_view_tab);
  }
}

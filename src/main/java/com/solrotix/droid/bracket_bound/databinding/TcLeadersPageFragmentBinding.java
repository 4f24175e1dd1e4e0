/*
 * Abstract data-binding handle for tc_leaders_page_fragment: a RecyclerView of leaders, three
 * included sub-bindings for the error, loading and switch-loading overlays, and one bindable flag,
 * mIsWomens. Callers get an instance through inflate or bind, which resolve to the concrete
 * implementation for the layout id. They then set the flag through setIsWomens, and the
 * implementation stores it and schedules a rebind that copies it into the switch-loading
 * sub-binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;

public abstract class TcLeadersPageFragmentBinding extends ViewDataBinding {
  /**
   * Backing value for the bindable isWomens variable, written by the implementation's setIsWomens
   * and read during executeBindings. It stays false until set.
   */
  @Bindable
  protected boolean mIsWomens;

  /**
   * Included layouts are held as their own binding objects rather than raw views, so their views
   * and variables are reached through these fields.
   */
  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final RecyclerView leadersData;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final TcLoadingViewBinding tcSwitchLoadingView;

  protected TcLeadersPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TcUnavailableGlassBinding errorView, RecyclerView leadersData,
      TcLoadingGlassBinding loadingView, TcLoadingViewBinding tcSwitchLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.leadersData = leadersData;
    this.loadingView = loadingView;
    this.tcSwitchLoadingView = tcSwitchLoadingView;
  }

  public boolean getIsWomens() {
    return mIsWomens;
  }

  /**
   * Abstract so the concrete class can mark the binding dirty and request a rebind as well as
   * store the value.
   */
  public abstract void setIsWomens(boolean isWomens);

  @NonNull
  public static TcLeadersPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve the binding class from the tc_leaders_page_fragment layout id, so
    // the returned object is the concrete implementation.
    return ViewDataBinding.<TcLeadersPageFragmentBinding>inflateInternal(inflater, R.layout.tc_leaders_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TcLeadersPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcLeadersPageFragmentBinding>inflateInternal(inflater, R.layout.tc_leaders_page_fragment, null, false, component);
  }

  @NonNull
  public static TcLeadersPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersPageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TcLeadersPageFragmentBinding)bind(component, view, R.layout.tc_leaders_page_fragment);
  }
}

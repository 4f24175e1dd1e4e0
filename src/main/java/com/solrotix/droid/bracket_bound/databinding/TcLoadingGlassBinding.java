/*
 * Abstract data-binding handle for tc_loading_glass, a layout with no exposed views or variables.
 * Each inflate and bind overload resolves through ViewDataBinding to the concrete binding
 * registered for the layout id and casts it to this type. The non-deprecated overloads differ only
 * in supplying DataBindingUtil's default component.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public abstract class TcLoadingGlassBinding extends ViewDataBinding {
  /**
   * It has no fields of its own; an instance matters as an included binding that a parent can
   * invalidate, check for pending work and rebind.
   */
  protected TcLoadingGlassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TcLoadingGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLoadingGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the concrete implementation that comes back.
    return ViewDataBinding.<TcLoadingGlassBinding>inflateInternal(inflater, R.layout.tc_loading_glass, root, attachToRoot, component);
  }

  @NonNull
  public static TcLoadingGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLoadingGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcLoadingGlassBinding>inflateInternal(inflater, R.layout.tc_loading_glass, null, false, component);
  }

  @NonNull
  public static TcLoadingGlassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLoadingGlassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from tc_loading_glass; bind is given that layout id to
    // pick the implementation.
    return (TcLoadingGlassBinding)bind(component, view, R.layout.tc_loading_glass);
  }
}

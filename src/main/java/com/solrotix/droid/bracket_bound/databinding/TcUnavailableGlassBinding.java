/*
 * Declares the data-binding class for the tc_unavailable_glass layout, exposing one button,
 * reloadButton. It is abstract and extends ViewDataBinding, so inflate and bind delegate to the
 * data binding library rather than constructing instances directly. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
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
import com.solrotix.widgets.fontable.EspnFontableButton;

public abstract class TcUnavailableGlassBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and final afterwards.
   */
  @NonNull public final EspnFontableButton reloadButton;

  /**
   * The three leading arguments go straight to ViewDataBinding. The constructor itself only stores
   * reloadButton.
   */
  protected TcUnavailableGlassBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, EspnFontableButton reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
  }

  public static TcUnavailableGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcUnavailableGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, and the explicit
    // type argument types the returned binding as this class.
    return ViewDataBinding.<TcUnavailableGlassBinding>inflateInternal(inflater, R.layout.tc_unavailable_glass, root, attachToRoot, component);
  }

  public static TcUnavailableGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcUnavailableGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is inflated detached, matching the parent-taking
    // overload called with null and false.
    return ViewDataBinding.<TcUnavailableGlassBinding>inflateInternal(inflater, R.layout.tc_unavailable_glass, null, false, component);
  }

  public static TcUnavailableGlassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcUnavailableGlassBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is given this layout's id so the library can choose the binding
    // for it. Its general return type makes the cast necessary.
    return (TcUnavailableGlassBinding)bind(component, view, R.layout.tc_unavailable_glass);
  }
}

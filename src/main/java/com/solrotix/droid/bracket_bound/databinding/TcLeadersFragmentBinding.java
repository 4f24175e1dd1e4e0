/*
 * Data-binding handle for the tc_leaders_fragment layout, exposing its TabLayout and ViewPager as
 * typed fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind.
 * These pick the concrete binding registered for the layout id and return it cast to this abstract
 * type. The non-deprecated overloads differ only in supplying DataBindingUtil's default component.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TcLeadersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout leadersTabLayout;

  @NonNull
  public final ViewPager leadersViewPager;

  protected TcLeadersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout leadersTabLayout, ViewPager leadersViewPager) {
    // The local field count is passed through to ViewDataBinding, which sizes its table of
    // observed fields from it; this layout's subclass decides the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.leadersTabLayout = leadersTabLayout;
    this.leadersViewPager = leadersViewPager;
  }

  @NonNull
  public static TcLeadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library's inflation, so attachment follows
    // LayoutInflater's rules rather than a manual addView as in the view-binding classes.
    return ViewDataBinding.<TcLeadersFragmentBinding>inflateInternal(inflater, R.layout.tc_leaders_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TcLeadersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without layout params from any container.
    return ViewDataBinding.<TcLeadersFragmentBinding>inflateInternal(inflater, R.layout.tc_leaders_fragment, null, false, component);
  }

  @NonNull
  public static TcLeadersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcLeadersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcLeadersFragmentBinding)bind(component, view, R.layout.tc_leaders_fragment);
  }
}

/*
 * Gives typed access to four views of the tc_home_view_eol layout: a LinearLayout container, two
 * fontable text views and a fontable button. The constructor stores them as final fields.
 * Instances come from inflate, which creates the view tree, or from bind, which wraps one already
 * inflated. Each short overload supplies DataBindingUtil's default component and delegates to the
 * overload that passes the layout ID to ViewDataBinding. The class declares no bindable variables
 * and only exposes the views.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public abstract class TcHomeViewEolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeEol;

  @NonNull
  public final EspnFontableTextView homeEolBody;

  @NonNull
  public final EspnFontableTextView homeEolTitle;

  @NonNull
  public final EspnFontableButton homeEolUpgrade;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass calling this
   * constructor must already have found every view it passes.
   */
  protected TcHomeViewEolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeEol, EspnFontableTextView homeEolBody, EspnFontableTextView homeEolTitle,
      EspnFontableButton homeEolUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeEol = homeEol;
    this.homeEolBody = homeEolBody;
    this.homeEolTitle = homeEolTitle;
    this.homeEolUpgrade = homeEolUpgrade;
  }

  @NonNull
  public static TcHomeViewEolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_view_eol, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeViewEolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tc_home_view_eol and attaches it to root only when attachToRoot is true. A non-null
    // root still supplies layout parameters for the new top view even when it is not attached.
    return ViewDataBinding.<TcHomeViewEolBinding>inflateInternal(inflater, R.layout.tc_home_view_eol, root, attachToRoot, component);
  }

  @NonNull
  public static TcHomeViewEolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_view_eol, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeViewEolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view's layout parameters are not resolved against any parent, and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<TcHomeViewEolBinding>inflateInternal(inflater, R.layout.tc_home_view_eol, null, false, component);
  }

  public static TcHomeViewEolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static TcHomeViewEolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tc_home_view_eol, whose ID is passed so the
    // library can choose the binding class.
    return (TcHomeViewEolBinding)bind(component, view, R.layout.tc_home_view_eol);
  }
}

/*
 * Gives typed access to three views of the tc_home_no_bracket_header layout: a fontable button, a
 * LinearLayout and a fontable text view. The constructor fills them once as final fields. Callers
 * get an instance from inflate, which builds a new view tree, or from bind, which wraps a tree
 * that is already inflated. The shorter overloads supply DataBindingUtil's default component and
 * forward to the longer ones, which pass the layout ID to ViewDataBinding.
 * TcHomeNoBracketHeaderBindingImpl supplies the located views and the rebinding logic.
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

public abstract class TcHomeNoBracketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EspnFontableButton btnLiveBracket;

  @NonNull
  public final LinearLayout homeEol;

  @NonNull
  public final EspnFontableTextView noBracketLogIn;

  /**
   * Subclasses pass in the views they have located. _localFieldCount tells the base class how many
   * observable fields this binding tracks, and TcHomeNoBracketHeaderBindingImpl passes zero.
   */
  protected TcHomeNoBracketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EspnFontableButton btnLiveBracket, LinearLayout homeEol, EspnFontableTextView noBracketLogIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveBracket = btnLiveBracket;
    this.homeEol = homeEol;
    this.noBracketLogIn = noBracketLogIn;
  }

  @NonNull
  public static TcHomeNoBracketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_no_bracket_header, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeNoBracketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates tc_home_no_bracket_header, using root for layout parameters and
    // attaching to it only when attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<TcHomeNoBracketHeaderBinding>inflateInternal(inflater, R.layout.tc_home_no_bracket_header, root, attachToRoot, component);
  }

  @NonNull
  public static TcHomeNoBracketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tc_home_no_bracket_header, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static TcHomeNoBracketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<TcHomeNoBracketHeaderBinding>inflateInternal(inflater, R.layout.tc_home_no_bracket_header, null, false, component);
  }

  public static TcHomeNoBracketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static TcHomeNoBracketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the library can pick the matching binding class, and the cast
    // assumes the view was inflated from tc_home_no_bracket_header.
    return (TcHomeNoBracketHeaderBinding)bind(component, view, R.layout.tc_home_no_bracket_header);
  }
}

/*
 * Declares the data binding for the tc_webview_tab layout. It holds a WebView, three included
 * sub-bindings (error, loading and switch-loading views) and one bindable boolean, isWomens. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, and that call returns the concrete subclass. setIsWomens is abstract, so that
 * subclass decides how a new value is recorded and rebound.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public abstract class TcWebviewTabBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final WebView tabWebView;

  @NonNull
  public final TcLoadingViewBinding tcSwitchLoadingView;

  /**
   * Backing value for isWomens. The subclass setter writes it before it schedules a rebind, so
   * getIsWomens returns the new value at once, while the views only change on the next binding
   * pass.
   */
  @Bindable
  protected boolean mIsWomens;

  protected TcWebviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TcUnavailableGlassBinding errorView, TcLoadingGlassBinding loadingView, WebView tabWebView,
      TcLoadingViewBinding tcSwitchLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.tabWebView = tabWebView;
    this.tcSwitchLoadingView = tcSwitchLoadingView;
  }

  public abstract void setIsWomens(boolean isWomens);

  public boolean getIsWomens() {
    return mIsWomens;
  }

  @NonNull
  public static TcWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers that never set a
    // component get the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcWebviewTabBinding>inflateInternal(inflater, R.layout.tc_webview_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TcWebviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcWebviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<TcWebviewTabBinding>inflateInternal(inflater, R.layout.tc_webview_tab, null, false, component);
  }

  public static TcWebviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcWebviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the tc_webview_tab layout id, so the view passed in must come from that layout
    // for the cast to hold.
    return (TcWebviewTabBinding)bind(component, view, R.layout.tc_webview_tab);
  }
}

/*
 * Implements the tc_webview_tab binding and tracks pending work in a dirty-flag bit set, guarded
 * by synchronizing on this. The constructor maps the layout's views into five slots (root frame,
 * three includes, WebView), registers the includes as child bindings and marks everything dirty.
 * setIsWomens and the child change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the flags, pushes isWomens into the switch-loading child when needed and runs
 * the children's pending bindings.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public class TcWebviewTabBindingImpl extends TcWebviewTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. Root slot 0 holds the includes tc_unavailable_glass, tc_loading_glass and
    // tc_loading_view in slots 1, 2 and 3, which matches the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"tc_unavailable_glass", "tc_loading_glass", "tc_loading_view"},
        new int[] {1, 2, 3},
        new int[] {R.layout.tc_unavailable_glass,
            R.layout.tc_loading_glass,
            R.layout.tc_loading_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // The WebView has an id but no include, so it is collected into slot 4.
    sViewsWithIds.put(R.id.tabWebView, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Bits 0x1, 0x2 and 0x4 mark changed child bindings, 0x8 the isWomens variable and 0x10 a full
   * invalidation. The starting value -1 has every bit set until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;
  public TcWebviewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TcWebviewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, one per included binding, numbered 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.solrotix.droid.bracket_bound.databinding.TcUnavailableGlassBinding) bindings[1]
        , (com.solrotix.droid.bracket_bound.databinding.TcLoadingGlassBinding) bindings[2]
        , (android.webkit.WebView) bindings[4]
        , (com.solrotix.droid.bracket_bound.databinding.TcLoadingViewBinding) bindings[3]
        );
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.tcSwitchLoadingView);
    setRootTag(root);
    // Makes the first executeBindings push isWomens (false by default) into the switch-loading
    // child even if setIsWomens is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    errorView.invalidateAll();
    loadingView.invalidateAll();
    tcSwitchLoadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (tcSwitchLoadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is isWomens, the same id passed to notifyPropertyChanged. Any other id returns false
    // and changes nothing, and a null variable fails in the unboxing cast.
    if (1 == variableId) {
      setIsWomens((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsWomens(boolean IsWomens) {
    this.mIsWomens = IsWomens;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    tcSwitchLoadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTcSwitchLoadingView((com.solrotix.droid.bracket_bound.databinding.TcLoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeLoadingView((com.solrotix.droid.bracket_bound.databinding.TcLoadingGlassBinding) object, fieldId);
      case 2 :
        return onChangeErrorView((com.solrotix.droid.bracket_bound.databinding.TcUnavailableGlassBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTcSwitchLoadingView(com.solrotix.droid.bracket_bound.databinding.TcLoadingViewBinding TcSwitchLoadingView, int fieldId) {
    // fieldId 0 signals that the child binding as a whole changed; any other field id reports no
    // change. Each handler sets its own bit: 0x1 for the switch-loading view, 0x2 for loading and
    // 0x4 for error.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(com.solrotix.droid.bracket_bound.databinding.TcLoadingGlassBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorView(com.solrotix.droid.bracket_bound.databinding.TcUnavailableGlassBinding ErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a setter that runs during binding sets
      // fresh bits for the next pass and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isWomens = mIsWomens;
    // 0x18 is the isWomens bit 0x8 plus the full-invalidation bit 0x10. For example, after
    // invalidateAll the flags are 0x10, and 0x10 & 0x18 = 0x10, so the value is pushed.
    if ((dirtyFlags & 0x18L) != 0) {
        this.tcSwitchLoadingView.setIsWomens(isWomens);
    }
    // The children run after that push, so tcSwitchLoadingView binds with the new isWomens in the
    // same pass.
    executeBindingsOn(errorView);
    executeBindingsOn(loadingView);
    executeBindingsOn(tcSwitchLoadingView);
  }
}

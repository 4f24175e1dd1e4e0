/*
 * Concrete binding for tc_leaders_page_fragment that tracks pending work in a bit mask,
 * mDirtyFlags, and forwards lifecycle, invalidation and pending checks to its three included
 * bindings. Setters and child-change callbacks set bits and request a rebind. executeBindings
 * later snapshots and clears the mask under the lock, and when the isWomens bit or the
 * full-invalidate bit is set, it copies the flag into tcSwitchLoadingView. It then runs each
 * child's pending bindings. Bits 0 to 2 mark child changes, bit 3 the isWomens variable, and bit 4
 * a full invalidate.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TcLeadersPageFragmentBindingImpl extends TcLeadersPageFragmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are five slots: 0 is the root FrameLayout, 1 to 3 are the three included layouts in
    // the order listed, and 4 is the leaders_data RecyclerView mapped below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"tc_unavailable_glass", "tc_loading_glass", "tc_loading_view"},
        new int[] {1, 2, 3},
        new int[] {com.solrotix.droid.bracket_bound.R.layout.tc_unavailable_glass, com.solrotix.droid.bracket_bound.R.layout.tc_loading_glass, com.solrotix.droid.bracket_bound.R.layout.tc_loading_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solrotix.droid.bracket_bound.R.id.leaders_data, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public TcLeadersPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TcLeadersPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observed local fields, one per included binding, matching ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (com.solrotix.droid.bracket_bound.databinding.TcUnavailableGlassBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.solrotix.droid.bracket_bound.databinding.TcLoadingGlassBinding) bindings[2]
        , (com.solrotix.droid.bracket_bound.databinding.TcLoadingViewBinding) bindings[3]
        );
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.tcSwitchLoadingView);
    setRootTag(root);
    // This sets the mask to 0x10, so the first executeBindings pushes isWomens, false unless set,
    // into tcSwitchLoadingView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The assignment replaces the all-ones starting mask; the children are invalidated
        // separately below.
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
    // Id 1 is isWomens, and a null or non-Boolean value fails the cast. Any other id returns
    // false.
    if (1 == variableId) {
      setIsWomens((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsWomens(boolean IsWomens) {
    this.mIsWomens = IsWomens;
    synchronized(this) {
        // Bit 3 lies inside the 0x18 mask, so the next pass copies the value even if it did not
        // change.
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
    // Child field id 0 sets this child's bit. Bits 0 to 2 fall outside 0x18, so a child change
    // only reruns executeBindingsOn, not the isWomens copy.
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
      // The snapshot and clear happen under the lock, so bits set by another thread during binding
      // survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isWomens = mIsWomens;
    // Example: a mask of 0x10 or 0x8 ANDs non-zero with 0x18 and the flag is copied, while a mask
    // of 0x1 gives 0 and the copy is skipped.
    if ((dirtyFlags & 0x18L) != 0) {
      this.tcSwitchLoadingView.setIsWomens(isWomens);
    }
    // This runs after the copy, so tcSwitchLoadingView applies the new isWomens in this same pass.
    executeBindingsOn(errorView);
    executeBindingsOn(loadingView);
    executeBindingsOn(tcSwitchLoadingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tcSwitchLoadingView
      flag 1 (0x2L): loadingView
      flag 2 (0x4L): errorView
      flag 3 (0x8L): isWomens
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for tc_home_view_tab, whose root FrameLayout holds five included layouts that
 * each have their own binding. Setup maps the included layouts into slots 1 to 5, registers each
 * one as a contained binding and marks everything dirty. After that, setIsWomens and change
 * callbacks from the nested bindings set bits in mDirtyFlags. executeBindings reads and clears
 * those bits under the lock, pushes isWomens to the switch loading view when needed, then runs
 * each nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass through to all five children.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solrotix.droid.bracket_bound.R;

public class TcHomeViewTabBindingImpl extends TcHomeViewTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: slot 0 is the root FrameLayout, and slots 1 to 5 receive the included layouts.
    // They are listed in the same order as the names and layout IDs given to setIncludes under
    // parent index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"tc_entries_list", "tc_unavailable_glass", "tc_loading_glass", "tc_loading_view", "tc_home_no_bracket_header"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.tc_entries_list, R.layout.tc_unavailable_glass, R.layout.tc_loading_glass, R.layout.tc_loading_view, R.layout.tc_home_no_bracket_header});
    // No plain views carry IDs in this layout, because every view referenced here is an included
    // layout.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public TcHomeViewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TcHomeViewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: noBracket is in slot 5 and tcSwitchLoadingView in
    // slot 4, so each cast picks its binding by slot. The 5 is the number of observed local
    // fields, one per nested binding, matching onFieldChange's cases 0 to 4.
    super(bindingComponent, root, 5
      , (TcEntriesListBinding) bindings[1]
      , (TcUnavailableGlassBinding) bindings[2]
      , (TcLoadingGlassBinding) bindings[3]
      , (TcHomeNoBracketHeaderBinding) bindings[5]
      , (TcLoadingViewBinding) bindings[4]
      );
    // Registering each nested binding as contained makes its rebind requests go through this
    // binding.
    setContainedBinding(this.entriesView);
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.noBracket);
    setContainedBinding(this.tcSwitchLoadingView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit, and assigning it replaces any pending bits. Every nested
        // binding is then invalidated as well before one rebind is requested for the whole tree.
        mDirtyFlags = 0x40L;
    }
    entriesView.invalidateAll();
    errorView.invalidateAll();
    loadingView.invalidateAll();
    tcSwitchLoadingView.invalidateAll();
    noBracket.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding has dirty bits or any nested binding still has
        // work, stopping at the first true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (entriesView.hasPendingBindings()) {
        return true;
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
    if (noBracket.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable ID 1, isWomens, is accepted, and any other ID returns false. Passing null for
    // ID 1 throws NullPointerException when it is unboxed to boolean.
    boolean variableSet = true;
    // 1: isWomens
    if (1 == variableId) {
      setIsWomens((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsWomens(boolean IsWomens) {
    // The field is written before bit 0x20 is set, so the next executeBindings sees the new value.
    // notifyPropertyChanged(1) informs observers of isWomens.
    this.mIsWomens = IsWomens;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to all five nested bindings so they observe the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    entriesView.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    tcSwitchLoadingView.setLifecycleOwner(lifecycleOwner);
    noBracket.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 4 identifies the nested binding, in the same order as the flag mapping
    // below, and any other ID is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTcSwitchLoadingView((TcLoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeEntriesView((TcEntriesListBinding) object, fieldId);
      case 2 :
        return onChangeLoadingView((TcLoadingGlassBinding) object, fieldId);
      case 3 :
        return onChangeErrorView((TcUnavailableGlassBinding) object, fieldId);
      case 4 :
        return onChangeNoBracket((TcHomeNoBracketHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets this child's bit. For example, fieldId 0 from the switch loading view sets
   * 0x1 and returns true, while any other fieldId leaves the flags untouched and returns false.
   */
  private boolean onChangeTcSwitchLoadingView(TcLoadingViewBinding TcSwitchLoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEntriesView(TcEntriesListBinding EntriesView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(TcLoadingGlassBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorView(TcUnavailableGlassBinding ErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoBracket(TcHomeNoBracketHeaderBinding NoBracket, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so changes arriving during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isWomens = mIsWomens;
    // 0x60 covers isWomens (0x20) and invalidate-all (0x40). For example, after setIsWomens(true)
    // the flags hold 0x20, 0x20 & 0x60 is nonzero, and the value is pushed down. A change only
    // from entriesView (0x2) gives 0x2 & 0x60 = 0, so the push is skipped.
    if ((dirtyFlags & 0x60L) != 0) {
        this.tcSwitchLoadingView.setIsWomens(isWomens);
    }
    // Each nested binding then runs its own pending bindings, so the switch loading view refreshes
    // after it has received isWomens.
    executeBindingsOn(entriesView);
    executeBindingsOn(errorView);
    executeBindingsOn(loadingView);
    executeBindingsOn(tcSwitchLoadingView);
    executeBindingsOn(noBracket);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tcSwitchLoadingView
      flag 1 (0x2L): entriesView
      flag 2 (0x4L): loadingView
      flag 3 (0x8L): errorView
      flag 4 (0x10L): noBracket
      flag 5 (0x20L): isWomens
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}

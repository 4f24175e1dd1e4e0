/*
 * Concrete binding for tc_home_no_bracket_header. It locates the root LinearLayout and three child
 * views by ID and hands the children to the parent constructor. Pending work is tracked with a
 * single dirty flag, and because the layout has no variables or observed fields, a rebind only
 * clears that flag.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public class TcHomeNoBracketHeaderBindingImpl extends TcHomeNoBracketHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the ID'd views
    // take slots 1 to 3 and mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_eol, 1);
    sViewsWithIds.put(R.id.btn_live_bracket, 2);
    sViewsWithIds.put(R.id.no_bracket_log_in, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TcHomeNoBracketHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and fills a 4-entry array indexed by the slot numbers
    // registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TcHomeNoBracketHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EspnFontableButton) bindings[2]
      , (LinearLayout) bindings[1]
      , (EspnFontableTextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view so it can be
    // retrieved from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks invalidate-all. No other bit is ever set here, so any nonzero value means
        // a full rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, since this binding declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing bindings only clears the flag that
      // hasPendingBindings checks.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data-binding class for the main activity layout. A static table assigns seven view ids to slots,
 * mapBindings gathers those views plus the root into an 8-slot array, and the private constructor
 * hands each slot to the ActivityMainBinding superclass. The two ViewStubs are wrapped in
 * ViewStubProxy so their bindings can run once they are inflated. A dirty flag guarded by
 * synchronized(this) records pending work: invalidateAll sets it, and executeBindings clears it
 * and then runs the bindings of any inflated stubs.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.bottomnav.BottomNavigationIconFontView;
import com.solrotix.droid.tc.ui.tournamentselector.TournamentSelector;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is taken by the root, so the ids use slots 1 to 7, which is why 8 is passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.toolbar_actionbar, 2);
        sViewsWithIds.put(R.id.tournament_selector, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
        sViewsWithIds.put(R.id.ad_view_container, 5);
        sViewsWithIds.put(R.id.home_eol_stub, 6);
        sViewsWithIds.put(R.id.tc_switch_loading_view_stub, 7);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and places each view whose id is in sViewsWithIds into
        // its slot, producing the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (BottomNavigationIconFontView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (Toolbar) bindings[2]
            , (TournamentSelector) bindings[3]
            );
        // Links the stub to this binding, so the binding created when the stub is later inflated
        // belongs to this one.
        this.homeEolStub.setContainingBinding(this);

        // The root's tag is cleared, and then setRootTag associates this binding with root.
        this.mainActivityRoot.setTag(null);
        this.tcSwitchLoadingViewStub.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // The flag is reset before forwarding, so hasPendingBindings already reports false
            // while the stub bindings run.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, so stubs that are not yet inflated
        // are skipped.
        if (homeEolStub.getBinding() != null) {
            executeBindingsOn(homeEolStub.getBinding());
        }
        if (tcSwitchLoadingViewStub.getBinding() != null) {
            executeBindingsOn(tcSwitchLoadingViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

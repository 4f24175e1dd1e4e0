/*
 * Implements the loading-view binding by recording changed inputs as bits in a dirty-flag mask and
 * applying them in executeBindings. setIsWomens and invalidateAll set bits and request a rebind;
 * the rebind copies and clears the mask under the object's lock, then pushes isWomens into the
 * logo image through the setSendState binding adapter. The constructor resolves the views from the
 * inflated tree, clears their tags and forces one full bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.R;

public class TcLoadingViewBindingImpl extends TcLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textView is located by id, in slot 2 of the bindings array; slot 0 holds the root
        // and slot 1 the logo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TcLoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's view tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and logo are cleared after mapping, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tcTournamentLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-bind bit, which executeBindings treats
                // like a change to isWomens.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the isWomens property; any other id is reported back as not handled.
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
            // Bit 0x1 records that isWomens changed, and ORing keeps any pending full-bind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        boolean isWomens = mIsWomens;
        // Mask 0x3 covers both bits; after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the logo is bound once even if setIsWomens is never called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solrotix.droid.tc.util.BindingAdaptersKt.setSendState(this.tcTournamentLogo, isWomens);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWomens
        flag 1 (0x2L): null
    flag mapping end*/
}

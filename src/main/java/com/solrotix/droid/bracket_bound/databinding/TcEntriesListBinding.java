/*
 * Declares the data-binding class for the entries list layout, with four view fields for the sort
 * bar, the sort label, the sort spinner and the list. The class is abstract, and every static
 * inflate and bind method delegates to ViewDataBinding with R.layout.tc_entries_list and casts the
 * result to this type. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take an explicit component.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * TcEntriesListBinding — простая обёртка над tc_entries_list.xml.
 */
public abstract class TcEntriesListBinding extends ViewDataBinding {

    // Поля, которые совпадают по ID с XML:
    public final AppBarLayout cardContainerSort;
    public final RecyclerView homeList;
    public final EspnFontableTextView sortLabel;
    public final Spinner spnSortMethod;

    /**
     * Protected, so instances come from a subclass; the component, root and local field count go
     * to ViewDataBinding unchanged.
     */
    protected TcEntriesListBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   AppBarLayout cardContainerSort,
                                   RecyclerView homeList,
                                   EspnFontableTextView sortLabel,
                                   Spinner spnSortMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainerSort = cardContainerSort;
        this.homeList = homeList;
        this.sortLabel = sortLabel;
        this.spnSortMethod = spnSortMethod;
    }

    @NonNull
    public static TcEntriesListBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcEntriesListBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot,
                                               Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast expects that
        // binding to be a TcEntriesListBinding.
        return (TcEntriesListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.tc_entries_list, root, attachToRoot, component
        );
    }

    @NonNull
    public static TcEntriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcEntriesListBinding inflate(@NonNull LayoutInflater inflater,
                                               Object component) {
        // Same as the four-argument version, but with no parent and never attached.
        return (TcEntriesListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.tc_entries_list, null, false, component
        );
    }

    @NonNull
    public static TcEntriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcEntriesListBinding bind(@NonNull View view, Object component) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // to create for it.
        return (TcEntriesListBinding) ViewDataBinding.bind(component, view, R.layout.tc_entries_list);
    }
}

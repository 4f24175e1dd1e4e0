/*
 * Binds the navigation layout's views into one object. inflate turns the layout resource into a
 * view tree, and bind looks up eight required views by ID and keeps them in final fields. The
 * three entry cells are wrapped in their own cell bindings instead of being kept as plain views.
 * If any required view is absent, bind throws before a binding object exists, so a caller never
 * receives a partly filled instance.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.GlobalNavHome;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * A view binding class for the layout {@code R.layout.tc_global_nav_layout}.
 * Provides direct access to the views within the layout as well as utility methods to inflate and bind the layout.
 */
public final class TcGlobalNavLayoutBinding implements ViewBinding {
    
    /**
     * Held privately and exposed only through getRoot. bind casts the passed view to this type, so
     * a root of any other class fails with ClassCastException, but only after every lookup has
     * succeeded.
     */
    private final GlobalNavHome rootView;
    /**
     * Holds the binding for one included cell, so that cell's inner views are reached through this
     * nested object.
     */
    public final TcGlobalNavCellBinding entryCell1;
    public final TcGlobalNavCellBinding entryCell2;
    public final TcGlobalNavCellBinding entryCell3;
    public final EspnFontableTextView homeButton;
    public final LinearLayout homeList;
    public final EspnFontableTextView homeText;
    public final ProgressBar loadingView;
    
    private TcGlobalNavLayoutBinding(
            GlobalNavHome rootView,
            TcGlobalNavCellBinding entryCell1,
            TcGlobalNavCellBinding entryCell2,
            TcGlobalNavCellBinding entryCell3,
            EspnFontableTextView homeButton,
            LinearLayout homeList,
            EspnFontableTextView homeText,
            ProgressBar loadingView
    ) {
        this.rootView = rootView;
        this.entryCell1 = entryCell1;
        this.entryCell2 = entryCell2;
        this.entryCell3 = entryCell3;
        this.homeButton = homeButton;
        this.homeList = homeList;
        this.homeText = homeText;
        this.loadingView = loadingView;
    }
    
    @Override
    public GlobalNavHome getRoot() {
        return rootView;
    }
    
    public static TcGlobalNavLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the inflated root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }
    
    public static TcGlobalNavLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // parameters. With true the inflater would return the parent rather than the new root, and
        // bind would then search and cast the wrong view.
        View view = inflater.inflate(R.layout.tc_global_nav_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    public static TcGlobalNavLayoutBinding bind(View rootView) {
        // Assigned just before each jump out of the labelled block, so it always holds the first
        // required view that was not found.
        int id;
        // The label shares its name with the String local below, which Java allows because labels
        // and variables live in separate namespaces. Each break skips the remaining lookups and
        // the constructor and lands on the throw.
        missingId: {
            // tc_global_nav_cell
            View entryCell1 = rootView.findViewById(R.id.entry_cell_1);
            if (entryCell1 == null) {
                id = R.id.entry_cell_1;
                break missingId;
            }
            // The nested cell is bound as soon as its root is found; if a later lookup fails, this
            // binding is simply dropped.
            TcGlobalNavCellBinding entryCell1Binding = TcGlobalNavCellBinding.bind(entryCell1);
            
            // tc_global_nav_cell
            View entryCell2 = rootView.findViewById(R.id.entry_cell_2);
            if (entryCell2 == null) {
                id = R.id.entry_cell_2;
                break missingId;
            }
            TcGlobalNavCellBinding entryCell2Binding = TcGlobalNavCellBinding.bind(entryCell2);
            
            // tc_global_nav_cell
            View entryCell3 = rootView.findViewById(R.id.entry_cell_3);
            if (entryCell3 == null) {
                id = R.id.entry_cell_3;
                break missingId;
            }
            TcGlobalNavCellBinding entryCell3Binding = TcGlobalNavCellBinding.bind(entryCell3);
            
            EspnFontableTextView homeButton = rootView.findViewById(R.id.home_button);
            if (homeButton == null) {
                id = R.id.home_button;
                break missingId;
            }
            
            LinearLayout homeList = rootView.findViewById(R.id.home_list);
            if (homeList == null) {
                id = R.id.home_list;
                break missingId;
            }
            
            EspnFontableTextView homeText = rootView.findViewById(R.id.home_text);
            if (homeText == null) {
                id = R.id.home_text;
                break missingId;
            }
            
            ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                id = R.id.loading_view;
                break missingId;
            }
            
            return new TcGlobalNavLayoutBinding(
                    (GlobalNavHome) rootView,
                    entryCell1Binding,
                    entryCell2Binding,
                    entryCell3Binding,
                    homeButton,
                    homeList,
                    homeText,
                    loadingView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a cell layout with a linear root and two text views, one for a group name and one for a
 * group size. inflate builds the view tree and passes it to bind. bind finds both views by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * A view binding class for the layout {@code R.layout.tc_group_cell}.
 * Provides direct access to the views within the layout as well as utility methods to inflate and bind the layout.
 */
public final class TcGroupCellBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    public final EspnFontableTextView groupName;
    public final EspnFontableTextView groupSize;
    
    private TcGroupCellBinding(
            LinearLayout rootView,
            EspnFontableTextView groupName,
            EspnFontableTextView groupSize
    ) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.groupSize = groupSize;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static TcGroupCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static TcGroupCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent is used only for layout parameters here. When attachToParent is true the
        // parent must be non-null, or the following addView throws NullPointerException.
        View view = inflater.inflate(R.layout.tc_group_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    public static TcGroupCellBinding bind(View rootView) {
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so the name view can sit at
            // any depth in the cell.
            EspnFontableTextView groupName = rootView.findViewById(R.id.group_name);
            if (groupName == null) {
                id = R.id.group_name;
                break missingId;
            }
            
            EspnFontableTextView groupSize = rootView.findViewById(R.id.group_size);
            if (groupSize == null) {
                id = R.id.group_size;
                break missingId;
            }
            
            return new TcGroupCellBinding(
                    (LinearLayout) rootView,
                    groupName,
                    groupSize
            );
        }
        // Reached only through a break. getResourceName turns the integer ID into its package,
        // type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

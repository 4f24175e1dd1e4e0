/*
 * Binds a fragment layout whose frame root holds one recycler view for the group directory.
 * inflate builds the tree and passes it to bind. bind either returns a binding holding the
 * recycler or throws a NullPointerException naming its ID.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

/**
 * A view binding class for the layout {@code R.layout.tc_group_directory_fragment}.
 * Provides direct access to the views within the layout as well as utility methods to inflate and bind the layout.
 */
public final class TcGroupDirectoryFragmentBinding implements ViewBinding {
    
    private final FrameLayout rootView;
    public final RecyclerView groupDirectoryRecyclerView;
    
    private TcGroupDirectoryFragmentBinding(
            FrameLayout rootView,
            RecyclerView groupDirectoryRecyclerView
    ) {
        this.rootView = rootView;
        this.groupDirectoryRecyclerView = groupDirectoryRecyclerView;
    }
    
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    
    public static TcGroupDirectoryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent only supplies layout parameters during inflation. Attaching is done afterwards by
     * addView and needs a non-null parent.
     */
    public static TcGroupDirectoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tc_group_directory_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    public static TcGroupDirectoryFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // The only required child; if it is absent, the break jumps straight to the throw.
            RecyclerView groupDirectoryRecyclerView = rootView.findViewById(R.id.group_directory_recycler_view);
            if (groupDirectoryRecyclerView == null) {
                id = R.id.group_directory_recycler_view;
                break missingId;
            }
            
            // The root must be a FrameLayout; any other root type fails this cast with
            // ClassCastException.
            return new TcGroupDirectoryFragmentBinding(
                (FrameLayout) rootView,
                groupDirectoryRecyclerView
            );
        }
        // Converts the ID to its resource name, so the message names the missing view instead of
        // showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

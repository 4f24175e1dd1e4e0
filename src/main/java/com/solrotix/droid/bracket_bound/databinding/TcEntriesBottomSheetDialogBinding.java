/*
 * Wraps the entries bottom-sheet layout, whose root is itself a RecyclerView. inflate creates it
 * from R.layout.tc_entries_bottom_sheet_dialog, and bind casts that root without any child lookup,
 * so the rootView and entryOptionsRecyclerView fields refer to the same object.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

/**
 * TcEntriesBottomSheetDialogBinding — простая обёртка над tc_entries_bottom_sheet_dialog.xml.
 *
 * Корень разметки — единственный RecyclerView.
 */
public final class TcEntriesBottomSheetDialogBinding implements ViewBinding {

    private final RecyclerView rootView;

    // В XML поле называется entry_options_recycler_view
    public final RecyclerView entryOptionsRecyclerView;

    private TcEntriesBottomSheetDialogBinding(@NonNull RecyclerView rootView,
                                              RecyclerView entryOptionsRecyclerView) {
        this.rootView = rootView;
        this.entryOptionsRecyclerView = entryOptionsRecyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TcEntriesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcEntriesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tc_entries_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcEntriesBottomSheetDialogBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast.
        Objects.requireNonNull(rootView, "rootView");
        // Casting instead of calling findViewById means any root that is not a RecyclerView throws
        // ClassCastException; the id in the layout is never checked.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new TcEntriesBottomSheetDialogBinding(recyclerView, recyclerView);
    }
}

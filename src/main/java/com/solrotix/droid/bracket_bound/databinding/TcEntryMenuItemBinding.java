/*
 * Wraps the entry menu item layout, a ConstraintLayout holding an icon and a name label. inflate
 * builds the tree from R.layout.tc_entry_menu_item and passes its root to bind, which finds
 * entry_menu_icon, then entry_menu_name, and builds the object through the private constructor. A
 * missing id stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * TcEntryMenuItemBinding — простая обёртка над tc_entry_menu_item.xml.
 * Используем ID, совпадающие со строками из XML: entry_menu_icon, entry_menu_name.
 */
public final class TcEntryMenuItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    // IconView из XML, ID={@+id/entry_menu_icon}
    public final IconView entryMenuIcon;

    // EspnFontableTextView из XML, ID={@+id/entry_menu_name}
    public final EspnFontableTextView entryMenuName;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private TcEntryMenuItemBinding(@NonNull ConstraintLayout rootView,
                                   IconView entryMenuIcon,
                                   EspnFontableTextView entryMenuName) {
        this.rootView = rootView;
        this.entryMenuIcon = entryMenuIcon;
        this.entryMenuName = entryMenuName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the returned root is the layout's own
        // root and not parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tc_entry_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcEntryMenuItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if the icon is found but entry_menu_name is not, id is
        // R.id.entry_menu_name when the error is built.
        int id = R.id.entry_menu_icon;
        IconView entryMenuIcon = rootView.findViewById(id);
        if (entryMenuIcon != null) {
            id = R.id.entry_menu_name;
            EspnFontableTextView entryMenuName = rootView.findViewById(id);
            if (entryMenuName != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new TcEntryMenuItemBinding(
                        (ConstraintLayout) rootView,
                        entryMenuIcon,
                        entryMenuName
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

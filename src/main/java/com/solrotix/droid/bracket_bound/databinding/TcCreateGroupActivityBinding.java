/*
 * Binds the create-group screen layout to typed references. inflate creates the view tree from
 * R.layout.tc_create_group_activity and hands its root to bind, which looks up eleven widgets and
 * two included sub-layouts by id and passes them to the private constructor. The included loading
 * and toolbar roots are wrapped by TcLoadingGlassBinding.bind and ToolbarSaveBinding.bind rather
 * than kept as plain views. Lookups happen in a fixed order and stop at the first missing id,
 * which is reported by resource name in a NullPointerException. Every field is final, so the
 * object's state is fixed once bind returns.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * TcCreateGroupActivityBinding — простая обёртка над tc_create_group_activity.xml.
 */
public final class TcCreateGroupActivityBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, so callers get the layout's RelativeLayout root as
     * ViewBinding requires.
     */
    private final RelativeLayout rootView;

    // Поля, которые совпадают по ID с XML
    public final EspnFontableTextView errorLabel;
    public final Spinner groupEntriesPerUser;
    public final Switch groupLockingSwitch;
    /**
     * The TextInputLayout containers groupMessage and groupPassword are held alongside their inner
     * edit fields, so both the wrapper and the text widget of each input are reachable.
     */
    public final com.google.android.material.textfield.TextInputLayout groupMessage;
    public final com.google.android.material.textfield.TextInputEditText groupMessageEdit;
    public final com.google.android.material.textfield.TextInputEditText groupMottoEdit;
    public final com.google.android.material.textfield.TextInputEditText groupNameEdit;
    public final com.google.android.material.textfield.TextInputLayout groupPassword;
    public final com.google.android.material.textfield.TextInputEditText groupPasswordEdit;
    public final Switch groupPrivateSwitch;
    public final ImageView groupPrivateSwitchHelp;

    /**
     * Wrappers for included layouts: bind builds them from the roots found at loading_view and
     * toolbar_actionbar, so their own children are reached through these objects rather than
     * through this class.
     */
    public final TcLoadingGlassBinding loadingView;
    public final ToolbarSaveBinding toolbarActionbar;

    /**
     * Private, so the only way to get an instance is bind, which has already found every argument
     * non-null in the tree.
     */
    private TcCreateGroupActivityBinding(@NonNull RelativeLayout rootView,
                                         EspnFontableTextView errorLabel,
                                         Spinner groupEntriesPerUser,
                                         Switch groupLockingSwitch,
                                         com.google.android.material.textfield.TextInputLayout groupMessage,
                                         com.google.android.material.textfield.TextInputEditText groupMessageEdit,
                                         com.google.android.material.textfield.TextInputEditText groupMottoEdit,
                                         com.google.android.material.textfield.TextInputEditText groupNameEdit,
                                         com.google.android.material.textfield.TextInputLayout groupPassword,
                                         com.google.android.material.textfield.TextInputEditText groupPasswordEdit,
                                         Switch groupPrivateSwitch,
                                         ImageView groupPrivateSwitchHelp,
                                         TcLoadingGlassBinding loadingView,
                                         ToolbarSaveBinding toolbarActionbar) {
        this.rootView = rootView;
        this.errorLabel = errorLabel;
        this.groupEntriesPerUser = groupEntriesPerUser;
        this.groupLockingSwitch = groupLockingSwitch;
        this.groupMessage = groupMessage;
        this.groupMessageEdit = groupMessageEdit;
        this.groupMottoEdit = groupMottoEdit;
        this.groupNameEdit = groupNameEdit;
        this.groupPassword = groupPassword;
        this.groupPasswordEdit = groupPasswordEdit;
        this.groupPrivateSwitch = groupPrivateSwitch;
        this.groupPrivateSwitchHelp = groupPrivateSwitchHelp;
        this.loadingView = loadingView;
        this.toolbarActionbar = toolbarActionbar;
    }

    /**
     * Returns the same root that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static TcCreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new root.
     */
    @NonNull
    public static TcCreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params here.
        // Attachment is done by hand below so that bind always receives the layout's own root
        // rather than the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.tc_create_group_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcCreateGroupActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a branch fails it still holds the id that
        // came back null. For example, if error_label and group_entries_per_user resolve but
        // group_locking_switch does not, control falls out of the nesting with id equal to
        // R.id.group_locking_switch and the message names that entry.
        int id = R.id.error_label;
        EspnFontableTextView errorLabel = rootView.findViewById(id);
        if (errorLabel != null) {
            id = R.id.group_entries_per_user;
            Spinner groupEntriesPerUser = rootView.findViewById(id);
            if (groupEntriesPerUser != null) {
                id = R.id.group_locking_switch;
                Switch groupLockingSwitch = rootView.findViewById(id);
                if (groupLockingSwitch != null) {
                    id = R.id.group_message;
                    TextInputLayout groupMessage = rootView.findViewById(id);
                    if (groupMessage != null) {
                        id = R.id.group_message_edit;
                        TextInputEditText groupMessageEdit = rootView.findViewById(id);
                        if (groupMessageEdit != null) {
                            id = R.id.group_motto_edit;
                            TextInputEditText groupMottoEdit = rootView.findViewById(id);
                            if (groupMottoEdit != null) {
                                id = R.id.group_name_edit;
                                TextInputEditText groupNameEdit = rootView.findViewById(id);
                                if (groupNameEdit != null) {
                                    id = R.id.group_password;
                                    TextInputLayout groupPassword = rootView.findViewById(id);
                                    if (groupPassword != null) {
                                        id = R.id.group_password_edit;
                                        TextInputEditText groupPasswordEdit = rootView.findViewById(id);
                                        if (groupPasswordEdit != null) {
                                            id = R.id.group_private_switch;
                                            Switch groupPrivateSwitch = rootView.findViewById(id);
                                            if (groupPrivateSwitch != null) {
                                                id = R.id.group_private_switch_help;
                                                ImageView groupPrivateSwitchHelp = rootView.findViewById(id);
                                                if (groupPrivateSwitchHelp != null) {
                                                    // loading_view is looked up as a plain View because
                                                    // it is the root of an included layout;
                                                    // TcLoadingGlassBinding.bind wraps it before the
                                                    // toolbar lookup continues.
                                                    id = R.id.loading_view;
                                                    View loadingRoot = rootView.findViewById(id);
                                                    if (loadingRoot != null) {
                                                        TcLoadingGlassBinding loadingBinding = TcLoadingGlassBinding.bind(loadingRoot);
                                                        id = R.id.toolbar_actionbar;
                                                        View toolbarRoot = rootView.findViewById(id);
                                                        if (toolbarRoot != null) {
                                                            ToolbarSaveBinding toolbarBinding = ToolbarSaveBinding.bind(toolbarRoot);
                                                            // The cast assumes the inflated root is a
                                                            // RelativeLayout; any other root type throws
                                                            // ClassCastException here, after all lookups have
                                                            // succeeded.
                                                            return new TcCreateGroupActivityBinding(
                                                                    (RelativeLayout) rootView,
                                                                    errorLabel,
                                                                    groupEntriesPerUser,
                                                                    groupLockingSwitch,
                                                                    groupMessage,
                                                                    groupMessageEdit,
                                                                    groupMottoEdit,
                                                                    groupNameEdit,
                                                                    groupPassword,
                                                                    groupPasswordEdit,
                                                                    groupPrivateSwitch,
                                                                    groupPrivateSwitchHelp,
                                                                    loadingBinding,
                                                                    toolbarBinding
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, since every success path returns inside the
        // nesting; getResourceName turns the numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}

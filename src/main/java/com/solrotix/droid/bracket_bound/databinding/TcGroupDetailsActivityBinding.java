/*
 * Binds the group details screen: a toolbar, a header card, name and motto labels, a password
 * editor with a separate show box, submit and leave buttons, and loading and error overlays.
 * inflate creates the tree, and bind looks up twenty-three required children in a fixed order,
 * failing on the first absent one. Three of them, the error view, the loading view and the
 * toolbar, are included layouts. Their roots go to their own binding classes' bind, and the
 * resulting nested bindings are stored instead of raw views.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableEditText;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * A view binding class for the layout {@code R.layout.tc_group_details_activity}.
 * Provides direct access to the views within the layout as well as utility methods to inflate and bind the layout.
 */
public final class TcGroupDetailsActivityBinding implements ViewBinding {
    
    /**
     * Held privately and returned by getRoot with the narrower LinearLayout type, so callers need
     * no cast.
     */
    private final LinearLayout rootView;
    public final EspnFontableTextView descriptionLabel;
    /**
     * A nested binding, not a view. The error overlay's own children are reached through this
     * object, and its root through that binding's getRoot.
     */
    public final TcUnavailableGlassBinding errorView;
    public final LinearLayout groupDescription;
    public final CardView groupDetailsHeader;
    public final EspnFontableTextView groupLockedVal;
    public final LinearLayout groupLockingContainer;
    public final LinearLayout groupMotto;
    public final LinearLayout groupSizeContainer;
    public final EspnFontableTextView groupSizeNum;
    public final EspnFontableTextView groupUserEntrySize;
    public final LinearLayout groupUserEntrySizeContainer;
    public final EspnFontableButton leaveButton;
    public final RelativeLayout leaveButtonContainer;
    /**
     * Follows the same pattern as the error view and stores the binding of the loading overlay's
     * included layout.
     */
    public final TcLoadingGlassBinding loadingView;
    public final ImageView logoImage;
    public final EspnFontableTextView mottoLabel;
    public final EspnFontableTextView nameLabel;
    /**
     * This class sets no text or visibility on this field or on any other; it only holds the
     * references that bind found.
     */
    public final EspnFontableEditText passwordEdit;
    public final LinearLayout passwordEditBox;
    public final EspnFontableTextView passwordShow;
    public final LinearLayout passwordShowBox;
    public final EspnFontableButton submitButton;
    /**
     * A nested binding for the included toolbar layout, whereas the directory screen keeps a plain
     * Toolbar.
     */
    public final ToolbarDefaultBinding toolbarActionbar;
    
    /**
     * Private, so instances come only from bind, where every looked-up view has already passed a
     * null check.
     */
    private TcGroupDetailsActivityBinding(
            LinearLayout rootView,
            EspnFontableTextView descriptionLabel,
            TcUnavailableGlassBinding errorView,
            LinearLayout groupDescription,
            CardView groupDetailsHeader,
            EspnFontableTextView groupLockedVal,
            LinearLayout groupLockingContainer,
            LinearLayout groupMotto,
            LinearLayout groupSizeContainer,
            EspnFontableTextView groupSizeNum,
            EspnFontableTextView groupUserEntrySize,
            LinearLayout groupUserEntrySizeContainer,
            EspnFontableButton leaveButton,
            RelativeLayout leaveButtonContainer,
            TcLoadingGlassBinding loadingView,
            ImageView logoImage,
            EspnFontableTextView mottoLabel,
            EspnFontableTextView nameLabel,
            EspnFontableEditText passwordEdit,
            LinearLayout passwordEditBox,
            EspnFontableTextView passwordShow,
            LinearLayout passwordShowBox,
            EspnFontableButton submitButton,
            ToolbarDefaultBinding toolbarActionbar
    ) {
        this.rootView = rootView;
        this.descriptionLabel = descriptionLabel;
        this.errorView = errorView;
        this.groupDescription = groupDescription;
        this.groupDetailsHeader = groupDetailsHeader;
        this.groupLockedVal = groupLockedVal;
        this.groupLockingContainer = groupLockingContainer;
        this.groupMotto = groupMotto;
        this.groupSizeContainer = groupSizeContainer;
        this.groupSizeNum = groupSizeNum;
        this.groupUserEntrySize = groupUserEntrySize;
        this.groupUserEntrySizeContainer = groupUserEntrySizeContainer;
        this.leaveButton = leaveButton;
        this.leaveButtonContainer = leaveButtonContainer;
        this.loadingView = loadingView;
        this.logoImage = logoImage;
        this.mottoLabel = mottoLabel;
        this.nameLabel = nameLabel;
        this.passwordEdit = passwordEdit;
        this.passwordEditBox = passwordEditBox;
        this.passwordShow = passwordShow;
        this.passwordShowBox = passwordShowBox;
        this.submitButton = submitButton;
        this.toolbarActionbar = toolbarActionbar;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static TcGroupDetailsActivityBinding inflate(LayoutInflater inflater) {
        // Short form for when there is no container yet: null parent and no attach, so no parent
        // layout parameters apply.
        return inflate(inflater, null, false);
    }
    
    public static TcGroupDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches. Passing true would make it return the parent rather
        // than the new root, and bind would then search and cast the wrong view.
        View view = inflater.inflate(R.layout.tc_group_details_activity, parent, false);
        if (attachToParent) {
            // Attaches only on request; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    
    public static TcGroupDetailsActivityBinding bind(View rootView) {
        // Holds the ID of whichever lookup failed. The compiler accepts it without an initial
        // value because every path that leaves the block by break sets it first.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the error always names the earliest absent view.
            // For example, with both the name label and the submit button gone, the message
            // reports the name label, because it is checked first.
            EspnFontableTextView descriptionLabel = rootView.findViewById(R.id.description_label);
            if (descriptionLabel == null) {
                id = R.id.description_label;
                break missingId;
            }
            
            // Fetched as a plain View because it is the root of an included layout; its concrete
            // type matters only to the nested binding.
            View errorViewRoot = rootView.findViewById(R.id.error_view);
            if (errorViewRoot == null) {
                id = R.id.error_view;
                break missingId;
            }
            // Bound immediately; if a later lookup fails, this nested binding is discarded along
            // with every view found so far.
            TcUnavailableGlassBinding errorViewNestedBinding = TcUnavailableGlassBinding.bind(errorViewRoot);
            
            LinearLayout groupDescription = rootView.findViewById(R.id.group_description);
            if (groupDescription == null) {
                id = R.id.group_description;
                break missingId;
            }
            
            CardView groupDetailsHeader = rootView.findViewById(R.id.group_details_header);
            if (groupDetailsHeader == null) {
                id = R.id.group_details_header;
                break missingId;
            }
            
            EspnFontableTextView groupLockedVal = rootView.findViewById(R.id.group_locked_val);
            if (groupLockedVal == null) {
                id = R.id.group_locked_val;
                break missingId;
            }
            
            LinearLayout groupLockingContainer = rootView.findViewById(R.id.group_locking_container);
            if (groupLockingContainer == null) {
                id = R.id.group_locking_container;
                break missingId;
            }
            
            LinearLayout groupMotto = rootView.findViewById(R.id.group_motto);
            if (groupMotto == null) {
                id = R.id.group_motto;
                break missingId;
            }
            
            LinearLayout groupSizeContainer = rootView.findViewById(R.id.group_size_container);
            if (groupSizeContainer == null) {
                id = R.id.group_size_container;
                break missingId;
            }
            
            EspnFontableTextView groupSizeNum = rootView.findViewById(R.id.group_size_num);
            if (groupSizeNum == null) {
                id = R.id.group_size_num;
                break missingId;
            }
            
            EspnFontableTextView groupUserEntrySize = rootView.findViewById(R.id.group_user_entry_size);
            if (groupUserEntrySize == null) {
                id = R.id.group_user_entry_size;
                break missingId;
            }
            
            LinearLayout groupUserEntrySizeContainer = rootView.findViewById(R.id.group_user_entry_size_container);
            if (groupUserEntrySizeContainer == null) {
                id = R.id.group_user_entry_size_container;
                break missingId;
            }
            
            EspnFontableButton leaveButton = rootView.findViewById(R.id.leave_button);
            if (leaveButton == null) {
                id = R.id.leave_button;
                break missingId;
            }
            
            RelativeLayout leaveButtonContainer = rootView.findViewById(R.id.leave_button_container);
            if (leaveButtonContainer == null) {
                id = R.id.leave_button_container;
                break missingId;
            }
            
            View loadingViewRoot = rootView.findViewById(R.id.loading_view);
            if (loadingViewRoot == null) {
                id = R.id.loading_view;
                break missingId;
            }
            // Second nested binding, created before the remaining checks on the logo, labels and
            // password views.
            TcLoadingGlassBinding loadingViewNestedBinding = TcLoadingGlassBinding.bind(loadingViewRoot);
            
            ImageView logoImage = rootView.findViewById(R.id.logo_image);
            if (logoImage == null) {
                id = R.id.logo_image;
                break missingId;
            }
            
            EspnFontableTextView mottoLabel = rootView.findViewById(R.id.motto_label);
            if (mottoLabel == null) {
                id = R.id.motto_label;
                break missingId;
            }
            
            EspnFontableTextView nameLabel = rootView.findViewById(R.id.name_label);
            if (nameLabel == null) {
                id = R.id.name_label;
                break missingId;
            }
            
            EspnFontableEditText passwordEdit = rootView.findViewById(R.id.password_edit);
            if (passwordEdit == null) {
                id = R.id.password_edit;
                break missingId;
            }
            
            LinearLayout passwordEditBox = rootView.findViewById(R.id.password_edit_box);
            if (passwordEditBox == null) {
                id = R.id.password_edit_box;
                break missingId;
            }
            
            EspnFontableTextView passwordShow = rootView.findViewById(R.id.password_show);
            if (passwordShow == null) {
                id = R.id.password_show;
                break missingId;
            }
            
            LinearLayout passwordShowBox = rootView.findViewById(R.id.password_show_box);
            if (passwordShowBox == null) {
                id = R.id.password_show_box;
                break missingId;
            }
            
            EspnFontableButton submitButton = rootView.findViewById(R.id.submit_button);
            if (submitButton == null) {
                id = R.id.submit_button;
                break missingId;
            }
            
            // The toolbar is the last check. Only when it is found and bound does execution reach
            // the constructor.
            View toolbarActionbarRoot = rootView.findViewById(R.id.toolbar_actionbar);
            if (toolbarActionbarRoot == null) {
                id = R.id.toolbar_actionbar;
                break missingId;
            }
            ToolbarDefaultBinding toolbarActionbarNestedBinding = ToolbarDefaultBinding.bind(toolbarActionbarRoot);
            
            // The root is cast only now, after all lookups, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            return new TcGroupDetailsActivityBinding(
                    (LinearLayout) rootView,
                    descriptionLabel,
                    errorViewNestedBinding,
                    groupDescription,
                    groupDetailsHeader,
                    groupLockedVal,
                    groupLockingContainer,
                    groupMotto,
                    groupSizeContainer,
                    groupSizeNum,
                    groupUserEntrySize,
                    groupUserEntrySizeContainer,
                    leaveButton,
                    leaveButtonContainer,
                    loadingViewNestedBinding,
                    logoImage,
                    mottoLabel,
                    nameLabel,
                    passwordEdit,
                    passwordEditBox,
                    passwordShow,
                    passwordShowBox,
                    submitButton,
                    toolbarActionbarNestedBinding
            );
        }
        // Reached only by a break. The numeric ID becomes its full resource name, so the message
        // shows which entry of the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates to whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

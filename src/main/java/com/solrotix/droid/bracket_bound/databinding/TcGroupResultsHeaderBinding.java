/*
 * Wraps the group results header layout, holding its root FrameLayout and twelve children: a
 * password field, an image, two buttons, three text views, three LinearLayout sections and two
 * IconView instances. Both inflate paths end in bind, which looks up the twelve ids one by one,
 * keeps the current id for error reporting, and throws naming the first one not found. The group
 * results activity binding also reaches this class through bind on its included header view. That
 * caller gets the same checks and the same FrameLayout cast on the header's root.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupResultsHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The one EditText in this header; the other text views are read-only text.
     */
    @NonNull
    public final EditText groupHeaderEnterPassword;

    @NonNull
    public final ImageView groupHeaderImage;

    @NonNull
    public final EspnFontableButton groupHeaderInviteFriendsButton;

    @NonNull
    public final EspnFontableButton groupHeaderJoinGroupButton;

    @NonNull
    public final EspnFontableTextView groupHeaderLink;

    @NonNull
    public final LinearLayout groupHeaderLinkView;

    @NonNull
    public final LinearLayout groupHeaderLockedView;

    @NonNull
    public final EspnFontableTextView groupHeaderName;

    @NonNull
    public final LinearLayout groupHeaderOptionsView;

    @NonNull
    public final EspnFontableTextView groupHeaderSize;

    /**
     * insiderIcon and linkIcon share the IconView type, so the constructor's argument order is the
     * only thing keeping them apart.
     */
    @NonNull
    public final IconView insiderIcon;

    @NonNull
    public final IconView linkIcon;

    private TcGroupResultsHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull EditText groupHeaderEnterPassword, @NonNull ImageView groupHeaderImage,
            @NonNull EspnFontableButton groupHeaderInviteFriendsButton,
            @NonNull EspnFontableButton groupHeaderJoinGroupButton,
            @NonNull EspnFontableTextView groupHeaderLink,
            @NonNull LinearLayout groupHeaderLinkView, @NonNull LinearLayout groupHeaderLockedView,
            @NonNull EspnFontableTextView groupHeaderName,
            @NonNull LinearLayout groupHeaderOptionsView,
            @NonNull EspnFontableTextView groupHeaderSize, @NonNull IconView insiderIcon,
            @NonNull IconView linkIcon) {
        this.rootView = rootView;
        this.groupHeaderEnterPassword = groupHeaderEnterPassword;
        this.groupHeaderImage = groupHeaderImage;
        this.groupHeaderInviteFriendsButton = groupHeaderInviteFriendsButton;
        this.groupHeaderJoinGroupButton = groupHeaderJoinGroupButton;
        this.groupHeaderLink = groupHeaderLink;
        this.groupHeaderLinkView = groupHeaderLinkView;
        this.groupHeaderLockedView = groupHeaderLockedView;
        this.groupHeaderName = groupHeaderName;
        this.groupHeaderOptionsView = groupHeaderOptionsView;
        this.groupHeaderSize = groupHeaderSize;
        this.insiderIcon = insiderIcon;
        this.linkIcon = linkIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is never attached to here; the branch below
        // attaches only when asked. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.tc_group_results_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupResultsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code. id still holds
        // the id that was just searched for.
        missingId: {
            id = R.id.group_header_enter_password;
            EditText groupHeaderEnterPassword = rootView.findViewById(id);
            if (groupHeaderEnterPassword == null) {
                break missingId;
            }

            id = R.id.group_header_image;
            ImageView groupHeaderImage = rootView.findViewById(id);
            if (groupHeaderImage == null) {
                break missingId;
            }

            // The two buttons are found by separate ids but share a type. A view of another class
            // under either id throws ClassCastException at this typed assignment rather than
            // failing the null check.
            id = R.id.group_header_invite_friends_button;
            EspnFontableButton groupHeaderInviteFriendsButton = rootView.findViewById(id);
            if (groupHeaderInviteFriendsButton == null) {
                break missingId;
            }

            id = R.id.group_header_join_group_button;
            EspnFontableButton groupHeaderJoinGroupButton = rootView.findViewById(id);
            if (groupHeaderJoinGroupButton == null) {
                break missingId;
            }

            id = R.id.group_header_link;
            EspnFontableTextView groupHeaderLink = rootView.findViewById(id);
            if (groupHeaderLink == null) {
                break missingId;
            }

            id = R.id.group_header_link_view;
            LinearLayout groupHeaderLinkView = rootView.findViewById(id);
            if (groupHeaderLinkView == null) {
                break missingId;
            }

            id = R.id.group_header_locked_view;
            LinearLayout groupHeaderLockedView = rootView.findViewById(id);
            if (groupHeaderLockedView == null) {
                break missingId;
            }

            id = R.id.group_header_name;
            EspnFontableTextView groupHeaderName = rootView.findViewById(id);
            if (groupHeaderName == null) {
                break missingId;
            }

            id = R.id.group_header_options_view;
            LinearLayout groupHeaderOptionsView = rootView.findViewById(id);
            if (groupHeaderOptionsView == null) {
                break missingId;
            }

            id = R.id.group_header_size;
            EspnFontableTextView groupHeaderSize = rootView.findViewById(id);
            if (groupHeaderSize == null) {
                break missingId;
            }

            // Lookups stop at the first null. For example, if both group_header_size and link_icon
            // are absent, the exception names group_header_size because the later lookup never
            // runs.
            id = R.id.insider_icon;
            IconView insiderIcon = rootView.findViewById(id);
            if (insiderIcon == null) {
                break missingId;
            }

            id = R.id.link_icon;
            IconView linkIcon = rootView.findViewById(id);
            if (linkIcon == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout, whether the view came from inflate or from the
            // activity binding's included header. A different root class throws
            // ClassCastException.
            return new TcGroupResultsHeaderBinding((FrameLayout) rootView, groupHeaderEnterPassword,
                    groupHeaderImage, groupHeaderInviteFriendsButton, groupHeaderJoinGroupButton,
                    groupHeaderLink, groupHeaderLinkView, groupHeaderLockedView, groupHeaderName,
                    groupHeaderOptionsView, groupHeaderSize, insiderIcon, linkIcon);
        }
        // The message carries the full resource name from getResourceName rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

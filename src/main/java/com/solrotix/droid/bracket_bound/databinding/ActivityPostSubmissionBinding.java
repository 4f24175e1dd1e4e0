/*
 * Binds the activity_post_submission screen. Its ScrollView root holds a close button, a share
 * button, labels for the entry, user and team, a team logo image, an emiter_1 view and two
 * containers. bind looks up all nine children in a fixed order before it constructs anything, so a
 * binding is only created when every field has been found. The first id that cannot be found stops
 * bind with a NullPointerException naming it. inflate only puts inflation and optional attachment
 * in front of bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ActivityPostSubmissionBinding implements ViewBinding {
    private final ScrollView rootView;

    public final IconView closeButton;

    /**
     * Typed as a plain View, so bind checks only that it exists, not its class.
     */
    public final View emiter1;

    public final EspnFontableTextView entryName;

    public final LinearLayout fullscreenContent;

    public final FrameLayout postSubmitParent;

    public final LinearLayout shareButton;

    public final CombinerNetworkImageView teamLogo;

    public final EspnFontableTextView teamName;

    public final EspnFontableTextView userName;

    /**
     * Private, so instances come only from bind after all nine lookups have returned non-null
     * views.
     */
    private ActivityPostSubmissionBinding(ScrollView rootView, IconView closeButton, View emiter1,
            EspnFontableTextView entryName, LinearLayout fullscreenContent, FrameLayout postSubmitParent,
            LinearLayout shareButton, CombinerNetworkImageView teamLogo,
            EspnFontableTextView teamName, EspnFontableTextView userName) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.emiter1 = emiter1;
        this.entryName = entryName;
        this.fullscreenContent = fullscreenContent;
        this.postSubmitParent = postSubmitParent;
        this.shareButton = shareButton;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
        this.userName = userName;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityPostSubmissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root when attachToParent is true, which requires a
     * non-null parent.
     */
    public static ActivityPostSubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_post_submission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPostSubmissionBinding bind(View rootView) {
        // Reassigned before each of the nine lookups, so after a break it holds the id of the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.close_button;
            IconView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // A missing emiter_1 is reported even though the field has no specific widget type.
            id = R.id.emiter_1;
            View emiter1 = rootView.findViewById(id);
            if (emiter1 == null) {
                break missingId;
            }

            id = R.id.entry_name;
            EspnFontableTextView entryName = rootView.findViewById(id);
            if (entryName == null) {
                break missingId;
            }

            id = R.id.fullscreen_content;
            LinearLayout fullscreenContent = rootView.findViewById(id);
            if (fullscreenContent == null) {
                break missingId;
            }

            id = R.id.post_submit_parent;
            FrameLayout postSubmitParent = rootView.findViewById(id);
            if (postSubmitParent == null) {
                break missingId;
            }

            id = R.id.share_button;
            LinearLayout shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            // Checked like the text views; a layout without team_logo cannot be bound.
            id = R.id.team_logo;
            CombinerNetworkImageView teamLogo = rootView.findViewById(id);
            if (teamLogo == null) {
                break missingId;
            }

            id = R.id.team_name;
            EspnFontableTextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.user_name;
            EspnFontableTextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The root must be a ScrollView, or the cast throws ClassCastException.
            return new ActivityPostSubmissionBinding((ScrollView) rootView, closeButton, emiter1, entryName,
                    fullscreenContent, postSubmitParent, shareButton, teamLogo, teamName, userName);
        }
        // If only user_name is missing, the first eight lookups pass, id ends as R.id.user_name,
        // and the message is the fixed prefix followed by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_twitter_reply layout: a network image, a toolbar, a character-count label and
 * an editable text field inside a ScrollView root. bind checks the four children in order and
 * reuses the root itself as the scroll view field, so a binding is only created when all four
 * children are present. inflate puts inflation and optional attachment in front of bind, and a
 * missing child produces a NullPointerException with its resource name.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableEditText;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ActivityTwitterReplyBinding implements ViewBinding {
    private final ScrollView rootView;

    public final NetworkImageView shareLogo;

    public final Toolbar tabanimToolbar;

    public final EspnFontableTextView twitterReplyFragmentCharacterCount;

    public final EspnFontableEditText twitterReplyFragmentText;

    /**
     * Refers to the same object as rootView; both fields point at the root.
     */
    public final ScrollView twitterReplyScrollview;

    private ActivityTwitterReplyBinding(ScrollView rootView, NetworkImageView shareLogo,
            Toolbar tabanimToolbar, EspnFontableTextView twitterReplyFragmentCharacterCount,
            EspnFontableEditText twitterReplyFragmentText,
            ScrollView twitterReplyScrollview) {
        this.rootView = rootView;
        this.shareLogo = shareLogo;
        this.tabanimToolbar = tabanimToolbar;
        this.twitterReplyFragmentCharacterCount = twitterReplyFragmentCharacterCount;
        this.twitterReplyFragmentText = twitterReplyFragmentText;
        this.twitterReplyScrollview = twitterReplyScrollview;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityTwitterReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added with addView only when attachToParent
     * is true, and a null parent then fails.
     */
    public static ActivityTwitterReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_twitter_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTwitterReplyBinding bind(View rootView) {
        int id;
        // Reassigned before each of the four lookups, so a break leaves it holding the id of the
        // child that was not found.
        missingId: {
            id = R.id.share_logo;
            NetworkImageView shareLogo = rootView.findViewById(id);
            if (shareLogo == null) {
                break missingId;
            }

            id = R.id.tabanim_toolbar;
            Toolbar tabanimToolbar = rootView.findViewById(id);
            if (tabanimToolbar == null) {
                break missingId;
            }

            id = R.id.twitter_reply_fragment_character_count;
            EspnFontableTextView twitterReplyFragmentCharacterCount = rootView.findViewById(id);
            if (twitterReplyFragmentCharacterCount == null) {
                break missingId;
            }

            // The editable text field is the last child checked; if it is missing, the message
            // names twitter_reply_fragment_text.
            id = R.id.twitter_reply_fragment_text;
            EspnFontableEditText twitterReplyFragmentText = rootView.findViewById(id);
            if (twitterReplyFragmentText == null) {
                break missingId;
            }

            // Not looked up by id because the root is the scroll view itself, so it cannot be
            // reported missing; a root of another type fails with ClassCastException here.
            ScrollView twitterReplyScrollview = (ScrollView) rootView;

            return new ActivityTwitterReplyBinding((ScrollView) rootView, shareLogo, tabanimToolbar,
                    twitterReplyFragmentCharacterCount, twitterReplyFragmentText, twitterReplyScrollview);
        }
        // Only reached through a break, at which point id holds the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

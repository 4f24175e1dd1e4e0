/*
 * Binds the group directory screen. It covers a toolbar, a tab layout and view pager for browsing,
 * a search results list with its frame and an empty-results text, a create-group button in a card,
 * and loading and error overlays. inflate creates the view tree and passes it to bind, which
 * resolves eleven required children by ID and throws on the first one missing. The error and
 * loading overlays are included layouts, so bind stores their nested bindings rather than their
 * roots.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout {@code R.layout.tc_group_directory_activity}.
 * Provides direct access to the views within the layout as well as utility methods to inflate and bind the layout.
 */
public final class TcGroupDirectoryActivityBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    public final EspnFontableButton createGroupButton;
    public final CardView createGroupButtonContainer;
    public final TcUnavailableGlassBinding errorView;
    public final RelativeLayout groupDirectoryContent;
    /**
     * The tabs and pager are only referenced here; this class does not link them, so any setup
     * between them happens in the caller.
     */
    public final TabLayout groupDirectoryTabLayout;
    public final ViewPager groupDirectoryViewPager;
    public final ListView groupSearchResultsListView;
    public final FrameLayout groupSearchResultsView;
    public final TcLoadingGlassBinding loadingView;
    public final EspnFontableTextView noGroupSearchResultsText;
    /**
     * A plain Toolbar found directly by ID, not through a nested binding.
     */
    public final Toolbar toolbarActionbar;
    
    /**
     * Private, so an instance can only be obtained from bind after all eleven lookups succeed.
     */
    private TcGroupDirectoryActivityBinding(
            LinearLayout rootView,
            EspnFontableButton createGroupButton,
            CardView createGroupButtonContainer,
            TcUnavailableGlassBinding errorView,
            RelativeLayout groupDirectoryContent,
            TabLayout groupDirectoryTabLayout,
            ViewPager groupDirectoryViewPager,
            ListView groupSearchResultsListView,
            FrameLayout groupSearchResultsView,
            TcLoadingGlassBinding loadingView,
            EspnFontableTextView noGroupSearchResultsText,
            Toolbar toolbarActionbar
    ) {
        this.rootView = rootView;
        this.createGroupButton = createGroupButton;
        this.createGroupButtonContainer = createGroupButtonContainer;
        this.errorView = errorView;
        this.groupDirectoryContent = groupDirectoryContent;
        this.groupDirectoryTabLayout = groupDirectoryTabLayout;
        this.groupDirectoryViewPager = groupDirectoryViewPager;
        this.groupSearchResultsListView = groupSearchResultsListView;
        this.groupSearchResultsView = groupSearchResultsView;
        this.loadingView = loadingView;
        this.noGroupSearchResultsText = noGroupSearchResultsText;
        this.toolbarActionbar = toolbarActionbar;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static TcGroupDirectoryActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no parent layout parameters until
        // something adds it.
        return inflate(inflater, null, false);
    }
    
    public static TcGroupDirectoryActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; with true it would return the parent instead of
        // the new root, and bind needs the root.
        View view = inflater.inflate(R.layout.tc_group_directory_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    public static TcGroupDirectoryActivityBinding bind(View rootView) {
        // Assigned before every break, which lets the compiler accept its use after the labelled
        // block.
        int id;
        missingId: {
            // Checked in field order: if both the create button and the toolbar are absent, the
            // message names the create button.
            EspnFontableButton createGroupButton = rootView.findViewById(R.id.create_group_button);
            if (createGroupButton == null) {
                id = R.id.create_group_button;
                break missingId;
            }
            
            CardView createGroupButtonContainer = rootView.findViewById(R.id.create_group_button_container);
            if (createGroupButtonContainer == null) {
                id = R.id.create_group_button_container;
                break missingId;
            }
            
            // Looked up as a generic View, since only the nested binding needs its real type.
            View errorViewRoot = rootView.findViewById(R.id.error_view);
            if (errorViewRoot == null) {
                id = R.id.error_view;
                break missingId;
            }
            // The nested binding is created before the remaining lookups run, and a later failure
            // throws it away.
            TcUnavailableGlassBinding errorViewNestedBinding = TcUnavailableGlassBinding.bind(errorViewRoot);
            
            RelativeLayout groupDirectoryContent = rootView.findViewById(R.id.group_directory_content);
            if (groupDirectoryContent == null) {
                id = R.id.group_directory_content;
                break missingId;
            }
            
            TabLayout groupDirectoryTabLayout = rootView.findViewById(R.id.group_directory_tab_layout);
            if (groupDirectoryTabLayout == null) {
                id = R.id.group_directory_tab_layout;
                break missingId;
            }
            
            ViewPager groupDirectoryViewPager = rootView.findViewById(R.id.group_directory_view_pager);
            if (groupDirectoryViewPager == null) {
                id = R.id.group_directory_view_pager;
                break missingId;
            }
            
            ListView groupSearchResultsListView = rootView.findViewById(R.id.group_search_results_list_view);
            if (groupSearchResultsListView == null) {
                id = R.id.group_search_results_list_view;
                break missingId;
            }
            
            FrameLayout groupSearchResultsView = rootView.findViewById(R.id.group_search_results_view);
            if (groupSearchResultsView == null) {
                id = R.id.group_search_results_view;
                break missingId;
            }
            
            View loadingViewRoot = rootView.findViewById(R.id.loading_view);
            if (loadingViewRoot == null) {
                id = R.id.loading_view;
                break missingId;
            }
            TcLoadingGlassBinding loadingViewNestedBinding = TcLoadingGlassBinding.bind(loadingViewRoot);
            
            EspnFontableTextView noGroupSearchResultsText = rootView.findViewById(R.id.no_group_search_results_text);
            if (noGroupSearchResultsText == null) {
                id = R.id.no_group_search_results_text;
                break missingId;
            }
            
            // findViewById infers the target type, so if the view at this ID is not a Toolbar, the
            // assignment throws ClassCastException instead of the missing-view error.
            Toolbar toolbarActionbar = rootView.findViewById(R.id.toolbar_actionbar);
            if (toolbarActionbar == null) {
                id = R.id.toolbar_actionbar;
                break missingId;
            }
            
            // The root is cast after all checks, so a wrong root type surfaces as
            // ClassCastException and not as a missing ID.
            return new TcGroupDirectoryActivityBinding(
                    (LinearLayout) rootView,
                    createGroupButton,
                    createGroupButtonContainer,
                    errorViewNestedBinding,
                    groupDirectoryContent,
                    groupDirectoryTabLayout,
                    groupDirectoryViewPager,
                    groupSearchResultsListView,
                    groupSearchResultsView,
                    loadingViewNestedBinding,
                    noGroupSearchResultsText,
                    toolbarActionbar
            );
        }
        // getResourceName turns the failed ID into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

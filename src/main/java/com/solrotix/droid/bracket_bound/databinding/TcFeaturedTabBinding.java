/*
 * Wraps the featured tab, a FrameLayout holding a list plus two included layouts for the error and
 * loading states. bind checks error_view, list_view and loading_view in that order and throws as
 * soon as one is absent, rather than nesting the checks. It wraps the two included roots with
 * TcUnavailableGlassBinding.bind and TcLoadingGlassBinding.bind. inflate creates the tree from
 * R.layout.tc_featured_tab and then calls bind on its root.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.ListViewEx;

/**
 * TcFeaturedTabBinding — простая обёртка над tc_featured_tab.xml, которая
 * предоставляет доступ к дочерним View:
 *
 *  • @+id/error_view  (TcUnavailableGlassBinding)
 *  • @+id/list_view   (ListViewEx)
 *  • @+id/loading_view (TcLoadingGlassBinding)
 */
public final class TcFeaturedTabBinding implements ViewBinding {

    // Корневой вид (FrameLayout)
    private final FrameLayout rootView;

    // Поля, которые совпадают по ID с XML:
    public final TcUnavailableGlassBinding errorView;
    public final ListViewEx listView;
    public final TcLoadingGlassBinding loadingView;

    /**
     * Private; bind supplies the nested bindings and the list view after its null checks.
     */
    private TcFeaturedTabBinding(@NonNull FrameLayout rootView,
                                 TcUnavailableGlassBinding errorView,
                                 ListViewEx listView,
                                 TcLoadingGlassBinding loadingView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.listView = listView;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcFeaturedTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcFeaturedTabBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches, so bind receives the FrameLayout root; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.tc_featured_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcFeaturedTabBinding bind(@NonNull View rootView) {
        // 1) error_view
        int id = R.id.error_view;
        View errorViewRoot = rootView.findViewById(id);
        // Each check throws at once with the resource name of the id just looked up, so the
        // message always names the first missing view in order.
        if (errorViewRoot == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The nested binding is built before list_view is looked up, so anything
        // TcUnavailableGlassBinding.bind throws surfaces before a missing list is reported.
        TcUnavailableGlassBinding errorViewBinding = TcUnavailableGlassBinding.bind(errorViewRoot);

        // 2) list_view
        id = R.id.list_view;
        ListViewEx listView = rootView.findViewById(id);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 3) loading_view
        id = R.id.loading_view;
        View loadingViewRoot = rootView.findViewById(id);
        if (loadingViewRoot == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Same pattern as error_view: the view found here is handed to the nested binding's bind.
        TcLoadingGlassBinding loadingViewBinding = TcLoadingGlassBinding.bind(loadingViewRoot);

        // The root is cast to FrameLayout only after all three views have resolved; another root
        // type throws ClassCastException.
        return new TcFeaturedTabBinding(
                (FrameLayout) rootView,
                errorViewBinding,
                listView,
                loadingViewBinding
        );
    }
}

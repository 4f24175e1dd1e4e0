/*
 * Picks the data-binding object for ten layouts, as an AndroidX DataBinderMapper subclass. A
 * layout resource id is first turned into a small local constant through a static sparse table.
 * The view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding class is built. A reverse table maps those same tag strings back to layout resource ids,
 * and another table maps binding ids 0 and 1 to variable names. All tables are filled once in
 * static initializers and only read afterward, and the AndroidX base adapters mapper is reported
 * as the single dependency.
 */
package com.solrotix.droid.bracket_bound;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrotix.droid.bracket_bound.databinding.TcEntriesListBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcHomeNoBracketHeaderBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcHomeViewEolBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcHomeViewTabBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcLeadersFragmentBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcLeadersPageFragmentBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcLoadingGlassBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcLoadingViewBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcUnavailableGlassBindingImpl;
import com.solrotix.droid.bracket_bound.databinding.TcWebviewTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_TCENTRIESLIST = 2;
    private static final int LAYOUT_TCHOMENOBRACKETHEADER = 3;
    private static final int LAYOUT_TCHOMEVIEWEOL = 4;
    private static final int LAYOUT_TCHOMEVIEWTAB = 5;
    private static final int LAYOUT_TCLEADERSFRAGMENT = 6;
    private static final int LAYOUT_TCLEADERSPAGEFRAGMENT = 7;
    private static final int LAYOUT_TCLOADINGGLASS = 8;
    private static final int LAYOUT_TCLOADINGVIEW = 9;
    private static final int LAYOUT_TCUNAVAILABLEGLASS = 10;
    private static final int LAYOUT_TCWEBVIEWTAB = 11;

    /**
     * Keyed by layout resource id, with values 2 through 11 from the constants above. A missing
     * key reads back as 0, which the lookups treat as "not one of these layouts".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_entries_list, LAYOUT_TCENTRIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_no_bracket_header, LAYOUT_TCHOMENOBRACKETHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_view_eol, LAYOUT_TCHOMEVIEWEOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_home_view_tab, LAYOUT_TCHOMEVIEWTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_leaders_fragment, LAYOUT_TCLEADERSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_leaders_page_fragment, LAYOUT_TCLEADERSPAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_loading_glass, LAYOUT_TCLOADINGGLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_loading_view, LAYOUT_TCLOADINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_unavailable_glass, LAYOUT_TCUNAVAILABLEGLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tc_webview_tab, LAYOUT_TCWEBVIEWTAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so only layouts registered in the static
        // block pass the positive check below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked for null before the switch, so a registered layout whose root
            // view has no tag fails with RuntimeException instead of reaching any case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, the id of tc_loading_glass maps to 8, which selects the
            // LAYOUT_TCLOADINGGLASS case. There the tag must equal "layout/tc_loading_glass_0"
            // exactly for TcLoadingGlassBindingImpl to be returned.
            switch(localizedLayoutId) {
                case LAYOUT_TCENTRIESLIST: {
                    if ("layout/tc_entries_list_0".equals(tag)) {
                        return new TcEntriesListBindingImpl(bindingComponent, view);
                    }
                    // A registered layout with the wrong tag throws rather than returning null.
                    // The message names the layout and includes the received tag.
                    throw new IllegalArgumentException("The tag for tc_entries_list is invalid. Received: " + tag);
                }
                case LAYOUT_TCHOMENOBRACKETHEADER: {
                    if ("layout/tc_home_no_bracket_header_0".equals(tag)) {
                        return new TcHomeNoBracketHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_home_no_bracket_header is invalid. Received: " + tag);
                }
                case LAYOUT_TCHOMEVIEWEOL: {
                    if ("layout/tc_home_view_eol_0".equals(tag)) {
                        return new TcHomeViewEolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_home_view_eol is invalid. Received: " + tag);
                }
                case LAYOUT_TCHOMEVIEWTAB: {
                    if ("layout/tc_home_view_tab_0".equals(tag)) {
                        return new TcHomeViewTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_home_view_tab is invalid. Received: " + tag);
                }
                case LAYOUT_TCLEADERSFRAGMENT: {
                    if ("layout/tc_leaders_fragment_0".equals(tag)) {
                        return new TcLeadersFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_leaders_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_TCLEADERSPAGEFRAGMENT: {
                    if ("layout/tc_leaders_page_fragment_0".equals(tag)) {
                        return new TcLeadersPageFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_leaders_page_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_TCLOADINGGLASS: {
                    if ("layout/tc_loading_glass_0".equals(tag)) {
                        return new TcLoadingGlassBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_loading_glass is invalid. Received: " + tag);
                }
                case LAYOUT_TCLOADINGVIEW: {
                    if ("layout/tc_loading_view_0".equals(tag)) {
                        return new TcLoadingViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_loading_view is invalid. Received: " + tag);
                }
                case LAYOUT_TCUNAVAILABLEGLASS: {
                    if ("layout/tc_unavailable_glass_0".equals(tag)) {
                        return new TcUnavailableGlassBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_unavailable_glass is invalid. Received: " + tag);
                }
                case LAYOUT_TCWEBVIEWTAB: {
                    if ("layout/tc_webview_tab_0".equals(tag)) {
                        return new TcWebviewTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tc_webview_tab is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the lookup table, so unregistered layouts
        // yield null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. A missing tag on a registered layout throws,
            // and every path that does not throw ends with null, because no case here builds a
            // binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag, so callers get no exception for
        // either.
        if (tag == null) {
            return 0;
        }
        // The Integer is tested for null before unboxing, because HashMap.get returns null for
        // tags not registered in InnerLayoutIdLookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 or 1, so unknown binding ids come
        // back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The single entry is the AndroidX base adapters mapper, so the list always has exactly
        // one element.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder keeps this table out of the outer class's static setup. By Java
     * class-initialization rules, it is filled on first access to sKeys. Id 0 maps to "_all" and
     * id 1 maps to "isWomens".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "isWomens");
        }
    }

    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings getDataBinder
     * accepts and holding layout resource ids. Keeping both tables in step lets
     * getLayoutId("layout/tc_webview_tab_0") return the id that getDataBinder then accepts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/tc_entries_list_0", com.solrotix.droid.bracket_bound.R.layout.tc_entries_list);
            sKeys.put("layout/tc_home_no_bracket_header_0", com.solrotix.droid.bracket_bound.R.layout.tc_home_no_bracket_header);
            sKeys.put("layout/tc_home_view_eol_0", com.solrotix.droid.bracket_bound.R.layout.tc_home_view_eol);
            sKeys.put("layout/tc_home_view_tab_0", com.solrotix.droid.bracket_bound.R.layout.tc_home_view_tab);
            sKeys.put("layout/tc_leaders_fragment_0", com.solrotix.droid.bracket_bound.R.layout.tc_leaders_fragment);
            sKeys.put("layout/tc_leaders_page_fragment_0", com.solrotix.droid.bracket_bound.R.layout.tc_leaders_page_fragment);
            sKeys.put("layout/tc_loading_glass_0", com.solrotix.droid.bracket_bound.R.layout.tc_loading_glass);
            sKeys.put("layout/tc_loading_view_0", com.solrotix.droid.bracket_bound.R.layout.tc_loading_view);
            sKeys.put("layout/tc_unavailable_glass_0", com.solrotix.droid.bracket_bound.R.layout.tc_unavailable_glass);
            sKeys.put("layout/tc_webview_tab_0", com.solrotix.droid.bracket_bound.R.layout.tc_webview_tab);
        }
    }
}

package com.solrotix.droid.tc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrotix.droid.tc.data.RecyclerViewItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How group results (and the group directory) sort entries into their sections. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupResultsSectionsTest {

    private static RecyclerViewItem entry() {
        return () -> 1;
    }

    @Test
    public void entriesAddedToASectionAreListedUnderItsHeader() {
        List<String> sections = new ArrayList<>(Arrays.asList("My Entries", "Group Entries"));
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter(null, null, sections);
        adapter.initializeItemsAndIndexes(true);
        RecyclerViewItem mine = entry(), first = entry(), second = entry();

        adapter.addItems(Arrays.asList(mine), "My Entries");
        adapter.addItems(Arrays.asList(first, second), "Group Entries");

        // header, my entry, header, two group entries
        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.isSectionHeader(0));
        assertTrue(adapter.isSectionHeader(2));
        assertEquals("My Entries", adapter.getItemSection(1));
        assertEquals("Group Entries", adapter.getItemSection(4));
        assertEquals(Arrays.asList(mine), adapter.getItemsInSection("My Entries"));
        assertEquals(Arrays.asList(first, second), adapter.getItemsInSection("Group Entries"));
        // a later page goes to the end of its section
        RecyclerViewItem third = entry();
        adapter.addItems(Arrays.asList(third), "Group Entries");
        assertEquals(Arrays.asList(first, second, third), adapter.getItemsInSection("Group Entries"));
    }
}

package com.solrotix.droid.tc.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows of a sectioned list whose sections come with and without a header view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionedViewAdapterTest {

    @Test
    public void aSectionAddedWithoutAHeaderViewKeepsTheNextSectionsHeaderInPlace() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayAdapter<String> leaders = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"Ann", "Bob"});
        ArrayAdapter<String> friends = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[]{"Cy"});
        View friendsHeader = new View(context);
        SectionedViewAdapter adapter = new SectionedViewAdapter(context);
        adapter.addSection("Leaders", leaders);
        adapter.addSection("Friends", friends, friendsHeader);

        ListView list = new ListView(context);
        // Ann, Bob, the friends' header, Cy
        assertEquals(4, adapter.getCount());
        assertEquals("Ann", adapter.getItem(0));
        assertSame(friendsHeader, adapter.getView(2, null, list));
        assertEquals("Cy", adapter.getItem(3));
    }
}

package com.solrotix.droid.tc.data.loader;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.response.GroupsResponse;

import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * Provides a cursor containing group results.
 */
public class GroupSearchCursorLoader extends CursorLoader {

    private String searchQuery;
    private Subscription groupsSubscription;
    private List<Group> groupSearchResults;

    /*
        When initializing the loader we cache the query used for the search.
     */
    public GroupSearchCursorLoader(Context context, String query) {
        super(context);
        searchQuery = query;
    }

    /**
     * Always returns null. The real cursor is delivered later from the network callback through
     * deliverResult. An empty or null query starts no search, so only the null result is
     * delivered.
     */
    @Override
    public Cursor loadInBackground() {
        if (!TextUtils.isEmpty(searchQuery)) {
            searchForGroups(searchQuery);
        }
        return null;
    }

    private void searchForGroups(String query) {
        // Stored so the observer can unsubscribe itself on completion or error.
        groupsSubscription = ApiManager.networkFacade().searchForGroups(new Observer<GroupsResponse>() {
            @Override
            public void onCompleted() {
                groupsSubscription.unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                groupsSubscription.unsubscribe();
            }

            @Override
            public void onNext(GroupsResponse groupsResponse) {
                // A null response delivers nothing. A response with null groups delivers an empty
                // cursor.
                if (groupsResponse != null) {
                    List<Group> groupList = groupsResponse.groups;
                    // Kept beside the cursor so callers can reach the Group objects behind the
                    // rows.
                    groupSearchResults = groupList;
                    deliverResult(mapGroupsToCursor(groupList));
                }
            }
        }, query);
    }

    /*
        Convert the group results to a cursor with an id and a name column for each group.
     */
    private Cursor mapGroupsToCursor(List<Group> groupResults) {
        String[] columns = new String[] { BaseColumns._ID, "group_name" };
        MatrixCursor c = new MatrixCursor(columns);
        // One array is reused for every row, since addRow copies the values into the cursor.
        String[] values = new String[2];

        if (groupResults != null) {
            for (Group group : groupResults) {
                // Null groups are skipped, so a cursor position can differ from the index in
                // groupSearchResults.
                if (group != null) {
                    values[0] = String.valueOf(group.getGroupId());
                    values[1] = group.name;

                    c.addRow(values);
                }
            }
        }
        return c;
    }

    /*
        There is no way of getting the current query string from the loader so we store it as a field.
     */
    public String getSearchQuery() {
        return searchQuery;
    }

    /*
     Since we create a cursor from the group results, users of the cursor won't have access to the actual group
     data. Adding the results to the loader will allow other classes to access the actual group objects.
     */
    public List<Group> getGroupSearchResults() { return groupSearchResults; }
}

/*
 * Hosts the group directory, which is a tab pager of group lists plus a toolbar search that
 * replaces the tabs with a result list. Typing three or more characters restarts loader 0 with a
 * GroupSearchCursorLoader. onLoadFinished takes the cursor shown by the SimpleCursorAdapter and
 * the matching Group list used when a row is tapped. Tapping a result or creating a group starts
 * another activity for a result, and any result other than cancelled closes this one.
 * GroupDirectoryFragment caches previous groups in shared preferences under a tournament-specific
 * key; this activity reads that set to flag a tapped group and clears it in onStop.
 */
package com.solrotix.droid.tc.app;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupDirectoryActivityBinding;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.loader.GroupSearchCursorLoader;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupDirectoryActivity extends BaseActivity
		implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {

	public static final String PREFS_PREVIOUS_GROUPS_LEGACY = "com.solrotix.droid.tc.previous_groups";
	/**
	 * getPreviousGroupsPrefsKey picks between the men's and women's keys, so each tournament keeps
	 * its own cached set of previous groups.
	 */
	public static final String PREFS_PREVIOUS_GROUPS_MEN = "com.solrotix.droid.tc.previous_groups_men";
	public static final String PREFS_PREVIOUS_GROUPS_WOMEN = "com.solrotix.droid.tc.previous_groups_women";

	/**
	 * Shorter text clears the list instead of searching: "ab" (2) swaps in a null cursor, while
	 * "abc" (3) restarts the loader.
	 */
	private static final int MIN_NUM_QUERY_CHARACTER = 3;

	private RelativeLayout groupDirectoryContent;
	private FrameLayout groupSearchResultsView;
	private EspnFontableTextView noGroupSearchResults;
	private ListView groupSearchResultsListView;
	private SimpleCursorAdapter groupSearchCursorAdapter;
	/**
	 * Latest text in the search box; onLoadFinished compares it with the loader's query to decide
	 * whether a result is stale.
	 */
	private String currentQuery;
	/**
	 * Groups from the last finished search, in the same order as the cursor rows, so a list
	 * position indexes straight into it.
	 */
	private List<Group> groupSearchResults;
	private TcGroupDirectoryActivityBinding binding;

	/**
	 * Opens results for a tapped search hit. It makes the hit the Controller's active group and
	 * passes whether it was among the cached previous groups.
	 */
	private final AdapterView.OnItemClickListener groupSearchOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// A tap can arrive before any search has finished, when there is no result list to
			// index yet.
			if (groupSearchResultsListView == null || groupSearchResults == null) {
				return;
			}

			// The row position comes from the tapped view and is used as an index into
			// groupSearchResults.
			int groupTypePosition = groupSearchResultsListView.getPositionForView(view);

			Group currentGroup = groupSearchResults.get(groupTypePosition);

			Controller.getInstance().setActiveGroup(currentGroup);
			Intent groupResultsIntent = new Intent(getBaseContext(), GroupResultsActivity.class);
			groupResultsIntent.putExtra("isPreviousYearGroup", isPreviousSelected(currentGroup));
			groupResultsIntent.putExtra("extra_from_search", true);
			groupResultsIntent.putExtra("extra_is_celebrity", currentGroup.type.equals("celebrity"));

			// Request code 1 is shared with the create-group launch; onActivityResult looks only
			// at the result code.
			GroupDirectoryActivity.this.startActivityForResult(
					groupResultsIntent, 1);
		}
	};

	/**
	 * Decodes the group JSON GroupDirectoryFragment stored and tests membership with Group.equals.
	 * With no stored set this returns false. If decoding throws, the groups decoded before the
	 * failure are still compared.
	 */
	private boolean isPreviousSelected(Group currentGroup) {
		Set<String> prevEntriesJsons =
				getSharedPreferences("com.solrotix.droid.bracket_bound.shared_preferences_group_directory", MODE_PRIVATE)
						.getStringSet(getPreviousGroupsPrefsKey(), null);

		if (prevEntriesJsons != null) {
			Moshi moshi = new Moshi.Builder().build();
			JsonAdapter<Group> jsonAdapter = moshi.adapter(Group.class);

			List<Group> prevGroups = new ArrayList<>();
			try {
				for (String groupJson : prevEntriesJsons) {
					Group nextGroup = jsonAdapter.fromJson(groupJson);
					prevGroups.add(nextGroup);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return prevGroups.contains(currentGroup);
		} else {
			return false;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// View binding supplies every view reference used later, so these fields are set before
		// onCreateOptionsMenu wires up the search list.
		binding = TcGroupDirectoryActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		groupDirectoryContent = binding.groupDirectoryContent;
		groupSearchResultsView = binding.groupSearchResultsView;
		groupSearchResultsListView = binding.groupSearchResultsListView;
		noGroupSearchResults = binding.noGroupSearchResultsText;

		setupToolbar(R.string.group_directory_title);

		GroupDirectoryPagerAdapter groupDirectoryPagerAdapter =
				new GroupDirectoryPagerAdapter(getSupportFragmentManager());

		ViewPager groupDirectoryViewPager = binding.groupDirectoryViewPager;
		groupDirectoryViewPager.setAdapter(groupDirectoryPagerAdapter);
		TabLayout groupDirectoryTabLayout = binding.groupDirectoryTabLayout;
		// The tabs take their titles and count from the pager adapter, and the strip is tinted
		// with the men's or women's action-bar color.
		groupDirectoryTabLayout.setupWithViewPager(groupDirectoryViewPager);
		int actionBarColor = Utils.getActionBarColor(this, ActiveAppSectionManager.getInstance().isWomenTournament());
		groupDirectoryTabLayout.setBackgroundColor(actionBarColor);

		binding.createGroupButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Intent createGroupIntent =
						new Intent(GroupDirectoryActivity.this, CreateGroupActivity.class);
				GroupDirectoryActivity.this.startActivityForResult(
						createGroupIntent, 1);
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Clears any group picked on an earlier visit, so the directory never leaves an active
		// group set while it is showing.
		Controller.getInstance().setActiveGroup(null);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Clears the previous groups GroupDirectoryFragment cached, so the next visit fetches them
		// again. commit writes synchronously before onStop returns.
		SharedPreferences.Editor previousGroupEditor = getSharedPreferences("com.solrotix.droid.bracket_bound.shared_preferences_group_directory", MODE_PRIVATE).edit();
		previousGroupEditor.clear();
		previousGroupEditor.commit();
	}

	@Override
	protected void onActivityResult(final int requestCode,
	                                final int resultCode, final Intent data) {
		// Only RESULT_CANCELED keeps the directory open; any other code, including custom ones,
		// finishes it.
		if (resultCode != RESULT_CANCELED) {
			//Something finished successfully, close group directory
			finish();
		}
	}

	@Override
	protected Map<String, String> getAnalyticsPageData() {
		return AnalyticsUtils.getMapWithPageName(getResources().getString(R.string.group_directory_title));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.group_directory_menu, menu);

		MenuItem searchMenuItem = menu.findItem(R.id.action_search);

		// This action view drives both the expand/collapse swap below and the query callbacks on
		// this activity.
		SearchView searchView = (SearchView) MenuItemCompat
				.getActionView(searchMenuItem);

		// Expanding hides the tab content and shows the result pane. Collapsing restores the tabs
		// and resets the no-results text, so the next search starts clean.
		MenuItemCompat.OnActionExpandListener listener = new MenuItemCompat.OnActionExpandListener() {

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				groupSearchResultsView.setVisibility(View.GONE);
				noGroupSearchResults.setVisibility(View.GONE);
				groupSearchResultsListView.setVisibility(View.VISIBLE);
				groupDirectoryContent.setVisibility(View.VISIBLE);

				return true;
			}

			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				groupDirectoryContent.setVisibility(View.GONE);
				noGroupSearchResults.setVisibility(View.GONE);
				groupSearchResultsListView.setVisibility(View.VISIBLE);
				groupSearchResultsView.setVisibility(View.VISIBLE);

				return true;
			}

		};

		MenuItemCompat.setOnActionExpandListener(searchMenuItem, listener);
		searchView.setOnQueryTextListener(this);

		// The adapter starts with no cursor; onLoadFinished swaps in each search cursor and binds
		// its group_name column to the row text.
		groupSearchCursorAdapter = new SimpleCursorAdapter(
				GroupDirectoryActivity.this,
				R.layout.group_search_layout, null,
				new String[] { "group_name" },
				new int[] { R.id.group_search_name }, 0);

		groupSearchResultsListView.setAdapter(groupSearchCursorAdapter);
		groupSearchResultsListView.setOnItemClickListener(groupSearchOnItemClickListener);

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
			// Returning true consumes the tap; showing the search pane is left to the expand
			// listener.
			case R.id.action_search:
				return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// search methods
	@Override
	public boolean onQueryTextSubmit(String query) {
		currentQuery = query;
		if (currentQuery.length() < MIN_NUM_QUERY_CHARACTER) {
			startQuery(query);
		}

		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Each keystroke resets the no-results state first, so that text only reappears after a
		// finished search returns zero rows.
		currentQuery = newText;
		noGroupSearchResults.setVisibility(View.GONE);
		groupSearchResultsListView.setVisibility(View.VISIBLE);
		if (newText.length() >= MIN_NUM_QUERY_CHARACTER) {
			startQuery(newText);
		} else {
			// Below three characters the list is emptied without touching the loader.
			groupSearchCursorAdapter.swapCursor(null);
		}

		return true;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		// args is the Bundle built in startQuery, which always carries the query string.
		String query = args.getString("query");
		return new GroupSearchCursorLoader(this, query);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (loader instanceof GroupSearchCursorLoader) {
			GroupSearchCursorLoader currentLoader =
					(GroupSearchCursorLoader) loader;
			groupSearchResults = currentLoader.getGroupSearchResults();
			// Drops a result when the box now holds fewer than three characters and the loader
			// searched different text. For example, results for "abc" are dropped if they arrive
			// after the user has deleted back to "a".
			if (currentQuery.length() < MIN_NUM_QUERY_CHARACTER
					&& !currentQuery.equals(currentLoader.getSearchQuery())) {
				groupSearchCursorAdapter.swapCursor(null);
				return;
			}

            // A null cursor leaves the list as it was. Zero rows swaps out the old cursor and
            // shows the no-results text instead.
            if (data != null) {
                if (data.getCount() == 0) {
                    groupSearchCursorAdapter.swapCursor(null);
                    groupSearchResultsListView.setVisibility(View.GONE);
                    noGroupSearchResults.setVisibility(View.VISIBLE);
                } else {
                    noGroupSearchResults.setVisibility(View.GONE);
                    groupSearchResultsListView.setVisibility(View.VISIBLE);
                    groupSearchCursorAdapter.swapCursor(data);
                }
            }
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Releases the adapter's cursor so the list stops reading it after the loader resets.
		groupSearchCursorAdapter.swapCursor(null);
	}

	private void startQuery(String query) {
		Bundle queryExtras = new Bundle();
		queryExtras.putString("query", query);

		LoaderManager mgr = getLoaderManager();

		// Restarting the same loader id replaces the search for the previous text, so results for
		// the newest query are the ones delivered.
		mgr.restartLoader(0, queryExtras, this);

	}

	/**
	 * Both this activity and GroupDirectoryFragment read the cached previous groups through this
	 * key, so the two must stay in step.
	 */
	public static String getPreviousGroupsPrefsKey() {
		return ActiveAppSectionManager.getInstance().isWomenTournament() ? PREFS_PREVIOUS_GROUPS_WOMEN : PREFS_PREVIOUS_GROUPS_MEN;
	}
}
